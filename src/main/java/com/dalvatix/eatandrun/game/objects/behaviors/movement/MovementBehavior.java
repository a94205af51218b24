/*
 * Base for per-frame movement strategies attached to a DisplayObject. Update first shifts the
 * target left by the player's current speed, if that option is on, so the object scrolls with the
 * world, and then runs the subclass's UpdateMovement. Several subclasses read GetTarget without a
 * null check, so SetTarget must be called before Update.
 */
package com.dalvatix.eatandrun.game.objects.behaviors.movement;

import com.dalvatix.eatandrun.base_objects.DisplayObject;
import com.dalvatix.eatandrun.game.GameProcess;

public abstract class MovementBehavior
{
    private DisplayObject _Target;
    /**
     * Defaults to true, so every new behavior scrolls with the player unless this is switched off.
     */
    private boolean _IsRelativeToPlayer = true;

    public void SetTarget (DisplayObject target)
    {
        _Target = target;
    }
    public DisplayObject GetTarget()
    {
        return _Target;
    }

    public void SetRelativeToPlayer (boolean flag)
    {
        _IsRelativeToPlayer = flag;
    }
    public boolean IsRelativeToPlayer()
    {
        return _IsRelativeToPlayer;
    }

    protected void MoveRelativeToPlayer()
    {
        if(_Target != null)
        {
            float playerVX = GameProcess.Get().GetPlayerSpeed();
            _Target.Move(-playerVX, 0);
        }
    }

    public void Update()
    {
        if(_IsRelativeToPlayer)
        {
            MoveRelativeToPlayer();
        }
        UpdateMovement();
    }

    abstract void UpdateMovement();
}
