/*
 * Defines the shared life cycle of every enemy: each Update runs the current movement behavior
 * first, then acts on a three-value state. In the normal state it advances the animation, marks
 * itself for deletion when off screen, tests its hitbox against the player and runs the subclass
 * hook UpdateLogic. Damage swaps in MovementEnemyFall and switches to the dying state, which flips
 * the sprite upside down once and ends in deletion when the enemy falls below the visible area.
 * Subclasses must call SetAnimation in their constructor, because Update, Draw and OnResume all
 * dereference the animation, which starts as null.
 */
package com.dalvatix.eatandrun.game.objects.enemys;

import com.dalvatix.eatandrun.Tools;
import com.dalvatix.eatandrun.base_objects.MovingObject;
import com.dalvatix.eatandrun.game.GameProcess;
import com.dalvatix.eatandrun.game.objects.Animation;
import com.dalvatix.eatandrun.game.objects.GameCamera;
import com.dalvatix.eatandrun.game.objects.behaviors.movement.MovementEnemyFall;
import com.dalvatix.eatandrun.game.objects.player.Player;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public abstract class Enemy extends MovingObject
{
	/**
	 * EnemyFactory fills its type list with 0 to NUM_OF_ENEMYS - 1 and maps each value to a class,
	 * so this count has to match the factory's type constants.
	 */
	public static final int NUM_OF_ENEMYS = 5;

	protected static final int STATE_NORMAL = 0;
	protected static final int STATE_DYING = 1;
	protected static final int STATE_TO_DELETE = 2;

	//============================================================================================
	private Animation _CurrentAnimation = null;
	/**
	 * Moves only forward in the base class: Damage sets dying, and UpdateDyingState sets
	 * to-delete.
	 */
	private int _State = STATE_NORMAL;
	private boolean _ImmuneToRoll = false;
	private boolean _IsInWater = false;
	/**
	 * Ensures the upside-down flip of a dying enemy is applied only once.
	 */
	private boolean _FlippedY = false;

	//============================================================================================
	@Override
	public void Update()
	{
		// Runs in every state, so a dying enemy keeps moving under the MovementEnemyFall behavior
		// set by Damage.
		UpdateMovement();

		switch (_State)
		{
			case STATE_NORMAL:
			{
				_CurrentAnimation.Update();

				// Marking for deletion does not return early, so collision and subclass logic
				// still run this frame.
				if(IsOutOfScreen()) SetToDelete(true);

				UpdateCollision();
				UpdateLogic();
			} break;
			case STATE_DYING: UpdateDyingState(); break;
			case STATE_TO_DELETE: SetToDelete(true); break;
		}
	}
	//============================================================================================
	private void UpdateCollision()
	{
		Player player = GameProcess.Get().GetPlayer();

		// The enemy hitbox keeps the middle 70% of its width, trimming 15% from each side, and its
		// full height.
		float thisX = GetX() + GetW()*0.15f;
		float thisY = GetY();
		float thisW = GetW()*0.7f;
		float thisH = GetH();

		// The player box spans from 40% to 80% of the player's width and covers the lower 80% of
		// its height, shifted by GetMoveX. Example: X 0, W 100, GetMoveX 5 gives x from 45 to 85.
		float playerX = player.GetX() + player.GetW()*0.4f + player.GetMoveX();
		float playerY = player.GetY() + player.GetH()*0.2f;
		float playerW = player.GetW()*0.4f;
		float playerH = player.GetH()*0.8f;

		if (Tools.RectsOverlap(thisX, thisY, thisW, thisH, playerX, playerY + player.GetMoveY(), playerW, playerH))
			player.CollideWithEnemy(this);
	}
	//============================================================================================
	public void Damage()
	{
		// After this only UpdateDyingState runs, so a damaged enemy no longer collides with the
		// player or runs UpdateLogic.
		SetMovementBehavior(new MovementEnemyFall());
		_State = STATE_DYING;
	}
	//============================================================================================
	protected void UpdateLogic(){}
	//============================================================================================
	protected void SetAnimation(Animation anim) {_CurrentAnimation = anim; SetTexture(_CurrentAnimation.GetCurrentFrame()); }
	protected Animation GetAnimation() { return _CurrentAnimation; }
	//============================================================================================
	protected void SetState(int state) {_State = state; }
	protected int GetState() { return _State;}
	//============================================================================================
	protected void SetImmuneToRoll(boolean state) {_ImmuneToRoll = state;}
	public boolean IsImmuneToRoll() {return _ImmuneToRoll; }
	//============================================================================================
	public void SetInWaterState(boolean state) {_IsInWater = state;}
	public boolean IsInWater() {return _IsInWater;}
	//============================================================================================
	private void UpdateDyingState()
	{
		// Skipped for enemies in water. The flip happens only once the fall speed turns positive.
		if(GetMovementBehavior() instanceof MovementEnemyFall && !_IsInWater && !_FlippedY)
			if(((MovementEnemyFall) GetMovementBehavior()).GetFallSpeed() > 0)
			{
				_CurrentAnimation.SetFlip(false, true);
				_FlippedY = true;
			}

		// World y grows downward (Draw converts it), so this marks the enemy for deletion once it
		// is past the screen height adjusted by the camera offset. Deletion itself happens on the
		// next Update.
		if(_y > Gdx.graphics.getHeight() - GameCamera.Get().GetOffsetY()) _State = STATE_TO_DELETE;
	}
	//============================================================================================
	@Override
	public void Draw(SpriteBatch batch)
	{
		// libGDX draws from the bottom left, so y becomes height - (y + h) - offset. Example:
		// height 800, y 100, h 50, offset 0 gives 650.
		batch.draw(_CurrentAnimation.GetCurrentFrame(), _x - GameCamera.Get().GetOffsetX(), Gdx.graphics.getHeight() - (_y + _h) - GameCamera.Get().GetOffsetY(), _w, _h);
	}
	//============================================================================================
	@Override
	public void OnResume()
	{
		_CurrentAnimation.OnResume();
	}
	//============================================================================================
}
