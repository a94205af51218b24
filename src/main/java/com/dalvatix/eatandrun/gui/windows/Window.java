/*
 * Base class for the game's pop-up windows: it sizes the window as fractions of the screen,
 * centres it, and adds a border panel that fills it. Each Update runs the component tree and then
 * steps a state machine from STATE_APPEAR through STATE_UPDATE and STATE_DISAPPEARING to
 * STATE_CLOSED. Subclasses implement UpdateWindow, which runs only in STATE_UPDATE, and close
 * themselves by setting STATE_DISAPPEARING. They may override UpdateAppearance and
 * UpdateDisappearing to stretch those phases over several frames, and SetParameters to receive
 * data after construction. Callers poll IsClosed to learn when the window has finished.
 */
package com.dalvatix.eatandrun.gui.windows;

import com.dalvatix.eatandrun.base_objects.ComponentObject;
import com.dalvatix.eatandrun.gui.buttons.Button;
import com.dalvatix.eatandrun.gui.labels.Label;
import com.dalvatix.eatandrun.gui.panels.Panel;
import com.dalvatix.eatandrun.resources.Colors;
import com.dalvatix.eatandrun.resources.Fonts;
import com.dalvatix.eatandrun.resources.TextureInterfaceElements;
import com.badlogic.gdx.Gdx;

public abstract class Window extends ComponentObject
{
    /**
     * States handled by UpdateState; STATE_CLOSED has no case there, so a closed window runs no
     * further state logic.
     */
    protected static final int STATE_APPEAR = 0;
    protected static final int STATE_UPDATE = 1;
    protected static final int STATE_DISAPPEARING = 2;
    protected static final int STATE_CLOSED = 3;

    /**
     * Identifiers passed to WindowGui.AddWindow to pick which window to open, as WindowAchievments
     * does with WINDOW_ACHIEVMENT_INFO.
     */
    public static final int WINDOW_GAME_ENDED = 0;
    public static final int WINDOW_PAUSE = 1;
    public static final int WINDOW_BOOST_DESCRIPTION = 2;
    public static final int WINDOW_EVENTS = 3;
    public static final int WINDOW_FRIENDS = 4;
    public static final int WINDOW_INBOX = 5;
    public static final int WINDOW_OPTIONS = 6;
    public static final int WINDOW_ALLY = 7;
    public static final int WINDOW_SHOP = 8;
    public static final int WINDOW_PLAYER_INFO = 9;
    public static final int WINDOW_ALLY_INFO = 10;
    public static final int WINDOW_RANK = 11;
    public static final int WINDOW_SHOW_TUTORIAL = 12;
    public static final int WINDOW_TEXT = 13;
    public static final int WINDOW_QUEST_INFO = 14;
    public static final int WINDOW_ABOUT = 15;
    public static final int WINDOW_GOT_ITEM = 16;
    public static final int WINDOW_SPIN = 17;
    public static final int WINDOW_CRYSTAL_SHOP = 18;
    public static final int WINDOW_EXPERIENCE_ADD = 19;
    public static final int WINDOW_NEW_RECORD = 20;
    public static final int WINDOW_ACHIEVMENTS = 21;
    public static final int WINDOW_ACHIEVMENT_UNLOCKED = 22;
    public static final int WINDOW_REVIVE = 23;
    public static final int WINDOW_PET_BIRTH = 24;
    public static final int WINDOW_CARDS = 25;
    public static final int WINDOW_GOT_CARD = 26;
    public static final int WINDOW_ACHIEVMENT_INFO = 27;
    public static final int WINDOW_FRIENDS_TUTORIAL = 28;
    public static final int WINDOW_CARD_BUNDLES = 29;
    public static final int WINDOW_CARD_BUNDLE_BOUGHT = 30;
    public static final int WINDOW_MORE_BONUSES = 31;
    public static final int WINDOW_CUSTOMIZE_AVATAR = 32;
    public static final int WINDOW_GOT_GIFT = 33;

    public static final int WINDOW_TUTORIAL = 34;


    private int _State = STATE_APPEAR;

    protected Button _ButtonOk;
    protected Panel _PanelBorder;
    protected ComponentObject _Strip;
    protected Label _LabelStrip;


    /**
     * The coefficients are fractions of the screen: on a 1920x1080 screen, 0.6 and 0.75 give
     * 1152x810, positioned at x = 960 - 576 = 384 and y = 540 - 405 = 135; the integer halving of
     * the screen size drops the half pixel on odd sizes.
     */
    public Window(float WidthCoef, float HeightCoef, int TextureBorder)
    {
        SetSize(Gdx.graphics.getWidth() * WidthCoef, Gdx.graphics.getHeight() * HeightCoef);
        SetPosition(Gdx.graphics.getWidth() / 2 - GetW() / 2, Gdx.graphics.getHeight() / 2 - GetH() / 2);

        // Must follow SetSize, because InitBorder copies the window's current width and height
        // into the border panel.
        InitBorder(TextureBorder);

        SetState(STATE_APPEAR);
    }

    protected void SetState(int state)
    {
        _State = state;
    }
    protected int GetState()
    {
        return _State;
    }

    ///region [Init]

    private void InitBorder(int TextureBorder)
    {
        _PanelBorder = new Panel(TextureBorder);
        _PanelBorder.SetSize(GetW(), GetH());
        AddComponent(_PanelBorder);
    }
    /**
     * Subclasses must call this before UpdateWindow reads _ButtonOk, which stays null otherwise;
     * every window in this package calls it from its constructor.
     */
    protected void InitButtonOk(float ScaleCoef, float CenterCoefX, float CenterCoefY)
    {
        _ButtonOk = new Button(this, TextureInterfaceElements.TexButtonRun, ScaleCoef, CenterCoefX, CenterCoefY);
        _ButtonOk.SetText("\u041e\u043a!", Fonts.FontAdvertMed, 0.5f, 0.5f, Colors.Yellow);
    }
    /**
     * The strip is parented to the border panel, so CenterCoefX and CenterCoefY place it relative
     * to the border.
     */
    protected void InitStrip(String stripName, float ScaleCoef, float CenterCoefX, float CenterCoefY)
    {
        _Strip = new ComponentObject(_PanelBorder);
        _Strip.SetTexture(TextureInterfaceElements.TexStripLong);
        _Strip.ScaleToParentWidth(ScaleCoef);
        _Strip.SetCenterCoefAtParent(CenterCoefX, CenterCoefY);
        AddComponent(_Strip);
        InitLabelAtStrip(stripName);
    }
    private void InitLabelAtStrip(String text)
    {
        // The label is attached to the strip and then centred there, so it moves with the strip
        // rather than with the window.
        _LabelStrip = new Label(text, Fonts.FontAdvertSLarge, Colors.BlueForGradient);
        _Strip.AddComponent(_LabelStrip);
        _LabelStrip.SetCenterCoefAtParent(0.5f, 0.5f);
    }

    ///endregion [Init]

    public void Update()
    {
        super.Update();
        UpdateState();
    }
    private void UpdateState()
    {
        // The subclass's UpdateWindow runs only after the appearance step has moved the state to
        // STATE_UPDATE.
        switch (_State)
        {
            case STATE_APPEAR:
                UpdateAppearance();
                break;

            case STATE_UPDATE:
                UpdateWindow();
                break;

            case STATE_DISAPPEARING:
                UpdateDisappearing();
                break;
        }
    }
    /**
     * The default finishes appearing in a single frame: the first Update switches to STATE_UPDATE,
     * so UpdateWindow first runs on the second Update. An override must set STATE_UPDATE itself at
     * some point, or the window never becomes interactive.
     */
    protected void UpdateAppearance()
    {
        _State = STATE_UPDATE;
    }
    /**
     * The default closes on the first Update after STATE_DISAPPEARING is set; an override must
     * reach STATE_CLOSED itself, or IsClosed never turns true.
     */
    protected void UpdateDisappearing()
    {
        _State = STATE_CLOSED;
    }

    /**
     * Called once per Update while the state is STATE_UPDATE; implementations here start closing
     * by calling SetState(STATE_DISAPPEARING).
     */
    protected abstract void UpdateWindow();

    public boolean IsClosed()
    {
        return (_State == STATE_CLOSED);
    }
    /**
     * True only during the disappearing phase; once closed, this returns false and IsClosed
     * returns true.
     */
    public boolean IsClosing()
    {
        return (_State == STATE_DISAPPEARING);
    }
    public boolean CanUpdate() { return (_State == STATE_UPDATE); }
    /**
     * Ignores its argument by default; subclasses override it and cast the object to the type they
     * expect.
     */
    public void SetParameters(Object parameters) {}
}
