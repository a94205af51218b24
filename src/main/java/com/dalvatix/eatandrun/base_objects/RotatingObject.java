/*
 * Spins a textured component around a chosen pivot. Each Update advances the angle by the speed
 * times Application.DeltaTime and wraps it below 360. DrawObject then renders the texture turned
 * by that angle before drawing its children on top.
 */
package com.dalvatix.eatandrun.base_objects;

import com.dalvatix.eatandrun.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class RotatingObject extends ComponentObject
{
	private final float DEFAULT_ROTATION_SPEED = 2.0f;
	private float _RotationSpeed = DEFAULT_ROTATION_SPEED;
	private float _Rotation = 0;
	private float _HotSpotX = 0.5f;
	private float _HotSpotY = 0.5f;
	
	@Override
	public void Update()
	{
		super.Update();
		
		// Speed is degrees per 60th of a second, so the default of 2 gives one turn in 3 seconds.
		_Rotation += _RotationSpeed * Application.DeltaTime;
		
		if (_Rotation >= 360)
			_Rotation -= 360;
	}
	
	@Override
	protected void DrawObject(SpriteBatch spriteBatch)
	{
		float w = GetW();
		float h = GetH();
		
		// The Y value is flipped from top-down to libGDX bottom-up screen space, and the pivot is
		// the hot spot fraction of the size. The angle is negated, so a rising angle turns
		// clockwise on screen.
		spriteBatch.draw(GetTexture(),
						GetX(), Gdx.graphics.getHeight() - (GetY() + h),
						w * _HotSpotX, h * _HotSpotY,
						w, h,
						1.0f, 1.0f,
						-_Rotation);
		
		DrawChilds(spriteBatch);
	}
	
	public void SetHotSpotCoef(float hotSpotX, float hotSpotY)
	{
		_HotSpotX = hotSpotX;
		_HotSpotY = hotSpotY;
	}

	public float GetRotation() 
	{
		return _Rotation;
	}
	
	public void SetRotationSpeed(float rotationSpeed)
	{
		_RotationSpeed = rotationSpeed;
	}
	
	public float GetRotationSpeed()
	{
		return _RotationSpeed;
	}
	
	public void SetRotation(float rotation)
	{
		// Java's % keeps the sign, so 370 becomes 10 and -30 stays -30.
		_Rotation = rotation % 360;
	}
}
