/*
 * Holds one character skin: an Animation for each of six movement states, plus a display name,
 * description, level requirement, optional music theme and size factors. Subclasses call super()
 * and then fill the protected fields in their constructors, and the rest of the game reads them
 * through the getters.
 */
package com.dalvatix.eatandrun.game.objects.player.animations.packs;

import com.dalvatix.eatandrun.game.objects.Animation;

public class PlayerAnimationPack
{
  public final static float DEFAULT_SCALE_TO_WIDTH_COEF = 0.17f;

  /**
   * The base constructor leaves all six animations null, so every animation getter on a plain
   * PlayerAnimationPack returns null. Each subclass shown assigns all six.
   */
  protected Animation       _AnimationRun;
  protected Animation       _AnimationWalk;
  protected Animation       _AnimationJump;
  protected Animation       _AnimationRoll;
  protected Animation       _AnimationFly;
  protected Animation       _AnimationSleep;
  protected int             _RequiredLevel  = 0;
  /**
   * None of the packs shown assign a theme, so for them HaveMusicTheme returns false and
   * GetMusicTheme returns null.
   */
  protected String          _MusicTheme     = null;

  /**
   * Subclasses scale this default by multiplying it, e.g. 0.17 times 1.1 is about 0.187. The two
   * roll values below are replaced outright.
   */
  protected float           _ScaleToWidthCoef     = DEFAULT_SCALE_TO_WIDTH_COEF;
  protected float           _RollScaleCoefMod     = 1.0f;
  protected float           _RollAnimationSpeedMod= 1.0f;
  
  protected String          _Name           = "";
  protected String          _Description    = "";

  public PlayerAnimationPack()
  {

  }

  public Animation GetAnimationRun()
  {
    return _AnimationRun;
  }

  public Animation GetAnimationWalk()
  {
    return _AnimationWalk;
  }

  public Animation GetAnimationJump()
  {
    return _AnimationJump;
  }

  public Animation GetAnimationRoll()
  {
    return _AnimationRoll;
  }

  public Animation GetAnimationFly()
  {
    return _AnimationFly;
  }

  public Animation GetAnimationSleep()
  {
    return _AnimationSleep;
  }

  public float GetScaleToWidthCoef()
  {
    return _ScaleToWidthCoef;
  }
  
  public float GetRollScaleCoefMod()
  {
    return _RollScaleCoefMod;
  }
  
  public float GetRollAnimationSpeedMod()
  {
    return _RollAnimationSpeedMod;
  }

  public String GetSkinDescription()
  {
    return _Description;
  }

  public String GetSkinName()
  {
    return _Name;
  }

  public int GetRequiredLevel()
  {
    return _RequiredLevel;
  }

  public boolean HaveMusicTheme()
  {
    return _MusicTheme != null;
  }

  public String GetMusicTheme()
  {
    return _MusicTheme;
  }
}
