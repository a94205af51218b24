// SKELETON (throwaway): compile surface only, to be replaced
package com.dalvatix.eatandrun.helpers;

public class AdHelper
{
	public static AdHelper Get() { return null; }
	public void ShowInterstitial() {}
}
