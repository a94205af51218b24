package com.dalvatix.eatandrun.gui.windows.elements;

import com.dalvatix.eatandrun.base_objects.ComponentObject;
import com.dalvatix.eatandrun.resources.Textures;
import com.badlogic.gdx.Gdx;

/**
 * Full-screen black overlay whose alpha eases toward a target value by a fixed step each update.
 */
public class Fade extends ComponentObject
{
    private static final float DEFAULT_ALPHA_SPEED = 0.01f;
    /**
     * Текущая прозрачность
     */
    private float _CurrentAlpha = 0.0f;
    /**
     * Требуемая прозрачность
     */
    private float _Alpha = 0.0f;
    /**
     * Скорость изменения прозрачности
     */
    private float _AlphaSpeed = 0.01f;

    public Fade ()
    {
        SetTexture(Textures.TEX_INTERFACE_FADE);
        // Sized to the screen at construction; later screen resizes are not followed.
        SetSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
    }

    /**
     * Устанавливает требуемую прозрачность
     * @param alpha значение прозрачности: 0 - прозрачно; 1 - непрозрачно
     */
    @Override
    public void SetAlpha(float alpha)
    {
        // Only the target is set here; the visible alpha reaches it gradually in Update.
        _Alpha = alpha;
    }

    /*
        Переопределение скоростей приводит к проблеме: один и тот же объект может постепенно появляться
        и очень быстро исчезать, ибо запоминания нормальной скорости нет
     */
    /**
     * Устанавливает скорость появления/исчезновения
     * @param alphaSpeed скорость появления/исчезновения
     */
    public void SetAlphaSpeed (float alphaSpeed)
    {
        _AlphaSpeed = alphaSpeed;
    }

    /**
     * With speed 0.01, going from 0 to 0.5 takes about 50 updates.
     */
    @Override
    public void Update()
    {
        //Избегает пропустить шаг
        if (Math.abs(_CurrentAlpha - _Alpha) <= Math.abs(_AlphaSpeed))
            _CurrentAlpha = _Alpha;

        if (_CurrentAlpha < _Alpha)
        {
            _CurrentAlpha += _AlphaSpeed;
        }
        if (_CurrentAlpha > _Alpha)
        {
            _CurrentAlpha -= _AlphaSpeed;
        }

        // Colour stays black; only the alpha changes.
        SetColor(0,0,0,_CurrentAlpha);
    }
}
