/*
 * Helper cat that slides in from the left edge of the screen, switches to its speaking texture and
 * shows a text panel whose pages the player steps through with an OK button. After the last page
 * it fades the panel, slides back off-screen and flags itself for deletion. _State only moves
 * forward from appearing to update to disappearing, and _TooltipAlpha is applied to the panel on
 * every update of the last two states. The constructor sizes the cat before building the panel,
 * whose position reads the cat's width, and adds the first text before InitTutorialText reads
 * index 0.
 */
package com.dalvatix.eatandrun.gui.tooltips;

import com.dalvatix.eatandrun.base_objects.ComponentObject;
import com.dalvatix.eatandrun.gui.buttons.Button;
import com.dalvatix.eatandrun.gui.labels.LabelWrapped;
import com.dalvatix.eatandrun.resources.Colors;
import com.dalvatix.eatandrun.resources.Fonts;
import com.dalvatix.eatandrun.resources.TextureInterfaceElements;
import com.dalvatix.eatandrun.resources.TexturePanels;
import com.badlogic.gdx.Gdx;

import java.util.ArrayList;

public class TutorialTooltip extends ComponentObject
{
    final private static int STATE_APPEARING = 0;
    final private static int STATE_UPDATE = 1;
    final private static int STATE_DISAPPEARING = 2;

    final private static float ALPHA_SPEED = 0.025f;
    final private static float CAT_SPEED_COEF = 0.005f;

    private int _State = STATE_APPEARING;

    //tooltip
    private ComponentObject _PanelText;
    private Button _ButtonClose;
    private LabelWrapped _LabelText;
    /**
     * Pages are shown in order; AddText is public, so pages can be appended after construction and
     * are reached through NextPage.
     */
    private ArrayList<String> _TutorialTexts = new ArrayList<String>();
    private int _CurrentTextId = 0;
    private float _TooltipAlpha = 0;

    //end tooltip

    public TutorialTooltip(String text)
    {
        InitCat();
        InitPanelText();
        AddText(text);
        InitTutorialText(_CurrentTextId);
        InitCloseButton();

        _PanelText.SetAlpha(_TooltipAlpha);
    }

    private void InitPanelText()
    {
        _PanelText = new ComponentObject();
        AddComponent(_PanelText);

        _PanelText.SetTexture(TexturePanels.TexPanelSquareBlue);
        _PanelText.ScaleToWidth(0.35f);
        // Puts the panel to the right of the cat, at 1.1 times the cat's width, with y set to
        // minus 85% of the panel's own height.
        _PanelText.SetPosition(GetW() * 1.1f, -_PanelText.GetH() * 0.85f);
    }

    private void InitCat()
    {
        SetTexture(TextureInterfaceElements.TexCatHelper);
        ScaleToWidth(0.2f);
        // Starts one cat-width left of x = 0, fully outside the screen, with y set to the screen
        // height minus the cat's own height.
        SetPosition(-GetW(), Gdx.graphics.getHeight() - GetH());
    }

    public void AddText(String text)
    {
        _TutorialTexts.add(text);
    }

    private void InitCloseButton()
    {
        _ButtonClose = new Button(_PanelText, TextureInterfaceElements.TexButtonDarkBlue, 0.5f, 0.5f, 0.95f);
        _ButtonClose.SetText("\u041e\u043a!", Fonts.FontAdvertSMed, 0.5f, 0.5f, Colors.Yellow);
    }

    private void InitTutorialText(int textId)
    {
        // The label is created on the first call and only given new text afterwards; it is
        // re-centred each time because the text has changed.
        if (_LabelText == null)
        {
            _LabelText = new LabelWrapped(_TutorialTexts.get(textId), Fonts.FontAdvertSMed, Colors.Yellow, _PanelText.GetW() * 0.85f);
            _PanelText.AddComponent(_LabelText);
            _LabelText.SetCenterCoefAtParent(0.5f, 0.5f);
        }
        else
        {
            _LabelText.SetText(_TutorialTexts.get(textId));
            _LabelText.SetCenterCoefAtParent(0.5f, 0.5f);
        }
    }

    private boolean IsNextTextAvailable()
    {
        // With three pages, index 1 gives 2 < 3, so more pages remain; index 2 gives 3 < 3, which
        // is false, so the OK press starts the exit instead.
        return _CurrentTextId + 1 < _TutorialTexts.size();
    }

    public void NextPage()
    {
        if (IsNextTextAvailable())
        {
            _CurrentTextId++;
            InitTutorialText(_CurrentTextId);
        }
    }

    @Override
    public void Update()
    {
        super.Update();
        UpdateState();
    }

    private void UpdateState()
    {
        switch (_State)
        {
            case STATE_APPEARING:
                UpdateAppearing();
                break;
            case STATE_UPDATE:
                UpdateTooltip();
                break;
            case STATE_DISAPPEARING:
                UpdateDisappearing();
                break;
        }
    }

    private void UpdateDisappearing()
    {
        //исчезновение
        if (_TooltipAlpha > 0)
        {
            _TooltipAlpha -= ALPHA_SPEED;
            if (_TooltipAlpha < 0) _TooltipAlpha = 0;
        }

        //выезд
        if (_TooltipAlpha == 0)
        {
            if (GetX() > -GetW())
            {
                Move(-Gdx.graphics.getWidth() * CAT_SPEED_COEF, 0);
            }
            else
            {
                SetToDelete(true);
            }
        }
        _PanelText.SetAlpha(_TooltipAlpha);
    }

    private void UpdateTooltip()
    {
        //появление
        if (_TooltipAlpha < 1)
        {
            _TooltipAlpha += ALPHA_SPEED;
            if (_TooltipAlpha > 1) _TooltipAlpha = 1;
        }

        if (_ButtonClose.IsPressed())
        {
            if (IsNextTextAvailable()) NextPage();
            else
            {
                _State = STATE_DISAPPEARING;
                SetTexture(TextureInterfaceElements.TexCatHelper);
            }
        }
        _PanelText.SetAlpha(_TooltipAlpha);
    }

    private void UpdateAppearing() {
        //выезд
        if (GetX() < Gdx.graphics.getWidth() * -0.035f)
        {
            // Moves right by 0.5% of screen width per update, 5 pixels on a 1000-pixel screen,
            // until x reaches -0.035 of the width, which is -35 on that screen.
            Move(Gdx.graphics.getWidth() * CAT_SPEED_COEF, 0);
        }
        else {
            _State = STATE_UPDATE;
            SetTexture(TextureInterfaceElements.TexCatHelperSpeak);
        }
    }
}
