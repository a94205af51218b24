/*
 * Integer codes each bonus stores through SetBonusType to tell cookie, coffee and the three
 * modifiers apart.
 */
package com.dalvatix.eatandrun.game.objects.bonuses;

public final class BonusType
{
	//Constants
	public final static int BONUS_COOKIE = 1;
	public final static int BONUS_COFFEE = 2;
	public final static int BONUS_VAC = 3;
	public final static int BONUS_SHIELD = 4;
	public final static int BONUS_TRIPLE_JUMPS = 5;
	
	//Functions
	public BonusType()
	{
		
	}
}
