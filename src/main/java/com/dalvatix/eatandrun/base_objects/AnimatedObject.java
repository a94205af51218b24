package com.dalvatix.eatandrun.base_objects;

import com.dalvatix.eatandrun.game.objects.Animation;

/**
 * Shows an animation's current frame; the size stays as scaled from the first frame.
 */
public class AnimatedObject extends ComponentObject
{
	private Animation _Animation;
	
	public AnimatedObject(Animation animation)
	{
		_Animation = animation;
		// Set here so callers can scale right away, since the keep-aspect sizing reads the
		// texture.
		SetTexture(_Animation.GetCurrentFrame());
	}
	
	@Override
	public void Update()
	{
		_Animation.Update();
		// Taken after the animation advances, so the drawn frame is this frame's.
		SetTexture(_Animation.GetCurrentFrame());
		super.Update();
	}
}
