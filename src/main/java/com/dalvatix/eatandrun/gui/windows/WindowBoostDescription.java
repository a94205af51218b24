/*
 * Shows a boost's name, description and cost. The constructor builds only the strip, the OK button
 * and a bordered panel; the content is added when SetParameters receives a Boost. Any exception
 * while building it is rethrown as an Error. OK starts the disappearing state.
 */
package com.dalvatix.eatandrun.gui.windows;

import com.dalvatix.eatandrun.base_objects.ComponentObject;
import com.dalvatix.eatandrun.game.objects.player.boosts.Boost;
import com.dalvatix.eatandrun.gui.labels.Label;
import com.dalvatix.eatandrun.gui.labels.LabelWrapped;
import com.dalvatix.eatandrun.gui.panels.Panel;
import com.dalvatix.eatandrun.gui.shop.CostType;
import com.dalvatix.eatandrun.resources.Colors;
import com.dalvatix.eatandrun.resources.Fonts;

// Окно описания буста
public class WindowBoostDescription extends WindowScaling {

    private Panel _DescriptionBorder;
    private Label _LabelName;
    private Label _LabelCost;
    private Label _LabelDescription;

    public WindowBoostDescription(){
        super(0.4f, 0.5f, 101);

        InitStrip("Описание", 1.2f, 0.5f, -0.05f);

        InitButtonOk(0.65f, 0.8f, 0.9f);
        InitDescriptionBorder();
    }

    private void InitDescriptionBorder(){
        _DescriptionBorder = new Panel(12);
        AddComponent(_DescriptionBorder);
        _DescriptionBorder.ScaleToParentWidth(0.85f);
        _DescriptionBorder.SetCenterCoefAtParent(0.5f, 0.5f);
    }

    @Override
    public void SetParameters(Object parameters) {

        try {
            // A failed cast or any exception inside InitBoostDescription is turned into an Error
            // that includes the parameters' text.
            InitBoostDescription((Boost)parameters);
        }catch (Exception e) {
            throw new Error("WindowItemDescription не смог получить информацию о предмете. " + parameters.toString());
        }
    }

    private void InitBoostDescription(Boost boost){
        _LabelName = new Label(boost.GetName(), Fonts.FontVrindaMed, Colors.Orange);
        AddComponent(_LabelName);
        _LabelName.SetCenterCoefAtParent(0.5f, 0.15f);

        String sDescription = boost.GetDescription();

        // Only boosts with expire type 0 get the one-week note added to their description.
        if (boost.GetExpireType() == 0)
            sDescription = sDescription + " Остается на неделю.";

        // Создаем описание
        _LabelDescription = new LabelWrapped(sDescription, Fonts.FontVrindaMed, Colors.Orange, _DescriptionBorder.GetW() * 0.9f);
        _DescriptionBorder.AddComponent(_LabelDescription);
        _LabelDescription.SetPosition(_DescriptionBorder.GetW() * 0.05f, _DescriptionBorder.GetH() * 0.05f);

        // Отрисовка цены
        ComponentObject costObject = new ComponentObject();
        _DescriptionBorder.AddComponent(costObject);
        costObject.SetTexture(CostType.GetCostTypeImage(boost.GetCostType()));
        costObject.ScaleToParentWidth(0.125f);
        costObject.SetCenterCoefAtParent(0.9f, 0.8f);

        _LabelCost = new Label("Стоимость " + boost.GetCost(), Fonts.FontVrindaMed, Colors.Yellow);
        costObject.AddComponent(_LabelCost);
        // Places the cost text left of the icon with a gap of 10% of the icon's width, centered
        // vertically; with icon height 40 and label height 20, y is 10.
        _LabelCost.SetPosition(-_LabelCost.GetW() - costObject.GetW() * 0.1f, costObject.GetH() / 2 - _LabelCost.GetH() / 2);
    }

    @Override
    protected void UpdateWindow() {
        if (_ButtonOk.IsPressed())
            SetState(STATE_DISAPPEARING);
    }
}
