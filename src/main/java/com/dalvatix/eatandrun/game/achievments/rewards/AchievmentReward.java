// SKELETON (throwaway): compile surface only, to be replaced
package com.dalvatix.eatandrun.game.achievments.rewards;

import com.dalvatix.eatandrun.game.achievments.Achievment;

public class AchievmentReward
{
	public static void GetAchievmentReward(Achievment achievment) {}
}
