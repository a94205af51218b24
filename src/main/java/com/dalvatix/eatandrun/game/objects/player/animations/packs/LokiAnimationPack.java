/*
 * Loki skin: six state animations from characters/loki paths such as LokiJump.png, plus its name,
 * description, a width factor scaled by 1.1 and a required level of 15.
 */
package com.dalvatix.eatandrun.game.objects.player.animations.packs;

import com.dalvatix.eatandrun.game.objects.Animation;

public class LokiAnimationPack extends PlayerAnimationPack
{

  public LokiAnimationPack()
  {
    super();

    _AnimationRun = new Animation("characters/loki/Loki%.png".replace("%", "Run"), 3, 8, 0.5f);
    _AnimationWalk = new Animation("characters/loki/Loki%.png".replace("%", "Walk"), 3, 8, 0.5f);
    _AnimationJump = new Animation("characters/loki/Loki%.png".replace("%", "Jump"), 1, 1, 0f);
    _AnimationRoll = new Animation("characters/loki/Loki%.png".replace("%", "Roll"), 3, 8, 0.5f);
    _AnimationFly = new Animation("characters/loki/Loki%.png".replace("%", "Fly"), 3, 8, 0.5f);
    _AnimationSleep = new Animation("characters/loki/Loki%.png".replace("%", "Sleep"), 3, 8, 0.6f);
    _AnimationSleep.SetCanBeEndedState(true);

    _Name = "\u041b\u043e\u043a\u043e\u0442";
    _Description = "The world wants to bring me the all cookies!";
    _ScaleToWidthCoef *= 1.1f;
    // At 1.1, this is the largest roll factor among the packs shown; the next largest is the
    // spartan's 1.05.
    _RollScaleCoefMod = 1.1f;
    _RequiredLevel = 15;
  }
}
