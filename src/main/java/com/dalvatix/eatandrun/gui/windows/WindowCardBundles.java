/*
 * Sells card bundles of three sizes for coins. Each update, UpdateWindow checks the OK button and
 * then the three buy buttons held in _ButtonCards, and a pressed button is matched by identity to
 * its price and card count. With enough coins the price is removed from PlayerData and a
 * WINDOW_CARD_BUNDLE_BOUGHT window opens with the count; otherwise a text window reports the
 * shortage. The bundle images and the buy buttons share the column positions 0.2, 0.5 and 0.8.
 */
package com.dalvatix.eatandrun.gui.windows;

import com.dalvatix.eatandrun.base_objects.ComponentObject;
import com.dalvatix.eatandrun.client.PlayerData;
import com.dalvatix.eatandrun.gui.WindowGui;
import com.dalvatix.eatandrun.gui.buttons.Button;
import com.dalvatix.eatandrun.resources.Colors;
import com.dalvatix.eatandrun.resources.Fonts;
import com.dalvatix.eatandrun.resources.TextureCards;
import com.dalvatix.eatandrun.resources.TextureInterfaceElements;

import java.util.ArrayList;

public class WindowCardBundles extends WindowFalling {

    private ComponentObject _Bundle3Cards;
    private Button _Button3Cards;

    private ComponentObject _Bundle5Cards;
    private Button _Button5Cards;

    private ComponentObject _Bundle7Cards;
    private Button _Button7Cards;

    /**
     * Holds the three buy buttons so that UpdateButtonCards can test them in one loop. It is
     * filled at the end of InitBuyButtons.
     */
    private ArrayList<Button>_ButtonCards = new ArrayList<>();

    public WindowCardBundles(){
        super(0.7f, 0.7f, 101);

        InitStrip("Наборы Карт", 1.1f, 0.5f, 0.0f);
        InitButtonOk(0.5f, 0.9f, 0.98f);
        InitBundles();
        InitBuyButtons();
    }

    @Override
    protected void UpdateWindow() {
        if(_ButtonOk.IsPressed()){
            SetState(STATE_DISAPPEARING);
        }

        UpdateButtonCards();
    }

    private void UpdateButtonCards(){
        for (Button tButton : _ButtonCards){
            if(tButton.IsPressed()){

                int tPrice = 0;
                int tNumOfCards = 0;

                // The price and count pairs are 3000 for 3, 4900 for 5 and 6750 for 7. The button
                // labels are separate string literals and must be changed together with these
                // numbers.
                if(tButton == _Button3Cards){
                    tPrice = 3000;
                    tNumOfCards = 3;
                }
                else if(tButton == _Button5Cards){
                    tPrice = 4900;
                    tNumOfCards = 5;
                }
                else if(tButton == _Button7Cards){
                    tPrice = 6750;
                    tNumOfCards = 7;
                }

                // An equal balance is enough: with 3000 coins the 3-card bundle is bought and
                // leaves 0, while pressing the 4900 bundle opens the shortage message.
                if(PlayerData.Get().GetCoins() >= tPrice){

                    // Coins are removed before the next window opens. The count passed along is
                    // the 3, 5 or 7 that WindowCardBundleBought.SetParameters switches on.
                    PlayerData.Get().RemoveCoins(tPrice);
                    //создаём окно с картами
                    WindowGui.Get().AddWindow(WINDOW_CARD_BUNDLE_BOUGHT, tNumOfCards);
                }
                else{
                    //Рекасуем окно
                    WindowGui.Get().AddWindow(WINDOW_TEXT, "Недостаточно золота!");
                }

            }
        }
    }

    private void InitBundles(){
        _Bundle3Cards = new ComponentObject();
        // Each image is attached before it is scaled to 0.3 of the window width and centred, since
        // both calls measure against the parent.
        AddComponent(_Bundle3Cards);
        _Bundle3Cards.SetTexture(TextureCards.TexBooster3Cards);
        _Bundle3Cards.ScaleToParentWidth(0.3f);
        _Bundle3Cards.SetCenterCoefAtParent(0.2f, 0.42f);

        _Bundle5Cards = new ComponentObject();
        AddComponent(_Bundle5Cards);
        _Bundle5Cards.SetTexture(TextureCards.TexBooster5Cards);
        _Bundle5Cards.ScaleToParentWidth(0.3f);
        _Bundle5Cards.SetCenterCoefAtParent(0.5f, 0.42f);

        _Bundle7Cards = new ComponentObject();
        AddComponent(_Bundle7Cards);
        _Bundle7Cards.SetTexture(TextureCards.TexBooster7Cards);
        _Bundle7Cards.ScaleToParentWidth(0.3f);
        _Bundle7Cards.SetCenterCoefAtParent(0.8f, 0.42f);
    }

    private void InitBuyButtons(){

        _Button3Cards = new Button(this, TextureInterfaceElements.TexButtonDarkBlue,  0.275f, 0.2f, 0.8f);
        _Button3Cards.SetText("3000", Fonts.FontAdvertSmall, 0.4f, 0.45f, Colors.Yellow);
        // The coin icon is a child of the button, scaled to 0.9 of the button height and placed
        // 0.8 across it, to the right of the price text.
        ComponentObject tCoin = new ComponentObject();
        tCoin.SetTexture(TextureInterfaceElements.TexCoin);
        _Button3Cards.AddComponent(tCoin);
        tCoin.ScaleToParentHeight(0.9f);
        tCoin.SetCenterCoefAtParent(0.8f, 0.5f);

        _Button5Cards = new Button(this, TextureInterfaceElements.TexButtonDarkBlue,  0.275f, 0.5f, 0.8f);
        _Button5Cards.SetText("4900", Fonts.FontAdvertSmall, 0.4f, 0.45f, Colors.Yellow);
        tCoin = new ComponentObject();
        tCoin.SetTexture(TextureInterfaceElements.TexCoin);
        _Button5Cards.AddComponent(tCoin);
        tCoin.ScaleToParentHeight(0.9f);
        tCoin.SetCenterCoefAtParent(0.8f, 0.5f);

        _Button7Cards = new Button(this, TextureInterfaceElements.TexButtonDarkBlue,  0.275f, 0.8f, 0.8f);
        _Button7Cards.SetText("6750", Fonts.FontAdvertSmall, 0.4f, 0.45f, Colors.Yellow);
        tCoin = new ComponentObject();
        tCoin.SetTexture(TextureInterfaceElements.TexCoin);
        _Button7Cards.AddComponent(tCoin);
        tCoin.ScaleToParentHeight(0.9f);
        tCoin.SetCenterCoefAtParent(0.8f, 0.5f);

        _ButtonCards.add(_Button3Cards);
        _ButtonCards.add(_Button5Cards);
        _ButtonCards.add(_Button7Cards);
    }
}
