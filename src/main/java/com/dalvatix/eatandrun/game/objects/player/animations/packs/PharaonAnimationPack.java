/*
 * Pharaon skin: six state animations from characters/pharaon paths such as PharaonSleep.png, plus
 * its name, description, a width factor of about 0.187, a roll factor of 0.6 and a required level
 * of 50.
 */
package com.dalvatix.eatandrun.game.objects.player.animations.packs;

import com.dalvatix.eatandrun.game.objects.Animation;

public class PharaonAnimationPack extends PlayerAnimationPack
{

  public PharaonAnimationPack()
  {
    super();

    _AnimationRun = new Animation("characters/pharaon/Pharaon%.png".replace("%", "Run"), 3, 8, 0.5f);
    _AnimationWalk = new Animation("characters/pharaon/Pharaon%.png".replace("%", "Walk"), 3, 8, 0.5f);
    _AnimationJump = new Animation("characters/pharaon/Pharaon%.png".replace("%", "Jump"), 1, 1, 0f);
    _AnimationRoll = new Animation("characters/pharaon/Pharaon%.png".replace("%", "Roll"), 3, 8, 0.5f);
    _AnimationFly = new Animation("characters/pharaon/Pharaon%.png".replace("%", "Fly"), 3, 8, 0.5f);
    _AnimationSleep = new Animation("characters/pharaon/Pharaon%.png".replace("%", "Sleep"), 3, 8, 0.5f);
    _AnimationSleep.SetCanBeEndedState(true);

    _Name = "\u0424\u0430\u0440\u0430\u043a\u043e\u0442";
    _Description = "I'll build a pyramid. Of course of the cookies!";
    _ScaleToWidthCoef *= 1.1f;
    _RollScaleCoefMod = 0.6f;
    // 50 is the highest level requirement among the packs shown, above the knight's 45.
    _RequiredLevel = 50;
  }

}
