/*
 * Lays out a parameter name at the left and its value at the right of a styled panel, each inset
 * from its edge by _OffsetX times the panel width and centred vertically. Both labels must be set
 * before the first Update or Draw, because those methods use them without null checks.
 */
package com.dalvatix.eatandrun.gui.panels;

import com.dalvatix.eatandrun.gui.labels.Label;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class PanelParam extends Panel
{
    private Label _LabelParameter, _LabelValue;
    /**
     * Fraction of the width kept clear at each edge; with the default 0.05 on a 200-wide panel,
     * the name starts at x=10 and the value ends at x=190.
     */
    private float _OffsetX = 0.05f;

    public PanelParam(int style)
    {
        SetStyle(style);
    }

    public void SetLabelParameter(Label label)
    {
        // A replaced label is removed from the components first, so the panel never holds two of
        // either kind.
        if (_LabelParameter != null) RemoveComponent(_LabelParameter);
        _LabelParameter = label;
        AddComponent(_LabelParameter);
    }

    public void SetOffsetX(float offset)
    {
        _OffsetX = offset;
    }

    public void SetLabelValue(Label label)
    {
        if (_LabelValue != null) RemoveComponent(_LabelValue);
        _LabelValue = label;
        AddComponent(_LabelValue);
    }

    @Override
    public void Update()
    {
        _LabelParameter.SetPosition(_w*_OffsetX, _h/2 - _LabelParameter.GetH()/2);
        // The value is right-aligned to the inset, but its vertical position uses the parameter
        // label's height, not its own.
        _LabelValue.SetPosition(_w*(1-_OffsetX) - _LabelValue.GetW(), _h/2 - _LabelParameter.GetH()/2);
    }

    @Override
    public void Draw(SpriteBatch batch)
    {
        super.Draw(batch);

        _LabelParameter.Draw(batch);
        _LabelValue.Draw(batch);
    }

}
