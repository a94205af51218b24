/*
 * Sets up the unicorn character's animation pack: six animations loaded from sheets named by
 * putting the state into one shared path, plus a display name, a description, scale changes and
 * the level needed to unlock it.
 */
package com.dalvatix.eatandrun.game.objects.player.animations.packs;

import com.dalvatix.eatandrun.game.objects.Animation;

public class UnicornAnimationPack extends PlayerAnimationPack
{
	public UnicornAnimationPack()
	{
		// Replacing % gives characters/unicorn/UnicornRun.png, and each line below builds its own
		// file name the same way.
		_AnimationRun = new Animation("characters/unicorn/Unicorn%.png".replace("%", "Run"), 3, 8, 0.5f);
		_AnimationWalk = new Animation("characters/unicorn/Unicorn%.png".replace("%", "Walk"), 4, 6, 0.5f);
		_AnimationJump = new Animation("characters/unicorn/Unicorn%.png".replace("%", "Jump"), 1, 1, 0f);
		_AnimationRoll = new Animation("characters/unicorn/Unicorn%.png".replace("%", "Roll"), 3, 8, 0.5f);
		_AnimationFly = new Animation("characters/unicorn/Unicorn%.png".replace("%", "Fly"), 3, 8, 0.5f);
		_AnimationSleep = new Animation("characters/unicorn/Unicorn%.png".replace("%", "Sleep"), 3, 8, 0.6f);
		_AnimationSleep.SetCanBeEndedState(true);

		_Name = "Поникот";
		_Description = "My little po... kitty!";

		//Увеличенный масштаб персонажа и анимации ролла
		_ScaleToWidthCoef *= 1.1f;
		_RollScaleCoefMod = 1.1f;
		
		_RequiredLevel = 3;
	}
}
