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

/**
 * Maps a numeric skin id to a freshly built animation pack; each call returns a new instance with
 * its own Animation objects.
 */
public class AnimationPackFactory
{  
  public static PlayerAnimationPack GetAnimationPack(int id)
  {
    // Ids 0 to 12 select a skin; the id order here is independent of each pack's required level,
    // so reordering cases changes which skin a stored id loads.
    switch (id)
    {
    case 0:
      return new CatAnimationPack();
    case 1:
      return new UnicornAnimationPack();
    case 2:
      return new ConchitaAnimationPack();
    case 3:
      return new PicatAnimationPack();
    case 4:
      return new NyancatAnimationPack();
    case 5:
      return new LokiAnimationPack();
    case 6:
      return new SpartanAnimationPack();
    case 7:
      return new DragonAnimationPack();
    case 8:
      return new FirecatBlueAnimationPack();
    case 9:
      return new MummyAnimationPack();
    case 10:
      return new FirecatAnimationPack();
    case 11:
      return new KnightAnimationPack();
    case 12:
      return new PharaonAnimationPack();
    // Any id outside 0 to 12, including negatives, falls back to the cat pack instead of failing.
    default:
      return new CatAnimationPack();
    }
   
  }
}
