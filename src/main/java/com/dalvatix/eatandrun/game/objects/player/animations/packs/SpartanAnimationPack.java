/*
 * Spartan skin: six state animations from characters/spartan paths such as SpartanRun.png, plus
 * its name, description, a width factor of about 0.187, a roll factor of 1.05 and a required level
 * of 20.
 */
package com.dalvatix.eatandrun.game.objects.player.animations.packs;

import com.dalvatix.eatandrun.game.objects.Animation;

public class SpartanAnimationPack extends PlayerAnimationPack
{

  public SpartanAnimationPack()
  {
    super();

    _AnimationRun = new Animation("characters/spartan/Spartan%.png".replace("%", "Run"), 3, 8, 0.5f);
    _AnimationWalk = new Animation("characters/spartan/Spartan%.png".replace("%", "Walk"), 3, 8, 0.5f);
    _AnimationJump = new Animation("characters/spartan/Spartan%.png".replace("%", "Jump"), 1, 1, 0f);
    _AnimationRoll = new Animation("characters/spartan/Spartan%.png".replace("%", "Roll"), 3, 8, 0.5f);
    _AnimationFly = new Animation("characters/spartan/Spartan%.png".replace("%", "Fly"), 3, 8, 0.5f);
    _AnimationSleep = new Animation("characters/spartan/Spartan%.png".replace("%", "Sleep"), 3, 8, 0.6f);
    _AnimationSleep.SetCanBeEndedState(true);

    _Name = "\u0421\u043f\u0430\u0440\u0442\u0430\u043a\u043e\u0442";
    _Description = "This is spartaaaameow!";
    _ScaleToWidthCoef *= 1.1f;
    // Only Loki's 1.1 is larger among the roll factors shown.
    _RollScaleCoefMod = 1.05f;
    _RequiredLevel = 20;
  }

}
