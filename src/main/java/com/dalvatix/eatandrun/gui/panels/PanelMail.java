/*
 * Builds one row of a scrollable mail list: a framed panel as wide as its parent, an icon slot
 * that holds a gift picture when the mail carries an attachment, a shortened message line, and an
 * orange button. Each Update polls that button. A press credits any coin attachment, removes the
 * mail from the player's data and marks the row for deletion. Layout happens once, in the
 * constructor, from the mail's state at that moment.
 */
package com.dalvatix.eatandrun.gui.panels;

import com.dalvatix.eatandrun.base_objects.ComponentObject;
import com.dalvatix.eatandrun.client.Mail;
import com.dalvatix.eatandrun.client.PlayerData;
import com.dalvatix.eatandrun.game.ItemType;
import com.dalvatix.eatandrun.gui.ScrollElements;
import com.dalvatix.eatandrun.gui.WindowGui;
import com.dalvatix.eatandrun.gui.buttons.Button;
import com.dalvatix.eatandrun.gui.labels.Label;
import com.dalvatix.eatandrun.gui.windows.Window;
import com.dalvatix.eatandrun.gui.windows.bundles.BundleGotItem;
import com.dalvatix.eatandrun.resources.Colors;
import com.dalvatix.eatandrun.resources.Fonts;
import com.dalvatix.eatandrun.resources.TextureInterfaceElements;
import com.dalvatix.eatandrun.resources.TextureItems;

public class PanelMail extends Panel
{
    private Button _ButtonTake;
    private Mail _Mail;

    public PanelMail(ScrollElements parent, Mail mail)
    {
        _Mail = mail;

        SetParent(parent);
        SetStyle(5);
        ScaleToParentWidth(1f);
        // Row height is 13% of the width the line above has just set, so a 500-pixel-wide list
        // gives 65-pixel rows.
        SetSize(GetW(), GetW() * 0.13f);

        Panel panelicon = new Panel(14);
        AddComponent(panelicon);
        // The icon slot fills 95% of the row height and is centred 7.5% of the way across the row.
        panelicon.ScaleToParentHeight(0.95f);
        panelicon.SetCenterCoefAtParent(0.075f, 0.5f);

        if (mail.GetAttachedItemType() != ItemType.ITEM_TYPE_NONE)
        {
            ComponentObject object = new ComponentObject();
            panelicon.AddComponent(object);
            object.SetTexture(TextureItems.TexGift);
        // Fitting by the texture's longer side keeps the whole picture within 90% of the slot,
        // whatever its aspect ratio.
        if (object.GetTexture().getRegionWidth() > object.GetTexture().getRegionHeight()) object.ScaleToParentWidth(0.9f);
            else object.ScaleToParentHeight(0.9f);
            object.SetCenterCoefAtParent(0.5f, 0.5f);
        }

        String StringHeader;
        // Messages over 18 characters show their first 17 plus "...", so a 30-character message
        // becomes 20 characters on screen; an 18-character message is shown whole.
        if (mail.GetMessage().length() > 18) StringHeader = mail.GetMessage().substring(0, 17) + "...";
            else StringHeader = mail.GetMessage();

        Label label = new Label(StringHeader, Fonts.FontAdvertSmall, Colors.Yellow);
        AddComponent(label);
        // Text starts at 1.2 times the icon slot's width, leaving a gap after the icon, and is
        // centred vertically in the row.
        label.SetX(panelicon.GetW()*1.2f);
        label.SetY(GetH()/2 - label.GetH()/2);

        _ButtonTake = new Button(this, TextureInterfaceElements.TexButtonOrange, 0.15f, 0.9f, 0.7f);
        _ButtonTake.SetText("\u041e\u0442\u043a\u0440\u044b\u0442\u044c", Fonts.FontAdvertISmall, 0.5f, 0.5f, Colors.DarkBlue);
    }

    @Override
    public void Update()
    {
        super.Update();

        // Pressing the button removes the row and the mail in every case; only attachment type 2
        // pays out coins before that.
        if (_ButtonTake.IsPressed())
        {
            if (_Mail.GetAttachedItemType() != ItemType.ITEM_TYPE_NONE)
            {
                 if (_Mail.GetAttachedItemType() == ItemType.ITEM_TYPE_COIN) GetAttachedCoins();
            }
            PlayerData.Get().RemoveMail(_Mail);

            // Marking the row for deletion leaves its actual removal to the owner rather than
            // doing it inside this Update.
            SetToDelete(true);
        }
    }

    /**
     * Credits the coins and opens a window showing the amount received; Update then drops the
     * mail from the player's data.
     */
    private void GetAttachedCoins()
    {
        // The same attached value is credited and then shown in the window, so the amount
        // displayed matches the coins added.
        PlayerData.Get().AddCoins(_Mail.GetAttachedItemValue());
        WindowGui.Get().AddWindow(Window.WINDOW_GOT_ITEM, new BundleGotItem(TextureInterfaceElements.TexCoin, "\u041c\u043e\u043d\u0435\u0442\u0430", _Mail.GetAttachedItemValue()));
    }
}
