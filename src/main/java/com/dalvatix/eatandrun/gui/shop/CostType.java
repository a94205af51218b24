/*
 * Integer codes for the currencies a shop price can be paid in, and the icon drawn next to each
 * price.
 */
package com.dalvatix.eatandrun.gui.shop;

import com.dalvatix.eatandrun.resources.TextureItems;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public final class CostType
{
    public static final int COST_TYPE_COINS = 0;
    public static final int COST_TYPE_CRYSTALS = 1;
    public static final int COST_TYPE_REAL = 2;
    public static final int COST_TYPE_TICKETS = 3;
    
    public static TextureRegion GetCostTypeImage(int costType)
    {
        switch (costType)
        {
            case COST_TYPE_COINS: return TextureItems.TexCoin;
            case COST_TYPE_CRYSTALS: return TextureItems.TexCrystal;
            case COST_TYPE_REAL: return  TextureItems.TexCup;
            case COST_TYPE_TICKETS: return TextureItems.TexTicket;
            // Unknown codes give null, so there is no icon texture for them.
            default: return null;
        }
    }
    
}
