// SKELETON (throwaway): compile surface only, to be replaced
package com.dalvatix.eatandrun.game.cards;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class CardType
{
	public static TextureRegion GetCardTypeTexture(int cardTypeId) { return null; }
}
