/*
 * Accelerates the target toward a destination point, one axis at a time, and snaps it onto the
 * destination once the next step would reach it. Velocity builds up across updates until arrival,
 * ResetSpeed or AddImpulse changes it. AtDestination tests exact equality, which holds after a
 * snap because SetX and SetY place the exact destination values.
 */
package com.dalvatix.eatandrun.game.objects.behaviors.movement;

import com.dalvatix.eatandrun.Application;
import com.dalvatix.eatandrun.base_objects.DisplayObject;
import com.badlogic.gdx.Gdx;

// Fly to destination with increasing speed
public class MovementToDest extends MovementBehavior
{
    private static final float DEFAULT_MOVE_SPEED_INCREMENT_COEF = 0.001f;

    private float _SpeedInc;
    private float _MoveX = 0;
    private float _MoveY = 0;
    private float _DestX = 0;
    private float _DestY = 0;

    public MovementToDest()
    {
        SetSpeedIncrement(DEFAULT_MOVE_SPEED_INCREMENT_COEF*Gdx.graphics.getWidth());
    }
    public void ResetSpeed()
    {
        _MoveX = _MoveY = 0;
    }
    public void SetSpeedIncrement(float speedInc)
    {
        _SpeedInc = speedInc;
    }
    public void SetDestination(float destX, float destY)
    {
        _DestX = destX;
        _DestY = destY;
    }
    public void SetDestinationY(float destY)
    {
        _DestY = destY;
    }
    public void AddImpulse(float dx, float dy)
    {
        _MoveX += dx;
        _MoveY += dy;
    }

    @Override
    public void UpdateMovement()
    {
        DisplayObject gfx = GetTarget();

        // The increment is scaled by delta time only for this frame and restored below, so the
        // stored value stays per 60 Hz frame.
        float unscaledSpeedInc = _SpeedInc;
        _SpeedInc *= Application.DeltaTime;

        // x
        if(gfx.GetX() < _DestX)
        {
            _MoveX += _SpeedInc;
        }
        else
        if(gfx.GetX() > _DestX)
        {
            _MoveX -= _SpeedInc;
        }

        // y
        if(gfx.GetY() < _DestY)
        {
            _MoveY += _SpeedInc;
        }
        else
        if(gfx.GetY() > _DestY)
        {
            _MoveY -= _SpeedInc;
        }
        _SpeedInc = unscaledSpeedInc;

        // Snaps when the remaining distance is no larger than the current step. From x 0 to a
        // destination of 10, with increment 1 and delta time 1, x goes 1, 3, 6 and then snaps to
        // 10 when the speed reaches 4.
        if(Math.abs(_DestX - gfx.GetX()) <= Math.abs(_MoveX))
        {
            gfx.SetX(_DestX);
            _MoveX = 0;
        }

        if(Math.abs(_DestY - gfx.GetY()) <= Math.abs(_MoveY))
        {
            gfx.SetY(_DestY);
            _MoveY = 0;
        }

        // A snapped axis has zero velocity here, so only the other axis moves.
        gfx.Move(_MoveX, _MoveY);
    }

    public boolean AtDestination()
    {
        return GetTarget().GetX() == _DestX && GetTarget().GetY() == _DestY;
    }
}
