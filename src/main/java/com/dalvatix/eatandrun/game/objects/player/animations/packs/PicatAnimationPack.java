/*
 * Picat skin: six state animations from characters/picat paths such as PicatRoll.png, plus its
 * name, description, a width factor of about 0.187, a roll factor of 0.6 and a required level of
 * 7.
 */
package com.dalvatix.eatandrun.game.objects.player.animations.packs;

import com.dalvatix.eatandrun.game.objects.Animation;

public class PicatAnimationPack extends PlayerAnimationPack
{

  public PicatAnimationPack()
  {
    super();

    _AnimationRun = new Animation("characters/picat/Picat%.png".replace("%", "Run"), 3, 8, 0.5f);
    _AnimationWalk = new Animation("characters/picat/Picat%.png".replace("%", "Walk"), 3, 8, 0.5f);
    _AnimationJump = new Animation("characters/picat/Picat%.png".replace("%", "Jump"), 1, 1, 0f);
    _AnimationRoll = new Animation("characters/picat/Picat%.png".replace("%", "Roll"), 6, 4, 0.3f);
    _AnimationFly = new Animation("characters/picat/Picat%.png".replace("%", "Fly"), 3, 8, 0.5f);
    _AnimationSleep = new Animation("characters/picat/Picat%.png".replace("%", "Sleep"), 3, 8, 0.6f);
    _AnimationSleep.SetCanBeEndedState(true);

    _Name = "\u041f\u0438\u043a\u0430\u043a\u043e\u0442";
    _Description = "Pika-pika-MEOW!";
    _ScaleToWidthCoef *= 1.1f;
    _RollScaleCoefMod = 0.6f;
    _RequiredLevel = 7;
    // The only pack shown that sets the roll animation speed modifier; it replaces the default of
    // 1.0 with 0.6.
    _RollAnimationSpeedMod = 0.6f;
  }
}
