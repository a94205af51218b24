/*
 * Returns the holiday bonus event type for Saturdays and Sundays and none for other days. It also
 * maps each type to its display text, which is an empty string for none and for unknown types.
 * GetCurrentEventType runs today's date through the same check.
 */
package com.dalvatix.eatandrun.client.game_events;

import java.util.Calendar;

public final class GameEvent 
{
	public static final int GetGameEventType(int year, int month, int date)
	{
		Calendar calendar = Calendar.getInstance();
		// Calendar months start at 0, matching the Calendar.MONTH value GetCurrentEventType passes
		// in.
		calendar.set(year, month, date);
		
		//holiday bonus exp
		if(calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY || calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY)
			return GameEventType.TYPE_HOLIDAY_BONUS_EXP;
		
		return GameEventType.TYPE_NONE;
	}
	
	public static final int GetCurrentEventType()
	{
		Calendar calendar = Calendar.getInstance();
		
		return GetGameEventType(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
	}
	
	public static String GetGameEventDescription(int eventType)
	{
		switch (eventType) 
		{
			//event without description
			case GameEventType.TYPE_NONE:
			{
				return "";
			}
			case GameEventType.TYPE_HOLIDAY_BONUS_EXP:
			{
				return "+25% опыта на выходных!";
			}
			
			default:
			{
				return "";
			}
		}
	}
}
