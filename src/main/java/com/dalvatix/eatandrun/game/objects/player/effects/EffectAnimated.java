/*
 * Plays an Animation pinned to the player: each Update advances both the base timer and the
 * animation, and Draw centres the current frame on a point given as fractions of the player's
 * width and height, recomputed from the player's position every frame. The effect counts as ended
 * only when the timer has run out and the animation has finished, so subclasses must call
 * SetAnimation before the first Update.
 */
package com.dalvatix.eatandrun.game.objects.player.effects;

import com.dalvatix.eatandrun.game.objects.Animation;
import com.dalvatix.eatandrun.game.objects.GameCamera;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class EffectAnimated extends Effect
{
	//////////////////////////////////////////////////////////////////////////////////////////
	// Fields
	//////////////////////////////////////////////////////////////////////////////////////////
	
	private Animation _Animation;
	private float _AnimationCenterCoefXAtPlayer;
	private float _AnimationCenterCoefYAtPlayer;
	
	//////////////////////////////////////////////////////////////////////////////////////////
	// Custom set
	//////////////////////////////////////////////////////////////////////////////////////////
	
	protected void SetAnimation(Animation animation, float width)
	{
		_Animation = animation;
		// Lets the animation report itself finished, which IsEnded needs along with a spent timer.
		_Animation.SetCanBeEndedState(true);
		
		SetTexture(_Animation.GetCurrentFrame());
		ScaleToWidth(width);
	}
	
	//////////////////////////////////////////////////////////////////////////////////////////
	// Constructor
	//////////////////////////////////////////////////////////////////////////////////////////
	
	public EffectAnimated()
	{
		// default animation center
		_AnimationCenterCoefXAtPlayer = 0.7f;
		_AnimationCenterCoefYAtPlayer = 0.5f;
	}
	
	//////////////////////////////////////////////////////////////////////////////////////////
	// Methods
	//////////////////////////////////////////////////////////////////////////////////////////
	
	public void SetAnimationCenterCoefAtPlayer(float coefX, float coefY)
	{
		_AnimationCenterCoefXAtPlayer = coefX;
		_AnimationCenterCoefYAtPlayer = coefY;
	}
	
	@Override
	public void Update()
	{
		super.Update();
		
		_Animation.Update();
	}
	
	@Override
	public void Draw(SpriteBatch batch)
	{
		if(_Animation == null || _Animation.IsEnded())
			return;
		
		// Example: player X 100, width 50, X coefficient 0.7 and frame width 20 give a left edge
		// of 100 + 35 - 10 = 125; Y is flipped against the screen height and shifted by the
		// camera's offset.
		batch.draw(_Animation.GetCurrentFrame(), _Player.GetX() + _Player.GetW() * _AnimationCenterCoefXAtPlayer - _w/2, Gdx.graphics.getHeight() - (_Player.GetY() + _Player.GetH() * _AnimationCenterCoefYAtPlayer + _h/2) - GameCamera.Get().GetOffsetY(), _w, _h);
	}
	
	@Override
	public boolean IsEnded()
	{
		return _Timer <= 0 && _Animation.IsEnded();
	}
}
