/*
 * Walking enemy placed at the middle of a terrain, using MovementWalking on that terrain. It
 * mirrors its sprite whenever the walking direction changes. When damaged it falls like any enemy
 * and also spawns a random number of Cookie bonuses at its position into the game's bonus list.
 * PigFly reuses this constructor for placement.
 */
package com.dalvatix.eatandrun.game.objects.enemys;

import com.dalvatix.eatandrun.game.GameProcess;
import com.dalvatix.eatandrun.game.objects.Animation;
import com.dalvatix.eatandrun.game.objects.behaviors.movement.MovementDirection;
import com.dalvatix.eatandrun.game.objects.behaviors.movement.MovementWalking;
import com.dalvatix.eatandrun.game.objects.bonuses.Cookie;
import com.dalvatix.eatandrun.game.objects.terrain.Terrain;
import com.dalvatix.eatandrun.resources.Textures;

//=================================================================================================
//=================================================================================================
public class Pig extends Enemy
{
	public static final float SCALE_TO_W_COEF = 0.11f;

	private final int MIN_DROP_COOKIES_NUM = 5;
	private final int MAX_DROP_COOKIES_NUM = 15;

	private MovementWalking _Movement;
	private int _NumDropCookies;
	/**
	 * Direction the sprite currently faces, compared each frame so the flip is set only when the
	 * direction changes.
	 */
	protected int _AnimDirection;

	//============================================================================================
	public Pig(Terrain onTerrain)
	{
		Animation anim = new Animation(Textures.TEX_ENEMY_PIG, 8, 2, 0.5f);
		SetAnimation(anim);
		// The sprite faces left by default
		_AnimDirection = MovementDirection.LEFT;


		ScaleToWidth(SCALE_TO_W_COEF);

		_Movement = new MovementWalking(onTerrain);
		SetMovementBehavior(_Movement);

		SetPosition(onTerrain.GetX() + onTerrain.GetW()/2f, onTerrain.GetY() - GetH());

		// Yields 5 to 14, because floor(random * 10) is at most 9.
		_NumDropCookies = MIN_DROP_COOKIES_NUM + (int)Math.floor(Math.random() * (MAX_DROP_COOKIES_NUM - MIN_DROP_COOKIES_NUM));
	}
	//============================================================================================
	@Override
	protected void UpdateLogic()
	{
		if(_Movement.GetDirection() != _AnimDirection)
		{
			this._AnimDirection = _Movement.GetDirection();
			// The source art faces left, so left means no flip and any other direction mirrors
			// horizontally.
			if(_AnimDirection == MovementDirection.LEFT) GetAnimation().SetFlip(false, false);
			else GetAnimation().SetFlip(true, false);
		}
	}
	//============================================================================================
	@Override
	public void Damage()
	{
		// super.Damage runs first and switches to the dying state. The cookies then appear at the
		// pig's position at the moment it is hit.
		super.Damage();

		DropCookies();
	}
	//============================================================================================
	public void IncreaseCookiesDropNum() {_NumDropCookies = _NumDropCookies * 2;}
	//============================================================================================
	private void DropCookies()
	{
		for (int i = 0; i< _NumDropCookies; i++)
		{
			// Each cookie starts at the pig's top-left coordinates and is put into its drop
			// motion. It is then handed to GameProcess's bonus list to be updated from there.
			Cookie cookie = new Cookie(_x, _y);
			cookie.Drop();
			GameProcess.Get().GetBonusList().add(cookie);
		}
	}
	//============================================================================================
}
//=================================================================================================
