/*
 * Shows a still image placed beside the player at creation; each Update nudges it by a shrinking
 * step and fades it.
 */
package com.dalvatix.eatandrun.game.objects.player.effects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class EffectImage extends Effect
{
	private float _Alpha;
	private float _MoveY;
	
	public EffectImage()
	{
		_Alpha = 1;
		SetTimer(120);
		_MoveY = -Gdx.graphics.getWidth() * 0.003f;
	}
	
	protected void SetImage(TextureRegion image, float width)
	{
		SetTexture(image);
		ScaleToWidth(width);
		
		float x = _Player.GetX() + _Player.GetW() * 0.7f - GetW() / 2;
		float y = _Player.GetY() - GetH();
		
		SetPosition(x, y);
	}
	
	@Override
	public void Update()
	{
		super.Update();
		
		Move(0, _MoveY);
		// On a 1000-pixel-wide screen the step runs -3, -2.94, -2.88.
		_MoveY *= 0.98f;
		
		_Alpha -= 0.0075f;
		if(_Alpha < 0) _Alpha = 0;
		SetAlpha(_Alpha);
	}
}
