/*
 * Builds a new boost for a numeric id. Base ids give plain boosts. Ids from 100 up build the
 * matching base boost and turn it into a date-limited weekly version with its own price.
 */
package com.dalvatix.eatandrun.game.objects.player.boosts;

import com.dalvatix.eatandrun.game.objects.player.boosts.realizations.BoostBurst;
import com.dalvatix.eatandrun.game.objects.player.boosts.realizations.BoostDefense;
import com.dalvatix.eatandrun.game.objects.player.boosts.realizations.BoostDoubleCoins;
import com.dalvatix.eatandrun.game.objects.player.boosts.realizations.BoostDoubleExp;
import com.dalvatix.eatandrun.game.objects.player.boosts.realizations.BoostEnergy;
import com.dalvatix.eatandrun.game.objects.player.boosts.realizations.BoostJump;
import com.dalvatix.eatandrun.game.objects.player.boosts.realizations.BoostLongBurst;
import com.dalvatix.eatandrun.game.objects.player.boosts.realizations.BoostRevive;

/**
 * Фабрика бонусов игрока
 */
public class BoostFactory
{
	public static Boost GetBoost(int id)
	{
		switch (id)
		{
			case BoostType.BOOST_DEFENSE:return new BoostDefense();
			case BoostType.BOOST_JUMP:return new BoostJump();
			case BoostType.BOOST_BURST:return new BoostBurst();
			case BoostType.BOOST_LONG_BURST:return new BoostLongBurst();
			case BoostType.BOOST_DOUBLE_EXP:return new BoostDoubleExp();
			case BoostType.BOOST_DOUBLE_COINS:return new BoostDoubleCoins();
			case BoostType.BOOST_LIVES:return new BoostEnergy();
			case BoostType.BOOST_REVIVE:return new BoostRevive();

			//Еженедельные бонусы
			case BoostType.BOOST_DEFENSE_WEEK:return new BoostDefense().MakeWeekBonus(15);
			case BoostType.BOOST_JUMP_WEEK:return new BoostJump().MakeWeekBonus(10);
			case BoostType.BOOST_BURST_WEEK:return new BoostBurst().MakeWeekBonus(12);
			case BoostType.BOOST_LONG_BURST_WEEK:return new BoostLongBurst().MakeWeekBonus(13);
			case BoostType.BOOST_DOUBLE_EXP_WEEK:return new BoostDoubleExp().MakeWeekBonus(15);

			default:
				// Unknown ids throw Error rather than an Exception subclass, so a catch of
				// Exception will not stop it.
				throw new Error("Не найден буст с таким идентификатором (фабрика бустов игрока");
		}
	}

}
