/*
 * Shows one boost as a bordered row with its picture, name and coin cost, plus a check box on the
 * right. The constructor builds the border, the image frame and the check box. InitItem must then
 * be called to fill in the boost: the labels and image are placed from the frame's own size, and
 * _Boost stays null until then. Each Update records a touch on the left part as a press, which
 * IsPressed reports once; the check-box state is passed straight through to the CheckBox.
 */
package com.dalvatix.eatandrun.gui.shop;

import com.dalvatix.eatandrun.Input;
import com.dalvatix.eatandrun.Tools;
import com.dalvatix.eatandrun.base_objects.ComponentObject;
import com.dalvatix.eatandrun.game.objects.player.boosts.Boost;
import com.dalvatix.eatandrun.gui.CheckBox;
import com.dalvatix.eatandrun.gui.labels.Label;
import com.dalvatix.eatandrun.gui.labels.LabelWrapped;
import com.dalvatix.eatandrun.resources.Colors;
import com.dalvatix.eatandrun.resources.Fonts;
import com.dalvatix.eatandrun.resources.TextureInterfaceElements;
import com.badlogic.gdx.Gdx;

public class BoostMenuFrame extends ComponentObject
{

    private Boost _Boost;
    private ComponentObject _ItemImage;
    private LabelWrapped _LabelItemName;
    private Label _LabelItemCost;
    private ComponentObject _CoinImage;
    /**
     * Set by UpdateTouch and cleared by IsPressed, so a touch stays pending until something polls
     * it.
     */
    private boolean _IsPressed = false;
    private ComponentObject _ItemFrame;
    private CheckBox _CheckBox;

    public BoostMenuFrame(ComponentObject parent, float w, float h)
    {
        SetTexture(TextureInterfaceElements.TexMenuItemBorder);
        parent.AddComponent(this);
        // ScaleToFit sets _w and _h, which InitItem later uses to place the labels and coin.
        ScaleToFit(w, h);
        _ItemFrame = new ComponentObject();
        AddComponent(_ItemFrame);
        _ItemFrame.SetTexture(TextureInterfaceElements.TexMenuItemFrame);
        _ItemFrame.ScaleToParentWidth(0.4f);
        _ItemFrame.SetCenterCoefAtParent(0.22f, 0.5f);

        _CheckBox = new CheckBox(this, 0.13f);
        _CheckBox.SetCenterCoefAtParent(0.86f, 0.76f);
    }

    public void InitItem(Boost boost)
    {
        _Boost = boost;

        _ItemImage = new ComponentObject();
        _ItemFrame.AddComponent(_ItemImage);
        _ItemImage.SetTexture(boost.GetTexture());
        _ItemImage.ScaleToSquareParentCoef(0.95f);
        _ItemImage.SetCenterCoefAtParent(0.5f, 0.5f);       

        // The name wraps at half the frame width and starts 45% across, to the right of the image
        // frame.
        _LabelItemName = new LabelWrapped(_Boost.GetName(), Fonts.FontVrindaSmall, Colors.Orange, _w * 0.5f);
        AddComponent(_LabelItemName);
        _LabelItemName.SetPosition(_w * 0.45f, _h * 0.1f);

        _LabelItemCost = new Label(Integer.toString(_Boost.GetCost()), Fonts.FontAdvertISmall, Colors.DarkBlue);
        AddComponent(_LabelItemCost);
        // Subtracting the label width right-aligns the cost at 78% of the frame width, e.g. frame
        // width 400 and label width 40 give x = 272.
        _LabelItemCost.SetPosition(_w * 0.78f - _LabelItemCost.GetW(), _h * 0.66f);

        _CoinImage = new ComponentObject();
        AddComponent(_CoinImage);
        _CoinImage.SetTexture(TextureInterfaceElements.TexCoin);
        _CoinImage.ScaleToParentWidth(0.185f);
        _CoinImage.SetPosition(_w * 0.41f, _h * 0.535f);
    }

    
    public Boost GetItem() {return _Boost; }

    @Override
    public void Update()
    {
        super.Update();
        UpdateTouch();
    }

    private void UpdateTouch()
    {
        // Only the frame in which a touch begins counts, so a held finger doesn't keep setting the
        // flag.
        if(!Input.IsJustTouched)
            return;
        
        // Only the left part of the frame counts as a press; the right part holds the check box
        if(Tools.RectsOverlap(GetX(), GetY(), 0.75f * GetW(), GetH(), Gdx.input.getX(), Gdx.input.getY(), 1, 1 ))
        {
            _IsPressed = true;
        }
    
    }
    
    public void SetCheckState(boolean check)
    {
        _CheckBox.SetCheckState(check);
    }
    
    public boolean IsCheckStateChanged()
    {
        return _CheckBox.IsCheckStateChanged();
    }
    
    public boolean IsPressed()
    {
        // Reading the press clears it, so a second call for the same touch returns false.
        if(_IsPressed){ _IsPressed = false; return true;}
        return false;
    }
    
    public boolean IsChecked()
    {
        return _CheckBox.IsChecked();
    }
    
    public int GetItemCost()
    {
        return _Boost.GetCost();
    }
    
}
