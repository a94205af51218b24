/*
 * Blue firecat skin: six state animations from characters/firecatblue paths such as
 * FirecatblueRun.png, using the same Animation arguments and size factors as the firecat pack. It
 * needs level 30, which is lower than the firecat's 40, and it has its own name and description.
 */
package com.dalvatix.eatandrun.game.objects.player.animations.packs;

import com.dalvatix.eatandrun.game.objects.Animation;

public class FirecatBlueAnimationPack extends PlayerAnimationPack
{

  public FirecatBlueAnimationPack()
  {
    super();

    _AnimationRun = new Animation("characters/firecatblue/Firecatblue%.png".replace("%", "Run"), 3, 8, 0.5f);
    _AnimationWalk = new Animation("characters/firecatblue/Firecatblue%.png".replace("%", "Walk"), 3, 8, 0.5f);
    // Like the firecat pack, the jump passes 3 and 8 with a 0 last argument.
    _AnimationJump = new Animation("characters/firecatblue/Firecatblue%.png".replace("%", "Jump"), 3, 8, 0f);
    _AnimationRoll = new Animation("characters/firecatblue/Firecatblue%.png".replace("%", "Roll"), 3, 8, 0.5f);
    _AnimationFly = new Animation("characters/firecatblue/Firecatblue%.png".replace("%", "Fly"), 3, 8, 0.5f);
    _AnimationSleep = new Animation("characters/firecatblue/Firecatblue%.png".replace("%", "Sleep"), 3, 8, 0.6f);
    _AnimationSleep.SetCanBeEndedState(true);

    _Name = "\u0417\u0430\u0447\u0430\u0440\u043e\u0432\u0430\u043d\u043d\u044b\u0439 \u041e\u0433\u043d\u0435\u043a\u043e\u0442";
    _Description = "The fire of my heart gives me strength!";
    // Gives about 0.187, matching the firecat pack.
    _ScaleToWidthCoef *= 1.1f;
    _RollScaleCoefMod = 0.95f;
    _RequiredLevel = 30;
  }

}
