/*
 * Stationary enemy on a terrain that trims frames from its animation before using it. It sizes
 * itself to a share of screen width and rests its bottom edge on the terrain's top, starting at
 * the terrain's midpoint.
 */
package com.dalvatix.eatandrun.game.objects.enemys;

import com.dalvatix.eatandrun.game.objects.Animation;
import com.dalvatix.eatandrun.game.objects.behaviors.movement.MovementStay;
import com.dalvatix.eatandrun.game.objects.terrain.Terrain;
import com.dalvatix.eatandrun.resources.Textures;

public class Shroom extends Enemy
{
	public static final float SCALE_TO_W_COEF = 0.115f;

	private Terrain _Terrain;

	public Shroom(Terrain onTerrain)
	{
		_Terrain = onTerrain;

		Animation anim = new Animation(Textures.TEX_ENEMY_SHROOM, 8, 3, 0.5f);
		anim.RemoveFrames(20, 4);
		SetAnimation(anim);

		ScaleToWidth(SCALE_TO_W_COEF);
		SetMovementBehavior(new MovementStay());
		// Placed after scaling so GetH reflects the final size.
		SetPosition( _Terrain.GetX() + _Terrain.GetW()/2f, _Terrain.GetY() - GetH());
	}
}
