/*
 * Defines the double coins boost, priced 250 with cost type 0. It sets no expiry, so the Boost
 * defaults apply: one counted use, after which IsToDelete is true.
 */
package com.dalvatix.eatandrun.game.objects.player.boosts.realizations;

import com.dalvatix.eatandrun.game.objects.player.boosts.Boost;
import com.dalvatix.eatandrun.game.objects.player.boosts.BoostType;
import com.dalvatix.eatandrun.resources.TextureItems;

public class BoostDoubleCoins extends Boost
{
	public BoostDoubleCoins()
	{
		_Type = BoostType.BOOST_DOUBLE_COINS;
		_Texture = TextureItems.TexDoubleExpShine;
		_Name = "Двойные Монетки";
		_Description = "В два раза больше золота на следующем забеге!";
		_Cost = 250;
		_CostType = 0;
	}
}
