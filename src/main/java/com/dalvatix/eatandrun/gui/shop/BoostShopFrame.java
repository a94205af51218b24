/*
 * A shop tile for one boost, built from its id through BoostFactory. An owned boost shows a check
 * mark instead of a buy button. Tapping the tile opens the boost's description window. Pressing
 * buy charges the cost through ShopFrame.Buy, stores the boost and swaps the button for the check
 * mark.
 */
package com.dalvatix.eatandrun.gui.shop;

import com.dalvatix.eatandrun.base_objects.ComponentObject;
import com.dalvatix.eatandrun.client.PlayerData;
import com.dalvatix.eatandrun.game.objects.player.boosts.Boost;
import com.dalvatix.eatandrun.game.objects.player.boosts.BoostFactory;
import com.dalvatix.eatandrun.gui.WindowGui;
import com.dalvatix.eatandrun.gui.windows.Window;
import com.dalvatix.eatandrun.gui.windows.bundles.BundleGotItem;
import com.dalvatix.eatandrun.resources.TextureInterfaceElements;
import com.dalvatix.eatandrun.resources.Vocab;

public class BoostShopFrame extends ShopFrame
{

    private Boost _Boost;

    public BoostShopFrame(ComponentObject parent, float w, int boostId)
    {
        _Boost = BoostFactory.GetBoost(boostId);
        parent.AddComponent(this);
        ScaleToParentWidth(w);

        // Ownership is read once here; the tile keeps this layout until Buy changes it.
        if (!PlayerData.Get().HaveBoostItem(_Boost.GetId())) InitBuyButton();
        else InitCheck();

        InitCost(_Boost.GetCostType(), _Boost.GetCost());
        SetImage(_Boost.GetTexture(), 0.6f);
    }

    
    private void InitCheck()
    {
        ComponentObject check = new ComponentObject();
        AddComponent(check);
        check.SetTexture(TextureInterfaceElements.TexCheck);
        check.ScaleToParentWidth(0.2f);
        check.SetCenterCoefAtParent(0.85f, 0.85f);
    }
    
    @Override
    public void Update()
    {
        super.Update();
        if (IsFramePressed()) WindowGui.Get().AddWindow(Window.WINDOW_BOOST_DESCRIPTION, _Boost);
        if(IsBuyPressed())
        {
            // Buying a boost that is already owned shows an error text window and stops without
            // charging.
            if (PlayerData.Get().HaveBoostItem(_Boost.GetId()))
            {
                WindowGui.Get().AddWindow(Window.WINDOW_TEXT, Vocab.TextHaveBoostError);
                return;
            }

            if (CanBuy()) Buy();
        }
    }

    @Override
    public void Buy()
    {
        super.Buy();
        PlayerData.Get().AddBoostItem(_Boost);
        WindowGui.Get().AddWindow(Window.WINDOW_GOT_ITEM, new BundleGotItem(_Boost.GetTexture(), _Boost.GetName(), 1));
        // The button is removed and the check mark takes its place, matching the owned layout the
        // constructor builds.
        RemoveComponent(_BuyButton);
        InitCheck();
    }
    
}
