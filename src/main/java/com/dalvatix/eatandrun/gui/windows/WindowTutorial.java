/*
 * A multi-page tutorial window with a helper cat that slides in from the left, speaks while pages
 * are shown, then slides out. UpdateWindow replaces the parent's OK handling with a three-state
 * machine. In the appearing state the cat moves right, then switches to its speaking texture. In
 * the update state OK is polled: it shows the next page, or after the last page restores the plain
 * texture and starts the disappearing state. In the disappearing state the cat moves left until it
 * is fully hidden, and then the window closes. Pages come from a BundleTutorial given to
 * SetParameters.
 */
package com.dalvatix.eatandrun.gui.windows;

import com.dalvatix.eatandrun.base_objects.ComponentObject;
import com.dalvatix.eatandrun.gui.windows.bundles.BundleTutorial;
import com.dalvatix.eatandrun.resources.TextureInterfaceElements;
import com.badlogic.gdx.Gdx;

import java.util.ArrayList;

public class WindowTutorial extends WindowText
{
    /**
     * Each update moves the cat by 0.5% of the screen width, for example 5 pixels on a
     * 1000-pixel-wide screen.
     */
    private static final float CAT_SPEED_COEF = 0.005f;
    private static final int   CAT_STATE_APPEARING = 0;
    private static final int   CAT_STATE_DISAPPEARING  = 1;
    private static final int   CAT_STATE_UPDATE = 2;
    private ComponentObject _Cat;
    private int _CatState = CAT_STATE_APPEARING;

    private ArrayList<String> _TutorialTexts = new ArrayList<String>();
    private int _CurrentTextId = 0;

    public WindowTutorial ()
    {
        super();
        InitCat();
        SetTitle("Обучение");
    }

    @Override
    public void UpdateWindow()
    {
        switch (_CatState)
        {
            case CAT_STATE_APPEARING:
               UpdateCatAppearing();
               break;
            case CAT_STATE_DISAPPEARING:
                UpdateCatDisappearing();
                break;
            case CAT_STATE_UPDATE:
                UpdateTooltip();
                break;
        }
    }

    @Override
    public void SetParameters (Object object)
    {
        // The window keeps the bundle's own list, not a copy. The page at the current index is
        // shown, which is 0 on the first call. An empty list makes the get in InitTutorialText
        // throw IndexOutOfBoundsException.
        _TutorialTexts = ((BundleTutorial)object).GetTextArray();
        InitTutorialText(_CurrentTextId);
    }

    private void UpdateTooltip()
    {
        if (_ButtonOk.IsPressed())
        {
            if (IsNextTextAvailable())
                NextPage();
            else
            {
                _CatState = CAT_STATE_DISAPPEARING;
                _Cat.SetTexture(TextureInterfaceElements.TexCatHelper);
            }
        }
    }

    private boolean IsNextTextAvailable()
    {
        // With two texts, index 0 gives 1 < 2, so a next page exists. At index 1, 2 < 2 is false.
        return _CurrentTextId + 1 < _TutorialTexts.size();
    }

    /**
     * The page is advanced only when a next page exists, so calling this on the last page does
     * nothing.
     */
    public void NextPage()
    {
        if (IsNextTextAvailable())
        {
            _CurrentTextId++;
            InitTutorialText(_CurrentTextId);
        }
    }

    private void InitTutorialText (int textId)
    {
        SetText(_TutorialTexts.get(textId));
    }

    private void InitCat()
    {
        _Cat = new ComponentObject();
        AddComponent(_Cat);

        _Cat.SetTexture(TextureInterfaceElements.TexCatHelper);
        _Cat.ScaleToWidth(0.2f);
        // The cat starts at x = -(cat width + window X), so it begins left of its stop point and
        // slides in from there.
        _Cat.SetPosition(-_Cat.GetW() - GetX(), Gdx.graphics.getHeight() - _Cat.GetH() - GetY());
    }

    private void UpdateCatAppearing()
    {
        // On a 1000-pixel screen the cat moves while x < -35 in steps of 5 pixels. The last step
        // can carry it up to 5 pixels past -35 before the state changes.
        if (_Cat.GetX() < Gdx.graphics.getWidth() * -0.035f)
            _Cat.Move(Gdx.graphics.getWidth() * CAT_SPEED_COEF, 0);
        else
        {
            _CatState = CAT_STATE_UPDATE;
            _Cat.SetTexture(TextureInterfaceElements.TexCatHelperSpeak);
        }
    }

    private void UpdateCatDisappearing()
    {
        // The window is closed only once the cat's x reaches minus its width, that is, once it is
        // fully hidden to the left.
        if (_Cat.GetX() > -_Cat.GetW())
            _Cat.Move(-Gdx.graphics.getWidth() * CAT_SPEED_COEF, 0);
        else
            SetState(STATE_DISAPPEARING);
    }
}
