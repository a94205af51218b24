/*
 * Animates the shield as two halves, split at 0.7 of the player's width, that spin and fly apart
 * while fading. Each Update counts down the base 120-unit timer, then slows the halves' rotation,
 * moves them, changes the speeds and lowers alpha. Draw applies alpha by temporarily scaling the
 * batch colour, so the halves need no alpha of their own.
 */
package com.dalvatix.eatandrun.game.objects.player.effects.realizations;

import com.dalvatix.eatandrun.base_objects.RotatingObject;
import com.dalvatix.eatandrun.game.objects.player.effects.Effect;
import com.dalvatix.eatandrun.resources.TextureItems;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class EffectShield extends Effect
{
	private float _Alpha;
	private float _AlphaSpeed;
	
	private RotatingObject _LeftShieldPart;
	private RotatingObject _RightShieldPart;
	
	private float _MoveY;
	private float _MoveX;
	
	///////////////////////////////////////////////////////////////////////////////////////////
	// Constructor
	///////////////////////////////////////////////////////////////////////////////////////////
	
	public EffectShield()
	{
		_Alpha = 1;
		_AlphaSpeed = 0.0075f;
		
		_LeftShieldPart = new RotatingObject();
		_LeftShieldPart.SetTexture(TextureItems.TexShieldLeftPart);
		_LeftShieldPart.ScaleToWidth(0.05f);
		// The left half's right edge and the right half's left edge both sit at 0.7 of the
		// player's width, at the player's Y minus the half's height.
		_LeftShieldPart.SetPosition(_Player.GetX() + _Player.GetW() * 0.7f - _LeftShieldPart.GetW(), _Player.GetY() - _LeftShieldPart.GetH());
		_LeftShieldPart.SetRotationSpeed(-3);
		_LeftShieldPart.SetHotSpotCoef(0.9f, 0.1f);
		
		
		_RightShieldPart = new RotatingObject();
		_RightShieldPart.SetTexture(TextureItems.TexShieldRightPart);
		_RightShieldPart.ScaleToWidth(0.05f);
		_RightShieldPart.SetPosition(_Player.GetX() + _Player.GetW() * 0.7f, _Player.GetY() - _RightShieldPart.GetH());
		_RightShieldPart.SetRotationSpeed(3);
		_RightShieldPart.SetHotSpotCoef(0.1f, 0.1f);
		
		_MoveY = Gdx.graphics.getWidth() * 0.0001f;
		_MoveX = Gdx.graphics.getWidth() * 0.0005f;
		
		SetType(Effect.TYPE_SHIELD);
		SetTimer(120);
	}
	
	///////////////////////////////////////////////////////////////////////////////////////////
	// Methods
	///////////////////////////////////////////////////////////////////////////////////////////
	
	@Override
	public void Update()
	{
		super.Update();
		
		UpdateShieldParts();
		
		UpdateMoveSpeed();
		
		UpdateAlpha();
	}
	
	private void UpdateAlpha()
	{
		_Alpha -= _AlphaSpeed;
		// The fade accelerates: alpha 1 becomes 0.9925, then 0.984625, as the step grows 5% each
		// Update.
		_AlphaSpeed *= 1.05f;
		if(_Alpha < 0) _Alpha = 0;
	}
	
	private void UpdateMoveSpeed()
	{
		// The vertical step grows 10% and the horizontal step shrinks 2% each Update.
		_MoveY *= 1.1f;
		_MoveX *= 0.98f;
	}
	
	private void UpdateShieldParts()
	{
		// Spin decays 9% before each part update, so the left half turns at -2.73, then about
		// -2.48.
		_LeftShieldPart.SetRotationSpeed(_LeftShieldPart.GetRotationSpeed() * 0.91f);
		_LeftShieldPart.Update();
		_LeftShieldPart.Move(-_MoveX, _MoveY);
		
		_RightShieldPart.SetRotationSpeed(_RightShieldPart.GetRotationSpeed() * 0.91f);
		_RightShieldPart.Update();
		_RightShieldPart.Move(_MoveX, _MoveY);
	}
	
	@Override
	public void Draw(SpriteBatch batch)
	{
		// Copying the colour first lets it be restored exactly after drawing, so later sprites are
		// not faded.
		Color oldColor = new Color(batch.getColor());
		
		batch.setColor(oldColor.r, oldColor.g, oldColor.b, oldColor.a * _Alpha);
		
		_LeftShieldPart.Draw(batch);
		_RightShieldPart.Draw(batch);
		
		batch.setColor(oldColor);
	}
}
