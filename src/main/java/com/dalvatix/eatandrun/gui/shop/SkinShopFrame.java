/*
 * A shop tile for a player skin, showing its walk animation. The constructor picks one of three
 * layouts. Below the skin's required level it shows a level lock; an owned skin gets a check mark
 * and an equip button; otherwise it gets a buy button with the price from Economics. Update keeps
 * the check mark visible only while this skin is the player's current animation pack, and
 * IsEquipPressed reports a tap on an owned skin's tile.
 */
package com.dalvatix.eatandrun.gui.shop;

import com.dalvatix.eatandrun.Input;
import com.dalvatix.eatandrun.Tools;
import com.dalvatix.eatandrun.base_objects.AnimatedObject;
import com.dalvatix.eatandrun.base_objects.ComponentObject;
import com.dalvatix.eatandrun.client.PlayerData;
import com.dalvatix.eatandrun.game.Economics;
import com.dalvatix.eatandrun.game.objects.player.animations.AnimationPackFactory;
import com.dalvatix.eatandrun.game.objects.player.animations.packs.PlayerAnimationPack;
import com.dalvatix.eatandrun.gui.buttons.Button;
import com.dalvatix.eatandrun.resources.Colors;
import com.dalvatix.eatandrun.resources.Fonts;
import com.dalvatix.eatandrun.resources.TextureInterfaceElements;
import com.badlogic.gdx.Gdx;

public class SkinShopFrame extends ShopFrame
{

    private int _SkinId = 0;
    private ComponentObject _Check;
    private Button _EquipButton;
    private PlayerAnimationPack _AnimationPack;

    public SkinShopFrame(ComponentObject parent, float w, int skinId)
    {
        _SkinId = skinId;
        parent.AddComponent(this);
        ScaleToParentWidth(w);

        _AnimationPack = AnimationPackFactory.GetAnimationPack(skinId);
        AnimatedObject animation = new AnimatedObject(_AnimationPack.GetAnimationWalk());
        AddComponent(animation);
        animation.ScaleToSquareParentCoef(0.7f);
        animation.SetCenterCoefAtParent(0.5f, 0.4f);

        // E.g. required level 5 and player level 3 show the lock with level 5; no buy button
        // exists, so IsBuyPressed stays false.
        if (_AnimationPack.GetRequiredLevel() > PlayerData.Get().GetLevel()) InitChain(_AnimationPack.GetRequiredLevel());
        else if (IsPlayerHaveSkin()) InitEquipElements();
        else InitBuyElements();
    }

    @Override
    public void Update()
    {
        super.Update();
        UpdateCheck();
    }

    public String GetSkinShopDescription()
    {
        return _AnimationPack.GetSkinName() + ". " + _AnimationPack.GetSkinDescription();
    }

    private void UpdateCheck()
    {
        // Null unless the skin was owned when the tile was built.
        if (_Check == null) return;

        if (_SkinId == PlayerData.Get().GetAnimationPackId() && !ContainComponent(_Check)) AddComponent(_Check);
        if (_SkinId != PlayerData.Get().GetAnimationPackId() && ContainComponent(_Check)) RemoveComponent(_Check);
    }

    private boolean IsPlayerHaveSkin()
    {
        // Read live from the player's skin list, so a skin acquired after construction already
        // counts here.
        return PlayerData.Get().GetSkins().contains(_SkinId);
    }

    private boolean IsFrameTouched()
    {
        return Input.IsJustTouched && Tools.RectsOverlap(GetX(), GetY(), _w, _h, Gdx.input.getX(), Gdx.input.getY(), 1, 1);
    }

    public boolean IsEquipPressed()
    {
        // Any touch on the whole tile counts, not just the equip button.
        return IsPlayerHaveSkin() && IsFrameTouched();
    }

    private void InitBuyElements()
    {
        InitBuyButton();
        // The Pair from Economics supplies both the cost type and the price.
        InitCost(Economics.GetAnimationPackCost(_SkinId));
    }

    private void InitEquipElements()
    {
        _Check = new ComponentObject(this);
        _Check.SetTexture(TextureInterfaceElements.TexCheck);
        _Check.ScaleToParentWidth(0.3f);
        _Check.SetCenterCoefAtParent(0.14f, 0.8f);

        _EquipButton = new Button(this, TextureInterfaceElements.TexButtonYellow, 0.4f, 0.82f, 0.9f);
        _EquipButton.SetText("Экип", Fonts.FontAdvertISmall, 0.5f, 0.45f, Colors.DarkBlue);
    }

    public int GetSkinId()
    {
        return _SkinId;
    }
}
