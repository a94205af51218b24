package com.dalvatix.eatandrun;

import com.badlogic.gdx.Gdx;

public class Input
{
	/**
	 * Set once per frame in Update and cleared by DisableTouch.
	 */
	public static boolean IsJustTouched;
	
	
	public static void Update()
	{
		IsJustTouched = Gdx.input.justTouched();
	}
	
	// Consumes the touch for the rest of the frame.
	public static void DisableTouch()
	{
		IsJustTouched = false;
	}
}
