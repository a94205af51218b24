/*
 * Maps the integer item codes declared here to display data: GetItemTypeImage picks a texture
 * region from TextureItems for tickets, coins and crystals and from TextureCards for the three
 * card grades and three booster sizes, while GetItemName gives a Russian singular or plural name
 * for the first three codes only.
 */
package com.dalvatix.eatandrun.game;

import com.dalvatix.eatandrun.resources.TextureCards;
import com.dalvatix.eatandrun.resources.TextureItems;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class ItemType
{
    //Типы
    public static final int ITEM_TYPE_NONE = 0;
    public static final int ITEM_TYPE_TICKET = 1; //Билет
    public static final int ITEM_TYPE_COIN = 2; //Монета
    public static final int ITEM_TYPE_CRYSTAL = 3; //Кристалл
    public static final int ITEM_TYPE_CARD_BRONZE = 4; //Бронзовая карточка
    public static final int ITEM_TYPE_CARD_SILVER = 5; //Серебрянная карточка
    public static final int ITEM_TYPE_CARD_GOLD = 6; //Золотая карточка
    public static final int ITEM_TYPE_BOOSTER_3_CARDS = 7; //Бустер с 3 карточками
    public static final int ITEM_TYPE_BOOSTER_5_CARDS = 8; //Бустер с 5 карточками
    public static final int ITEM_TYPE_BOOSTER_7_CARDS = 9; //Бустер с 7 карточками

    //Возвращает изображение предмета
    public static TextureRegion GetItemTypeImage(int itemtype)
    {
        // Any code outside 1–9, including ITEM_TYPE_NONE, matches no case and falls through to the
        // null return, so callers drawing the result must check for null.
        switch(itemtype)
        {
            case ITEM_TYPE_TICKET: return TextureItems.TexTicket;
            case ITEM_TYPE_COIN: return TextureItems.TexCoin;
            case ITEM_TYPE_CRYSTAL: return TextureItems.TexCrystal;
            case ITEM_TYPE_CARD_BRONZE: return TextureCards.TexCardShirtBronze;
            case ITEM_TYPE_CARD_SILVER: return TextureCards.TexCardShirtSilver;
            case ITEM_TYPE_CARD_GOLD: return TextureCards.TexCardShirtGold;
            case ITEM_TYPE_BOOSTER_3_CARDS: return TextureCards.TexBooster3Cards;
            case ITEM_TYPE_BOOSTER_5_CARDS: return TextureCards.TexBooster5Cards;
            case ITEM_TYPE_BOOSTER_7_CARDS: return TextureCards.TexBooster7Cards;
        }
        return null;
    }

    //Возвращает название предмета
    public static String GetItemName(int type, boolean multiple)
    {
        // The multiple flag picks the plural form, e.g. type 2 with true gives "Монеты"; card and
        // booster codes, NONE and unknown codes get an empty name.
        switch(type)
        {
            case ITEM_TYPE_TICKET: return multiple ? "Билеты" : "Билет";
            case ITEM_TYPE_COIN: return multiple ? "Монеты" : "Монета";
            case ITEM_TYPE_CRYSTAL: return multiple ? "Кристаллы" : "Кристалл";
        }
        return "";
    }


}
