package com.dalvatix.eatandrun.game.objects;

import com.dalvatix.eatandrun.base_objects.DisplayObject;
import com.dalvatix.eatandrun.game.GameProcess;
import com.dalvatix.eatandrun.resources.Textures;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Fills a gap between two terrains. It reaches a screen height below its surface, so a sinking
 * player is still in it when he falls off the screen.
 */
public class Water extends DisplayObject
{
	private static final float SURFACE_Y_COEF = 0.88f;
	private static final float TILE_W_COEF = 0.2f;
	
	private Texture _Texture;
	
	public Water(float x, float w)
	{
		// The surface is 88% of the screen height down from the top.
		SetPosition(x, Gdx.graphics.getHeight() * SURFACE_Y_COEF);
		SetSize(w, Gdx.graphics.getHeight());
		OnResume();
	}
	
	@Override
	public void Update()
	{
		Move(-GameProcess.Get().GetPlayerSpeed(), 0);
	}
	
	@Override
	public boolean IsToDelete()
	{
		// Worked out from the position: deleted once the right edge is off the left of the screen.
		return GetX() + GetW() < 0;
	}
	
	/**
	 * The tile repeats from the top left, so its top row is the surface.
	 */
	@Override
	public void Draw(SpriteBatch batch)
	{
		float tileW = TILE_W_COEF * Gdx.graphics.getWidth();
		// Keeps the tile's ratio: on a 1280-wide screen a tile is 256 wide.
		float tileH = tileW * _Texture.getHeight() / _Texture.getWidth();
		
		batch.draw(_Texture, GetX() - GameCamera.Get().GetOffsetX(),
				Gdx.graphics.getHeight() - (GetY() + GetH()) - GameCamera.Get().GetOffsetY(),
				GetW(), GetH(), 0, GetH() / tileH, GetW() / tileW, 0);
	}
	
	@Override
	public void OnResume()
	{
		_Texture = Textures.GetTexture(Textures.TEX_WATER);
		// Set after every fetch, since the texture may be a new object after resume.
		_Texture.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);
	}
}
