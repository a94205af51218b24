package com.dalvatix.eatandrun.base_objects;

import com.dalvatix.eatandrun.game.objects.behaviors.movement.MovementBehavior;

/**
 * A world object moved by a movement behaviour.
 */
public class MovingObject extends DisplayObject
{
	private MovementBehavior _MovementBehavior;
	
	public void SetMovementBehavior(MovementBehavior behavior)
	{
		_MovementBehavior = behavior;
		// behavior must not be null, since it is bound to this object right away.
		behavior.SetTarget(this);
	}
	
	public MovementBehavior GetMovementBehavior() { return _MovementBehavior; }
	
	protected void UpdateMovement()
	{
		if (_MovementBehavior != null)
			_MovementBehavior.Update();
	}
	
	/**
	 * Only past the left edge: objects come in from the right.
	 */
	public boolean IsOutOfScreen()
	{
		return GetX() + GetW() < 0;
	}
}
