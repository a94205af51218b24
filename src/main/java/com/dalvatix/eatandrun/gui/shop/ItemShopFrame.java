/*
 * A shop tile that sells a quantity of one item type for a given currency. Each Update buys when
 * the buy button is pressed and the player can pay. Buy first charges through ShopFrame, then
 * grants the item by its type and shows a got-item window.
 */
package com.dalvatix.eatandrun.gui.shop;

import com.dalvatix.eatandrun.base_objects.ComponentObject;
import com.dalvatix.eatandrun.client.PlayerData;
import com.dalvatix.eatandrun.game.ItemType;
import com.dalvatix.eatandrun.gui.WindowGui;
import com.dalvatix.eatandrun.gui.windows.bundles.BundleGotItem;
import com.dalvatix.eatandrun.helpers.GoogleApi;

public class ItemShopFrame extends ShopFrame
{

    private int _ItemType;
    /**
     * Product id passed to the billing call when the item type is 3; set with SetInApp.
     */
    private String _InApp ="";

    public ItemShopFrame(ComponentObject parent, float width, int itemType, int costType, int cost, int amount)
    {
        _ItemType = itemType;
        
        parent.AddComponent(this);
        ScaleToParentWidth(width);
        InitBuyButton();
        InitCost(costType, cost, amount);

        SetImage(ItemType.GetItemTypeImage(_ItemType), 0.6f);

    }

    
    @Override
    public void Update()
    {    
        super.Update();
        if(IsBuyPressed() && CanBuy()) Buy();
    }
    
    public void SetInApp(String app) {_InApp = app; } 
    
    @Override
    public void Buy()
    {
        super.Buy();
        
        // Types not listed here only get the charge and the got-item window.
        switch(_ItemType)
        {
            case 1:
                PlayerData.Get().AddTickets(_Amount);
                break;
                
            case 2:
                PlayerData.Get().AddCoins(_Amount);
                break;
                
            case 3:
                // The purchase is completed by the billing flow, so no "got item" window here
                GoogleApi.Get().BuyInApp(_InApp);
                return;
                
            case 7: WindowGui.Get().AddWindow(30, 3); break;               
            case 8: WindowGui.Get().AddWindow(30, 5); break;
            case 9: WindowGui.Get().AddWindow(30, 7); break;
                
        }
        // The plural flag is true only when more than one unit was bought, e.g. amount 5 asks for
        // the plural name.
        WindowGui.Get().AddWindow(16, new BundleGotItem(ItemType.GetItemTypeImage(_ItemType), ItemType.GetItemName(_ItemType, _Amount > 1), _Amount));
    } 
    
}
