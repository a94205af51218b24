package com.dalvatix.eatandrun.game.objects.player.boosts;

public final class BoostType
{
	/**
	 * FIRST and LAST bound the range 0..6, so BOOST_REVIVE (7) and the weekly ids fall outside it.
	 */
	public static final int FIRST_BOOST_TYPE_NUM = 0;			//Начальный номер типа

	public static final int BOOST_DEFENSE = 0;					//Защита с начала забега
	public static final int BOOST_JUMP = 1;						//Тройные прыжки с начала забега
	public static final int BOOST_BURST = 2;					//Активация бурста при старте
	public static final int BOOST_LONG_BURST = 3;				//Удлинение бурста
	public static final int BOOST_DOUBLE_EXP = 4;				//Двойной экспириенс
	public static final int BOOST_DOUBLE_COINS = 5;				//Двойные монетки
	public static final int BOOST_LIVES = 6;					//Восстанавливает жизни
	public static final int BOOST_REVIVE = 7;					//Поднимает из смерти

	/**
	 * This is tied to BOOST_LIVES, so adding a type after it does not move the bound.
	 */
	public static final int LAST_BOOST_TYPE_NUM = BOOST_LIVES;	//Конечный номер типа

	//Еженедельные бонусы (повторяется существующий тип, указывается начиная со 100)
	public static final int BOOST_DEFENSE_WEEK = 100;
	public static final int BOOST_JUMP_WEEK = 101;
	public static final int BOOST_BURST_WEEK = 102;
	public static final int BOOST_LONG_BURST_WEEK = 103;
	public static final int BOOST_DOUBLE_EXP_WEEK = 104;

}
