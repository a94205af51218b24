// SKELETON (throwaway): compile surface only, to be replaced
package com.dalvatix.eatandrun.helpers;

public class FirebaseAnalyticsApi
{
	public static FirebaseAnalyticsApi Get() { return null; }
	public void SendRunEvent(int distance, int coins) {}
}
