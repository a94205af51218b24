/*
 * A notification window shows one wrapped text label under a title strip and closes when its OK
 * button is pressed. The message comes either from SetText directly or from SetParameters, which
 * expects a String.
 */
package com.dalvatix.eatandrun.gui.windows;

import com.dalvatix.eatandrun.gui.labels.LabelWrapped;
import com.dalvatix.eatandrun.resources.Colors;
import com.dalvatix.eatandrun.resources.Fonts;

public class WindowText extends WindowScaling
{
    protected LabelWrapped _LabelText;

    public WindowText ()
    {
        super(0.5f, 0.5f, 101);
        InitStrip("Уведомление", 1.25f, 0.5f, -0.02f);
        InitLabel();
        InitButtonOk(0.5f, 0.82f, 0.98f);
    }

    public void SetText (String text)
    {
        _LabelText.SetText(text);
        // The label is re-centred after every text change so that new content stays centred in the
        // window.
        _LabelText.SetCenterCoefAtParent(0.5f, 0.5f);
    }

    public void SetTitle (String text)
    {
        _LabelStrip.SetText(text);
        _LabelStrip.SetCenterCoefAtParent(0.5f, 0.5f);
    }

    @Override
    protected void UpdateWindow()
    {
        if (_ButtonOk.IsPressed())
            SetState(STATE_DISAPPEARING);
    }

    @Override
    public void SetParameters (Object object)
    {
        // Any argument other than a String throws ClassCastException here. A null argument passes
        // the cast and goes on to SetText.
        SetText((String)object);
    }

    private void InitLabel()
    {
        // The wrap width is 90% of the window width, read once at construction.
        _LabelText = new LabelWrapped("", Fonts.FontAdvertMed, Colors.Yellow, GetW() * 0.9f);
        AddComponent(_LabelText);
        _LabelText.SetCenterCoefAtParent(0.5f, 0.5f);
    }
}
