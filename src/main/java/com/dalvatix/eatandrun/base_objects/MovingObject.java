// SKELETON (throwaway): compile surface only, to be replaced
package com.dalvatix.eatandrun.base_objects;

import com.dalvatix.eatandrun.game.objects.behaviors.movement.MovementBehavior;

public class MovingObject extends DisplayObject
{
	public void SetMovementBehavior(MovementBehavior behavior) {}
	public MovementBehavior GetMovementBehavior() { return null; }
	protected void UpdateMovement() {}
	public boolean IsOutOfScreen() { return false; }
}
