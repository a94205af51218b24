/*
 * A fading, spinning particle that moves by a fixed horizontal step and a shrinking vertical step
 * each update. It loses 0.01 alpha per update until it marks itself for deletion.
 */
package com.dalvatix.eatandrun.game.objects.pets.components.elements;

import com.dalvatix.eatandrun.base_objects.RotatingObject;
import com.dalvatix.eatandrun.game.objects.GameCamera;
import com.dalvatix.eatandrun.resources.TextureInterfaceElements;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Star extends RotatingObject{
	private float _MoveX, _MoveY;
	private float _Alpha = 1.0f;
	
	public Star(float x, float y, float scaleToW, float moveX, float moveY){
		SetPosition(x, y);
		SetTexture(TextureInterfaceElements.TexStar);
		ScaleToWidth(scaleToW);
		
		// Steps arrive as fractions of screen size and become pixels per update, so 0.002 on a
		// 1000-pixel-wide screen becomes 2; rotation speed is half the horizontal step, so the
		// spin direction follows the drift.
		this._MoveX = moveX * Gdx.graphics.getWidth();
		this._MoveY = moveY * Gdx.graphics.getHeight();
		SetRotationSpeed(_MoveX/2f);
	}
	@Override
	public void Update(){
		super.Update();
		UpdateAlpha();
		UpdateMoving();
	}
	
	private void UpdateMoving(){
		// The vertical step shrinks by 1% each update, while the horizontal step stays constant.
		_MoveY *= 0.99f;
		Move(_MoveX, _MoveY);
	}
	
	private void UpdateAlpha(){
		_Alpha -= 0.01f;
		// From 1.0 this takes about 100 updates, so with a new star every 7 updates roughly 14 are
		// alive at once.
		if(_Alpha <= 0) { _Alpha = 0; SetToDelete(true); }
	}
	
	@Override
	public void Draw(SpriteBatch spriteBatch){
		// The copy is what restores the batch tint afterwards, so later sprites are not faded.
		Color drawColor = new Color(spriteBatch.getColor());
		spriteBatch.setColor(drawColor.r, drawColor.g, drawColor.b, drawColor.a*_Alpha);
		
		// Camera offsets are subtracted, and Y is flipped by measuring the sprite's bottom edge (y
		// + h) from the screen height.
		spriteBatch.draw(GetTexture(), GetX() - GameCamera.Get().GetOffsetX(), Gdx.graphics.getHeight() - (GetY() + GetH()) - GameCamera.Get().GetOffsetY(), GetW(), GetH());
		
		spriteBatch.setColor(drawColor);
    }
}
