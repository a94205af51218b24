/*
 * Holds shared helpers: a rectangle overlap test, the distance between two points, one lazily made
 * preferences wrapper and a check for the back key.
 */
package com.dalvatix.eatandrun;

import android.content.SharedPreferences;

import com.badlogic.gdx.Gdx;

public class Tools
{
	private static SharedPreferences _Preferences;
	
	
	public static boolean RectsOverlap(float x1, float y1, float w1, float h1, float x2, float y2, float w2, float h2)
	{
		// The comparisons are strict, so rectangles that only touch do not overlap. With x1 = 0,
		// w1 = 10 and x2 = 10, the test 10 < 10 fails.
		return x1 < x2 + w2 && x2 < x1 + w1 && y1 < y2 + h2 && y2 < y1 + h1;
	}
	
	public static float GetDistance(float x1, float y1, float x2, float y2)
	{
		float dx = x2 - x1;
		float dy = y2 - y1;
		return (float)Math.sqrt(dx * dx + dy * dy);
	}
	
	public static SharedPreferences GetPreferences()
	{
		// The wrapper is made on the first call, once Gdx.app exists, and every later call returns
		// that same instance.
		if (_Preferences == null)
			_Preferences = new SharedPreferences(Gdx.app.getPreferences("eatandrun"));
		
		return _Preferences;
	}
	
	// The phone's back key is Escape on the desktop.
	public static boolean IsBackPressed()
	{
		return Gdx.input.isKeyJustPressed(com.badlogic.gdx.Input.Keys.BACK) || Gdx.input.isKeyJustPressed(com.badlogic.gdx.Input.Keys.ESCAPE);
	}
}
