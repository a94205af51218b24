/*
 * A small star sprite that drifts, spins and fades out. The constructor picks a random spin speed,
 * scale and per-update movement step. Each Update applies these and lowers alpha, and Draw renders
 * the sprite at that alpha times the batch's own alpha, flipping the top-left y into the batch's
 * bottom-up coordinates.
 */
package com.dalvatix.eatandrun.gui.panels.elements;

import com.dalvatix.eatandrun.base_objects.ComponentObject;
import com.dalvatix.eatandrun.resources.TextureInterfaceElements;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class MiniStar extends ComponentObject
{
    private float _Scale = 1.0f, _Rotation = 0f, _RotationSpeed = 0f;
    private float _Alpha = 1.0f, _MoveX, _MoveY;

    public MiniStar(float x, float y)
    {
        SetTexture(TextureInterfaceElements.TexStar);

        ScaleToWidth(0.02f);

        SetPosition(x, y);

        // Spin speed is between -10 and +10 degrees per update.
        _RotationSpeed = (float) (-10f + Math.random()*20f);
        _Scale = (float) (Math.random());

        // The step is up to 0.2% of the screen size either way, so a 1000-pixel-wide screen gives
        // -2 to +2 pixels per update.
        _MoveX = (float)((-0.002f + Math.random() * 0.004f)*Gdx.graphics.getWidth());
        _MoveY = (float)((-0.002f + Math.random() * 0.004f)*Gdx.graphics.getHeight());
    }

    @Override
    public void Update()
    {
        _Rotation += _RotationSpeed;

        Move(_MoveX, _MoveY);

        // A full fade takes about 67 updates; clamping to exactly 0 lets RatingStar's equality
        // check remove the sprite.
        _Alpha -= 0.015f;
        if (_Alpha < 0.0f) _Alpha = 0.0f;
    }

    @Override
    public float GetAlpha()
    {
        return _Alpha;
    }

    @Override
    public void Draw(SpriteBatch batch)
    {
        Color color = batch.getColor();
        final float r = color.r, g = color.g, b = color.b, a = color.a;

        batch.setColor(r, g, b, _Alpha*a);
        batch.draw(GetTexture(), _x, Gdx.graphics.getHeight() - (_y+_h), _w / 2, _h / 2, _w, _h, _Scale, _Scale, _Rotation);
        // Restores the batch colour so later draws are not faded.
        batch.setColor(r, g, b, a);
    }
}
