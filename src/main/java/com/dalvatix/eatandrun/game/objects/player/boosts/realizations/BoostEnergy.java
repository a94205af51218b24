/*
 * Defines the lives boost, priced 5 with cost type 1, the same cost type that weekly bonuses get.
 */
package com.dalvatix.eatandrun.game.objects.player.boosts.realizations;

import com.dalvatix.eatandrun.game.objects.player.boosts.Boost;
import com.dalvatix.eatandrun.game.objects.player.boosts.BoostExpireType;
import com.dalvatix.eatandrun.game.objects.player.boosts.BoostType;
import com.dalvatix.eatandrun.resources.TextureItems;

public class BoostEnergy extends Boost
{
	public BoostEnergy()
	{
		_Type = BoostType.BOOST_LIVES;
		_Texture = TextureItems.TexEnergyShine;
		_Name = "Жизни";
		_Description = "Мгновенно восстановить 9 жизней!";
		_Cost = 5;
		_CostType = 1;

		// With infinite expiry, Use never decrements the count and IsToDelete always returns
		// false, so this boost is never removed through them.
		_ExpireType = BoostExpireType.BOOST_EXPIRE_TYPE_INFINITY;
	}
}
