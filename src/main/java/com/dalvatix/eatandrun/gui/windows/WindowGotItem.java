/*
 * Announces a received item. From a BundleGotItem it shows the item's texture on a panel backed by
 * a rotating light, a message with the item name, and a count label when more than one was
 * received. The got-item sound plays on the first update, once per window, and OK starts the
 * closing state.
 */
package com.dalvatix.eatandrun.gui.windows;

import com.dalvatix.eatandrun.base_objects.ComponentObject;
import com.dalvatix.eatandrun.base_objects.RotatingObject;
import com.dalvatix.eatandrun.gui.labels.Label;
import com.dalvatix.eatandrun.gui.panels.Panel;
import com.dalvatix.eatandrun.gui.windows.bundles.BundleGotItem;
import com.dalvatix.eatandrun.resources.Colors;
import com.dalvatix.eatandrun.resources.Fonts;
import com.dalvatix.eatandrun.resources.GameSound;
import com.dalvatix.eatandrun.resources.TextureInterfaceElements;

public class WindowGotItem extends WindowScaling
{
    private boolean _SoundGotItemPlayed;

    private Panel _ItemPanel;

    private RotatingObject _Sun;

    public WindowGotItem()
    {
        super(0.4f, 0.5f, 101);
        // Makes UpdateWindow play the sound on its first call only.
        _SoundGotItemPlayed = false;

        InitStrip("\u041d\u043e\u0432\u0430\u044f \u0432\u0435\u0449\u044c!", 1.35f, 0.5f, -0.02f);
        InitButtonOk(0.6f, 0.8f, 0.9f);

        _ItemPanel = new Panel(26);
        AddComponent(_ItemPanel);
        _ItemPanel.ScaleToParentWidth(0.4f);
        _ItemPanel.SetCenterCoefAtParent(0.5f, 0.5f);

        // The light is added to the panel in the constructor, before SetParameters adds the item
        // image, and at 1.1 of the panel width it reaches past the panel's edges.
        _Sun = new RotatingObject();
        _Sun.SetTexture(TextureInterfaceElements.TexLightEffect);
        _ItemPanel.AddComponent(_Sun);
        _Sun.ScaleToParentWidth(1.1f);
        _Sun.SetCenterCoefAtParent(0.5f, 0.5f);
    }


    @Override
    protected void UpdateWindow()
    {
        if(!_SoundGotItemPlayed)
        {
            _SoundGotItemPlayed = true;
            GameSound.PlaySound(GameSound.SoundGotItem);
        }

        //Одна кнопка посередине окна
        if (_ButtonOk.IsPressed())
            SetState(STATE_DISAPPEARING);
    }

    //Param instance of BundleGotItem
    @Override
    public void SetParameters(Object params)
    {
        //Создаём картинку item'a

        BundleGotItem item = (BundleGotItem)params;
        //Создаём картинку
        ComponentObject img = new ComponentObject();
        _ItemPanel.AddComponent(img);
        img.SetTexture(item.GetItemTexture());
        // The image fills 90% of the panel, leaving the light visible around it.
        img.ScaleToSquareParentCoef(0.9f);
        img.SetCenterCoefAtParent(0.5f, 0.5f);

        //Создаём надпись
        Label labelName = new Label("\u0412\u044b \u043f\u043e\u043b\u0443\u0447\u0438\u043b\u0438 %!".replace("%", item.GetItemName()), Fonts.FontAdvertSmall, Colors.Yellow);
        // The name replaces the % in the message template; the label is added to the window, not
        // the panel, and sits at 15% of the window height.
        AddComponent(labelName);
        labelName.SetCenterCoefAtParent(0.5f, 0.15f);

        //Создаём надпись каличества
        if(item.GetAmount() > 1)
        {
            // Only reached for amounts above 1; a single item shows no count.
            Label labelAmount = new Label("x" + item.GetAmount(), Fonts.FontAdvertISmall, Colors.Yellow);
            _ItemPanel.AddComponent(labelAmount);
            // Places the label's far corner at 90% of the panel's width and height; for example, a
            // 100 by 100 panel and a 20 by 10 label give position (70, 80).
            labelAmount.SetPosition(_ItemPanel.GetW() * 0.9f - labelAmount.GetW(), _ItemPanel.GetH() * 0.9f - labelAmount.GetH() );
        }

    }
}
