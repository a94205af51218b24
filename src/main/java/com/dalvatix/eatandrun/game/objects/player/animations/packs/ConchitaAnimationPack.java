/*
 * Conchita skin: loads six state animations from characters/conchita, where each path swaps the %
 * for the state name, such as ConchitaWalk.png. It sets the name, description, a roll factor of
 * 0.7 and a required level of 5.
 */
package com.dalvatix.eatandrun.game.objects.player.animations.packs;

import com.dalvatix.eatandrun.game.objects.Animation;

public class ConchitaAnimationPack extends PlayerAnimationPack
{

  public ConchitaAnimationPack()
  {
    super();

    // Run, walk, fly and sleep pass 4 and 6 to Animation here, where most other packs pass 3 and
    // 8.
    _AnimationRun = new Animation("characters/conchita/Conchita%.png".replace("%", "Run"), 4, 6, 0.5f);
    _AnimationWalk = new Animation("characters/conchita/Conchita%.png".replace("%", "Walk"), 4, 6, 0.5f);
    _AnimationJump = new Animation("characters/conchita/Conchita%.png".replace("%", "Jump"), 1, 1, 0f);
    _AnimationRoll = new Animation("characters/conchita/Conchita%.png".replace("%", "Roll"), 6, 4, 0.3f);
    _AnimationFly = new Animation("characters/conchita/Conchita%.png".replace("%", "Fly"), 4, 6, 0.5f);
    _AnimationSleep = new Animation("characters/conchita/Conchita%.png".replace("%", "Sleep"), 4, 6, 0.5f);
    _AnimationSleep.SetCanBeEndedState(true);

    _Name = "\u041a\u043e\u0442\u0447\u0438\u0442\u0430";
    _Description = "Catchita - Winner of Catovision!";
    _RollScaleCoefMod = 0.7f;
    _RequiredLevel = 5;
  }
}
