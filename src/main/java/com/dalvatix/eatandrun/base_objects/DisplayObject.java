package com.dalvatix.eatandrun.base_objects;

import com.dalvatix.eatandrun.resources.Textures;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Pixels with a top-left origin and Y down. The colour is multiplied into the batch colour, so
 * whatever is drawn inside Draw is tinted and faded with the object.
 */
public class DisplayObject
{
	/**
	 * For a component, _x and _y are relative to its parent.
	 */
	protected float _x, _y, _w, _h;
	
	private TextureRegion _Texture;
	private final Color _Color = new Color(Color.WHITE);
	private final Color _BatchColor = new Color();
	private boolean _ToDelete = false;
	
	public void Update()
	{
		
	}
	
	public void Draw(SpriteBatch spriteBatch)
	{
		// Copied so the value survives the setColor below and can be restored. Otherwise the tint
		// would leak into later draws.
		_BatchColor.set(spriteBatch.getColor());
		// A batch alpha of 0.5 and an object alpha of 0.5 draw at 0.25.
		spriteBatch.setColor(_BatchColor.r * _Color.r, _BatchColor.g * _Color.g, _BatchColor.b * _Color.b, _BatchColor.a * _Color.a);
		DrawObject(spriteBatch);
		spriteBatch.setColor(_BatchColor);
	}
	
	protected void DrawObject(SpriteBatch spriteBatch)
	{
		if (_Texture != null)
			spriteBatch.draw(_Texture, GetX(), Gdx.graphics.getHeight() - (GetY() + GetH()), GetW(), GetH());
	}
	
	public void OnResume()
	{
		
	}
	
	public float GetX() { return _x; }
	public float GetY() { return _y; }
	public float GetW() { return _w; }
	public float GetH() { return _h; }
	
	public void SetX(float x) { _x = x; }
	public void SetY(float y) { _y = y; }
	
	public void SetPosition(float x, float y)
	{
		_x = x;
		_y = y;
	}
	
	public void SetSize(float w, float h)
	{
		_w = w;
		_h = h;
	}
	
	public void Move(float dx, float dy)
	{
		_x += dx;
		_y += dy;
	}
	
	/**
	 * Screen pixels; for a child the parent's screen position is taken off.
	 */
	public void SetCenter(float x, float y)
	{
		// A parent at screen x 100, a centre of 300 and a width of 40 give _x = 300 - 20 - 100 =
		// 180.
		SetPosition(x - GetW() / 2 + _x - GetX(), y - GetH() / 2 + _y - GetY());
	}
	
	/**
	 * Fractions of the screen size.
	 */
	public void SetCenterCoef(float coefX, float coefY)
	{
		SetCenter(coefX * Gdx.graphics.getWidth(), coefY * Gdx.graphics.getHeight());
	}
	
	/**
	 * A fraction of the screen width; the height keeps the texture's aspect.
	 */
	public void ScaleToWidth(float coef)
	{
		SetWidthKeepAspect(coef * Gdx.graphics.getWidth());
	}
	
	void SetWidthKeepAspect(float w)
	{
		// Needs a texture. A 100x50 region at width 200 gives height 100.
		SetSize(w, w * _Texture.getRegionHeight() / _Texture.getRegionWidth());
	}
	
	void SetHeightKeepAspect(float h)
	{
		SetSize(h * _Texture.getRegionWidth() / _Texture.getRegionHeight(), h);
	}
	
	/**
	 * Keeps the size: callers scale after setting the texture.
	 */
	public void SetTexture(TextureRegion texture)
	{
		_Texture = texture;
	}
	
	public void SetTexture(Texture texture)
	{
		// A region over the whole texture.
		_Texture = new TextureRegion(texture);
	}
	
	/**
	 * The path is relative to data/graphics/, as for the Textures loaders.
	 */
	public void SetTexture(String path)
	{
		SetTexture(Textures.GetTexture(path));
	}
	
	public TextureRegion GetTexture() { return _Texture; }
	
	/**
	 * Multiplied into the batch colour on Draw, so children fade too.
	 */
	public void SetAlpha(float alpha) { _Color.a = alpha; }
	public float GetAlpha() { return _Color.a; }
	
	public void SetColor(float r, float g, float b, float a)
	{
		_Color.set(r, g, b, a);
	}
	
	public boolean IsToDelete() { return _ToDelete; }
	public void SetToDelete(boolean toDelete) { _ToDelete = toDelete; }
}
