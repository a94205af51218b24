/*
 * Defines the revive boost, priced 500 with cost type 0, with no numeric effect.
 */
package com.dalvatix.eatandrun.game.objects.player.boosts.realizations;

import com.dalvatix.eatandrun.game.objects.player.boosts.Boost;
import com.dalvatix.eatandrun.game.objects.player.boosts.BoostExpireType;
import com.dalvatix.eatandrun.game.objects.player.boosts.BoostType;
import com.dalvatix.eatandrun.resources.TextureItems;

public class BoostRevive extends Boost
{
	public BoostRevive()
	{
		_Type = BoostType.BOOST_REVIVE;
		_Texture = TextureItems.TexRevive;
		_Name = "Возрождение";
		_Description = "Трижды возрождает вас на следующем забеге!";
		_Cost = 500;
		_CostType = 0;

		_ExpireType = BoostExpireType.BOOST_EXPIRE_TYPE_NUM_USES;
		// One Use call takes this to 0, after which IsToDelete returns true.
		_ExpireTimeUses = 1;
	}
}
