// SKELETON (throwaway): compile surface only, to be replaced
package com.dalvatix.eatandrun;

import android.content.SharedPreferences;

public class Tools
{
	public static boolean RectsOverlap(float x1, float y1, float w1, float h1, float x2, float y2, float w2, float h2) { return false; }
	public static float GetDistance(float x1, float y1, float x2, float y2) { return 0; }
	public static SharedPreferences GetPreferences() { return null; }
	public static boolean IsBackPressed() { return false; }
}
