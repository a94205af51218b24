package com.dalvatix.eatandrun.game.cards;

import com.dalvatix.eatandrun.resources.TextureCards;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Frames and backs from the card atlas. The regions are returned themselves, not copies, since
 * WindowCustomizeAvatar finds the active avatar frame by reference.
 */
public final class CardFrame
{
	// 0 blue, 1 green, 2 red
	public static TextureRegion GetAvatarFrame(int frameId)
	{
		// An id outside 0..2 throws ArrayIndexOutOfBoundsException.
		return new TextureRegion[] { TextureCards.TexAvatarFrameBlue, TextureCards.TexAvatarFrameGreen, TextureCards.TexAvatarFrameRed }[frameId];
	}

	// Rarity 0 bronze, 1 silver, 2 gold
	public static TextureRegion GetCardFrame(int rare)
	{
		return new TextureRegion[] { TextureCards.TexCardFrameBronze, TextureCards.TexCardFrameSilver, TextureCards.TexCardFrameGold }[rare];
	}

	/**
	 * The card back, in the same rarity order as the frames.
	 */
	public static TextureRegion GetCardShirt(int rare)
	{
		return new TextureRegion[] { TextureCards.TexCardShirtBronze, TextureCards.TexCardShirtSilver, TextureCards.TexCardShirtGold }[rare];
	}
}
