/*
 * Knight skin: six state animations from characters/knight paths such as KnightRoll.png, plus its
 * name, description and a required level of 45.
 */
package com.dalvatix.eatandrun.game.objects.player.animations.packs;

import com.dalvatix.eatandrun.game.objects.Animation;

public class KnightAnimationPack extends PlayerAnimationPack
{

  public KnightAnimationPack()
  {
    super();

    _AnimationRun = new Animation("characters/knight/Knight%.png".replace("%", "Run"), 3, 8, 0.5f);
    _AnimationWalk = new Animation("characters/knight/Knight%.png".replace("%", "Walk"), 3, 8, 0.5f);
    _AnimationJump = new Animation("characters/knight/Knight%.png".replace("%", "Jump"), 1, 1, 0f);
    _AnimationRoll = new Animation("characters/knight/Knight%.png".replace("%", "Roll"), 3, 8, 0.5f);
    _AnimationFly = new Animation("characters/knight/Knight%.png".replace("%", "Fly"), 3, 8, 0.5f);
    _AnimationSleep = new Animation("characters/knight/Knight%.png".replace("%", "Sleep"), 3, 8, 0.6f);
    _AnimationSleep.SetCanBeEndedState(true);

    _Name = "\u041a\u043e\u0442-\u0420\u044b\u0446\u0430\u0440\u044c";
    _Description = "Tell me, please, where is the princess?";
    // Width factor, roll factor and roll speed are not set, so they keep the base defaults of
    // 0.17, 1.0 and 1.0.
    _RequiredLevel = 45;
  }
}
