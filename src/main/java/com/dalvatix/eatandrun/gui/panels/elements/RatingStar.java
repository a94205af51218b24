/*
 * One star in a PanelRating, placed in its position's slot and pulsing in scale. Each Update moves
 * and prunes MiniStar sparks, sometimes spawns a new one, advances a particle effect loaded from
 * file until it completes and is disposed, and bounces the scale. Draw paints the sparks behind
 * the star and the particle effect in front of it.
 */
package com.dalvatix.eatandrun.gui.panels.elements;

import com.dalvatix.eatandrun.base_objects.ComponentObject;
import com.dalvatix.eatandrun.gui.panels.PanelRating;
import com.dalvatix.eatandrun.resources.TextureInterfaceElements;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;

public class RatingStar extends ComponentObject
{
    /**
     * The scale bounces between these bounds; starting at 1.4, it first shrinks to below 1.0 and
     * then oscillates.
     */
    private static final float MAX_SCALE_COEF = 1.1f, MIN_SCALE_COEF = 1.0f;

    private ArrayList<MiniStar> _MiniStars = new ArrayList<>();

    private float _Scale = 1.4f, _ScaleIncrement = 0.01f;

    private ParticleEffect _ParticleEffect;

    public RatingStar(PanelRating panelparent, int position, float sizecoef)
    {
        SetParent(panelparent);

        SetTexture(TextureInterfaceElements.TexStar);
        ScaleToParentWidth(sizecoef);
        // Slot centres fall at 0.1, 0.3, 0.5, 0.7 and 0.9 of the parent width for positions 0 to
        // 4.
        SetCenterCoefAtParent(0.1f + 0.2f*position, 0.5f);

        _ParticleEffect = new ParticleEffect();
        _ParticleEffect.load(Gdx.files.internal("data/particles/Star.pt"), Gdx.files.internal("data/particles"));
        _ParticleEffect.setPosition(GetX() + GetW()/2, Gdx.graphics.getHeight()-(GetY() + GetH() / 2));
        _ParticleEffect.start();
    }

    public void DisableParticle()
    {
        if (_ParticleEffect != null) _ParticleEffect.dispose();
        // After nulling, Update, Draw and IsEffectEnded treat the effect as gone, and a second
        // call does nothing.
        _ParticleEffect = null;
    }

    private void AddMiniStar()
    {
        _MiniStars.add(new MiniStar(GetX() + GetW() / 2, GetY() + GetH() / 2));
    }

    @Override
    public void Update()
    {
        UpdateMiniStars();

        if (_ParticleEffect != null) UpdateParticle();
        UpdateScale();
    }

    private void UpdateScale()
    {
        // The direction flips only once the scale has passed a bound, so it overshoots each bound
        // by up to one step.
        if (_Scale > MAX_SCALE_COEF && _ScaleIncrement > 0 || _Scale < MIN_SCALE_COEF && _ScaleIncrement < 0) _ScaleIncrement = -_ScaleIncrement;
        _Scale += _ScaleIncrement;
    }

    private void UpdateParticle()
    {
        _ParticleEffect.update(Gdx.graphics.getDeltaTime());
        // The position is refreshed every update so the effect follows the star, with y flipped
        // for bottom-up drawing.
        _ParticleEffect.setPosition(GetX() + GetW()/2, Gdx.graphics.getHeight()-(GetY() + GetH() / 2));
        // A finished effect is released with its textures.
        if (_ParticleEffect.isComplete()) DisableParticle();
    }

    private void UpdateMiniStars()
    {
        for (int i=0; i<_MiniStars.size(); i++)
        {
            _MiniStars.get(i).Update();

            if (_MiniStars.get(i).GetAlpha() == 0.0f)
            {
                _MiniStars.remove(i);
                // Stepping the index back after a removal keeps the element that slid into slot i
                // from being skipped.
                i--;
            }
        }

        // On average, about one new spark is spawned every 20 updates.
        if (Math.random() < 0.05) AddMiniStar();
    }

    @Override
    public void Draw(SpriteBatch batch)
    {
        for (MiniStar star : _MiniStars) star.Draw(batch);

        super.Draw(batch);

        if (_ParticleEffect != null) _ParticleEffect.draw(batch);
    }

    @Override
    public void DrawObject(SpriteBatch batch)
    {
        // Replaces the default drawing so the pulse scale is applied around the star's centre,
        // with y flipped to bottom-up.
        batch.draw(GetTexture(), GetX(), Gdx.graphics.getHeight() - (GetY()+_h), _w / 2, _h / 2, _w, _h, _Scale, _Scale, 0);
    }

    public boolean IsEffectEnded()
    {
        if (_ParticleEffect == null) return true;
        return _ParticleEffect.isComplete();
    }
}
