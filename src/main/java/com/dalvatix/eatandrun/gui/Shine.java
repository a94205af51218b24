/*
 * Animates a shine sprite that waits a random number of updates, then grows its width relative to
 * its parent by _Speed per update up to _MaxScaleCoef, shrinks back to zero, and waits again.
 * STATE_APPEAR and STATE_DISAPPEAR alternate, and the timer is re-rolled after each full cycle.
 */
package com.dalvatix.eatandrun.gui;

import com.dalvatix.eatandrun.base_objects.RotatingObject;
import com.dalvatix.eatandrun.resources.TextureInterfaceElements;

public class Shine extends RotatingObject
{
	private static final int MIN_TIMER_BEFORE_SHOW = 60;
	private static final int MAX_TIMER_BEFORE_SHOW = 360;
	private static final float DEFAULT_SPEED = 0.0125f;
	private static final float DEFAULT_MAX_SCALE_COEF = 0.3f;
	private static final int STATE_APPEAR = 0, STATE_DISAPPEAR = 1;
	
	private int _Timer = 0;
	/**
	 * Current width as a fraction of the parent width; 0 when hidden.
	 */
	private float _MaxScaleCoef = 0, _ScaleToParentWidth = 0;
	private float _Speed = DEFAULT_SPEED;
	private int _State = STATE_APPEAR;
	private float _CenterYCoef, _CenterXCoef;
	
	public Shine()
	{
		// The default centre is at a quarter of the parent's width and height.
		_CenterYCoef = 0.25f; _CenterXCoef = 0.25f;
		_MaxScaleCoef = DEFAULT_MAX_SCALE_COEF;
		InitTextureAndTimer();
	}
	 
	public Shine(float cxCoef, float cyCoef)
	{
		InitTextureAndTimer();
		_CenterXCoef = cxCoef; _CenterYCoef = cyCoef;
		_MaxScaleCoef = DEFAULT_MAX_SCALE_COEF;
	}
	
	public Shine(float cxCoef, float cyCoef, float maxScaleCoef)
	{
		InitTextureAndTimer();
		_CenterXCoef = cxCoef; _CenterYCoef = cyCoef;
		_MaxScaleCoef = maxScaleCoef;
	}
	
	private void InitTextureAndTimer()
	{
		SetTexture(TextureInterfaceElements.TexShine);
		_Timer = GetRandomTimerBeforeShow();
	}
	
	@Override
	public void Update()
	{
		super.Update();
		
		if(_Timer > 0)
		{
			_Timer--;
		}
		else 
		{
			UpdateShine();
		}
	}
	
	private void UpdateShine()
	{
		switch(_State)
		{
		case STATE_APPEAR:
			_ScaleToParentWidth += _Speed;
			// With the default step of 0.0125 and cap of 0.3, growing and shrinking each take
			// about two dozen updates.
			if(_ScaleToParentWidth > _MaxScaleCoef)
			{
				_State = STATE_DISAPPEAR;
			}
			break;
		case STATE_DISAPPEAR:
			if(_ScaleToParentWidth > 0) _ScaleToParentWidth -= _Speed;
			// The width is set to exactly zero to drop float drift before the next wait.
			if(_ScaleToParentWidth <= 0)
			{
				_Timer = GetRandomTimerBeforeShow();
				_State = STATE_APPEAR;
				_ScaleToParentWidth = 0;
			}
			break;
		}
		
		// Scale is applied before centring, so the centre is worked out from the new size.
		ScaleToParentWidth(_ScaleToParentWidth); SetCenterCoefAtParent(_CenterXCoef, _CenterYCoef);
	}
	
	private int GetRandomTimerBeforeShow()
	{
		// Gives a wait of 60 to 359 updates.
		return MIN_TIMER_BEFORE_SHOW + (int)(Math.random() * (MAX_TIMER_BEFORE_SHOW - MIN_TIMER_BEFORE_SHOW));
	}
}
