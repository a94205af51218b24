/*
 * Nyancat skin: six state animations from characters/nyancat paths such as NyancatFly.png, plus
 * its name, description, a roll factor of 0.8 and a required level of 10.
 */
package com.dalvatix.eatandrun.game.objects.player.animations.packs;

import com.dalvatix.eatandrun.game.objects.Animation;

public class NyancatAnimationPack extends PlayerAnimationPack
{

  public NyancatAnimationPack()
  {
    super();

    _AnimationRun = new Animation("characters/nyancat/Nyancat%.png".replace("%", "Run"), 3, 8, 0.5f);
    // Walk and roll pass 4 and 6 to Animation, while run, fly and sleep pass 3 and 8, so the
    // arguments differ between states within this pack.
    _AnimationWalk = new Animation("characters/nyancat/Nyancat%.png".replace("%", "Walk"), 4, 6, 0.5f);
    _AnimationJump = new Animation("characters/nyancat/Nyancat%.png".replace("%", "Jump"), 1, 1, 0f);
    _AnimationRoll = new Animation("characters/nyancat/Nyancat%.png".replace("%", "Roll"), 4, 6, 0.5f);
    _AnimationFly = new Animation("characters/nyancat/Nyancat%.png".replace("%", "Fly"), 3, 8, 0.5f);
    _AnimationSleep = new Animation("characters/nyancat/Nyancat%.png".replace("%", "Sleep"), 3, 8, 0.6f);
    _AnimationSleep.SetCanBeEndedState(true);

    _Name = "\u041a\u0430\u0442\u043d\u044f\u043d";
    _Description = "Cookies and rainbow - the key of happiness!";
    // Multiplying by 1 keeps the default width factor of 0.17.
    _ScaleToWidthCoef *= 1;
    _RollScaleCoefMod = 0.8f;
    _RequiredLevel = 10;
  }

}
