package com.dalvatix.eatandrun.gui;

import com.dalvatix.eatandrun.base_objects.ComponentObject;

//Скролл для показа аватарок игроков
public class AvatarScroll extends ScrollElements
{
    //Конструктор скролла
    public AvatarScroll(ComponentObject parent, int maxShowNum, float w, float h, int type)
    {
        super(parent, maxShowNum, w, h, type);
    }

    @Override
    protected void RefreshElementsPosition()
    {
        //Текущая позиция по координате, относительно которой будет идти расстоновка элементов
        float currPos = 0;

        //Расставляем элементы по очереди
        for(int i=0; i< _CurrentElements.size(); i++)
        {
            //Выставляем координаты в зависимости от типа скролла (0 - горизонтальный)
            float elemX = 0, elemY = 0;
            if(_Type==TYPE_HORIZONTAL)
            {
                elemX = i* _OffsetX +currPos;
                elemY =  _OffsetY;
            }
            else
            {
                elemX = _OffsetX;
                elemY = i* _OffsetY +currPos;
            }
            //Устанавливаем это элементу
            _CurrentElements.get(i).SetPosition(elemX,elemY);

            //Смещаем позицию на следущий элемент
            currPos = _Type==TYPE_HORIZONTAL ? currPos+ GetW()/ _MaxShowNum : currPos+ GetH()/ _MaxShowNum;
        }
    }
}
