/*
 * Walks the target horizontally at a constant width-scaled speed and bounces it between the left
 * and right edges of its terrain. Each time it passes an edge, it is clamped back inside and its
 * direction flips. Without a terrain, the target is marked for deletion instead.
 */
package com.dalvatix.eatandrun.game.objects.behaviors.movement;

import com.dalvatix.eatandrun.Application;
import com.dalvatix.eatandrun.base_objects.DisplayObject;
import com.dalvatix.eatandrun.game.objects.terrain.Terrain;
import com.badlogic.gdx.Gdx;

// Movement across terrain
public class MovementWalking extends MovementBehavior
{
    private final float MAX_MOVE_X_COEF = 0.0025f;

    private Terrain _Terrain;
    private float _MoveX;
    private int _Direction;

    public MovementWalking(Terrain terrain)
    {
        _Terrain = terrain;
        _MoveX = Gdx.graphics.getWidth()*MAX_MOVE_X_COEF;

        // The starting direction is random, roughly half left and half right.
        _Direction = (Math.random() < 0.5) ? MovementDirection.RIGHT : MovementDirection.LEFT;
    }

    @Override
    public void UpdateMovement()
    {
        DisplayObject gfx = GetTarget();
        if(gfx == null)
        {
            return;
        }
        gfx.Move(_MoveX*_Direction*Application.DeltaTime, 0);

        if(_Terrain != null)
        {
            if (gfx.GetX() < _Terrain.GetX())
            {
                gfx.SetX(_Terrain.GetX());
                _Direction = MovementDirection.RIGHT;
            }
            // Compares the target's right edge with the terrain's right edge, so the target's
            // whole width stays on the terrain.
            if (gfx.GetX() + gfx.GetW() > _Terrain.GetX() + _Terrain.GetW())
            {
                gfx.SetX(_Terrain.GetX() + _Terrain.GetW() - gfx.GetW());
                _Direction = MovementDirection.LEFT;
            }
        }
        else
        {
            // No terrain to walk on: remove the object
            gfx.SetToDelete(true);
        }
    }

    public int GetDirection()
    {
        return _Direction;
    }
}
