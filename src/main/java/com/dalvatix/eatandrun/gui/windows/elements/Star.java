package com.dalvatix.eatandrun.gui.windows.elements;

import com.dalvatix.eatandrun.base_objects.ComponentObject;
import com.dalvatix.eatandrun.resources.TextureInterfaceElements;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Short-lived sparkle that drifts, spins, pulses in size and fades out.
 */
public class Star extends ComponentObject
{
    private float _Scale = 1f;
    private float _Rotation = 0f;
    private float _RotationSpeed = 0f;
    private float _Alpha = 1f;
    private float _AlphaSpeed = -0.015f;
    private float _MaxScale = 1f;
    private float _ScaleIncrement = 0.005f;
    private float _MoveX;
    private float _MoveY;

    public Star (float x, float y)
    {
        SetTexture(TextureInterfaceElements.TexStar);
        ScaleToWidth(0.02f);
        SetPosition(x, y);
        // Rotation speed is random in [-10, 10) degrees per update.
        _RotationSpeed = (float)(-10f + Math.random() * 20f);
        _Scale = (float)Math.random();
        // Grows to at most twice its random starting scale, then shrinks down to zero.
        _MaxScale = _Scale * 2f;
        // These drift values are overwritten right away by SetSpeedRangeCoef with the same ranges.
        _MoveX = (float)((-0.0035f + Math.random() * 0.007f) * Gdx.graphics.getWidth());
        _MoveY = (float)((-0.005f + Math.random() * 0.01f) * Gdx.graphics.getHeight());
        SetSpeedRangeCoef(0.0035f, 0.005f);
    }

    @Override
    public void Update()
    {
        //Небольшое изменение размера
        if (_ScaleIncrement > 0)
        {
            _Scale += _ScaleIncrement;

            if (_Scale >= _MaxScale)
                _ScaleIncrement = -_ScaleIncrement;
        }
        else
        {
            _Scale+=_ScaleIncrement;
            // Clamped at zero so the scale never becomes negative, which would mirror the sprite.
            if (_Scale < 0)
               _Scale = 0;
        }

        _Rotation += _RotationSpeed;

        Move(_MoveX, _MoveY);

        // At -0.015 per update, alpha falls from 1 to 0 in about 67 updates; it then stays at 0.
        _Alpha += _AlphaSpeed;
        if (_Alpha < 0f)
        {
            _Alpha = 0f;
        }
        SetAlpha(_Alpha);
    }

    /**
     * Автоматически рассчитывает скорость передвижения по экрану, учитывая параметры экрана
     * @param rangeX Граница на которой может находиться объект. <br> (0,5 : скорость может находиться
     *               на половине всей ширины)
     * @param rangeY (0,5 : скорость может находиться на половине всей высоты)
     */
    public void SetSpeedRangeCoef (float rangeX, float rangeY)
    {
        // With rangeX 0.0035 on a screen 1000 wide, the step is random in [-3.5, 3.5) pixels per
        // update.
        _MoveX = (float)((-rangeX + (Math.random() * rangeX * 2)) * Gdx.graphics.getWidth());
        _MoveY = (float)((-rangeY + (Math.random() * rangeY * 2)) * Gdx.graphics.getHeight());
    }

    /**
     * Устанавилвает скорость прозрачности (затухания/исчезновения)
     * @param alphaSpeed скорость изменения прозрачности
     */
    public void SetAlphaSpeed(float alphaSpeed)
    {
        _AlphaSpeed = alphaSpeed;
    }

    @Override
    public float GetAlpha ()
    {
        return _Alpha;
    }

    @Override
    protected void DrawObject(SpriteBatch spriteBatch)
    {
        //Ось Y инвертируется; вращение и масштаб относительно центра объекта
        spriteBatch.draw(GetTexture(), GetX(), Gdx.graphics.getHeight() - (GetY() + _h), _w / 2f, _h / 2f, _w, _h, _Scale, _Scale, _Rotation);
    }
}
