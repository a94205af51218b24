/*
 * One icon for an active player effect, chosen by an effect id, with a small numeric label drawn
 * near it. Once Blink has been called, the icon's alpha keeps pulsing between roughly half and
 * full opacity on every Update, and nothing in this class turns it off.
 */
package com.dalvatix.eatandrun.gui.game;

import com.dalvatix.eatandrun.base_objects.DisplayObject;
import com.dalvatix.eatandrun.gui.labels.Label;
import com.dalvatix.eatandrun.resources.Colors;
import com.dalvatix.eatandrun.resources.Fonts;
import com.dalvatix.eatandrun.resources.TextureItems;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

//индикатор активного эффекта
public class EffectIndicator extends DisplayObject {

    public static final float SCALE_TO_WIDTH = 0.06f;

    /**
     * The ids also select the texture in InitTexture; an id outside 0 to 4 leaves the texture
     * unset by this class.
     */
    public static final int EFFECT_TRIPLE_JUMPS = 0;
    public static final int EFFECT_DEFENSE = 1;
    public static final int EFFECT_BURST = 2;
    public static final int EFFECT_VAC = 3;
    public static final int EFFECT_DOUBLE_EXP = 4;

    private float _Alpha = 1;
    /**
     * Alpha step per update while blinking.
     */
    private float _AlphaSpeed = 0.035f / 2.0f;
    private boolean _IsBlinking = false;

    private int _EffectId;
    private Label _Label;

    public EffectIndicator(int effectId) {
        _EffectId = effectId;
        InitTexture(_EffectId);
        ScaleToWidth(SCALE_TO_WIDTH);
        // The label starts empty, so an indicator that never receives SetValue shows no number.
        _Label = new Label("", Fonts.FontAdvertSmall, Colors.Yellow);
    }

    @Override
    public void SetCenterCoef(float x, float y) {
        super.SetCenterCoef(x, y);
        // Keeps the label at a fixed offset from the icon: 0.003 to the left and 0.075 further
        // along y, in center-coefficient units.
        _Label.SetCenterCoef(x - 0.003f, y + 0.074999996f);
    }

    @Override
    public void Update() {
        UpdateBlinkEffect();
    }

    private void UpdateBlinkEffect() {
        if(_IsBlinking) {
            // Reverses once below 0.5 going down or at 1 going up; with a step of 0.0175 from 1,
            // it takes 29 steps to reach about 0.49 before turning.
            if((_Alpha < 0.5f && _AlphaSpeed < 0) || (_Alpha >= 1 && _AlphaSpeed > 0)) {
                _AlphaSpeed = -_AlphaSpeed;
            }
            _Alpha += _AlphaSpeed;
        }
        SetAlpha(_Alpha);
    }

    @Override
    public void Draw(SpriteBatch spriteBatch) {
        super.Draw(spriteBatch);
        _Label.Draw(spriteBatch);
    }

    private void InitTexture(int effectId) {
        switch (effectId) {
            case EFFECT_TRIPLE_JUMPS:
                SetTexture(TextureItems.TexJumpIndicator);
                break;
            case EFFECT_DEFENSE:
                SetTexture(TextureItems.TexShieldIndicator);
                break;
            case EFFECT_BURST:
                SetTexture(TextureItems.TexCupIndicator);
                break;
            case EFFECT_VAC:
                SetTexture(TextureItems.TexVacIndicator);
                break;
            case EFFECT_DOUBLE_EXP:
                SetTexture(TextureItems.TexDoubleExpIndicator);
        }
    }

    public void SetValue(int value) {
        _Label.SetText(Integer.toString(value));
    }

    public int GetEffectId() {
        return _EffectId;
    }

    public void Blink() {
        _IsBlinking = true;
    }
}
