/*
 * Maps an integer skin id to a freshly built PlayerAnimationPack subclass, so callers reach one
 * character skin's sprites and tuning values through the base type. The ids are the constants in
 * AnimationPackSettings. Every call constructs a new pack, and with it new Animation objects,
 * instead of handing back a shared instance.
 */
package com.dalvatix.eatandrun.game.objects.player.animations;

import com.dalvatix.eatandrun.game.objects.player.animations.packs.CatAnimationPack;
import com.dalvatix.eatandrun.game.objects.player.animations.packs.ConchitaAnimationPack;
import com.dalvatix.eatandrun.game.objects.player.animations.packs.DragonAnimationPack;
import com.dalvatix.eatandrun.game.objects.player.animations.packs.FirecatAnimationPack;
import com.dalvatix.eatandrun.game.objects.player.animations.packs.FirecatBlueAnimationPack;
import com.dalvatix.eatandrun.game.objects.player.animations.packs.KnightAnimationPack;
import com.dalvatix.eatandrun.game.objects.player.animations.packs.LokiAnimationPack;
import com.dalvatix.eatandrun.game.objects.player.animations.packs.MummyAnimationPack;
import com.dalvatix.eatandrun.game.objects.player.animations.packs.NyancatAnimationPack;
import com.dalvatix.eatandrun.game.objects.player.animations.packs.PharaonAnimationPack;
import com.dalvatix.eatandrun.game.objects.player.animations.packs.PicatAnimationPack;
import com.dalvatix.eatandrun.game.objects.player.animations.packs.PlayerAnimationPack;
import com.dalvatix.eatandrun.game.objects.player.animations.packs.SpartanAnimationPack;
import com.dalvatix.eatandrun.game.objects.player.animations.packs.UnicornAnimationPack;
import com.dalvatix.eatandrun.logic.animations.AnimationPackSettings;

public class AnimationPackFactory
{  
  /**
   * Each case label must be a compile-time constant, so the AnimationPackSettings values used here
   * have to stay constant ints, and two equal values would stop this switch from compiling. The
   * order of the cases carries no meaning, because the switch matches by value.
   */
  public static PlayerAnimationPack GetAnimationPack(int id)
  {
    switch (id)
    {
    case AnimationPackSettings.ANIMATION_PACK_CAT:
      return new CatAnimationPack();
    case AnimationPackSettings.ANIMATION_PACK_UNICORN:
      return new UnicornAnimationPack();
    case AnimationPackSettings.ANIMATION_PACK_CONCHITA:
      return new ConchitaAnimationPack();
    case AnimationPackSettings.ANIMATION_PACK_PICAT:
      return new PicatAnimationPack();
    case AnimationPackSettings.ANIMATION_PACK_NYANCAT:
      return new NyancatAnimationPack();
    case AnimationPackSettings.ANIMATION_PACK_LOKI:
      return new LokiAnimationPack();
    case AnimationPackSettings.ANIMATION_PACK_SPARTAN:
      return new SpartanAnimationPack();
    case AnimationPackSettings.ANIMATION_PACK_DRAGON:
      return new DragonAnimationPack();
    case AnimationPackSettings.ANIMATION_PACK_FIRECAT_BLUE:
      return new FirecatBlueAnimationPack();
    case AnimationPackSettings.ANIMATION_PACK_MUMMY:
      return new MummyAnimationPack();
    case AnimationPackSettings.ANIMATION_PACK_FIRECAT:
      return new FirecatAnimationPack();
    case AnimationPackSettings.ANIMATION_PACK_KNIGHT:
      return new KnightAnimationPack();
    case AnimationPackSettings.ANIMATION_PACK_PHARAON:
      return new PharaonAnimationPack();
    // Any id without a case, for example a negative number, falls back to the cat pack, so this
    // method never returns null. The cat pack is also what ANIMATION_PACK_CAT returns.
    default:
      return new CatAnimationPack();
    }
   
  }
}
