package com.dalvatix.eatandrun.helpers;

/**
 * Stand-in for ads: no interstitial is shown.
 */
public class AdHelper
{
	private static final AdHelper _Instance = new AdHelper();
	
	public static AdHelper Get()
	{
		return _Instance;
	}
	
	public void ShowInterstitial()
	{
	}
}
