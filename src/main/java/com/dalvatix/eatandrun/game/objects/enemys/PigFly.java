/*
 * Flying variant of Pig. It uses the Pig constructor to place itself on the terrain, then lifts
 * itself 15% to 35% of the screen height above that spot. It then swaps in its own animation, size
 * and MovementFlyingPig behavior. UpdateLogic is emptied, so Pig's direction-based sprite flipping
 * never runs against the unused walking movement.
 */
package com.dalvatix.eatandrun.game.objects.enemys;

import com.dalvatix.eatandrun.game.objects.Animation;
import com.dalvatix.eatandrun.game.objects.behaviors.movement.MovementFlyingPig;
import com.dalvatix.eatandrun.game.objects.terrain.Terrain;
import com.dalvatix.eatandrun.resources.Textures;
import com.badlogic.gdx.Gdx;

public class PigFly extends Pig
{
	public static final float SCALE_TO_W_COEF = 0.11f;

	private final float MIN_Y_COEF_FROM_GROUND = 0.15f;
	private final float MAX_Y_COEF_FROM_GROUND = 0.35f;

	//============================================================================================
	public PigFly(Terrain onTerrain)
	{
		super(onTerrain);

		// Example: height 1000, ground y 600 and a random value of 0.5 give 600 - (150 + 0.5 *
		// 1000 * 0.2) = 350.
		float baseY = (float)(GetY() - (MIN_Y_COEF_FROM_GROUND * Gdx.graphics.getHeight() + Math.random() * Gdx.graphics.getHeight() * (MAX_Y_COEF_FROM_GROUND - MIN_Y_COEF_FROM_GROUND)));
		SetY(baseY);

		Animation anim = new Animation(Textures.TEX_ENEMY_PIG_FLY, 4, 4, 0.5f);
		SetAnimation(anim);

		// Rescales after the animation swap, so the size follows the new texture.
		ScaleToWidth(0.1375f);
		SetMovementBehavior(new MovementFlyingPig());
	}
	//============================================================================================
	@Override
	protected void UpdateLogic() {}
	//============================================================================================
	public void IncreaseMoveSpeed() {((MovementFlyingPig)GetMovementBehavior()).IncreaseMoveSpeed();}
	//============================================================================================
}
