/*
 * Stationary animated enemy that is scaled to a share of screen width and stands on the given
 * terrain without moving.
 */
package com.dalvatix.eatandrun.game.objects.enemys;

import com.dalvatix.eatandrun.game.objects.Animation;
import com.dalvatix.eatandrun.game.objects.behaviors.movement.MovementStay;
import com.dalvatix.eatandrun.game.objects.terrain.Terrain;
import com.dalvatix.eatandrun.resources.Textures;

public class Flower extends Enemy
{
	private static final float SCALE_TO_W_COEF = 0.15f;

	public Flower(Terrain onTerrain)
	{
		Animation anim = new Animation(Textures.TEX_ENEMY_FLOWER, 5, 3, 0.5f);
		SetAnimation(anim);

		ScaleToWidth(SCALE_TO_W_COEF);
		SetMovementBehavior(new MovementStay());
		// Follows ScaleToWidth because the height is needed to rest the bottom edge on the terrain
		// top. The left edge starts at the terrain's midpoint.
		SetPosition(onTerrain.GetX() + onTerrain.GetW()/2f, onTerrain.GetY() - GetH());
	}
}
