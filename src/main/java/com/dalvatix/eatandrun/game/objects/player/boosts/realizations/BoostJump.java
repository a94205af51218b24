/*
 * Defines the jump boost, priced 200 with cost type 0 and removable after a single Use.
 */
package com.dalvatix.eatandrun.game.objects.player.boosts.realizations;

import com.dalvatix.eatandrun.game.objects.player.boosts.Boost;
import com.dalvatix.eatandrun.game.objects.player.boosts.BoostExpireType;
import com.dalvatix.eatandrun.game.objects.player.boosts.BoostType;
import com.dalvatix.eatandrun.resources.TextureItems;

public class BoostJump extends Boost
{
	private static final int JUMPS_NUM = 4;

	public BoostJump()
	{ 
		_Type = BoostType.BOOST_JUMP;
		_Texture = TextureItems.TexJumpShineStars;
		_Name = "Тройной Прыжок";
		_Description = "+% тройных прыжков с начала забега!";
		_Cost = 200;
		_CostType = 0;
		// GetDescription puts this value in place of %, so the shown text begins with +4.
		_Effect = JUMPS_NUM;

		_ExpireType = BoostExpireType.BOOST_EXPIRE_TYPE_NUM_USES;
		_ExpireTimeUses = 1;
	}
}
