package com.dalvatix.eatandrun.game.objects.behaviors.movement;

import com.dalvatix.eatandrun.Application;
import com.badlogic.gdx.Gdx;

// Linear movement
public class MovementLinear extends MovementBehavior
{
    private float _MoveX;
    private float _MoveY;

    public MovementLinear(float moveXCoef, float moveYCoef)
    {
        SetSpeedCoef(moveXCoef, moveYCoef);
    }

    /**
     * Speeds scale with screen size, so a coefficient of 0.01 on a 1000-pixel width gives 10 units
     * per 60 Hz frame.
     */
    public void SetSpeedCoef(float moveXCoef, float moveYCoef)
    {
        _MoveX = Gdx.graphics.getWidth()*moveXCoef;
        _MoveY = Gdx.graphics.getHeight()*moveYCoef;
    }

    @Override
    protected void UpdateMovement()
    {
        GetTarget().Move(_MoveX*Application.DeltaTime, _MoveY*Application.DeltaTime);
    }

    public float GetMoveX()
    {
        return _MoveX;
    }

    public float GetMoveY()
    {
        return _MoveY;
    }
}
