/*
 * Firecat skin: six state animations from characters/firecat paths such as FirecatSleep.png, plus
 * its name, description, a larger width factor, a roll factor of 0.95 and a required level of 40.
 */
package com.dalvatix.eatandrun.game.objects.player.animations.packs;

import com.dalvatix.eatandrun.game.objects.Animation;

public class FirecatAnimationPack extends PlayerAnimationPack
{

  public FirecatAnimationPack()
  {
    super();

    _AnimationRun = new Animation("characters/firecat/Firecat%.png".replace("%", "Run"), 3, 8, 0.5f);
    _AnimationWalk = new Animation("characters/firecat/Firecat%.png".replace("%", "Walk"), 3, 8, 0.5f);
    // The jump passes 3 and 8 like the other states, while still using the 0 last argument that
    // every pack's jump uses.
    _AnimationJump = new Animation("characters/firecat/Firecat%.png".replace("%", "Jump"), 3, 8, 0f);
    _AnimationRoll = new Animation("characters/firecat/Firecat%.png".replace("%", "Roll"), 3, 8, 0.5f);
    _AnimationFly = new Animation("characters/firecat/Firecat%.png".replace("%", "Fly"), 3, 8, 0.5f);
    _AnimationSleep = new Animation("characters/firecat/Firecat%.png".replace("%", "Sleep"), 3, 8, 0.6f);
    _AnimationSleep.SetCanBeEndedState(true);

    _Name = "\u041e\u0433\u043d\u0435\u043a\u043e\u0442";
    _Description = "Fun to play with fire ... sometimes!";
    // 0.17 times 1.1 gives a width factor of about 0.187.
    _ScaleToWidthCoef *= 1.1f;
    _RollScaleCoefMod = 0.95f;
    _RequiredLevel = 40;
  }

}
