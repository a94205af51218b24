// SKELETON (throwaway): compile surface only, to be replaced
package com.dalvatix.eatandrun;

public class Input
{
	public static boolean IsJustTouched;
	public static void DisableTouch() {}
}
