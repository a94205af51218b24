/*
 * Runs a timed full-screen bonus overlay as a four-state machine advanced once per Update.
 * StartBonus fades a light in; the effect then holds while the light fades out and the timer runs
 * down; the light fades in again and then fades back to off. The effect layer is drawn, and
 * IsActive is true, only during the hold and that second fade-in.
 */
package com.dalvatix.eatandrun.game;

import com.dalvatix.eatandrun.base_objects.DisplayObject;
import com.dalvatix.eatandrun.resources.Textures;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class BonusTime extends DisplayObject
{
	private DisplayObject _Effect;
	private DisplayObject _Light;
	/**
	 * Moves 0.04 per Update; from 0 it reaches 0.76 on the 19th step, and the state changes on the
	 * 20th.
	 */
	private float _Alpha = 0;
	private int _State = STATE_OFF;
	private int _Timer;
	
	private static final int STATE_OFF = 0;
	private static final int STATE_LIGHT_ON = 1;
	private static final int STATE_EFFECT = 2;
	private static final int STATE_LIGHT_OFF = 3;
	
	private static final int BONUS_TIMER = 600;
	
	public BonusTime()
	{
		InitEffect();
		InitLight();
	}
	
	private void InitLight()
	{
		_Light = new DisplayObject();
		_Light.SetTexture(Textures.TEX_INTERFACE_FADE);
		_Light.SetSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
	}
	
	private void InitEffect()
	{
		_Effect = new DisplayObject();
		_Effect.SetTexture(Textures.TEX_BONUS_TIME);
		_Effect.SetSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
	}
	
	@Override
	public void Update()
	{
		UpdateState();
	}
	
	private void UpdateState()
	{
		switch (_State) 
		{
			case STATE_OFF:
			{
				if(_Alpha > 0)
					_Alpha -= 0.04f;
				// Floating-point steps of 0.04 need not land exactly on zero, hence the clamp.
				if(_Alpha < 0)
					_Alpha = 0;
				
				break;
			}
			
			case STATE_LIGHT_ON:
			{
				if(_Alpha < 0.75f)
					_Alpha += 0.04f;
				else
					_State = STATE_EFFECT;
				
				break;
			}
			
			case STATE_EFFECT:
			{
				UpdateTimer();
				
				if(_Alpha > 0)
					_Alpha -= 0.04f;
				if(_Alpha < 0)
					_Alpha = 0;
				
				break;
			}
			
			case STATE_LIGHT_OFF:
			{
				if(_Alpha < 0.75f)
					_Alpha += 0.04f;
				else
					_State = STATE_OFF;
				
				break;
			}
		}
	}
	
	private void UpdateTimer()
	{
		_Timer--;
		
		if(_Timer <= 0)
			StopBonus();
	}
	
	private void StopBonus()
	{
		_State = STATE_LIGHT_OFF;
	}
	
	@Override
	public void Draw(SpriteBatch spriteBatch)
	{
		DrawLight(spriteBatch);
		
		if(_State == STATE_EFFECT || _State == STATE_LIGHT_OFF)
			DrawEffect(spriteBatch);
	}
	
	private void DrawLight(SpriteBatch spriteBatch)
	{
		Color oldColor = new Color(spriteBatch.getColor());
		spriteBatch.setColor(oldColor.r, oldColor.g, oldColor.b, oldColor.a * _Alpha);
		_Light.Draw(spriteBatch);
		spriteBatch.setColor(oldColor);
	}
	
	public void DrawEffect(SpriteBatch spriteBatch)
	{
		Color oldColor = new Color(spriteBatch.getColor());
		spriteBatch.setColor(oldColor.r, oldColor.g, oldColor.b, oldColor.a * _Alpha);
		int srcOldFunc = spriteBatch.getBlendSrcFunc();
		int dstOldFunc = spriteBatch.getBlendDstFunc();
		
		// This blend gives source × destination twice per channel. A 0.5 grey texel leaves the
		// scene as it was, lighter texels brighten it and darker ones darken it; colour and blend
		// are restored for later draws.
		spriteBatch.setBlendFunction(GL20.GL_DST_COLOR, GL20.GL_SRC_COLOR);
		_Effect.Draw(spriteBatch);
		
		spriteBatch.setColor(oldColor);
		spriteBatch.setBlendFunction(srcOldFunc, dstOldFunc);
	}
	
	/**
	 * Restarting resets the timer to 600 Update calls of the effect state, so MultiplyBonusTime
	 * has to follow this call.
	 */
	public void StartBonus()
	{
		_State = STATE_LIGHT_ON;
		_Timer = BONUS_TIMER;
	}
	
	public void MultiplyBonusTime(float bonus)
	{
		// The int is multiplied and truncated: 600 × 1.25 gives 750.
		_Timer *= bonus;
	}
	
	public boolean IsActive()
	{
		return (_State == STATE_EFFECT || _State == STATE_LIGHT_OFF);
	}
}
