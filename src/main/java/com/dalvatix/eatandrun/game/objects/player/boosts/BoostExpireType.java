package com.dalvatix.eatandrun.game.objects.player.boosts;

/**
 * These are the values of Boost._ExpireType. Use and IsToDelete treat only NUM_USES specially.
 */
public class BoostExpireType
{
	public static final int BOOST_EXPIRE_TYPE_DATE = 0;					//Действует до даты
	public static final int BOOST_EXPIRE_TYPE_NUM_USES = 1;				//Есть число использований
	public static final int BOOST_EXPIRE_TYPE_INFINITY = 2;				//Бесконечный срок действия
}
