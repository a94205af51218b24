// SKELETON (throwaway): compile surface only, to be replaced
package com.dalvatix.eatandrun.game.objects;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Animation
{
	public Animation(String texturePath, int cols, int rows, float frameSpeed) {}
	public Animation(Texture texture, int cols, int rows, float frameSpeed) {}
	public void Update() {}
	public void OnResume() {}
	public TextureRegion GetCurrentFrame() { return null; }
	public TextureRegion GetFirstFrame() { return null; }
	public boolean IsEnded() { return false; }
	public void SetCanBeEndedState(boolean canBeEnded) {}
	public void SetFlip(boolean flipX, boolean flipY) {}
	public void SetFrame(int frame) {}
	public void SetFrameSpeed(float speed) {}
	public void RemoveFrames(int from, int count) {}
}
