package com.dalvatix.eatandrun.game.objects;

import com.dalvatix.eatandrun.Application;
import com.dalvatix.eatandrun.base_objects.DisplayObject;

/**
 * A picture of the intro; it stays hidden until shown, then fades in to full alpha.
 */
public class StorySlide extends DisplayObject
{
	private static final float FADE_SPEED = 0.02f;
	
	private boolean _Shown = false;
	
	public StorySlide()
	{
		// Hidden until Show.
		SetAlpha(0);
	}
	
	/**
	 * Called every frame while the view rests on the slide; it never restarts the fade.
	 */
	public void Show()
	{
		_Shown = true;
	}
	
	@Override
	public void Update()
	{
		// Clamped to exactly 1: the story moves on only at full alpha.
		if (_Shown)
			SetAlpha(Math.min(GetAlpha() + FADE_SPEED * Application.DeltaTime, 1f));
	}
}
