/*
 * While rolling the player may jump or fly but cannot start another roll.
 */
package com.dalvatix.eatandrun.game.objects.player.states;

public class PlayerStateRoll extends PlayerState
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
		return false;
	}
}
