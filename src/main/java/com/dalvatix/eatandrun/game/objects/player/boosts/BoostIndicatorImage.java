/*
 * Maps a boost type to its indicator texture; only defense, jump, burst, long burst and double
 * experience have one.
 */
package com.dalvatix.eatandrun.game.objects.player.boosts;

import com.dalvatix.eatandrun.resources.TextureItems;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public final class BoostIndicatorImage
{
	public static TextureRegion GetBoostIndicatorImage(int id)
	{
		switch (id)
		{
			case BoostType.BOOST_DEFENSE: return TextureItems.TexShieldIndicator;
			case BoostType.BOOST_JUMP: return TextureItems.TexJumpIndicator;
			case BoostType.BOOST_BURST: return TextureItems.TexCupIndicator;
			case BoostType.BOOST_LONG_BURST: return TextureItems.TexLongBurstIndicator;
			case BoostType.BOOST_DOUBLE_EXP: return TextureItems.TexDoubleExpIndicator;
			// Every other id, including the weekly ids from 100, gives null, so callers must check
			// the result first.
			default: return null;
		}
	}
}
