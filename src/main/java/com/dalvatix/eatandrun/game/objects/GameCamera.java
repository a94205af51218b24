// SKELETON (throwaway): compile surface only, to be replaced
package com.dalvatix.eatandrun.game.objects;

public class GameCamera
{
	public static GameCamera Get() { return null; }
	public float GetOffsetX() { return 0; }
	public float GetOffsetY() { return 0; }
	public void Move(float dx, float dy) {}
	public void Reset() {}
}
