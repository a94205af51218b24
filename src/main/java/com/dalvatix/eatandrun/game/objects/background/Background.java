// SKELETON (throwaway): compile surface only, to be replaced
package com.dalvatix.eatandrun.game.objects.background;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Background
{
	public void Update() {}
	public void Draw(SpriteBatch batch) {}
	public void OnResume() {}
	public Color GetColor() { return Color.WHITE; }
}
