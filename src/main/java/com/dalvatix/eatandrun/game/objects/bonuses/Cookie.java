/*
 * Cookie pickup driven by per-update state. In the normal state it wobbles, follows the game's
 * bonus-time flag by becoming a star worth 3, and a bonus cookie cycles through tints while
 * growing. Collecting or dropping installs a MovementToDest that flies it toward the cookie
 * indicator, or to the player under the vac effect. On arrival it reports itself once to the
 * player and marks itself for deletion. Its value is 1, 2 for a bonus cookie, or 3 as a star.
 */
package com.dalvatix.eatandrun.game.objects.bonuses;

import com.dalvatix.eatandrun.game.GameProcess;
import com.dalvatix.eatandrun.game.objects.GameCamera;
import com.dalvatix.eatandrun.game.objects.behaviors.movement.MovementToDest;
import com.dalvatix.eatandrun.game.objects.player.Player;
import com.dalvatix.eatandrun.gui.game.CookieIndicator;
import com.dalvatix.eatandrun.resources.GameSound;
import com.dalvatix.eatandrun.resources.TextureInterfaceElements;
import com.dalvatix.eatandrun.resources.Textures;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Cookie extends Bonus
{
	//Constants
	private final static int DEFAULT_VALUE = 1;
	private final static int STAR_VALUE = 3;
	private final static int BONUS_VALUE = 2;
	private final static float CHANCE_TO_GENERATE_BONUS_COOKIE = 0.1f;
	public final static int NUM_OF_COOKIE_TYPES = 4;
	private final static float MAX_ROTATION = 30;
	private final static float DEFAULT_ROTATION_SPEED = 1.5f;
	public final static float SCALE_TO_W_COEF = 0.05f;
	private final static float DROP_POWER = 0.015f;
	
	//Fields
	private float _Rotation = (float) (-MAX_ROTATION + Math.random() * 2 * MAX_ROTATION);
	private float _RotationSpeed = DEFAULT_ROTATION_SPEED;
	private float _Scale = 1.0f;
	/**
	 * Bonus cookies ease from 1.0 toward this scale, applied about the sprite centre.
	 */
	private float BONUS_SCALE = 1.25f;
	private int _Value = DEFAULT_VALUE;
	private boolean _IsBonusStar = false;
	private boolean _IsBonusCookie = false;

	//BONUS COOKIE COLORS
	private final float COLOR_SPEED = 0.015f;
	private float _r = 1f, _g = 1f, _b = 1f;
	/**
	 * Channel currently dimming: 0 red, 1 green, 2 blue.
	 */
	private int _TargetColor = 0;

	//Functions
	public Cookie(float x, float y)
	{
		SetBonusType(BonusType.BONUS_COOKIE);
		InitTexture();
		SetPosition(x, y);
		TryToSetAsBonusCookie();
	}
	
	//Initialization
	private void InitTexture()
	{
		Texture texture = Textures.GetTexture(Textures.TEX_BONUS_COOKIES);
		// Assumes a square sheet of 4 by 4 equal frames.
		int frameWH = texture.getWidth() / NUM_OF_COOKIE_TYPES;
		int col = (int) Math.floor( Math.random() *  NUM_OF_COOKIE_TYPES);
		int row = (int) Math.floor( Math.random() *  NUM_OF_COOKIE_TYPES);

		SetTexture(new TextureRegion(texture, col * frameWH, row * frameWH, frameWH, frameWH) );
		ScaleToWidth(SCALE_TO_W_COEF);
		_IsBonusStar = false;
	}

	private void InitStarTexture()
	{
		SetTexture(TextureInterfaceElements.TexStar);
		ScaleToWidth(SCALE_TO_W_COEF * 1.3f);
	}

	private void SetAsDefaultCookie()
	{
		// Picks a fresh random frame, so a cookie may look different once bonus time ends.
		InitTexture();
		_IsBonusStar = false;		
		// Restores the value the star overrode, keeping 2 for a bonus cookie.
		_Value = _IsBonusCookie ? BONUS_VALUE : DEFAULT_VALUE;
	}

	private void SetAsBonusStar()
	{
		InitStarTexture();
		_IsBonusStar = true;
		_Value = STAR_VALUE;
	}
	
	//Update
	@Override
	public void UpdateNormalState()
	{
		CheckBonusTime();
		UpdateRotation();
		
		if(_IsBonusCookie)
		{
			UpdateColor();
			
			// Closes a tenth of the remaining gap each update: 1.0, 1.025, 1.0475, approaching
			// 1.25 without passing it.
			if(_Scale < BONUS_SCALE)
				_Scale += (BONUS_SCALE - _Scale)/10f;
		}
	}

	private void CheckBonusTime()
	{
		// Converts only when the flag and the current look disagree, so textures aren't reloaded
		// every update.
		if(GameProcess.Get().IsBonusTimeActive() == true && _IsBonusStar == false)
			SetAsBonusStar();
		
		if(GameProcess.Get().IsBonusTimeActive() == false && _IsBonusStar == true)
			SetAsDefaultCookie();
	}
	
	@Override
	protected void UpdateCollectedState()
	{
		MoveToIndicator();	
	}
	
	//Actions
	@Override
	public void Collect()
	{
		// Does not call the base Collect; sound, movement and state are all set here.
		GameSound.PlaySound(_IsBonusStar == true ? GameSound.SoundStar1 : GameSound.SoundCatchCookie, 0.4f);
		SetMovementToDestBehavior();	
		//collected state
		_State = STATE_COLLECTED;
	}
	
	//Draw
	@Override
	public void Draw(SpriteBatch batch)
	{
		if(_IsBonusCookie)
			DrawBonus(batch);
		else
			DrawBase(batch);
	}
	
	private void DrawBase(SpriteBatch batch)
	{
		// World y grows downward, so it is flipped to SpriteBatch's bottom-up axis; the half-size
		// origin rotates and scales about the centre, and the angle is negated to match the
		// flipped axis.
		batch.draw(GetTexture(),
					_x - GameCamera.Get().GetOffsetX(), Gdx.graphics.getHeight() - (_y + _h) - GameCamera.Get().GetOffsetY(),
					_w/2f, _h/2f,
					_w, _h,
					_Scale, _Scale,
					- _Rotation
				);	
	}
	
	private void DrawBonus(SpriteBatch batch)
	{
		// Copied so the restore uses the colour from before tinting; the tint multiplies the batch
		// colour and is undone afterwards so later sprites draw untinted.
		Color oldColor = new Color(batch.getColor());
		batch.setColor(oldColor.r * _r, oldColor.g * _g, oldColor.b * _b, oldColor.a);
		DrawBase(batch);
		batch.setColor(oldColor);
	}
	
	private void UpdateColor()
	{
		// Dims one channel at a time while the other two climb back toward 1, then moves on to the
		// next channel, wrapping from blue back to red.
		switch(_TargetColor)
		{
			case 0: 
					_r -= COLOR_SPEED;
					if(_r <= COLOR_SPEED) _TargetColor++; 
					if(_g < 1.0f) _g += COLOR_SPEED;
					if(_b < 1.0f) _b += COLOR_SPEED;
					break;
						
			case 1:
					_g -= COLOR_SPEED;
					if(_g <= COLOR_SPEED) _TargetColor++;
					if(_r < 1.0f) _r += COLOR_SPEED;
					if(_b < 1.0f) _b += COLOR_SPEED;
					break;
						
			case 2:
					_b -= COLOR_SPEED;
					if(_b <= COLOR_SPEED) _TargetColor = 0;
					if(_g < 1.0f) _g += COLOR_SPEED;
					if(_r < 1.0f) _r += COLOR_SPEED;
		}	
	}

	private void UpdateRotation()
	{
		_Rotation += _RotationSpeed;
		// Speed flips only after a bound is crossed, so the angle can overshoot by up to one step,
		// e.g. to 31.5.
		if(_Rotation > MAX_ROTATION) _RotationSpeed = -DEFAULT_ROTATION_SPEED;
		if(_Rotation < -MAX_ROTATION) _RotationSpeed = DEFAULT_ROTATION_SPEED; 
	}
	
	private void MoveToIndicator()
	{
		// The cast relies on Collect or Drop having installed a MovementToDest before the state
		// became collected.
		if( ((MovementToDest)(GetMovementBehavior())).AtDestination() )
		{	
			CollectEffect();
			//disappearing state
			_State = STATE_TO_DELETE;
		}
		
		// Destination is recomputed every update because the camera keeps moving under the
		// screen-fixed indicator, and the player moves too.
		if(GameProcess.Get().GetPlayer().HasVacEffect())
			SetDestinationToPlayer();
		else
			SetDestinationToCookieIndicator();
	}
	
	private void CollectEffect()
	{
		// Makes CollectCookie run once even if AtDestination stays true on later updates before
		// removal.
		if(_IsCollected == true)
			return;
		else
			_IsCollected = true;

		GameProcess.Get().GetPlayer().CollectCookie(this);
	}
	
	//Other--------------------------
	public void Drop()
	{
		float width = Gdx.graphics.getWidth();	
		float height = Gdx.graphics.getHeight();
		
		// A dropped cookie then follows the same path as a collected one and is credited to the
		// player on arrival unless _IsCollected is already set.
		SetMovementToDestBehavior();
		
		// Random impulse within ±1.5% of the screen size on each axis: at width 800, desX falls in
		// [-12, 12).
		float desX = (float) (- (DROP_POWER * width) + Math.random() * 2 * DROP_POWER * width);
		float desY = (float) (- (DROP_POWER * height) + Math.random() * 2 * DROP_POWER * height);

		((MovementToDest)(GetMovementBehavior())).AddImpulse(desX, desY);
		
		//collected state
		_State = STATE_COLLECTED;
	}
	
	//Bonus cookie------
	private void TryToSetAsBonusCookie()
	{
		// About 10% of new cookies become bonus cookies.
		if(Math.random() < CHANCE_TO_GENERATE_BONUS_COOKIE)
			SetAsBonusCookie();
	}
	
	public void SetAsBonusCookie()
	{
		_IsBonusCookie = true;
		_Value = BONUS_VALUE;
		// Random starting channel, so bonus cookies don't change tint in step.
		_TargetColor = (int) Math.floor(Math.random() * 3);
	}
	
	public boolean IsBonusCookie()
	{
		return _IsBonusCookie;
	}
	
	//Private-----------------------------
	private void SetMovementToDestBehavior()
	{
		MovementToDest behavior = new MovementToDest();
		behavior.SetRelativeToPlayer(false);
		// Replaces any current movement behaviour; the destination is set right after so the new
		// behaviour has a target.
		SetMovementBehavior(behavior);
		
		SetDestinationToCookieIndicator();
	}
	
	private void SetDestinationToCookieIndicator()
	{
		// Centres the cookie on the indicator, turning the indicator's screen position into world
		// coordinates with the camera offsets.
		float x = CookieIndicator.Get().GetX() + CookieIndicator.Get().GetW()/2f - _w/2f + GameCamera.Get().GetOffsetX();
		float y = CookieIndicator.Get().GetY() + CookieIndicator.Get().GetH()/2f - _h/2f - GameCamera.Get().GetOffsetY();
		((MovementToDest)(GetMovementBehavior())).SetDestination(x, y);		
	}
	
	private void SetDestinationToPlayer()
	{
		Player player = GameProcess.Get().GetPlayer();
		
		// Aims the cookie's centre at the player's centre.
		float x = player.GetX() + player.GetW()/2f - _w/2f;
		float y = player.GetY() + player.GetH()/2f - _h/2f;
		
		( (MovementToDest)(GetMovementBehavior()) ).SetDestination(x, y);
	}
	
	//Get
	public int GetValue()
	{
		return _Value;
	}
}
