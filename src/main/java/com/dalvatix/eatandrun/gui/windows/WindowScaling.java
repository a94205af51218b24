/*
 * Adds an open and close animation to a window: on open, a border panel grows from zero to full
 * size, then the window's children fade in. On close the children fade out and the window moves to
 * the closed state. Draw always draws the scaling border and draws children with the batch alpha
 * multiplied by _Alpha.
 */
package com.dalvatix.eatandrun.gui.windows;

import com.dalvatix.eatandrun.Application;
import com.dalvatix.eatandrun.gui.panels.Panel;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public abstract class WindowScaling extends Window
{
	private static final float SCALE_SPEED = 0.1F;
	private static final float ALPHA_SPEED = 0.1F;
	
	private Panel _PanelBorderScaling;
	private float _Alpha = 0;
	private float _ScaleBorderCoef = 0;
	
	public WindowScaling(float width_coef, float height_coef, int textureBorder)
	{
		super(width_coef, height_coef, textureBorder);
		
		_PanelBorderScaling = new Panel(textureBorder);
		_PanelBorderScaling.SetParent(this);
		_PanelBorderScaling.SetSizeCoefRelative(_ScaleBorderCoef, _ScaleBorderCoef);
		_PanelBorderScaling.SetCenterCoefAtParent(0.5F, 0.5F);
		
		SetState(STATE_APPEAR);
	}
	
	@Override
	public void Draw(SpriteBatch batch)
	{
		_PanelBorderScaling.Draw(batch);
		
		if(_Alpha == 0) return;
		
		DrawChildsWithAlpha(batch);
	}
	
	private void DrawChildsWithAlpha(SpriteBatch batch)
	{
		// The color is copied and restored afterwards, so the faded alpha applies only to these
		// children.
		Color c = new Color(batch.getColor());
		batch.setColor(c.r, c.g, c.b, c.a * _Alpha);
		DrawChilds(batch);
		batch.setColor(c);
	}

	@Override
	protected void UpdateAppearance()
	{
		// The border coef grows by 0.1 * DeltaTime per update, and alpha only starts once it
		// reaches 1; with DeltaTime 1 that is 10 updates to grow and 10 to fade in.
		_ScaleBorderCoef += ALPHA_SPEED * Application.DeltaTime;
		if(_ScaleBorderCoef > 1) _ScaleBorderCoef = 1;
		
		if(_ScaleBorderCoef == 1)
		{
			if(_Alpha < 1) _Alpha += ALPHA_SPEED * Application.DeltaTime;
			if(_Alpha >= 1)
			{
				_Alpha = 1;
				SetState(STATE_UPDATE);
				
				// The scaling border is collapsed to zero size once the window is fully shown.
				_PanelBorderScaling.SetSize(0, 0);
				
				return;
			}
		}
		
		_PanelBorderScaling.SetSizeCoefRelative(_ScaleBorderCoef, _ScaleBorderCoef);
		_PanelBorderScaling.SetCenterCoefAtParent(0.5F, 0.5F);
	}

	@Override
	protected void UpdateDisappearing()
	{
		if(_Alpha > 0) _Alpha -= ALPHA_SPEED;
		if(_Alpha <= 0)
		{
			_Alpha = 0;
			SetState(STATE_CLOSED);
		}
	}

	@Override
	protected abstract void UpdateWindow();
}
