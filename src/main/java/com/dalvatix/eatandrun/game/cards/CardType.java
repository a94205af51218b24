/*
 * Maps a card id to its picture region in the card atlas by indexing a fixed array. The array is
 * built on every call.
 */
package com.dalvatix.eatandrun.game.cards;

import com.dalvatix.eatandrun.resources.TextureCards;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Card picture by card id, 0..36, in the atlas order; 12, the cat, is the default avatar.
 * The virtual friend mail picture is no card (VirtualFriendAvatar uses it directly).
 */
public final class CardType
{
	public static TextureRegion GetCardTypeTexture(int cardTypeId)
	{
		// The array position is the card id. The count of 37 matches the random id range in
		// AchievmentReward, and reordering entries changes the picture of every saved card. For
		// example, id 0 is TexCardTypeNess.
		TextureRegion[] types = {
			TextureCards.TexCardTypeNess, TextureCards.TexCardTypeCatAngel, TextureCards.TexCardTypePony,
			TextureCards.TexCardTypeShroom, TextureCards.TexCardTypeKingCookie, TextureCards.TexCardTypeCatJump,
			TextureCards.TexCardTypePigFly, TextureCards.TexCardTypeBird, TextureCards.TexCardTypeCatKing,
			TextureCards.TexCardTypeShroomShield, TextureCards.TexCardTypeShroomFly, TextureCards.TexCardTypeFlower,
			TextureCards.TexCardTypeCat, TextureCards.TexCardTypeCatDevil, TextureCards.TexCardTypeCatConchita,
			TextureCards.TexCardTypeVirtualFriend, TextureCards.TexCardTypeVirtualFriendSmile, TextureCards.TexCardTypePharaon,
			TextureCards.TexCardTypeDragon, TextureCards.TexCardTypeFirecat, TextureCards.TexCardTypeFirecatBlue,
			TextureCards.TexCardTypeKnight, TextureCards.TexCardTypeLoki, TextureCards.TexCardTypeMummy,
			TextureCards.TexCardTypeNyanCat, TextureCards.TexCardTypePicat, TextureCards.TexCardTypeSpartan,
			TextureCards.TexCardTypeBat, TextureCards.TexCardTypeButterfly, TextureCards.TexCardTypeFire,
			TextureCards.TexCardTypeFish, TextureCards.TexCardTypeFox, TextureCards.TexCardTypeHamster,
			TextureCards.TexCardTypeOwl, TextureCards.TexCardTypePigPet, TextureCards.TexCardTypeSnitch,
			TextureCards.TexCardTypeStar
		};
		// An id below 0 or above 36 throws an ArrayIndexOutOfBoundsException.
		return types[cardTypeId];
	}
}
