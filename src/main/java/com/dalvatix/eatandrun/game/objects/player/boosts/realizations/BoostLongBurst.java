/*
 * Defines the long burst boost, priced 150 with cost type 0. It has one counted use, so a single
 * Use call brings the count to 0 and IsToDelete then returns true.
 */
package com.dalvatix.eatandrun.game.objects.player.boosts.realizations;

import com.dalvatix.eatandrun.game.objects.player.boosts.Boost;
import com.dalvatix.eatandrun.game.objects.player.boosts.BoostExpireType;
import com.dalvatix.eatandrun.game.objects.player.boosts.BoostType;
import com.dalvatix.eatandrun.resources.TextureItems;

public class BoostLongBurst extends Boost
{
	public BoostLongBurst()
	{
		_Type = BoostType.BOOST_LONG_BURST;
		_Texture = TextureItems.TexLongFlyShine;
		_Name = "Длинный Бурст";
		_Description = "Кофе Бурст в два раза длиннее на следующем забеге!";
		_Cost = 150;
		_CostType = 0;

		_ExpireType = BoostExpireType.BOOST_EXPIRE_TYPE_NUM_USES;
		_ExpireTimeUses = 1;
	}

}
