/*
 * A coin-priced shop tile for an egg, with a buy button.
 */
package com.dalvatix.eatandrun.gui.shop;

import com.dalvatix.eatandrun.base_objects.ComponentObject;
import com.dalvatix.eatandrun.client.PlayerData;
import com.dalvatix.eatandrun.game.Economics;
import com.dalvatix.eatandrun.resources.TextureInterfaceElements;

public class EggShopFrame extends ShopFrame
{


    public EggShopFrame(ComponentObject parent, float width)
    {
        parent.AddComponent(this);
        ScaleToParentWidth(width);
        SetImage(TextureInterfaceElements.TexEggA, 0.75f);
        // The price depends on the next pet count, e.g. a player with 2 pets is quoted
        // GetEggCost(3); it is fixed when the tile is built.
        InitCost(CostType.COST_TYPE_COINS, Economics.GetEggCost(PlayerData.Get().GetPets().size() + 1));
        InitBuyButton();        
    }
}
