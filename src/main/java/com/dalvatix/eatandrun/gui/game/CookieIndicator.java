/*
 * Shows a cookie icon with the collected-cookie count printed to its right, and briefly enlarges
 * the icon when MakeScaleEffect is called. One instance is published through the static Set so
 * other code can reach it with Get, which throws if none has been set. Each Update shrinks the
 * icon back toward normal size and places the label beside it, so the count should be set and
 * Update run before Draw.
 */
package com.dalvatix.eatandrun.gui.game;

import com.dalvatix.eatandrun.base_objects.DisplayObject;
import com.dalvatix.eatandrun.gui.labels.Label;
import com.dalvatix.eatandrun.resources.Colors;
import com.dalvatix.eatandrun.resources.Fonts;
import com.dalvatix.eatandrun.resources.TextureInterfaceElements;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

//класс учитывает количество печенек, которое меняется по ходу игры
//содержит другой GUI объект - надпись с числом печенек
public class CookieIndicator extends DisplayObject {

    public static final float SCALE_TO_W_COEF = 0.06f;
    private static final float COOKIE_SCALE_WHEN_COLLECT = 1.35f;
    private static final float COOKIE_SCALE_SPEED = 0.01f;

    private static CookieIndicator _CurrentInstance;

    private final int COOKIE_FACE_CHANGE_TIMER = 20;

    private TextureRegion _TexCookie;
    private Label _LabelCookies;
    private int
            _CookieFaceTimer = 0,
            _NumOfCookies = 0;
    private float _CookieScale = 1;

    //input - coordinates of center
    public CookieIndicator(float x, float y) {
        _TexCookie = TextureInterfaceElements.TexCookieIndicator;
        SetTexture(_TexCookie);
        ScaleToWidth(SCALE_TO_W_COEF);
        SetPosition(x - GetW() / 2.0f, y - GetH() / 2.0f);
        _LabelCookies = new Label("0", Fonts.FontAdvertSMed, Colors.Yellow);
        // Runs Update once so the label is placed beside the icon before the first frame.
        Update();
    }

    public static void Set(CookieIndicator instance) {
        _CurrentInstance = instance;
    }

    public static CookieIndicator Get() {
        if (_CurrentInstance == null)
            throw new Error("Не инициализирован индикатор печенек");
        return _CurrentInstance;
    }

    public void SetCenterX(float x) {
        // Centers icon and label together on x, rounding down to a whole pixel: with x 200, icon
        // width 50 and label width 30, _x becomes 160.
        _x = (float) Math.floor(x - (_w + _LabelCookies.GetW()) / 2.0f);
    }

    public void SetNumOfCookies(int num) {
        // Unchanged counts return early, so calling this every frame doesn't rebuild the label
        // text or restart the face timer.
        if (_NumOfCookies == num)
            return;
        _NumOfCookies = num;
        _CookieFaceTimer = COOKIE_FACE_CHANGE_TIMER;
        _LabelCookies.SetText(Integer.toString(_NumOfCookies));
    }

    @Override
    public void Update() {
        if (_CookieFaceTimer > 0)
            _CookieFaceTimer--;
        // Scale decays by 0.01 per update, so the 1.35 pulse takes 35 updates to settle, and any
        // undershoot is clamped to 1.
        if (_CookieScale > 1)
            _CookieScale -= COOKIE_SCALE_SPEED;
        if (_CookieScale < 1)
            _CookieScale = 1;
        // The label sits 10% of the icon width past the icon, pushed further right while the icon
        // is enlarged, and is vertically centered on it.
        _LabelCookies.SetPosition(_x + _w * 1.1f * _CookieScale, _y + _h / 2 - _LabelCookies.GetH() / 2);
    }

    @Override
    public void Draw(SpriteBatch spriteBatch) {
        DrawCookie(spriteBatch);
        DrawCookiesNum(spriteBatch);
    }

    public void MakeScaleEffect() {
        _CookieScale = COOKIE_SCALE_WHEN_COLLECT;
    }

    private void DrawCookie(SpriteBatch spriteBatch) {
        float scale = _w * _CookieScale;
        // Draws a square of side _w * scale centered on the indicator's center, converting from
        // top-down _y: at _w 60 and scale 1.35 the side is 81 and overhangs by 10.5 on each side.
        spriteBatch.draw(_TexCookie, _x + _w / 2 - (scale / 2), Gdx.graphics.getHeight() - (_y + _h / 2 - (scale / 2) + scale), scale, scale);
    }

    private void DrawCookiesNum(SpriteBatch spriteBatch) {
        _LabelCookies.Draw(spriteBatch);
    }
}
