/*
 * In this state the player can neither jump, fly, roll nor be damaged, yet still collides with
 * enemies.
 */
package com.dalvatix.eatandrun.game.objects.player.states;

public class PlayerStateFly extends PlayerState
{
	@Override
	public boolean CanJump()
	{
		return false;
	}
	
	@Override
	public boolean CanFly()
	{
		return false;
	}
	
	@Override
	public boolean CanRoll()
	{
		return false;
	}
	
	@Override
	public boolean CanBeDamaged()
	{
		return false;
	}
}
