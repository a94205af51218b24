package com.dalvatix.eatandrun.game.achievments;

//Категории ачивок

public final class AchievmentCategory
{
    //В игре
    public static final int ACHIEVMENT_CATEGORY_IN_GAME = 1;
    //Общие
    public static final int ACHIEVMENT_CATEGORY_GLOBAL = 2;
    //Коллекция
    public static final int ACHIEVMENT_CATEGORY_COLLECT = 3;
}
