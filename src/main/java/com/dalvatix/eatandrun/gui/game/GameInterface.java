/*
 * Builds and runs the in-game interface: distance label, cookie counter, burst meter, pause, jump
 * and roll buttons, and a row of effect icons that mirror the player's current power-ups. Each
 * Update polls the buttons and forwards presses to the Player or opens the pause window, refreshes
 * the counters from GameProcess, then adds or removes effect indicators to match the player's
 * state and copies their remaining values in. Draw renders the fixed elements and then the effect
 * row, placing each icon by its list index. OnResume rebuilds the fixed elements.
 */
package com.dalvatix.eatandrun.gui.game;

import com.dalvatix.eatandrun.base_objects.DisplayObject;
import com.dalvatix.eatandrun.game.GameProcess;
import com.dalvatix.eatandrun.game.GameStatistics;
import com.dalvatix.eatandrun.game.objects.player.Player;
import com.dalvatix.eatandrun.gui.WindowGui;
import com.dalvatix.eatandrun.gui.buttons.Button;
import com.dalvatix.eatandrun.gui.labels.Label;
import com.dalvatix.eatandrun.gui.windows.Window;
import com.dalvatix.eatandrun.resources.Colors;
import com.dalvatix.eatandrun.resources.Fonts;
import com.dalvatix.eatandrun.resources.TextureInterfaceElements;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;

//внутриигрывой интерфейс
public class GameInterface extends DisplayObject {

    /**
     * Timed effects start blinking once their remaining seconds drop to this value or below; the
     * int seconds are compared against it, so 4 already blinks.
     */
    private static final float MIN_INDICATOR_SECONDS_TO_BLINK = 4;

    protected BurstIndicator _BurstIndicator;
    private CookieIndicator _CookieIndicator;
    private Label _MetersIndicator;
    protected Button
            _ButtonJump,
            _ButtonRoll;
    private Button _ButtonPause;

    /**
     * Kept in activation order; the index decides each icon's slot in DrawIndicators.
     */
    private ArrayList<EffectIndicator> _EffectIndicators =
            new ArrayList<EffectIndicator>();

    protected Player _Player;

    public GameInterface(Player player) {
        _Player = player;
        InitGuiElements();
    }

    private void InitGuiElements(){
        InitBurstIndicator();
        InitMetersIndicator();
        InitCookieIndicator();
        InitButtonPause();
        InitPlayerControls();
    }

    private void InitBurstIndicator() {
        // Arguments are the meter's center, at 77% of the screen width and 89% of the screen
        // height.
        _BurstIndicator = new BurstIndicator(Gdx.graphics.getWidth() * 0.77f, Gdx.graphics.getHeight() * 0.89f);
    }

    private void InitMetersIndicator() {
        _MetersIndicator = new Label("", Fonts.FontAdvertSMed, Colors.Yellow);
        _MetersIndicator.SetText(GameProcess.Get().GetMetersRunned() + " m");
        _MetersIndicator.SetCenterCoef(0.225f, 0.92f);
    }

    private void InitCookieIndicator() {
        _CookieIndicator = new CookieIndicator(Gdx.graphics.getWidth() * 0.1f, Gdx.graphics.getHeight() * 0.1f);
        // Publishes this instance so CookieIndicator.Get elsewhere returns the one drawn here;
        // this is redone on every rebuild.
        CookieIndicator.Set(_CookieIndicator);
    }

    private void InitButtonPause() {
        _ButtonPause = new Button();
        _ButtonPause.SetTexture(TextureInterfaceElements.TexButtonPause);
        _ButtonPause.ScaleToWidth(0.07f);
        _ButtonPause.SetCenterCoef(0.9f, 0.1f);
    }

    private void InitPlayerControls() {
        _ButtonJump = new Button();
        _ButtonJump.SetTexture(TextureInterfaceElements.TexButtonJump);
        _ButtonJump.ScaleToWidth(0.15f);
        _ButtonJump.SetCenterCoef(0.1f, 0.85f);

        _ButtonRoll = new Button();
        _ButtonRoll.SetTexture(TextureInterfaceElements.TexButtonRoll);
        _ButtonRoll.ScaleToWidth(0.15f);
        _ButtonRoll.SetCenterCoef(0.9f, 0.85f);
    }

    @Override
    public void Update(){
        UpdateClickableIndicators();
        UpdateNonClickableIndicators();
        UpdateEffectIndicators();
    }

    private void UpdateEffectIndicators() {
        for (int i = 0; i < _EffectIndicators.size(); i++) {
            // Existing indicators animate first; ones added by CheckNeededIndicators below get
            // their value this frame but their first alpha update only on the next one.
            _EffectIndicators.get(i).Update();
        }

        CheckNeededIndicators();
        UpdateValueOfIndicators();
    }

    private void UpdateValueOfIndicators() {
        // EFFECT_DOUBLE_EXP receives no value here, so its label stays empty.
        UpdateValueOfIndicator(EffectIndicator.EFFECT_DEFENSE, _Player.GetNumOfDefense());
        UpdateValueOfIndicator(EffectIndicator.EFFECT_TRIPLE_JUMPS, _Player.GetNumOfTripleJumps());
        // Only the two timed effects pass a blink threshold; the counted effects never blink.
        UpdateValueOfIndicator(EffectIndicator.EFFECT_BURST, _Player.GetFlySecondsLeft(), MIN_INDICATOR_SECONDS_TO_BLINK);
        UpdateValueOfIndicator(EffectIndicator.EFFECT_VAC, _Player.GetVacEffectSecondsLeft(), MIN_INDICATOR_SECONDS_TO_BLINK);
    }

    private void UpdateValueOfIndicator(int effectId, int value) {
        for (int i = 0; i < _EffectIndicators.size(); i++) {
            if(_EffectIndicators.get(i).GetEffectId() == effectId) {
                _EffectIndicators.get(i).SetValue(value);
            }
        }
    }

    private void UpdateValueOfIndicator(int effectId, int value, float minToBlink) {
        for (int i = 0; i < _EffectIndicators.size(); i++) {
            if(_EffectIndicators.get(i).GetEffectId() == effectId) {
                _EffectIndicators.get(i).SetValue(value);
                // Blink is never undone, but the indicator is removed when the effect ends, so a
                // later activation starts with a fresh, non-blinking indicator.
                if(value <= minToBlink) {
                    _EffectIndicators.get(i).Blink();
                }
            }
        }
    }

    private void CheckNeededIndicators() {
        CheckIndicator(_Player.GetNumOfDefense(), EffectIndicator.EFFECT_DEFENSE);
        CheckIndicator(_Player.GetNumOfTripleJumps(), EffectIndicator.EFFECT_TRIPLE_JUMPS);
        CheckIndicator(_Player.IsFlying(), EffectIndicator.EFFECT_BURST);
        CheckIndicator(_Player.HasVacEffect(), EffectIndicator.EFFECT_VAC);
        // Double coins has no indicator of its own.
        CheckIndicator(_Player.HasDoubleExpEffect(), EffectIndicator.EFFECT_DOUBLE_EXP);
    }

    private void CheckIndicator(int num, int effectId) {
        // Counted effects show an icon while the count is positive; at zero or below the icon is
        // removed.
        if(num > 0) {
            if(!ContainEffectIndicator(effectId)) {
                // The contain check keeps at most one indicator per effect id.
                _EffectIndicators.add(new EffectIndicator(effectId));
            }
        }
        else {
            if(ContainEffectIndicator(effectId)) {
                RemoveIndicator(effectId);
            }
        }
    }

    private void CheckIndicator(boolean isActive, int effectId) {
        if(isActive) {
            if(!ContainEffectIndicator(effectId)) {
                _EffectIndicators.add(new EffectIndicator(effectId));
            }
        }
        else {
            if(ContainEffectIndicator(effectId)) {
                RemoveIndicator(effectId);
            }
        }
    }

    private void RemoveIndicator(int effectId) {
        for (int i = 0; i < _EffectIndicators.size(); i++) {
            if(_EffectIndicators.get(i).GetEffectId() == effectId) {
                _EffectIndicators.remove(i);
                // Steps back after a removal so the element shifted into slot i is also checked.
                i--;
            }
        }
    }

    private boolean ContainEffectIndicator(int effectId) {
        for (int i = 0; i < _EffectIndicators.size(); i++) {
            if(_EffectIndicators.get(i).GetEffectId() == effectId) {
                return true;
            }
        }
        return false;
    }

    private void UpdateClickableIndicators() {
        UpdateMetersIndicator();
        UpdatePauseButton();
        UpdatePlayerControls();
    }

    protected void UpdatePlayerControls() {
        _ButtonJump.Update();
        // Update runs before IsPressed, so each button's fade advances every frame even when it
        // isn't touched.
        if(_ButtonJump.IsPressed()) {
            _Player.MakeJump();
        }

        _ButtonRoll.Update();
        if(_ButtonRoll.IsPressed()) {
            _Player.MakeRoll();
        }

        // The burst meter is polled here as a player control, after jump and roll.
        UpdateBurstIndicator();
    }

    private void UpdatePauseButton() {
        _ButtonPause.Update();
        if(_ButtonPause.IsPressed()) {
            // Opens the pause window through the shared WindowGui.
            WindowGui.Get().AddWindow(Window.WINDOW_PAUSE);
        }
    }

    //обновление индикаторов которые не реагируют на нажатия
    private void UpdateNonClickableIndicators() {
        UpdateCookieIndicator();
    }

    private void UpdateCookieIndicator() {
        // Fed every frame; CookieIndicator ignores counts that haven't changed.
        _CookieIndicator.SetNumOfCookies(GameProcess.Get().GetStatistics(GameStatistics.COLLECTED_COOKIES));
        _CookieIndicator.Update();
    }

    @Override
    public void Draw(SpriteBatch spriteBatch){
        _BurstIndicator.Draw(spriteBatch);
        _MetersIndicator.Draw(spriteBatch);
        _CookieIndicator.Draw(spriteBatch);
        _ButtonPause.Draw(spriteBatch);
        _ButtonJump.Draw(spriteBatch);
        _ButtonRoll.Draw(spriteBatch);

        // Effect icons go last so they draw over the fixed elements.
        DrawIndicators(spriteBatch);
    }

    private void DrawIndicators(SpriteBatch spriteBatch) {
        for(int i = 0; i < _EffectIndicators.size(); i++) {
            // Slots run leftward from 0.82 in steps of 0.066: index 0 at 0.82, 1 at 0.754, 2 at
            // 0.688. Positions are recomputed on every draw, so removing an icon shifts the later
            // ones right.
            _EffectIndicators.get(i).SetCenterCoef(0.82f - 0.066f * i, 0.1f);
            _EffectIndicators.get(i).Draw(spriteBatch);
        }
    }

    //обновление значения - количества пройденных метров
    private void UpdateMetersIndicator() {
        _MetersIndicator.SetText(GameProcess.Get().GetMetersRunned() + " m");
    }

    //обновление индикатора бурста
    protected void UpdateBurstIndicator() {
        _BurstIndicator.Update();
        // The new ready level is set after Update, so the meter starts easing toward it on the
        // next frame.
        _BurstIndicator.SetReadyCoef(_Player.GetEnergyReadyCoef());
        if(_BurstIndicator.IsPressed()) {
            _Player.MakeFly();
        }
    }

    @Override
    public void OnResume() {
        // Recreates the fixed interface elements and re-registers the cookie indicator; the effect
        // indicator list is left as it was.
        InitGuiElements();
    }
}
