// SKELETON (throwaway): compile surface only, to be replaced
package com.dalvatix.eatandrun.helpers;

public class GoogleApi
{
	public static GoogleApi Get() { return null; }
	public boolean IsConnected() { return false; }
	public void Connect() {}
	public void BuyInApp(String inApp) {}
	public String GetPlayerId() { return ""; }
}
