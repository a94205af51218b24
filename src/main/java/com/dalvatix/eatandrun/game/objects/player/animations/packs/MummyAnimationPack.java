/*
 * Mummy skin: six state animations from characters/mummy paths such as MummyWalk.png, plus its
 * name, description, a width factor of about 0.187 (0.17 times 1.1), a roll factor of 0.6 and a
 * required level of 35.
 */
package com.dalvatix.eatandrun.game.objects.player.animations.packs;

import com.dalvatix.eatandrun.game.objects.Animation;

public class MummyAnimationPack extends PlayerAnimationPack
{

  public MummyAnimationPack()
  {
    super();

    _AnimationRun = new Animation("characters/mummy/Mummy%.png".replace("%", "Run"), 3, 8, 0.5f);
    _AnimationWalk = new Animation("characters/mummy/Mummy%.png".replace("%", "Walk"), 3, 8, 0.5f);
    _AnimationJump = new Animation("characters/mummy/Mummy%.png".replace("%", "Jump"), 1, 1, 0f);
    _AnimationRoll = new Animation("characters/mummy/Mummy%.png".replace("%", "Roll"), 3, 8, 0.5f);
    _AnimationFly = new Animation("characters/mummy/Mummy%.png".replace("%", "Fly"), 3, 8, 0.5f);
    _AnimationSleep = new Animation("characters/mummy/Mummy%.png".replace("%", "Sleep"), 3, 8, 0.6f);
    _AnimationSleep.SetCanBeEndedState(true);

    _Name = "\u041c\u0443\u043c\u0438\u043a\u043e\u0442";
    _Description = "1000 years I dreamed of cookies...";
    _ScaleToWidthCoef *= 1.1f;
    _RollScaleCoefMod = 0.6f;
    _RequiredLevel = 35;
  }
}
