package com.dalvatix.eatandrun.game.settings;

//Статические настройки для триггеров и т.д.
public class GameSettings {

    //Ускорение свободного падения
    public static float Gravity = 0.9f;

    //Пикселей на метр в игре
    public static int PixelsPerMeter = 30;

    //Коэфициент гравитации
    public static final float GRAVITY_COEF = 0.0015f;

    //Вероятность появления врага на экране рядом с другими на земле
    public static final float CHANCE_TO_GENERATE_ENEMY = 0.5f;

    //Вероятность появления облака рядом с другими на текущем кадре
    public static final float CHANCE_TO_GENERATE_CLOUD = 0.2f;
}
