/*
 * Shows a row of rating stars that appear one at a time, up to PlayerStatistics.MAX_NUM_STARS.
 * SetNumStars sets the target count. Each Update raises the newest star's fade-in alpha by
 * STAR_ALPHA_INCREMENT times Application.DeltaTime; once alpha reaches 1, the next star is added,
 * alpha restarts at 0 and a sound may play. ShowStarsImmediately skips this animation, and
 * IsStarsShowed reports when every star is in and the last one's particle effect has ended.
 */
package com.dalvatix.eatandrun.gui.panels;

import com.dalvatix.eatandrun.Application;
import com.dalvatix.eatandrun.base_objects.ComponentObject;
import com.dalvatix.eatandrun.client.PlayerStatistics;
import com.dalvatix.eatandrun.gui.panels.elements.RatingStar;
import com.dalvatix.eatandrun.resources.GameSound;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;

public class PanelRating extends ComponentObject
{
    private Panel _Panel;

    /**
     * Each star is 0.2 of the panel width, which fits the five slots RatingStar centres at 0.1 +
     * 0.2 * position.
     */
    private final float STAR_WIDTH_COEF = 0.2f, STAR_ALPHA_INCREMENT = 0.04f;

    private int _NumStars = 0;
    private float _CurrentStarAlpha = 0.0f;

    private ArrayList<RatingStar> _Stars = new ArrayList<>();

    private boolean _SoundEnabled = false;

    public void EnableSound()
    {
        _SoundEnabled = true;
    }

    public void PlayStarSound()
    {
        // Called only after the new star has been added, so the size is that star's number; counts
        // outside 1 to 5 play nothing.
        switch (_Stars.size())
        {
            case 1:
                GameSound.PlaySound(GameSound.SoundStar1);
                break;
            case 2:
                GameSound.PlaySound(GameSound.SoundStar2);
                break;
            case 3:
                GameSound.PlaySound(GameSound.SoundStar3);
                break;
            case 4:
                GameSound.PlaySound(GameSound.SoundStar4);
                break;
            case 5:
                GameSound.PlaySound(GameSound.SoundStar5);
                break;
        }
    }

    @Override
    public void Update()
    {
        super.Update();

        UpdateStarAlpha();
        UpdateStars();

        if (NeedToAddStar())
        {
            AddStar();
            // The new star starts fully transparent and fades in over the following updates.
            ResetAlpha();
        }
    }

    private void ResetAlpha()
    {
        _CurrentStarAlpha = 0.0f;
    }

    private boolean NeedToAddStar()
    {
        // The exact comparison works because UpdateStarAlpha clamps alpha to exactly 1.0f. Since
        // alpha also starts at 0, even the first star waits for a full fade; if DeltaTime were 1,
        // that would take 25 updates.
        return (_Stars.size() < _NumStars && _CurrentStarAlpha == 1.0f);
    }

    private void UpdateStarAlpha()
    {
        if (_CurrentStarAlpha < 1.0f) _CurrentStarAlpha += STAR_ALPHA_INCREMENT* Application.DeltaTime;
        if (_CurrentStarAlpha > 1.0f) _CurrentStarAlpha = 1.0f;
    }

    @Override
    public void Draw(SpriteBatch batch)
    {
        super.Draw(batch);

        DrawStars(batch);
    }

    private void UpdateStars()
    {
        for (RatingStar star : _Stars) star.Update();
    }

    private void DrawStars(SpriteBatch batch)
    {
        for (int i=0; i<_Stars.size(); i++)
        {
            // Only the newest star takes the fading alpha; earlier stars are fully shown.
            _Stars.get(i).SetAlpha(i == _Stars.size()-1 ? _CurrentStarAlpha : 1.0f);

            _Stars.get(i).Draw(batch);
        }
    }

    private void AddStar()
    {
        RatingStar star = new RatingStar(this, _Stars.size(), STAR_WIDTH_COEF);
        _Stars.add(star);

        if (_SoundEnabled) PlayStarSound();
    }

    public void SetStarSizeRelative(float sizecoef)
    {
        // Height is one star's width and width is five of them; for example, sizecoef 0.1 on a
        // 600-wide parent gives 300 by 60.
        SetSize(GetParent().GetW()*sizecoef*5, GetParent().GetW()*sizecoef);
    }

    public void SetNumStars(int num)
    {
        _NumStars = num;
        // Only the upper bound is clamped; a negative count just means no stars are added.
        if (_NumStars > PlayerStatistics.MAX_NUM_STARS) _NumStars = PlayerStatistics.MAX_NUM_STARS;
    }

    public void SetPanel(int style)
    {
        _Panel = new Panel(style);
        AddComponent(_Panel);
        _Panel.SetSizeCoefRelative(1,1);
    }

    public void ShowStarsImmediately()
    {
        while(_Stars.size() < _NumStars)
        {
            AddStar();
        }

        for (RatingStar star : _Stars)
        {
            // With particles disposed, IsEffectEnded is true at once, so IsStarsShowed can pass in
            // the same frame.
            star.DisableParticle();
        }

        _CurrentStarAlpha = 1.0f;
    }

    public boolean IsStarsShowed()
    {
        return (_Stars.size() == _NumStars && _CurrentStarAlpha == 1.0f
                && (_Stars.isEmpty() || _Stars.get(_Stars.size()-1).IsEffectEnded()));
    }

    public float GetCurrentWidth()
    {
        if (_Stars.size() == 0) return 0f;
        // Uses the first star's width for all of them, since every star is built with the same
        // size coefficient.
        return _Stars.size() * (_Stars.get(0).GetW());
    }
}
