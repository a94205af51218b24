/*
 * Fixed indexes into the player's saved event flags.
 */
package com.dalvatix.eatandrun.client;

public class PlayerEvent
{
	//Events
	public static final int EVENT_TUTORIAL_FRIEND_SHOWED = 0;
	public static final int EVENT_TUTORIAL_SHOWED = 1;
	public static final int EVENT_TUTORIAL_MENU_SHOWED = 2;
	public static final int EVENT_RECORD_BEATED = 3;
	public static final int EVENT_PLAYED_GAME_AFTER_VR_FRIEND_ADDED = 4;
	public static final int EVENT_VIRTUAL_FRIEND_SENT_GIFT_FOR_A_FIRST_RUN = 5;
	
	/**
	 * Number of event flags; PlayerData builds, loads and saves exactly this many flags.
	 */
	public static final int EVENT_NUM = 6;
}
