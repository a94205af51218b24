/*
 * Defines the double experience boost at 200 with cost type 0, relying on the Boost defaults for
 * expiry, so one Use makes it removable.
 */
package com.dalvatix.eatandrun.game.objects.player.boosts.realizations;

import com.dalvatix.eatandrun.game.objects.player.boosts.Boost;
import com.dalvatix.eatandrun.game.objects.player.boosts.BoostType;
import com.dalvatix.eatandrun.resources.TextureItems;

public class BoostDoubleExp extends Boost
{
	public BoostDoubleExp()
	{
		_Type = BoostType.BOOST_DOUBLE_EXP;
		_Texture = TextureItems.TexDoubleExpShine;
		_Name = "Двойной Опыт";
		_Description = "В два раза больше опыта на следующем забеге!";
		_Cost = 200;
		_CostType = 0;
	}
}
