/*
 * Mid-jump the only allowed action is flying; damage and collisions keep their defaults.
 */
package com.dalvatix.eatandrun.game.objects.player.states;

public class PlayerStateJump extends PlayerState
{
	@Override
	public boolean CanJump()
	{
		return false;
	}
	
	@Override
	public boolean CanFly()
	{
		return true;
	}
	
	@Override
	public boolean CanRoll()
	{
		return false;
	}
}
