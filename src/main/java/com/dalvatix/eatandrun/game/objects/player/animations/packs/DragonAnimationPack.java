/*
 * Dragon skin: six state animations built from characters/dragon paths, e.g. DragonFly.png, plus
 * its name, description, a roll factor of 0.6 and a required level of 25.
 */
package com.dalvatix.eatandrun.game.objects.player.animations.packs;

import com.dalvatix.eatandrun.game.objects.Animation;

public class DragonAnimationPack extends PlayerAnimationPack
{

  public DragonAnimationPack()
  {
    super();

    _AnimationRun = new Animation("characters/dragon/Dragon%.png".replace("%", "Run"), 3, 8, 0.5f);
    _AnimationWalk = new Animation("characters/dragon/Dragon%.png".replace("%", "Walk"), 3, 8, 0.5f);
    _AnimationJump = new Animation("characters/dragon/Dragon%.png".replace("%", "Jump"), 1, 1, 0f);
    _AnimationRoll = new Animation("characters/dragon/Dragon%.png".replace("%", "Roll"), 4, 6, 0.5f);
    _AnimationFly = new Animation("characters/dragon/Dragon%.png".replace("%", "Fly"), 3, 8, 0.5f);
    _AnimationSleep = new Animation("characters/dragon/Dragon%.png".replace("%", "Sleep"), 3, 8, 0.6f);
    _AnimationSleep.SetCanBeEndedState(true);

    _Name = "\u0414\u0440\u0430\u043a\u043e\u0442";
    _Description = "Mmewarrrgh!";
    // Multiplying by 1 leaves the width factor at the base default of 0.17, so the dragon gets the
    // same factor as the cat.
    _ScaleToWidthCoef *= 1;
    _RollScaleCoefMod = 0.6f;
    _RequiredLevel = 25;
  }

}
