/*
 * A bonus that sways with a spinning shine behind it. On collection it plays a sound and pops: its
 * scale briefly grows, then shrinks to zero, after which the bonus moves to the to-delete state.
 * Rotation and shine keep animating in both the normal and the collected state.
 */
package com.dalvatix.eatandrun.game.objects.bonuses;

import com.dalvatix.eatandrun.game.objects.GameCamera;
import com.dalvatix.eatandrun.resources.GameSound;
import com.dalvatix.eatandrun.resources.TextureItems;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class BonusDisappearing extends Bonus
{
    private static final float DEFAULT_ROTATION_SPEED = 1;
    private static final float MAX_ROTATION = 30;

    private static final float SCALE_DECREMENT = 0.01f;
    private static final float BOUNCE_SCALE_COEF = 5f;

    /**
     * Random starting tilt in [-30, 30) degrees.
     */
    private float _Rotation = (float)(-MAX_ROTATION + Math.random()*2*MAX_ROTATION);
    private float _RotationSpeed = DEFAULT_ROTATION_SPEED;
    private TextureRegion _TextureShine = null;
    private float _RotationShine = 0;
    private float _Scale = 1;
    private float _ScaleSpeed = 0;

    public BonusDisappearing()
    {
        super();
        _TextureShine = TextureItems.TexShine;
    }

    @Override
    public void UpdateNormalState()
    {
        UpdateRotation();
    }

    @Override
    protected void UpdateCollectedState()
    {
        UpdateRotation();
        DecreaseScale();
    }

    @Override
    public void Collect()
    {
        super.Collect();
        GameSound.PlaySound(GameSound.SoundCatchBonus, 0.75f);
        // The scale speed starts at 0.05 and drops by 0.01 each update. The scale goes 1.04, 1.07,
        // 1.09, 1.10, 1.10, then falls and finally drops below zero, which ends the pop.
        _ScaleSpeed = SCALE_DECREMENT*BOUNCE_SCALE_COEF;
        _State = STATE_COLLECTED;
    }

    @Override
    public void Draw(SpriteBatch batch)
    {
        DrawShine(batch);
        DrawBonus(batch);
    }

    private void DrawBonus(SpriteBatch batch)
    {
        batch.draw(GetTexture(),
                _x-GameCamera.Get().GetOffsetX(), Gdx.graphics.getHeight() - (_y + _h) - GameCamera.Get().GetOffsetY(),
                _w /2, _h /2, _w , _h ,
                _Scale, _Scale,
                -_Rotation);
    }

    private void DrawShine(SpriteBatch batch)
    {
        // The shine is drawn before the bonus, so the bonus sits on top of it. The shine uses 2.3
        // times the bonus's scale around the same centre.
        batch.draw(_TextureShine,
                _x-GameCamera.Get().GetOffsetX(), Gdx.graphics.getHeight() - (_y + _h) - GameCamera.Get().GetOffsetY(),
                _w /2, _h /2, _w , _h ,
                _Scale*2.3f, _Scale*2.3f,
                -_RotationShine);
    }

    private void UpdateRotation()
    {
        _Rotation += _RotationSpeed;
        // The speed flips only after the tilt passes the limit, so the tilt can go up to one
        // degree beyond ±30 before it turns back.
        if(_Rotation > MAX_ROTATION)
        {
            _RotationSpeed = -DEFAULT_ROTATION_SPEED;
        }
        if(_Rotation < -MAX_ROTATION)
        {
            _RotationSpeed = DEFAULT_ROTATION_SPEED;
        }

        _RotationShine += 2;
        if(_RotationShine > 360)
        {
            _RotationShine -= 360;
        }
    }

    private void DecreaseScale()
    {
        _ScaleSpeed -= SCALE_DECREMENT;
        _Scale += _ScaleSpeed;
        if(_Scale < 0)
        {
            _Scale = 0;
            CollectEffect();
            _State = STATE_TO_DELETE;
        }
    }

    protected void CollectEffect()
    {
        // Uses _IsCollected as a flag so the effect runs at most once per bonus.
        if(_IsCollected)
        {
            return;
        }
        _IsCollected = true;
    }
}
