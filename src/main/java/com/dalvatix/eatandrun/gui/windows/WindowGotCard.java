/*
 * Shows a reveal animation for a newly obtained card. A random card back sits over the chosen card
 * while a light grows and then shrinks, and the card fades in. A burst of small stars fires when
 * the light peaks. SetParameters receives a CardData, builds the card and its cover, and records
 * the card in PlayerData straight away, so the card is granted when the window is set up rather
 * than when OK is pressed. Each UpdateWindow call advances a three-step state machine (countdown,
 * light effect, card added), and OK closes the window only in the last step.
 */
package com.dalvatix.eatandrun.gui.windows;

import com.dalvatix.eatandrun.Application;
import com.dalvatix.eatandrun.base_objects.ComponentObject;
import com.dalvatix.eatandrun.base_objects.RotatingObject;
import com.dalvatix.eatandrun.client.PlayerData;
import com.dalvatix.eatandrun.game.cards.Card;
import com.dalvatix.eatandrun.game.cards.CardData;
import com.dalvatix.eatandrun.gui.windows.elements.Star;
import com.dalvatix.eatandrun.resources.TextureCards;
import com.dalvatix.eatandrun.resources.TextureGameObjects;
import com.dalvatix.eatandrun.resources.TextureInterfaceElements;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;

public class WindowGotCard extends WindowScaling
{
	private Card _Card;

	/**
	 * _State only moves forward through these values, from the countdown to the light effect to
	 * card added.
	 */
	private static final int STATE_RANDOM_SHIRT_SHOWED = 0;
	private static final int STATE_LIGHT_EFFECT = 1;
	private static final int STATE_CARD_ADDED = 2;
	private int _State;

	private ComponentObject _Shirt;
	private RotatingObject _RotatingLight;
	private ComponentObject _Light;
	/**
	 * Light width as a fraction of the window width; it starts at 0 so the light is invisible
	 * until the effect state grows it.
	 */
	private float _LightScaleCoef = 0;
	/**
	 * The sign holds the direction: positive while the light grows, negated once at the peak so it
	 * shrinks.
	 */
	private float _LightScaleIncrement = 0.03f;

	private ArrayList<Star>_MiniStars;

	/**
	 * Set once the light passes 0.75 of the window width; from then on UpdateCardAlpha fades the
	 * card in.
	 */
	private boolean _NeedToShowCard = false;


	/**
	 * Multiplier from 0 to 1 applied to the batch alpha when the card is drawn.
	 */
	private float _CardAlpha;

	/**
	 * Counts update calls, not time: it drops by 1 per update, so the light starts after 10
	 * updates whatever DeltaTime is.
	 */
	private int _Timer;

	public WindowGotCard()
	{
		super(0.5f, 0.6f, 101);

		_State = STATE_RANDOM_SHIRT_SHOWED;

		_Timer = 10;

		_CardAlpha = 0;

		_MiniStars = new ArrayList<Star>();

		InitStrip("\u041d\u0430\u0439\u0434\u0435\u043d\u0430 \u041a\u0430\u0440\u0442\u0430", 1.25f, 0.5f, 0);
		InitButtonOk(0.6f, 0.8f, 0.9f);

		InitLight();
	}

	@Override
	public void SetParameters(Object params)
	{
		// params must be a CardData, or the cast throws ClassCastException.
		CardData card_data = (CardData)params;

		InitCard(card_data.GetRare(), card_data.GetId());

		PlayerData.Get().AddCard(card_data);
	}

	private void InitCard(int rare, int id)
	{
		// The card takes 35% of the window width and is drawn through DrawCard, which applies the
		// fade.
		_Card = Card.GetCard(rare, id, GetW() * 0.35f);
		_Card.SetParent(this);
		_Card.SetCenterCoefAtParent(0.5f, 0.5f);

		// The cover uses the same 35% width and centre as the card so it sits exactly over it.
		_Shirt = new ComponentObject();
		AddComponent(_Shirt);
		_Shirt.SetTexture(TextureCards.TexCardShirtRandom);
		_Shirt.ScaleToParentWidth(0.35f);
		_Shirt.SetCenterCoefAtParent(0.5f, 0.5f);
	}


	private void InitLight()
	{
		_Light = new ComponentObject(this);
		_Light.SetTexture(TextureInterfaceElements.TexLightCircle);
		// _LightScaleCoef is still 0 here, so both light sprites start with zero width.
		_Light.ScaleToParentWidth(_LightScaleCoef);
		_Light.SetCenterCoef(0.5f, 0.5f);


		_RotatingLight = new RotatingObject();
		_RotatingLight.SetParent(this);
		_RotatingLight.SetTexture(TextureGameObjects.TexSun);
		_RotatingLight.SetRotationSpeed(2.5f);
		// The 1.3 factor only matters here, where the scale is 0; UpdateLight later gives both
		// sprites the same coefficient.
		_RotatingLight.ScaleToParentWidth(_LightScaleCoef * 1.3f);
		_RotatingLight.SetCenterCoef(0.5f, 0.5f);

	}

	@Override
	public void Draw(SpriteBatch batch)
	{
		super.Draw(batch);

		DrawCard(batch);
		DrawLight(batch);

		DrawMiniStars(batch);
	}

	private void DrawMiniStars(SpriteBatch batch)
	{
		for(Star s : _MiniStars)
		{
			s.Draw(batch);
		}
	}

	private void DrawCard(SpriteBatch batch)
	{
		// Copies the batch colour so the card's alpha can be scaled and the tint restored
		// afterwards; without the restore, the light and stars drawn next would inherit the card's
		// transparency.
		Color color = new Color(batch.getColor());
		batch.setColor(color.r, color.g, color.b, color.a * _CardAlpha);
		_Card.Draw(batch);
		batch.setColor(color);
	}

	private void DrawLight(SpriteBatch batch)
	{
		_Light.Draw(batch);
		_RotatingLight.Draw(batch);
	}


	@Override
	protected void UpdateWindow() {
		UpdateState();
		UpdateCardAlpha();
		UpdateMiniStars();

		//Одна кнопка посередине окна
		if (_ButtonOk.IsPressed() && _State == STATE_CARD_ADDED)
			SetState(STATE_DISAPPEARING);
	}

	private void UpdateMiniStars()
	{
		// The i-- after a removal keeps the star that shifts into slot i from being skipped; a
		// star is dropped once its alpha is exactly 0.
		for(int i=0;i<_MiniStars.size();i++)
		{
			_MiniStars.get(i).Update();

			if(_MiniStars.get(i).GetAlpha() == 0)
			{
				_MiniStars.remove(i);
				i--;
			}
		}
	}

	private void UpdateCardAlpha()
	{
		if(_NeedToShowCard)
		{
			if(_CardAlpha < 1)
			{
				// With DeltaTime 1, 0.02 per update reaches full opacity in 50 updates, and the
				// clamp keeps the value from going past 1.
				_CardAlpha += 0.02f * Application.DeltaTime;
				if(_CardAlpha > 1)
					_CardAlpha = 1;

			}
		}



	}
	private void UpdateState()
	{
		switch (_State)
		{
			case STATE_RANDOM_SHIRT_SHOWED:
				_Timer--;
				if(_Timer <= 0)
					_State = STATE_LIGHT_EFFECT;

				break;
			case STATE_LIGHT_EFFECT:
				UpdateLight();
				break;

		}
	}

	private void UpdateLight()
	{
			// Growing phase, at 0.03 per update with DeltaTime 1: the card starts fading in after
			// 25 updates (0.75). The peak of 1.25 comes after about 42 updates, where the
			// direction flips and the stars are spawned, once.
			if(_LightScaleIncrement > 0)
			{
				_LightScaleCoef += _LightScaleIncrement * Application.DeltaTime;

				if(_LightScaleCoef >= 0.75f)
					_NeedToShowCard = true;


				if(_LightScaleCoef >= 1.25f)
				{
					_LightScaleCoef = 1.25f;
					_LightScaleIncrement = -_LightScaleIncrement;
					GenerateStars();
				}
			}
			else
			{
				// Shrinking phase: reaching 0 takes about another 42 updates, then the state
				// becomes card added and UpdateLight is no longer called.
				_LightScaleCoef += _LightScaleIncrement * Application.DeltaTime;
				if(_LightScaleCoef <= 0)
				{
					_LightScaleCoef = 0;
					_State = STATE_CARD_ADDED;
				}
			}



		// The width changes on every update, so both sprites are rescaled and recentred each time
		// to stay centred in the window.
		_Light.ScaleToParentWidth(_LightScaleCoef);
		_Light.SetCenterCoefAtParent(0.5f, 0.5f);
		_RotatingLight.ScaleToParentWidth(_LightScaleCoef);
		_RotatingLight.SetCenterCoefAtParent(0.5f, 0.5f);
		_RotatingLight.Update();

	}

	private void GenerateStars()
	{
		// Spawns 100 stars at the card's centre point.
		for(int i=0;i<100;i++)
		{
			Star s = new Star(_Card.GetX() + _Card.GetW()*0.5f, _Card.GetY() + _Card.GetH() * 0.5f);
			_MiniStars.add(s);
		}
	}
}
