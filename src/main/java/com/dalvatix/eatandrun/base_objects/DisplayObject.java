// SKELETON (throwaway): compile surface only, to be replaced
package com.dalvatix.eatandrun.base_objects;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class DisplayObject
{
	protected float _x, _y, _w, _h;
	public void Update() {}
	public void Draw(SpriteBatch spriteBatch) {}
	protected void DrawObject(SpriteBatch spriteBatch) {}
	public void OnResume() {}
	public float GetX() { return _x; }
	public float GetY() { return _y; }
	public float GetW() { return _w; }
	public float GetH() { return _h; }
	public void SetX(float x) {}
	public void SetY(float y) {}
	public void SetPosition(float x, float y) {}
	public void SetSize(float w, float h) {}
	public void Move(float dx, float dy) {}
	public void SetCenter(float x, float y) {}
	public void SetCenterCoef(float coefX, float coefY) {}
	public void ScaleToWidth(float coef) {}
	public void SetTexture(TextureRegion texture) {}
	public void SetTexture(Texture texture) {}
	public void SetTexture(String path) {}
	public TextureRegion GetTexture() { return null; }
	public void SetAlpha(float alpha) {}
	public float GetAlpha() { return 1; }
	public void SetColor(float r, float g, float b, float a) {}
	public boolean IsToDelete() { return false; }
	public void SetToDelete(boolean toDelete) {}
}
