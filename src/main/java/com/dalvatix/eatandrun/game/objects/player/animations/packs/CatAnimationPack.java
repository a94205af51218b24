/*
 * Cat skin: builds six state animations from characters/cat, where each path swaps the % for the
 * state name, e.g. CatRun.png. It also sets the name, description and roll factor, and requires
 * level 1. The factory returns this pack for unknown ids too.
 */
package com.dalvatix.eatandrun.game.objects.player.animations.packs;

import com.dalvatix.eatandrun.game.objects.Animation;

public class CatAnimationPack extends PlayerAnimationPack
{

  public CatAnimationPack()
  {
    super();

    _AnimationRun = new Animation("characters/cat/Cat%.png".replace("%", "Run"), 3, 8, 0.5f);
    _AnimationWalk = new Animation("characters/cat/Cat%.png".replace("%", "Walk"), 3, 8, 0.5f);
    _AnimationJump = new Animation("characters/cat/Cat%.png".replace("%", "Jump"), 1, 1, 0f);
    _AnimationRoll = new Animation("characters/cat/Cat%.png".replace("%", "Roll"), 6, 4, 0.2f);
    _AnimationFly = new Animation("characters/cat/Cat%.png".replace("%", "Fly"), 3, 8, 0.5f);
    _AnimationSleep = new Animation("characters/cat/Cat%.png".replace("%", "Sleep"), 3, 8, 0.4f);
    _AnimationSleep.SetCanBeEndedState(true);

    _Name = "\u041a\u043e\u0442\u0438\u043a";
    _Description = "I'm not fat, I'm fluffy!";
    // Replaces the base default of 1.0.
    _RollScaleCoefMod = 0.55f;
    _RequiredLevel = 1;
  }
}
