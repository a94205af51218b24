/*
 * Floating text label that fades in, stays for a fixed number of updates, then fades out and flags
 * itself for deletion. While it does, the label and a cloud of mini stars scattered over its
 * bounds drift by the same offset each update. Every constructor sets the position before
 * InitParamsAndStars, because the stars are placed using _x, _y, _w and _h. Update drives a
 * three-state machine in _State: appear, then count down _Timer, then disappear.
 */
package com.dalvatix.eatandrun.gui.tooltips;

import com.dalvatix.eatandrun.gui.labels.Label;
import com.dalvatix.eatandrun.gui.panels.elements.MiniStar;
import com.dalvatix.eatandrun.resources.Colors;
import com.dalvatix.eatandrun.resources.Fonts;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;

public class Tooltip extends Label
{
    final private static int NUM_STARS = 50;
    final private static float ALPHA_INCREMENT = 0.02f;
    final private static int TIMER = 10;
    /**
     * Per-update drift as a fraction of screen height; on a 720-pixel-high screen _MoveY is 3.6.
     */
    final private static float MOVE_Y_COEF = 0.005f;

    private float _Alpha = 0;
    private int _Timer = 0;
    private float _MoveY = 0;
    private int _State = STATE_APPEAR;

    private ArrayList<MiniStar> _MiniStars = new ArrayList<MiniStar>();

    final private static int STATE_APPEAR = 0;
    final private static int STATE_UPDATE = 1;
    final private static int STATE_DISAPPEAR = 2;

    public Tooltip(String text)
    {
        super(text, Fonts.FontAdvertSLarge, Colors.Yellow);
        SetCenterCoef(0.5f, 0.5f);
        InitParamsAndStars();
    }

    public Tooltip(String text, BitmapFont font, int color)
    {
        super(text, font, color);
        SetCenterCoef(0.5f, 0.5f);
        InitParamsAndStars();
    }

    public Tooltip(String text, BitmapFont font, int color, float centerCoefX, float centerCoefY)
    {
        super(text, font, color);
        SetCenterCoef(centerCoefX, centerCoefY);
        InitParamsAndStars();
    }

    public Tooltip(String text, BitmapFont font, int color, int centerX, int centerY)
    {
        super(text, font, color);
        SetCenter(centerX, centerY);
        InitParamsAndStars();
    }

    private void InitParamsAndStars()
    {
        _MoveY = Gdx.graphics.getHeight() * MOVE_Y_COEF;
        _Timer = TIMER;
        GenerateStars();
    }

    private void GenerateStars()
    {
        for (int i = 0; i < NUM_STARS; i++)
        {
            // Each star lands at a random point inside the label's current rectangle.
            _MiniStars.add(new MiniStar((float)(_x + Math.random() * _w), (float)(_y + Math.random() * _h)));
        }
    }

    @Override
    public void Update()
    {
        super.Update();
        UpdateStars();

        Move(0, -_MoveY);
        switch (_State)
        {
            case STATE_APPEAR:
                UpdateAppear();
                break;
            case STATE_UPDATE:
                _Timer--;
                if (_Timer <= 0) _State = STATE_DISAPPEAR;
                break;
            case STATE_DISAPPEAR:
                UpdateDisappear();
                break;
        }
    }

    private void UpdateStars()
    {
        for (int i = 0; i < _MiniStars.size(); i++)
        {
            _MiniStars.get(i).Update();
            // Stars are moved by the same -_MoveY as the label so they keep their place relative
            // to it.
            _MiniStars.get(i).Move(0, -_MoveY);
            if (_MiniStars.get(i).IsToDelete())
            {
                _MiniStars.remove(i);
                i--;
            }
        }
    }

    private void UpdateDisappear()
    {
        _Alpha -= ALPHA_INCREMENT;
        // Alpha is not clamped here; stepping down by 0.02 from 1 takes about 50 updates to reach
        // 0 and be flagged.
        if (_Alpha <= 0)
        {
            SetToDelete(true);
        }
    }

    private void UpdateAppear()
    {
        // The doubled step of 0.04 makes the fade-in twice as fast as the fade-out, about 25
        // updates from 0 to 1.
        _Alpha += ALPHA_INCREMENT * 2;
        if (_Alpha >= 1)
        {
            _Alpha = 1;
            _State = STATE_UPDATE;
        }
    }

    @Override
    public void Draw(SpriteBatch spriteBatch)
    {
        // The batch color is copied so it can be restored after its alpha is scaled by _Alpha; the
        // stars are drawn after the restore and so are not faded with the text.
        Color clr = new Color(spriteBatch.getColor());
        spriteBatch.setColor(clr.r, clr.g, clr.b, clr.a * _Alpha);
        super.Draw(spriteBatch);
        spriteBatch.setColor(clr);

        for (MiniStar star : _MiniStars)
        {
            star.Draw(spriteBatch);
        }
    }
}
