package com.dalvatix.eatandrun.game.objects;

import com.dalvatix.eatandrun.base_objects.DisplayObject;
import com.dalvatix.eatandrun.game.GameProcess;
import com.dalvatix.eatandrun.resources.Textures;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * A platform the player can land on from above; its top is the top of the picture.
 */
public class Cloud extends DisplayObject
{
	private static final float W_COEF = 0.22f;
	
	public Cloud()
	{
		// The texture is set before ScaleToWidth, which reads its ratio.
		OnResume();
		ScaleToWidth(W_COEF);
	}
	
	@Override
	public void Update()
	{
		Move(-GameProcess.Get().GetPlayerSpeed(), 0);
	}
	
	@Override
	public void Draw(SpriteBatch batch)
	{
		// Ignores the object's own colour; it is drawn in the batch's current colour, shifted by
		// the camera.
		batch.draw(GetTexture(), GetX() - GameCamera.Get().GetOffsetX(),
				Gdx.graphics.getHeight() - (GetY() + GetH()) - GameCamera.Get().GetOffsetY(), GetW(), GetH());
	}
	
	@Override
	public void OnResume()
	{
		// Fetched again on resume.
		SetTexture(Textures.TEX_CLOUD);
	}
}
