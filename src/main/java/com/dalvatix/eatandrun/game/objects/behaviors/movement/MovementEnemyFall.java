/*
 * Gives the target a vertical speed that starts at minus eight per-update increments and grows by
 * one increment on each update. The target moves briefly one way and then ever faster the other
 * way.
 */
package com.dalvatix.eatandrun.game.objects.behaviors.movement;

import com.dalvatix.eatandrun.Application;
import com.badlogic.gdx.Gdx;

// Enemy bounces up, then falls down
public class MovementEnemyFall extends MovementBehavior
{
    private static final float BOUNCE_UP_BEFORE_FALL_COEF = 8;
    private static final float FALL_SPEED_COEF = 0.001f;

    private float _FallSpeed = 0;

    /**
     * With a 1000-pixel width the increment is 1, so the speed starts at -8, reaches 0 on the
     * eighth update and is positive after that.
     */
    public MovementEnemyFall()
    {
        float h = Gdx.graphics.getWidth() * FALL_SPEED_COEF;
        _FallSpeed = -h * BOUNCE_UP_BEFORE_FALL_COEF;
    }

    @Override
    protected void UpdateMovement()
    {
        _FallSpeed += Gdx.graphics.getWidth()*FALL_SPEED_COEF;

        GetTarget().Move(0, _FallSpeed* Application.DeltaTime);
    }

    public float GetFallSpeed()
    {
        return _FallSpeed;
    }
}
