/*
 * Credits window built on WindowScaling: a titled strip, a wrapped block of credits text, a link
 * button and an Ok button. Pressing Ok starts closing, and pressing the link button opens an
 * external web page through Gdx.net without closing the window.
 */
package com.dalvatix.eatandrun.gui.windows;

import com.dalvatix.eatandrun.gui.buttons.Button;
import com.dalvatix.eatandrun.gui.labels.LabelWrapped;
import com.dalvatix.eatandrun.resources.Colors;
import com.dalvatix.eatandrun.resources.Fonts;
import com.dalvatix.eatandrun.resources.TextureInterfaceElements;
import com.badlogic.gdx.Gdx;

public class WindowAbout extends WindowScaling
{
    private Button _ButtonDalvaTix;
    private LabelWrapped _LabelAuthorsText;

    public WindowAbout()
    {
        super(0.6f, 0.75f, 101);

        InitStrip("\u0410\u0432\u0442\u043e\u0440\u044b", 1.0f, 0.5f, 0.0f);
        InitLabelAuthors();
        InitButtons();
    }

    @Override
    protected void UpdateWindow()
    {
        if (_ButtonOk.IsPressed())
            SetState(STATE_DISAPPEARING);

        // The page opens on every frame the button reports as pressed, and the window stays in
        // STATE_UPDATE.
        if (_ButtonDalvaTix.IsPressed())
            Gdx.net.openURI("http://pixelstudio.example/");
    }

    //region [Init]

    private void InitLabelAuthors()
    {
        // The wrap width is 90% of the window, so the centred text keeps a margin of about 5% on
        // each side.
        _LabelAuthorsText = new LabelWrapped("Eat & Run\n\u0414\u0438\u0437\u0430\u0439\u043d\u0435\u0440 - \u0410\u043d\u043d\u0430 \u041f\u0435\u0442\u0440\u043e\u0432\u0430\n\u041f\u0440\u043e\u0433\u0440\u0430\u043c\u043c\u0438\u0441\u0442 - \u041e\u043b\u0435\u0433 \u0418\u0432\u0430\u043d\u043e\u0432\n\u041c\u0443\u0437\u044b\u043a\u0430:\nJohn Doe\nRed Fox", Fonts.FontAdvertMed, Colors.Yellow, GetW() * 0.9f);
        AddComponent(_LabelAuthorsText);
        _LabelAuthorsText.SetCenterCoefAtParent(0.5f, 0.4f);
    }
    private void InitButtons()
    {
        _ButtonDalvaTix = new Button(this, TextureInterfaceElements.TexButtonDarkBlue, 0.4f, 0.5f, 0.75f);
        _ButtonDalvaTix.SetText("Pixel Studio", Fonts.FontAdvertMed, 0.5f, 0.5f, Colors.Yellow);

        // Created after the link button; both are positioned by coefficients of the window's size.
        InitButtonOk(0.6f, 0.82f, 0.98f);
    }

    //endregion [Init]
}
