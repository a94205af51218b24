package com.dalvatix.eatandrun.game.cards;

import com.dalvatix.eatandrun.Application;
import com.dalvatix.eatandrun.client.PlayerData;
import com.dalvatix.eatandrun.gui.buttons.Button;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Matrix4;

/**
 * A card of a bought bundle, face down until tapped; then it turns over and shows the card.
 */
public class HiddenCard extends Button
{
	/**
	 * From 1 to -1 takes 2 / 0.07, about 29 frames at 60 Hz.
	 */
	private static final float TURN_SPEED = 0.07f;

	private CardData _CardData;
	private boolean _IsTurning = false;
	/**
	 * Horizontal scale while turning: from 1 (back) through 0 (edge on) to -1 (face).
	 */
	private float _Turn = 1;

	public HiddenCard(int rare, int id, float width)
	{
		TextureRegion shirt = CardFrame.GetCardShirt(rare);
		SetTexture(shirt);
		SetSize(width, width * shirt.getRegionHeight() / shirt.getRegionWidth());

		// The bundle is paid for already, so the card is given now: it is not lost if the window
		// is closed before the card is turned.
		_CardData = new CardData(rare, id);
		PlayerData.Get().AddCard(_CardData);
	}

	@Override
	public void Update()
	{
		super.Update();
		if (!_IsTurning)
		{
			// A press starts the turn; once started it never stops.
			_IsTurning = IsPressed();
			return;
		}

		// Held at -1, so the card stays face up.
		float turn = Math.max(-1, _Turn - TURN_SPEED * Application.DeltaTime);
		// Swaps exactly once, as the turn crosses edge-on, where nothing shows.
		if (_Turn > 0 && turn <= 0)
		{
			// A null texture stops the back being drawn; DisplayObject skips it.
			SetTexture((TextureRegion)null);
			// Same width as the back, so the face lines up.
			Card card = Card.GetCard(_CardData.GetRare(), _CardData.GetId(), GetW());
			AddComponent(card);
			card.SetCenterCoefAtParent(0.5f, 0.5f);
		}
		_Turn = turn;
	}

	@Override
	public void Draw(SpriteBatch batch)
	{
		// Squeezes the card sideways about its centre.
		Matrix4 matrix = batch.getTransformMatrix().cpy();
		float centerX = GetX() + GetW() / 2;
		// abs keeps the face from being mirrored: a turn of -0.5 draws it at half width,
		// unflipped.
		batch.setTransformMatrix(matrix.cpy().translate(centerX, 0, 0).scale(Math.abs(_Turn), 1, 1).translate(-centerX, 0, 0));
		super.Draw(batch);
		batch.setTransformMatrix(matrix);
	}
}
