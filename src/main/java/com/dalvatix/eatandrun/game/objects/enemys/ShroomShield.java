/*
 * Shroom variant that is flagged immune to roll. It replaces the inherited animation and rescales
 * so its size matches the new texture.
 */
package com.dalvatix.eatandrun.game.objects.enemys;

import com.dalvatix.eatandrun.game.objects.Animation;
import com.dalvatix.eatandrun.game.objects.terrain.Terrain;
import com.dalvatix.eatandrun.resources.Textures;

public class ShroomShield extends Shroom
{
	public ShroomShield(Terrain onTerrain)
	{
		super(onTerrain);

		// Read through IsImmuneToRoll by code outside the enemy classes.
		SetImmuneToRoll(true);

		Animation anim = new Animation(Textures.TEX_ENEMY_BRONE_SHROOM, 7, 3, 0.5f);
		SetAnimation(anim);
		anim.RemoveFrames(20, 1);

		ScaleToWidth(SCALE_TO_W_COEF);
	}
}
