/*
 * A tappable textured component that, when touched, drops to 0.7 alpha and then eases back to full
 * opacity over later updates. It can also carry one text label and any number of image children.
 * Callers poll IsPressed each frame; it hit-tests the current touch point against the button's
 * rectangle, starts the fade and plays the click sound. Update must keep running for the fade to
 * recover, because only UpdateAlpha raises the alpha again and passes it to SetAlpha.
 */
package com.dalvatix.eatandrun.gui.buttons;

import com.dalvatix.eatandrun.Application;
import com.dalvatix.eatandrun.Input;
import com.dalvatix.eatandrun.Tools;
import com.dalvatix.eatandrun.base_objects.ComponentObject;
import com.dalvatix.eatandrun.gui.labels.Label;
import com.dalvatix.eatandrun.resources.GameSound;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Button extends ComponentObject {

    private boolean _IsSoundPlayed = false;
    private final float ALPHA_WHEN_PRESSED = 0.7f;
    private final float ALPHA_INCREMENT = 0.02f;
    private Label _Label;
    private float _Alpha = 1;

    public Button() {

    }

    public Button(ComponentObject parent, TextureRegion texture, float scaleCoef, float centerCoefX, float centerCoefY) {
        // Registers with the parent first, so the parent-relative scaling and centering that
        // follow have a parent to measure against.
        parent.AddComponent(this);
        SetTexture(texture);
        ScaleToParentWidth(scaleCoef);
        SetCenterCoefAtParent(centerCoefX, centerCoefY);
    }

    @Override
    public void Update() {
        super.Update();
        UpdateAlpha();
    }

    private void UpdateAlpha() {
        // Recovers at 0.02 per unit of DeltaTime: from 0.7 with a DeltaTime of 1, fifteen updates
        // bring it back to 1, and any overshoot is clamped below.
        if (_Alpha < 1)
            _Alpha += ALPHA_INCREMENT * Application.DeltaTime;
        if (_Alpha > 1)
            _Alpha = 1;
        SetAlpha(_Alpha);
    }

    public void AddImage(TextureRegion texture, float scaleCoef, float centerCoefX, float centerCoefY) {
        ComponentObject image = new ComponentObject();
        AddComponent(image);
        image.SetTexture(texture);
        image.ScaleToParentWidth(scaleCoef);
        image.SetCenterCoefAtParent(centerCoefX, centerCoefY);
    }

    public void SetText(String text, BitmapFont font) {
        // Only one label is kept as a child; the previous one is detached before the replacement
        // is added, and the two other label setters follow the same rule.
        if (_Label != null)
            RemoveComponent(_Label);
        _Label = new Label(text, font);
        AddComponent(_Label);
        _Label.SetCenterCoefAtParent(0.5f, 0.5f);
    }

    public void SetText(String text, BitmapFont font, float centerCoefX, float centerCoefY, int color) {
        if (_Label != null)
            RemoveComponent(_Label);
        _Label = new Label(text, font);
        _Label.SetColor(color);
        AddComponent(_Label);
        _Label.SetCenterCoefAtParent(centerCoefX, centerCoefY);
    }

    public void SetLabelAt(Label label, float centerCoefX, float centerCoefY) {
        if (_Label != null)
            RemoveComponent(_Label);
        _Label = label;
        AddComponent(label);
        label.SetCenterCoefAtParent(centerCoefX, centerCoefY);
    }

    /**
     * Acts on the shared Input class, not on any state of this button.
     */
    public void DisposePress() {
        Input.DisableTouch();
    }

    //работает без Update()
    public boolean IsPressed() {
        if (Input.IsJustTouched) {
            // The touch position from Gdx.input, whose y is counted from the top of the screen, is
            // tested as a 1x1 rectangle against the button's bounds.
            if (Tools.RectsOverlap(GetX(), GetY(), GetW(), GetH(), Gdx.input.getX(), Gdx.input.getY(), 1, 1)) {
                PressEffect();
                if (!_IsSoundPlayed) {
                    GameSound.PlaySound(GameSound.SoundClick, 0.5f);
                    System.out.println("PLAY SOUND");
                }
                return true;
            }
        }
        _IsSoundPlayed = false;
        return false;
    }

    @Override
    public float GetW() {
        return _w;
    }
    @Override
    public float GetH() {
        return _h;
    }

    /**
     * Drops the alpha to 0.7; UpdateAlpha then raises it back over the following updates.
     */
    public void PressEffect() {
        _Alpha = ALPHA_WHEN_PRESSED;
    }
}
