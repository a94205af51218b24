package com.dalvatix.eatandrun.gui;

import com.dalvatix.eatandrun.Input;
import com.dalvatix.eatandrun.Tools;
import com.dalvatix.eatandrun.base_objects.ComponentObject;
import com.dalvatix.eatandrun.resources.TextureInterfaceElements;
import com.badlogic.gdx.Gdx;

/**
 * Чекбокс для выбора опций
 */
public class CheckBox extends ComponentObject {

    private boolean _CheckStateChanged = false;

    /**
     * Whether _Check is attached as a child is the only stored checked state.
     */
    private ComponentObject _Check;

    //Контейнер для CheckBox должен быть обязательно задан. После добавления в него
    //чекбокс масштабируется по его ширине.
    public CheckBox(ComponentObject container, float width )
    {
        //Вешаем CheckBox в контейнер и присваиваем текстуру
        container.AddComponent(this);
        SetTexture(TextureInterfaceElements.TexCheckFrame);
        //Масштабируем
        ScaleToParentWidth(width);

        //Создаём галочку
        _Check = new ComponentObject(this);
        _Check.SetTexture(TextureInterfaceElements.TexCheck);
        // The tick is 1.25 of the frame width, so it sticks out past the frame.
        _Check.ScaleToParentWidth(1.25f);
        _Check.SetCenterCoefAtParent(0.5f, 0.5f);

    }

    @Override
    public void Update()
    {
        super.Update();
        UpdateTouch();
    }

    private void UpdateTouch()
    {
        //Если тыкаем
        if(Input.IsJustTouched && Tools.RectsOverlap(GetX(), GetY(), GetW(), GetH(),
                Gdx.input.getX(), Gdx.input.getY(), 1, 1))
        {
            //Если содержит, то удаляем, иначе, добавляем
            if(ContainComponent(_Check)) RemoveComponent(_Check);
            else AddComponent(_Check);

            //Устанавливаем, что состоние изменилось
            _CheckStateChanged = true;
        }
    }

    //Устанавливает состояние чекбокса
    public void SetCheckState(boolean state)
    {
        // Does not set _CheckStateChanged, so programmatic changes are not reported as user
        // changes.
        if(state && !ContainComponent(_Check)) AddComponent(_Check);
        if(!state && ContainComponent(_Check)) RemoveComponent(_Check);
    }

    //Проверяет чекбокс
    public boolean IsChecked()
    {
        return ContainComponent(_Check);
    }

    //Определяет, поменялось ли состояние чекбокса. Проверяет посл. состояние и сбрасывает флаг.
    public boolean IsCheckStateChanged()
    {
        // Read-once flag: the first call after a tap returns true and later calls return false.
        if(_CheckStateChanged)
        {
            _CheckStateChanged = false;
            return true;
        }

        return false;
    }
}
