/*
 * Notification built on WindowFalling that shows one newly unlocked achievement. The constructor
 * builds the strip, Ok button and an icon panel with a rotating light effect; SetParameters then
 * fills in the achievement's image, name and description. Pressing Ok starts closing.
 */
package com.dalvatix.eatandrun.gui.windows;

import com.dalvatix.eatandrun.base_objects.ComponentObject;
import com.dalvatix.eatandrun.base_objects.RotatingObject;
import com.dalvatix.eatandrun.game.achievments.Achievment;
import com.dalvatix.eatandrun.gui.labels.Label;
import com.dalvatix.eatandrun.gui.labels.LabelWrapped;
import com.dalvatix.eatandrun.gui.panels.Panel;
import com.dalvatix.eatandrun.resources.Colors;
import com.dalvatix.eatandrun.resources.Fonts;
import com.dalvatix.eatandrun.resources.TextureInterfaceElements;

public class WindowAchievmentUnlocked extends WindowFalling
{
    private Achievment _Achievment;
    private Panel _AchievmentPanel;
    private LabelWrapped _LabelDescription;
    private RotatingObject _Light;

    public WindowAchievmentUnlocked()
    {
        super(0.45f, 0.5f, 101);

        InitStrip("\u0414\u043e\u0441\u0442\u0438\u0436\u0435\u043d\u0438\u0435", 1.35f, 0.5f, 0.0f);
        InitButtonOk(0.6f, 0.8f, 0.9f);
        InitAchievmentPanel();
        // The light is attached to the panel here, before SetParameters adds the achievement image
        // to the same panel.
        InitSun();
    }
    private void InitSun()
    {
        _Light = new RotatingObject();
        _Light.SetTexture(TextureInterfaceElements.TexLightEffect);
        _AchievmentPanel.AddComponent(_Light);
        // At 1.25 times the panel's width, the centred light reaches past the panel's edges on
        // both sides.
        _Light.ScaleToParentWidth(1.25f);
        _Light.SetCenterCoefAtParent(0.5f, 0.5f);
    }

    private void InitAchievmentPanel()
    {
        _AchievmentPanel = new Panel(26);
        AddComponent(_AchievmentPanel);
        // The panel is 30% of the window's width, centred horizontally.
        _AchievmentPanel.ScaleToParentWidth(0.3f);
        _AchievmentPanel.SetCenterCoefAtParent(0.5f, 0.45f);
    }

    private void InitAchievmentDescription(String description)
    {
        _LabelDescription = new LabelWrapped(description, Fonts.FontAdvertISmall, Colors.LightYellow, GetW() * 0.9f);
        AddComponent(_LabelDescription);
        _LabelDescription.SetCenterCoefAtParent(0.5f, 0.75f);
    }

    protected void UpdateWindow() {
        if (_ButtonOk.IsPressed())
            SetState(STATE_DISAPPEARING);
    }

    public void SetParameters(Object parameters)
    {
        // The achievement is cast without a check; its texture, name and description fill the
        // image, name label and description built below.
        _Achievment = (Achievment) parameters;

        ComponentObject imageAchiev = new ComponentObject();
        _AchievmentPanel.AddComponent(imageAchiev);
        imageAchiev.SetTexture(_Achievment.GetTexture());
        // The image fills 90% of the panel's square size, centred inside it.
        imageAchiev.ScaleToSquareParentCoef(0.9f);
        imageAchiev.SetCenterCoefAtParent(0.5f, 0.5f);

        Label labelAchievmentName = new Label(_Achievment.GetName(), Fonts.FontAdvertSmall, Colors.Yellow);
        AddComponent(labelAchievmentName);
        labelAchievmentName.SetCenterCoefAtParent(0.5f, 0.15f);

        InitAchievmentDescription(_Achievment.GetDescription());
    }
}
