/*
 * Slot numbers for the per-run statistics array that GameProcess allocates in Reset, sized by
 * NUM_OF_STATISTICS_ELEMENTS; RUNNED_PIXELS holds pixels, which GameProcess converts to meters.
 */
package com.dalvatix.eatandrun.game;

public final class GameStatistics 
{
	public static final int KILLED_ENEMIES = 0;
	public static final int COLLECTED_COOKIES = 1;
	public static final int COLLECTED_BONUSES = 2;
	public static final int RUNNED_PIXELS = 3;
	public static final int COLLECTED_COFFEE = 4;
	public static final int KILLED_ENEMIES_BY_ROLL = 5;
	public static final int KILLED_ENEMIES_BY_JUMP = 6;
	
	public static final int NUM_OF_STATISTICS_ELEMENTS = 7;
}
