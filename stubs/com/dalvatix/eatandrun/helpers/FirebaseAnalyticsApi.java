package com.dalvatix.eatandrun.helpers;

/**
 * Stand-in for analytics: run events are sent nowhere.
 */
public class FirebaseAnalyticsApi
{
	private static final FirebaseAnalyticsApi _Instance = new FirebaseAnalyticsApi();
	
	public static FirebaseAnalyticsApi Get()
	{
		return _Instance;
	}
	
	public void SendRunEvent(int distance, int coins)
	{
	}
}
