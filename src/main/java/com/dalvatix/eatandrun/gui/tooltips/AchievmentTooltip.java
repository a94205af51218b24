/*
 * Shows an achievement card: a gradient panel with the achievement's icon, name and description,
 * plus a scatter of mini stars. The card fades in, holds, then fades out and flags itself for
 * deletion. The constructor scales the panel first because the labels and stars read its width and
 * height, then sets alpha to 0 so the card starts invisible. Each Update runs the base update,
 * prunes deleted stars, counts down _AliveTimer by Application.DeltaTime and then steps alpha, so
 * the fade-out begins on the same update the timer runs out.
 */
package com.dalvatix.eatandrun.gui.tooltips;

import com.dalvatix.eatandrun.Application;
import com.dalvatix.eatandrun.base_objects.ComponentObject;
import com.dalvatix.eatandrun.game.achievments.Achievment;
import com.dalvatix.eatandrun.gui.labels.LabelWrapped;
import com.dalvatix.eatandrun.gui.windows.elements.Star;
import com.dalvatix.eatandrun.resources.Colors;
import com.dalvatix.eatandrun.resources.Fonts;
import com.dalvatix.eatandrun.resources.TexturePanels;

import java.util.ArrayList;

public class AchievmentTooltip extends ComponentObject
{
    final private static float ALPHA_SPEED = 0.025f;
    final private static int NUM_STARS = 50;

    private ArrayList<Star> _MiniStars = new ArrayList<Star>();
    private float _Alpha = 0;
    /**
     * Display lifetime: fading in happens only while it is above 0 and fading out only once it
     * reaches 0, so the two branches of UpdateAlpha never both run on one update.
     */
    private float _AliveTimer = 200f;

    private Achievment _Achievment;

    public AchievmentTooltip(Achievment achievment)
    {
        _Achievment = achievment;
        SetTexture(TexturePanels.TexPanelGradientDarkBlueToAzure);
        ScaleToWidth(0.35f);
        SetCenterCoef(0.5f, 0.2f);
        InitAchievmentInformation();
        GenerateMiniStars();
        SetAlpha(0);
    }

    @Override
    public void Update()
    {
        super.Update();
        UpdateMiniStars();
        UpdateTimer();
        UpdateAlpha();
    }

    private void UpdateAlpha()
    {
        if (_AliveTimer > 0 && _Alpha < 1)
        {
            // At 0.025 per update a full fade takes 40 updates; a step from 0.99 lands on 1.015
            // and is clamped to 1.
            _Alpha += ALPHA_SPEED;
            if (_Alpha > 1) _Alpha = 1;
        }
        if (_AliveTimer <= 0 && _Alpha > 0)
        {
            _Alpha -= ALPHA_SPEED;
            if (_Alpha <= 0)
            {
                _Alpha = 0;
                SetToDelete(true);
            }
        }
        SetAlpha(_Alpha);
    }

    private void UpdateTimer()
    {
        if (_AliveTimer > 0) _AliveTimer -= Application.DeltaTime;
    }

    private void UpdateMiniStars()
    {
        for (int i = 0; i < _MiniStars.size(); i++)
        {
            if (_MiniStars.get(i).IsToDelete())
            {
                _MiniStars.remove(i);
                // Step back so the element shifted into slot i by the removal is not skipped.
                i--;
            }
        }
    }

    private void InitAchievmentInformation()
    {
        ComponentObject icon = new ComponentObject();
        AddComponent(icon);
        icon.SetTexture(_Achievment.GetTexture());
        icon.ScaleToParentWidth(0.25f);
        icon.SetCenterCoefAtParent(0.2f, 0.5f);

        LabelWrapped name = new LabelWrapped(_Achievment.GetName(), Fonts.FontAdvertISmall, Colors.Yellow, GetW() * 0.5f);
        AddComponent(name);
        name.SetCenterCoefAtParent(0.6f, 0.2f);

        LabelWrapped description = new LabelWrapped(_Achievment.GetDescription(), Fonts.FontAdvertISmall, Colors.LightYellow, GetW() * 0.5f);
        AddComponent(description);
        description.SetCenterCoefAtParent(0.6f, 0.5f);
    }

    private void GenerateMiniStars()
    {
        for (int i = 0; i < NUM_STARS; i++)
        {
            Star star = new Star((float)Math.random() * GetW(), (float)Math.random() * GetH());
            _MiniStars.add(star);
            star.SetAlphaSpeed(-0.01f);
            star.SetSpeedRangeCoef(0.0015f, 0.002f);
            AddComponent(star);
        }
    }
}
