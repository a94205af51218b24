/*
 * Flies the target steadily left at a width-scaled speed while it bobs vertically on the sine of
 * an angle that grows by 0.1 on each update. With a 1000-pixel width the leftward speed is 2 per
 * unit of delta time and the bob amplitude is 5.
 */
package com.dalvatix.eatandrun.game.objects.behaviors.movement;

import com.dalvatix.eatandrun.Application;
import com.badlogic.gdx.Gdx;

// Flying enemy
public class MovementFlyingPig extends MovementBehavior
{
    private final float MOVE_X_COEF = 0.002f;
    private float MOVE_Y_COEF = 0.005f;

    private float _MoveYAngle = 0;
    private float _MoveYAngleIncrement = 0.1f;

    private float _MoveX = 0;
    private float _MoveY = 0;

    public MovementFlyingPig()
    {
        _MoveX = Gdx.graphics.getWidth()*MOVE_X_COEF;
        _MoveY = Gdx.graphics.getWidth()*MOVE_Y_COEF;
    }

    @Override
    protected void UpdateMovement()
    {
        _MoveYAngle += _MoveYAngleIncrement;
        if(_MoveYAngle >=360)
        {
            _MoveYAngle -= 360;
        }
        GetTarget().Move(-_MoveX*Application.DeltaTime, (float)(_MoveY*Math.sin(_MoveYAngle)));
    }

    public void IncreaseMoveSpeed()
    {
        // Each call multiplies the horizontal speed by a random factor in [1, 1.5), so repeated
        // calls compound.
        _MoveX *= 1+ Math.random()/2.0d;
    }
}
