/*
 * Base tile for shop items: a panel that can hold an image, a price (a currency icon and number,
 * or dollar text for real money), an optional amount label, a buy button and a level lock.
 * Subclasses attach the tile to a parent, call the Init methods, and then poll IsBuyPressed,
 * CanBuy and Buy from their Update. The price set by InitCost drives both methods: CanBuy compares
 * it with the player's balance for the cost type, and Buy removes it from that balance.
 */
package com.dalvatix.eatandrun.gui.shop;

import com.dalvatix.eatandrun.Input;
import com.dalvatix.eatandrun.Tools;
import com.dalvatix.eatandrun.base_objects.ComponentObject;
import com.dalvatix.eatandrun.client.PlayerData;
import com.dalvatix.eatandrun.gui.Shine;
import com.dalvatix.eatandrun.gui.buttons.Button;
import com.dalvatix.eatandrun.gui.labels.Label;
import com.dalvatix.eatandrun.logic.Pair;
import com.dalvatix.eatandrun.resources.Colors;
import com.dalvatix.eatandrun.resources.Fonts;
import com.dalvatix.eatandrun.resources.TextureInterfaceElements;
import com.dalvatix.eatandrun.resources.TexturePanels;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class ShopFrame extends ComponentObject
{

    /**
     * One of the CostType codes; it means coins until InitCost sets it.
     */
    protected int _CostType = 0;
    protected int _Cost = 0;
    /**
     * Stays 1 unless InitCost is called with a different amount.
     */
    protected int _Amount = 1;

    /**
     * Null for tiles that never call InitBuyButton; IsBuyPressed checks for this.
     */
    protected Button _BuyButton;
    protected Label _LabelCost;
    protected Label _LabelAmount;
    protected ComponentObject _ImageCost;

    public ShopFrame()
    {
        SetTexture(TexturePanels.TexPanelShopItemFrame);
    }

    public void SetImage(TextureRegion texture, float scale)
    {
        ComponentObject image = new ComponentObject();
        AddComponent(image);
        image.SetTexture(texture);
        image.ScaleToSquareParentCoef(scale);
        image.SetCenterCoefAtParent(0.5f, 0.4f);
        image.AddComponent(new Shine(0.3f, 0.3f));
    }

    public boolean CanBuy()
    {
        return IsPlayerHaveEnoughResources();
    }

    public void Buy()
    {
        // Real-money and unknown cost types deduct nothing here.
        switch (_CostType)
        {
            case CostType.COST_TYPE_COINS:
                PlayerData.Get().RemoveCoins(_Cost);
                break;

            case CostType.COST_TYPE_CRYSTALS:
                PlayerData.Get().RemoveCrystals(_Cost);
                break;
                
            case CostType.COST_TYPE_TICKETS:
                PlayerData.Get().RemoveTickets(_Cost);
                break;

        }
    }

    protected boolean IsPlayerHaveEnoughResources()
    {
        // Real-money prices always pass, and any unknown cost type fails.
        switch (_CostType)
        {
            case CostType.COST_TYPE_COINS:
                if (PlayerData.Get().GetCoins() < _Cost) return false;
                break;

            case CostType.COST_TYPE_CRYSTALS:
                if (PlayerData.Get().GetCrystals() < _Cost) return false;
                break;   
                
            case CostType.COST_TYPE_REAL:
                return true;
                
            case CostType.COST_TYPE_TICKETS:
                if (PlayerData.Get().GetTickets() < _Cost) return false;
                break;    

            default:
                return false;
        }

        return true;
    }

    protected void InitChain(int level)
    {
        // Marks the tile as locked, with the required level in a label whose far corner sits at
        // 90% of the tile size.
        ComponentObject chain = new ComponentObject();
        chain.SetTexture(TextureInterfaceElements.TexChain);
        AddComponent(chain);
        chain.ScaleToParentWidth(0.9f);
        chain.SetCenterCoefAtParent(0.5f, 0.4f);

        Label label = new Label("Ур. " + level, Fonts.FontAdvertISmall, Colors.Red);
        AddComponent(label);
        label.SetX(GetW() * 0.9f - label.GetW());
        label.SetY(GetH() * 0.9f - label.GetH());
    }

    protected void InitBuyButton()
    {
        _BuyButton = new Button(this, TextureInterfaceElements.TexButtonOrange, 0.425f, 0.8f, 0.9f);
        _BuyButton.SetText("Купить", Fonts.FontAdvertISmall, 0.5f, 0.45f, Colors.DarkBlue);
    }

    protected void InitCost(Pair cost)
    {
        InitCost(cost.Key, cost.Value);
    }

    protected void InitCost(int costType, int cost)
    {
        _Cost = cost;
        _CostType = costType;

        // Real-money prices are shown as text, e.g. cost 5 becomes 4.99$. The label is pushed
        // right to at least 5% of the tile width if centering left it nearer the edge.
        if (_CostType == CostType.COST_TYPE_REAL)
        {
            _LabelCost = new Label((float) (cost - 0.01f) + "$", Fonts.FontAdvertISmall, Colors.Orange);
            AddComponent(_LabelCost);
            _LabelCost.SetCenterCoefAtParent(0.2f, 0.85f);
            if (_LabelCost.GetOffsetX() < GetW() * 0.05f) _LabelCost.SetX(GetW() * 0.05f);
        } else
        {
            _ImageCost = new ComponentObject();
            AddComponent(_ImageCost);
            _ImageCost.SetTexture(CostType.GetCostTypeImage(_CostType));
            _ImageCost.ScaleToParentWidth(0.18f);
            _ImageCost.SetCenterCoefAtParent(0.12f, 0.85f);

            // The number is a child of the icon, placed just right of it and centered vertically:
            // icon height 40 and label height 20 give y = 10.
            _LabelCost = new Label("" + cost, Fonts.FontAdvertISmall, Colors.Orange);
            _ImageCost.AddComponent(_LabelCost);
            _LabelCost.SetX(_ImageCost.GetW());
            _LabelCost.SetY(_ImageCost.GetH() / 2 - _LabelCost.GetH() / 2);
        }
    }

    protected void InitCost(int costType, int cost, int amount)
    {
        InitCost(costType, cost);
        // An amount of 1 adds no label and leaves _Amount at its default.
        if (amount == 1) return;

        _Amount = amount;
        _LabelAmount = new Label("x" + amount, Fonts.FontAdvertISmall, Colors.Yellow);
        AddComponent(_LabelAmount);
        _LabelAmount.SetCenterCoefAtParent(0.5f, 0.66f);
        // Right-aligned at 90% of the tile width, e.g. an amount of 10 reads x10.
        _LabelAmount.SetX(GetW() * 0.9f - _LabelAmount.GetW());
    }

    public int GetCost()
    {
        return _Cost;
    }

    public int GetCostType()
    {
        return _CostType;
    }

    public int GetAmount()
    {
        return _Amount;
    }

    public boolean IsFramePressed()
    {
        // Counts only a touch that starts within the first 80% of the tile height from GetY;
        // IsPressed below uses the whole tile.
        return Input.IsJustTouched && Tools.RectsOverlap(GetX(), GetY(), GetW(), 0.8f * GetH(), Gdx.input.getX(), Gdx.input.getY(), 1, 1);
    }

    public boolean IsPressed()
    {
        return Input.IsJustTouched && Tools.RectsOverlap(GetX(), GetY(), GetW(), GetH(), Gdx.input.getX(), Gdx.input.getY(), 1, 1);
    }

    public boolean IsBuyPressed()
    {
        return _BuyButton != null && _BuyButton.IsPressed();
    }

    public void SetCost(int cost)
    {
        _Cost = cost;
        // Only the number is replaced; the cost type and icon stay as they were.
        if (_LabelCost != null) _LabelCost.SetText("" + cost);
    }

}
