package com.dalvatix.eatandrun.helpers;

/**
 * Stand-in for ad consent: no consent is needed, so the options show the privacy policy link.
 */
public class ConsentApi
{
	private static final ConsentApi _Instance = new ConsentApi();
	
	public static ConsentApi Get()
	{
		return _Instance;
	}
	
	public boolean IsConsentNeeded()
	{
		return false;
	}
	
	public void ShowConsentWindow()
	{
	}
}
