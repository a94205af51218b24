package com.dalvatix.eatandrun.gui.windows;

import com.dalvatix.eatandrun.Application;
import com.badlogic.gdx.Gdx;

/**
 * Window that drops in from above the screen, bounces at the centre, and flies back up when
 * closing.
 */
public abstract class WindowFalling extends Window
{
    //Доля скорости падения, которая добавляется каждый кадр
    private static final float FALL_SPEED_INCREMENT_COEF = 0.002f;

    //Отскок окна - резкое снижение скорости движения вверх
    private static final float BOUNCE_COEF = 2.25f;

    //Коэффициент, диктующий нужную скорость после удара, чтобы закончить движение окна
    private static final float MIN_MOVE_Y_TO_BOUNCE_COEF = 0.015f;

    //Минимальная скорость
    private float _MinMoveYToBounce = 0;

    //Добавочная скорость
    private float _FallSpeedIncrement = 0;

    //Движение по вертикали
    private float _MoveY = 0;

    //Нужный y окна
    private float _DestY = 0;

    public WindowFalling(float w, float h, int textureBorder)
    {
        super(w, h, textureBorder);

        // Starts fully off-screen, one window height above the top edge.
        _y = -_h;
        _DestY = Gdx.graphics.getHeight()/2 - _h/2;

        // Thresholds scale with the screen size so the motion looks the same at any resolution.
        _MinMoveYToBounce = Gdx.graphics.getHeight() * MIN_MOVE_Y_TO_BOUNCE_COEF;
        _FallSpeedIncrement = Gdx.graphics.getWidth() * FALL_SPEED_INCREMENT_COEF;
    }

    @Override
    protected void UpdateAppearance()
    {
        // Speed grows every frame, scaled by frame time, giving acceleration.
        _MoveY += _FallSpeedIncrement*Application.AbsDeltaTime;
        _y += _MoveY;

        //Долетание до конца
        if(_y > _DestY)
        {
            //Инвертируем движение - отскок
            if(_MoveY > 0)
                _MoveY /= -BOUNCE_COEF;
            //Скорость слишком мала для нового отскока
            if(-_MoveY < _MinMoveYToBounce)
            {
                //Останавливаем и выходим
                _MoveY = 0;
                _y = _DestY;
                SetState(STATE_UPDATE);
            }
        }
    }

    @Override
    protected void UpdateDisappearing()
    {
        //Лететь вверх
        _DestY = -_h;
        _MoveY -= _FallSpeedIncrement*Application.AbsDeltaTime;
        _y += _MoveY;

        //Скрытие
        if(_y < _DestY)
            SetState(STATE_CLOSED);
    }
}
