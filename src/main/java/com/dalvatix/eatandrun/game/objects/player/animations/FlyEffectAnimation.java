/*
 * Draws a fly effect beside the player that fades in after Show and fades out after Hide. Each
 * Update advances the frame animation, re-centres the sprite to the right of the player, and steps
 * the alpha toward fully shown or fully hidden. Draw then multiplies the batch tint by that alpha.
 */
package com.dalvatix.eatandrun.game.objects.player.animations;

import com.dalvatix.eatandrun.base_objects.DisplayObject;
import com.dalvatix.eatandrun.game.objects.Animation;
import com.dalvatix.eatandrun.game.objects.GameCamera;
import com.dalvatix.eatandrun.game.objects.player.Player;
import com.dalvatix.eatandrun.resources.Textures;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class FlyEffectAnimation extends DisplayObject
{
  /**
   * Alpha change per Update. A full fade from 0 to 1 takes 67 calls: 66 steps reach 0.99 and the
   * 67th is clamped to 1.
   */
  private final static float ALPHA_SPEED = 0.015f;

  private Animation _Animation;
  /**
   * Starts at 0, so the effect stays invisible until Show is called and Updates have raised it.
   */
  private float     _Alpha;
  private Player    _Player;
  private boolean   _Show = false;

  public FlyEffectAnimation(Player player)
  {
    super();
    _Animation = new Animation(Textures.TEX_EFFECT_FLY, 8, 3, 0.5f);
    SetTexture(_Animation.GetFirstFrame());
    ScaleToWidth(0.075f);
    _Player = player;
  }

  @Override
  public void Update()
  {
    UpdateAnimation();
    // The centre sits a quarter of the player's width past its right edge, level with its middle.
    // For a player at x 100 with width 40, the centre x is 150.
    SetCenter(_Player.GetX() + _Player.GetW() * 1.25f, _Player.GetY() + _Player.GetH() / 2);
    UpdateAlpha();
  }

  private void UpdateAnimation()
  {
    _Animation.Update();
    if (_Animation.GetCurrentFrame() != GetTexture())
    {
      SetTexture(_Animation.GetCurrentFrame());
      // Repeated after every frame swap so the width stays at the 0.075 set in the constructor.
      ScaleToWidth(0.075f);
    }
  }

  private void UpdateAlpha()
  {
    if (_Show && _Alpha < 1.0f)
    {
      _Alpha += ALPHA_SPEED;
      if (_Alpha > 1.0f)
        _Alpha = 1.0f;
    }
    if (!_Show && _Alpha > 0)
    {
      _Alpha -= ALPHA_SPEED;
      if (_Alpha < 0.0f)
        _Alpha = 0.0f;
    }
  }

  public void Show()
  {
    _Show = true;
  }

  public void Hide()
  {
    _Show = false;
  }

  @Override
  public void Draw(SpriteBatch batch)
  {
    if (_Alpha == 0)
      return;
    // The batch colour is copied so it can be restored after the draw, which keeps the tint of
    // later sprites in the same batch unchanged.
    Color prev_color = new Color(batch.getColor());
    batch.setColor(prev_color.r, prev_color.g, prev_color.b, prev_color.a * _Alpha);
    // The y is flipped against the screen height and shifted by the camera offsets. The origin is
    // the sprite centre, with scale 1 and no rotation.
    batch.draw(GetTexture(), GetX() - GameCamera.Get().GetOffsetX(), Gdx.graphics.getHeight() - (GetY() + GetH()) - GameCamera.Get().GetOffsetY(), GetW() * 0.5f, GetH() * 0.5f, GetW(),
        GetH(), 1.0f, 1.0f, 0.0f);
    batch.setColor(prev_color);
  }
}
