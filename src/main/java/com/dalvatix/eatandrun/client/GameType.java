/*
 * Game type codes and a shared static selection, normal game by default.
 */
package com.dalvatix.eatandrun.client;

public class GameType 
{
	public static final int GAME_TYPE_NORMAL_GAME = 0;
	public static final int GAME_TYPE_TUTORIAL = 1;
	
	public static int SelectedGameType = GAME_TYPE_NORMAL_GAME;
}
