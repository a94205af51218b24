/*
 * Scrollable list of the player's achievements, read from PlayerData when the window is built.
 * Each listed achievement becomes a PanelAchievment in a vertical ScrollElements inside a framed
 * panel. On every frame in STATE_UPDATE, the active panels are checked and a press on a panel's
 * more control opens WINDOW_ACHIEVMENT_INFO through WindowGui for that panel's achievement. Ok
 * starts closing.
 */
package com.dalvatix.eatandrun.gui.windows;

import com.dalvatix.eatandrun.base_objects.ComponentObject;
import com.dalvatix.eatandrun.client.PlayerData;
import com.dalvatix.eatandrun.game.achievments.Achievment;
import com.dalvatix.eatandrun.game.achievments.AchievmentData;
import com.dalvatix.eatandrun.gui.ScrollElements;
import com.dalvatix.eatandrun.gui.WindowGui;
import com.dalvatix.eatandrun.gui.panels.Panel;
import com.dalvatix.eatandrun.gui.panels.PanelAchievment;

import java.util.ArrayList;

public class WindowAchievments extends WindowFalling
{
    private ScrollElements _AchievScroll;

    public WindowAchievments()
    {
        super(0.6f, 0.7f, 101);

        InitStrip("\u0414\u043e\u0441\u0442\u0438\u0436\u0435\u043d\u0438\u044f", 1.25f, 0.5f, -0.02f);
        InitScroll();
        InitAchievments();
        InitButtonOk(0.5f, 0.82f, 0.98f);
    }
    private void InitScroll()
    {
        // In the constructor _AchievScroll is still null, so this removal only matters if the
        // scroll is rebuilt.
        if (_AchievScroll != null)
            RemoveComponent(_AchievScroll);

        Panel panelScroll = new Panel(27);
        AddComponent(panelScroll);
        // The scroll area takes 88% of the window's width and 75% of its height, centred.
        panelScroll.SetSizeCoefRelative(0.88f, 0.75f);
        panelScroll.SetCenterCoefAtParent(0.5f, 0.5f);

        _AchievScroll = new ScrollElements(panelScroll, 4, 0.95f, 0.9f, ScrollElements.TYPE_VERTICAL);
        _AchievScroll.SetCenterCoefAtParent(0.5f, 0.5f);
    }
    private void InitAchievments()
    {
        AchievmentData achievmentData = PlayerData.Get().GetAchievmentData();

        for (int i = 0; i < achievmentData.GetGameAchievments().size(); i++) {
            Achievment achiev = achievmentData.GetGameAchievments().get(i);

            // An achievement with no previous level is always listed; one with a previous level is
            // listed only once that level is completed, so higher tiers stay hidden until then.
            if (!achiev.HasPreviousLevel() || (achiev.IsPreviousLevelCompleted()))
                _AchievScroll.AddElement(new PanelAchievment(_AchievScroll, achiev));
        }

        // Called once after all elements are added, rather than once per element.
        _AchievScroll.RefreshElements();
    }

    protected void UpdateWindow()
    {
        if (_ButtonOk.IsPressed())
            SetState(STATE_DISAPPEARING);

        UpdateAchievments();
    }
    private void UpdateAchievments()
    {
        // Only the elements GetActiveElements returns are checked; the cast holds because
        // InitAchievments adds only PanelAchievment elements.
        ArrayList<ComponentObject> activeElems = _AchievScroll.GetActiveElements();
        for (int i = 0; i < activeElems.size(); i++)
        {
            PanelAchievment panelAchiev = (PanelAchievment) activeElems.get(i);
            if (panelAchiev.IsMorePressed())
                WindowGui.Get().AddWindow(WINDOW_ACHIEVMENT_INFO, panelAchiev.GetAchievment());
        }
    }
}
