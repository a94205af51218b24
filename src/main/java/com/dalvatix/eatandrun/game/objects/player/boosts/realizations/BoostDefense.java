/*
 * Defines the defense boost, priced 300 with cost type 0 and removable after a single Use.
 */
package com.dalvatix.eatandrun.game.objects.player.boosts.realizations;

import com.dalvatix.eatandrun.game.objects.player.boosts.Boost;
import com.dalvatix.eatandrun.game.objects.player.boosts.BoostExpireType;
import com.dalvatix.eatandrun.game.objects.player.boosts.BoostType;
import com.dalvatix.eatandrun.resources.TextureItems;

public class BoostDefense extends Boost
{
	private static final int DEFENSE_NUM = 2;

	public BoostDefense()
	{
		_Type = BoostType.BOOST_DEFENSE;
		_Texture = TextureItems.TexShieldShineStars;
		_Name = "Защита";
		_Description = "+% защиты с начала забега!";
		_Cost = 300;
		_CostType = 0;
		// GetDescription puts this value in place of %, so the shown text begins with +2.
		_Effect = DEFENSE_NUM;

		_ExpireType = BoostExpireType.BOOST_EXPIRE_TYPE_NUM_USES;
		_ExpireTimeUses = 1;

	}
}
