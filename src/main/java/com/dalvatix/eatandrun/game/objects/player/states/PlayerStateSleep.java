/*
 * Like the lost state, refuses all five queries, so a sleeping player neither acts, takes damage
 * nor collides with enemies.
 */
package com.dalvatix.eatandrun.game.objects.player.states;

public class PlayerStateSleep extends PlayerState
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
	
	@Override
	public boolean CanCollideWithEnemy()
	{
		return false;
	}
}
