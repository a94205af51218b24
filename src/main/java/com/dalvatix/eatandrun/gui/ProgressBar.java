package com.dalvatix.eatandrun.gui;

import com.dalvatix.eatandrun.base_objects.ComponentObject;
import com.dalvatix.eatandrun.resources.TextureInterfaceElements;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Прогресс бар.
 */
public class ProgressBar extends ComponentObject
{
    //Элемент заполнения
    private ComponentObject _Fill;
    //Регион текстуры заполнения
    private TextureRegion _FillRegion;
    //Коэфициент заполнения
    private float _FillCoef = 0f;
    //Текстура заполнения
    private TextureRegion _FillTexture;

    //Контейнер для прогресс бара должен быть обязательно задан. После добавления в него
    //бар масштабируется по его ширине.
    public ProgressBar(ComponentObject container, float width, float fillCoef)
    {
        //Вешаем бар в контейнер и присваиваем текстуру
        container.AddComponent(this);
        SetTexture(TextureInterfaceElements.TexProgressBarBorder);
        //Масштабируем
        ScaleToParentWidth(width);
        //Присваиваем текстуру заполнения
        _FillTexture = TextureInterfaceElements.TexProgressBarFill;
        //Устанавливаем значение заполнения
        SetFillCoef(fillCoef);
    }

    //Устанавливает значение заполнения бара
    public void SetFillCoef(float fillCoef)
    {
        //Выставляем коэфициент
        _FillCoef = fillCoef;

        //Устанавливаем элемент текстуры
        if(_Fill!=null) RemoveComponent(_Fill);
        // The fill is rebuilt on each call, with its region cropped to the fill fraction: 0.5 on a
        // 200 px region shows 100 px.
        _Fill = new ComponentObject();
        AddComponent(_Fill);
        //Присваиваем текстуру, отображаем ровно нужную часть текстуры, задаём позицию
        _FillRegion = new TextureRegion(_FillTexture, 0, 0, (int)(_FillTexture.getRegionWidth()*fillCoef), _FillTexture.getRegionHeight());
        _Fill.SetTexture(_FillRegion);
        // Scaling to the bar height keeps the cropped proportions, so the width follows the fill
        // fraction.
        _Fill.ScaleToParentHeight(1f);
        // Anchored at the left edge, so the bar fills left to right.
        _Fill.SetPosition(0,0);
    }

    //Возвращает коэфициент заполнения
    public float GetFillCoef()
    {
        return _FillCoef;
    }
}
