/*
 * The only state allowing all three actions, with damage and collisions left enabled.
 */
package com.dalvatix.eatandrun.game.objects.player.states;

public class PlayerStateRun extends PlayerState
{
	@Override
	public boolean CanJump()
	{
		return true;
	}
	
	@Override
	public boolean CanFly()
	{
		return true;
	}
	
	@Override
	public boolean CanRoll()
	{
		return true;
	}
}
