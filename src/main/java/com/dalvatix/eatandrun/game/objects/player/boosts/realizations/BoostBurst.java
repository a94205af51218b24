/*
 * Defines the coffee burst boost, priced 100 with cost type 0 and spent after a single Use.
 */
package com.dalvatix.eatandrun.game.objects.player.boosts.realizations;

import com.dalvatix.eatandrun.game.objects.player.boosts.Boost;
import com.dalvatix.eatandrun.game.objects.player.boosts.BoostExpireType;
import com.dalvatix.eatandrun.game.objects.player.boosts.BoostType;
import com.dalvatix.eatandrun.resources.TextureItems;

public class BoostBurst extends Boost
{
	public BoostBurst()
	{
		_Type = BoostType.BOOST_BURST;
		_Texture = TextureItems.TexCupShineStars;
		_Name = "Кофе Бурст";
		// _Effect stays 0, which does no harm because this text has no % for GetDescription to
		// replace.
		_Description = "Кофе Бурст с начала забега!";
		_Cost = 100;
		_CostType = 0;

		_ExpireType = BoostExpireType.BOOST_EXPIRE_TYPE_NUM_USES;
		_ExpireTimeUses = 1;
	}
}
