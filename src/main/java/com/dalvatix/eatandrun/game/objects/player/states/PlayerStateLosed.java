/*
 * Answers false to all five queries, including damage and enemy collision, overriding both base
 * defaults.
 */
package com.dalvatix.eatandrun.game.objects.player.states;

public class PlayerStateLosed extends PlayerState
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
