package com.dalvatix.eatandrun.game.objects.pets;

/**
 * Codes are not in declaration order and 4 sits between 10 and 11; they only need to stay
 * distinct, since Pet switches on them and ability values come from PetData.
 */
public class PetAbilityType {

    /**
     * Zero means no ability, so no modifier changes and no update runs.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_COOKIE_COLLECTOR = 1;   //печеньки собираются без захвата
    public static final int TYPE_ENERGY_IMPROVEMENT = 2; //энергия от бонусных печенек повышена
    public static final int TYPE_DEFENDER = 3;           //количество защит
    public static final int TYPE_TRIPLE_JUMPER = 5;      //тройной прыжок
    public static final int TYPE_NIGHT_KILLER = 6;       //убивает врагов
    public static final int TYPE_BONUS_COLLECTOR = 7;    //собирает бонусы
    public static final int TYPE_COOKIE_GENERATOR = 8;   //генерация печенек
    public static final int TYPE_SCORE_BY_COOKIES = 10;  //бонусные очки за невыпавшие печеньки
    public static final int TYPE_SCORE_BY_ENEMIES = 9;  //бонусные очки за убийство врагов
    public static final int TYPE_COOKIE_MODIFYING = 4;  //превращает обычные печеньки в бонусные
    public static final int TYPE_COOKIE_CATCH_RADIUS = 11;  //увеличение радиуса обычного захвата печеньки
    public static final int TYPE_WATER_REVIVAL = 12;  //возрождение во время полета
    public static final int TYPE_REVIVAL = 13;  //обычное возрождение
    public static final int TYPE_BONUS_TIME_MODIFIER = 14;  //увеличение времени бонусов
    public static final int TYPE_FLY_TIME_INCREMENT = 15;  //увеличение времени полета



}
