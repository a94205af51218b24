/*
 * Draws an energy meter that fills from the bottom as the ready coefficient set by callers grows.
 * Once it is full, it switches to a border plus a coffee image that rocks back and forth. Each
 * Update eases the displayed fill toward the target, crops the fill texture to that level, then
 * advances the rocking; Draw picks the partly filled look or the full look from the same fill
 * value.
 */
package com.dalvatix.eatandrun.gui.game;

import com.dalvatix.eatandrun.gui.buttons.Button;
import com.dalvatix.eatandrun.resources.TextureInterfaceElements;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class BurstIndicator extends Button {

    private static final float MAX_ROTATION = 20;
    private static final float DEFAULT_ROTATION_SPEED = 1;
    private static final float FILL_SPEED = 0.01f;

    public static float SCALE_TO_W_COEF = 0.12f;

    private TextureRegion
            _TextureFillHandler, _TextureFill, _TextureCoffee, _TextureBorder;

    /**
     * _CoefReady is the target set from outside; _FillCoef is the displayed level that chases it,
     * and drawing and rotation depend on it alone.
     */
    private float
            _CoefReady = 0,
            _FillCoef = 0,
            _Rotation = 0,
            _RotationSpeed = DEFAULT_ROTATION_SPEED;

    public BurstIndicator(float x, float y) {
        SetTexture(TextureInterfaceElements.TexCoffeeIndicatorEmpty);
        ScaleToWidth(SCALE_TO_W_COEF);
        SetPosition(x - GetW() / 2.0f, y - GetH() / 2.0f);
        _TextureFillHandler = TextureInterfaceElements.TexCoffeeIndicatorFill;
        _TextureFill = new TextureRegion(_TextureFillHandler);
        _TextureCoffee = TextureInterfaceElements.TexCoffee;
        _TextureBorder = TextureInterfaceElements.TexCoffeeEmptyBorder;
    }

    public void SetReadyCoef(float coef) {
        _CoefReady = coef;
    }

    public boolean IsReady() {
        return _CoefReady >= 1;
    }

    public void Clear() {
        _CoefReady = 0;
    }

    @Override
    public void Update() {
        super.Update();
        UpdateFillCoef();
        UpdateFillTexture();
        UpdateRotation();
    }

    private void UpdateRotation(){
        // Rotation moves one degree per update and reverses once past ±20, so the image swings
        // between about -21 and 21 degrees; it resets to 0 whenever the meter is not full.
        if(_FillCoef == 1) {
            _Rotation += _RotationSpeed;
            if(_Rotation > MAX_ROTATION)
                _RotationSpeed = -DEFAULT_ROTATION_SPEED;
            if(_Rotation < -MAX_ROTATION)
                _RotationSpeed = DEFAULT_ROTATION_SPEED;
        } else {
            _Rotation = 0;
        }
    }

    private void UpdateFillCoef() {
        if(_FillCoef == _CoefReady)
            return;
        // Snaps when within one step so the value lands exactly on the target: 0.995 heading
        // toward 1 becomes exactly 1, which the == 1 checks in drawing and rotation need.
        if(Math.abs(_FillCoef - _CoefReady) <= FILL_SPEED)
            _FillCoef = _CoefReady;
        if(_FillCoef > _CoefReady)
            _FillCoef -= FILL_SPEED;
        else if(_FillCoef < _CoefReady)
            _FillCoef += FILL_SPEED;
    }

    private void UpdateFillTexture() {
        // Crops the bottom part of the source region: with a region height of 100 and fill 0.3,
        // the crop starts 70 rows down and is 30 rows tall.
        _TextureFill.setRegion(
                _TextureFillHandler.getRegionX(),
                (int)(_TextureFillHandler.getRegionY() + (1 - _FillCoef) * _TextureFillHandler.getRegionHeight()),
                _TextureFillHandler.getRegionWidth(),
                (int)(_TextureFillHandler.getRegionHeight() * _FillCoef));
    }

    @Override
    public void Draw(SpriteBatch spriteBatch) {
        if(_FillCoef == 1)
            DrawFilledIndicator(spriteBatch);
        else {
            super.Draw(spriteBatch);
            float h = _h * _FillCoef;
            // _y counts from the top, so the screen-space bottom is the screen height minus (_y +
            // _h); the cropped fill is drawn up from there with height _h * _FillCoef.
            spriteBatch.draw(_TextureFill, _x, Gdx.graphics.getHeight() - (_y + _h), _w, h);
        }
    }

    private void DrawFilledIndicator(SpriteBatch spriteBatch) {
        spriteBatch.draw(_TextureBorder, _x, Gdx.graphics.getHeight() - (_y + _h), _w, _h);
        spriteBatch.draw(_TextureCoffee,
                _x, Gdx.graphics.getHeight() - (_y + _h),
                _w / 2, _h / 2,
                _w, _h,
                1, 1,
                -_Rotation);
    }
}
