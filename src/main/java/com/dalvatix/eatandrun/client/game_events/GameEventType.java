/*
 * Event codes produced by GameEvent.GetGameEventType and read by GetGameEventDescription.
 */
package com.dalvatix.eatandrun.client.game_events;

public class GameEventType 
{
	public static final int TYPE_NONE = 0;
	public static final int TYPE_HOLIDAY_BONUS_EXP = 1;
}
