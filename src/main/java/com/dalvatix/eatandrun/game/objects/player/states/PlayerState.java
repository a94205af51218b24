/*
 * Capability queries for a player state; damage and enemy collision default to allowed.
 */
package com.dalvatix.eatandrun.game.objects.player.states;

public abstract class PlayerState
{
	public abstract boolean CanJump();
	public abstract boolean CanFly();
	public abstract boolean CanRoll();
	
	public boolean CanBeDamaged()
	{
		return true;
	}
	
	public boolean CanCollideWithEnemy()
	{
		return true;
	}
}
