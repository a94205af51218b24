// SKELETON (throwaway): compile surface only, to be replaced
package com.dalvatix.eatandrun;

public class Application
{
	public static float DeltaTime = 1;
	public static float AbsDeltaTime = 1;
}
