/*
 * Water enemy that bobs vertically between its starting y and a point _OffsetY above it.
 * UpdateLogic reverses the MovementLinear speed at each end of that range. It is flagged as in
 * water, so it is never flipped upside down while dying.
 */
package com.dalvatix.eatandrun.game.objects.enemys;

import com.dalvatix.eatandrun.game.objects.Animation;
import com.dalvatix.eatandrun.game.objects.behaviors.movement.MovementLinear;
import com.dalvatix.eatandrun.resources.Textures;
import com.badlogic.gdx.Gdx;

//=================================================================================================
//=================================================================================================
public class Ness extends Enemy
{
	private static final int MOVE_STATE_UP = 0;
	private static final int MOVE_STATE_DOWN = 1;

	private static final float SCALE_TO_W_COEF = 0.14f;
	private static final float MOVE_Y_COEF = 0.004f;
	private static final float OFFSET_Y_COEF = 0.1f;

	/**
	 * Kept as a typed reference so UpdateLogic can change its speed in place.
	 */
	private MovementLinear _Movement;

	private int _MoveState = MOVE_STATE_UP;
	private float _BaseY;
	private float _OffsetY;

	//============================================================================================
	public Ness(float x, float y)
	{
		Animation anim = new Animation(Textures.TEX_ENEMY_NESS, 5, 2, 0.5f);
		SetAnimation(anim);

		ScaleToWidth(SCALE_TO_W_COEF);

		SetInWaterState(true);

		// A negative y speed moves the enemy up, because world y grows downward. This matches the
		// starting MOVE_STATE_UP.
		_Movement = new MovementLinear(0, -MOVE_Y_COEF);
		SetMovementBehavior(_Movement);

		// Centers the sprite horizontally on x, which needs _w to be set by ScaleToWidth first.
		SetPosition(x - _w/2, y);
		_BaseY = y;
		// The bob range is derived from screen width, not height. Example: a width of 1000 gives
		// 100 pixels.
		_OffsetY = Gdx.graphics.getWidth() * OFFSET_Y_COEF;
	}
	//============================================================================================
	@Override
	protected void UpdateLogic()
	{
		switch (_MoveState)
		{
			case MOVE_STATE_UP:
			{
				// With a base of 500 and an offset of 100, the enemy rises until y is at most 400,
				// then turns and descends until y is at least 500.
				if(GetY() > (_BaseY - _OffsetY)) return;

				_MoveState = MOVE_STATE_DOWN;
				_Movement.SetSpeedCoef(0, MOVE_Y_COEF);
			} break;

			case MOVE_STATE_DOWN:
			{
				if(GetY() < _BaseY) return;

				_MoveState = MOVE_STATE_UP;
				_Movement.SetSpeedCoef(0, -MOVE_Y_COEF);
			} break;
		}
	}
	//============================================================================================
}
//=================================================================================================
