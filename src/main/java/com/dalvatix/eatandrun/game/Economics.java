/*
 * Fixed prices and rewards in coins, crystals and tickets, plus two lookups: egg cost by id and
 * animation pack cost by pack number. Several amounts are built from earlier constants, so
 * changing a base value shifts every tier derived from it.
 */
package com.dalvatix.eatandrun.game;

import com.dalvatix.eatandrun.logic.Pair;

public final class Economics 
{
	//BOOSTS//
	
	public static final int BOOST_DOUBLE_COINS_COST = 250;
	public static final int BOOST_LONG_BURST_COST = 150;
	public static final int BOOST_BURST_COST = 100;
	public static final int BOOST_JUMP_COST = 200;
	public static final int BOOST_DEFENSE_COST = 300;
	public static final int BOOST_DOUBLE_EXP_COST = 200;
	public static final int[] REVIVE_COST = new int[]{ 200, 300, 400 };
	public static final int BOOST_REVIVE_COST = 500;
	
	public static final int BOOST_BURST_WEEK_COST_CRYSTALS = 12;
	public static final int BOOST_LONG_BURST_WEEK_COST_CRYSTALS = 13;
	public static final int BOOST_JUMP_WEEK_COST_CRYSTALS = 10;
	public static final int BOOST_DEFENSE_WEEK_COST_CRYSTALS = 15;
	public static final int BOOST_DOUBLE_EXP_WEEK_COST_CRYSTALS = 15;
	public static final int BOOST_ENERGY_COST_CRYSTALS = 5;
	public static final int BOOST_FULL_ENERGY_RECOVER_COST_CRYSTALS = 5;
	
	//BUNDLES//
	
	public static final int BUNDLE_3_CARDS_COST = 3000;
	/**
	 * Per card the three bundles cost 1000, 980 and about 964.
	 */
	public static final int BUNDLE_5_CARDS_COST = 4900;
	public static final int BUNDLE_7_CARDS_COST = 6750;
	
	public static final int CRYSTALS_PER_1_DOLLAR = 10;
	public static final int CRYSTALS_PER_3_DOLLARS = 32;
	public static final int CRYSTALS_PER_5_DOLLARS = 55;
	public static final int CRYSTALS_PER_10_DOLLARS = 115;
	public static final int CRYSTALS_PER_30_DOLLARS = 355;
	/**
	 * 115 × 5 + 40 = 615 crystals, so the rate rises from 10 per dollar in the smallest pack to
	 * 12.3 in this one.
	 */
	public static final int CRYSTALS_PER_50_DOLLARS = CRYSTALS_PER_10_DOLLARS * 5 + 40;
	
	public static final int GOLD_PER_5_CRYSTALS = 1500;
	/**
	 * Chain from GOLD_PER_5_CRYSTALS: 20 gives 7000, 50 gives 18000, 100 gives 40000, 200 gives
	 * 85000 and 300 gives 85000 + 40000 + 10000 = 135000. Gold per crystal therefore climbs from
	 * 300 to 450.
	 */
	public static final int GOLD_PER_20_CRYSTALS = GOLD_PER_5_CRYSTALS * 4 + 1000;
	public static final int GOLD_PER_50_CRYSTALS = GOLD_PER_20_CRYSTALS * 2 + 4000;
	public static final int GOLD_PER_100_CRYSTALS = GOLD_PER_50_CRYSTALS * 2 + 4000;
	public static final int GOLD_PER_200_CRYSTALS = GOLD_PER_100_CRYSTALS * 2 + 5000;
	public static final int GOLD_PER_300_CRYSTALS = GOLD_PER_200_CRYSTALS + GOLD_PER_100_CRYSTALS + 10000;
	
	//ROULETTE//
	
	public static final int ROULETTE_REWARD_COINS = 900;
	public static final int ROULETTE_REWARD_CRYSTALS = 1;
	public static final int ROULETTE_REWARD_TICKETS = 1;
	
	public static final int ROULETTE_GIFT_REWARD_GOLD = 1500;
	public static final int ROULETTE_GIFT_REWARD_CRYSTALS = 2;
	public static final int ROULETTE_GIFT_REWARD_TICKETS = 2;
	
	//ACHIEVEMENTS//
	
	public static final int ACHIEVEMENT_BRONZE_REWARD_COINS = 250;
	public static final int ACHIEVEMENT_SILVER_REWARD_COINS = 500;
	public static final int ACHIEVEMENT_GOLD_REWARD_COINS = 1000;
	
	//EGGS//
	
	public static int GetEggCost(int eggId)
	{
		// Ids 1 to 3 cost 1000 times the id; any other id, including 0 or a negative, costs 5000.
		switch (eggId) 
		{
			case 1:
			{
				return 1000;
			}
			
			case 2:
			{
				return 2000;
			}
			
			case 3:
			{
				return 3000;
			}
			 
			default:
				return 5000;
		}
	}
	
	//START BACKGROUND ANIMATION PACKS//

	public static Pair GetAnimationPackCost(int packNumber)
	{
		// The first Pair value is 0 for packs 0 to 8 and 1 for packs 9 to 12, and the second is
		// the amount. An unknown pack number gets (0, 0), the same as pack 0, and each call builds
		// a new Pair.
		switch (packNumber)
		{
			case 0:
			{
				return new Pair(0, 0);
			}
			
			case 1:
			{
				return new Pair(0, 2000);
			}
			
			case 2:
			{
				return new Pair(0, 3000);
			}
			
			case 3:
			{
				return new Pair(0, 5000);
			}
			
			case 4:
			{
				return new Pair(0, 5000);
			}
			
			case 5:
			{
				return new Pair(0, 10000);
			}	
			
			case 6:
			{
				return new Pair(0, 15000);
			}	
			
			case 7:
			{
				return new Pair(0, 20000);
			}	
			
			case 8:
			{
				return new Pair(0, 25000);
			}
			
			case 9:
			{
				return new Pair(1, 50);
			}	
			
			case 10:
			{
				return new Pair(1, 50);
			}
			
			case 11:
			{
				return new Pair(1, 50);
			}	
			
			case 12:
			{
				return new Pair(1, 50);
			}	
			
			default:
				return new Pair(0, 0);
		}
	}
	
	//END BACKGROUND ANIMATION PACKS//
}
