// SKELETON (throwaway): compile surface only, to be replaced
package com.dalvatix.eatandrun.helpers;

public class ConsentApi
{
	public static ConsentApi Get() { return null; }
	public boolean IsConsentNeeded() { return false; }
	public void ShowConsentWindow() {}
}
