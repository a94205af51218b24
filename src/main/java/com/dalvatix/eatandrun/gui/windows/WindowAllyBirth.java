/*
 * Plays a pet hatching sequence and grants the pet. The constructor picks a random pet the player
 * does not own, adds it to PlayerData, then builds three stacked eggs and two light layers of zero
 * size. UpdateWindow steps through three states. First the eggs fade in one after another. Then
 * the light grows to 1.25 window widths and shrinks back, and at its peak the eggs are replaced by
 * the pet's animation. When the light reaches zero the state becomes STATE_PET_ADDED, and only
 * then does the OK button close the window. Draw paints the eggs or the pet, then the light on
 * top.
 */
package com.dalvatix.eatandrun.gui.windows;

import com.dalvatix.eatandrun.base_objects.ComponentObject;
import com.dalvatix.eatandrun.base_objects.DisplayObject;
import com.dalvatix.eatandrun.base_objects.RotatingObject;
import com.dalvatix.eatandrun.client.PlayerData;
import com.dalvatix.eatandrun.game.objects.Animation;
import com.dalvatix.eatandrun.game.objects.pets.Pet;
import com.dalvatix.eatandrun.game.objects.pets.PetAnimationFactory;
import com.dalvatix.eatandrun.resources.TextureInterfaceElements;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;
import java.util.List;

public class WindowAllyBirth extends WindowFalling {

    private ComponentObject _Light;
    private RotatingObject _RotatingLight;

    private ComponentObject _EggA;
    private ComponentObject _EggB;
    private ComponentObject _EggC;
    private ComponentObject _PetImage;

    private int _PetId;

    private float _AlphaA = 0;
    private float _AlphaB = 0;
    private float _AlphaC = 0;

    private float _LightScaleCoef = 0;
    /**
     * The sign of the step also marks the phase: positive while the light grows, negated at the
     * peak so it shrinks. From 0 to 1.25 at 0.014 per update takes about 90 updates, and about as
     * many to shrink back.
     */
    private float _LightScaleIncrement = 0.014f;

    private boolean _NeedDrawEggs = true;
    private boolean _NeedDrawPet = false;

    private Animation _PetAnimation;

    // Состояния
    private static final int STATE_EGGS_ALPHA = 0;
    private static final int STATE_LIGHT = 1;
    private static final int STATE_PET_ADDED = 2;
    private int _State = STATE_EGGS_ALPHA;

    // Конструктор
    public WindowAllyBirth(){
        super(0.45f, 0.6f, 101);

        InitStrip("Новый союзник", 1.15f, 0.5f, 0);

        // Определяем какой питомец вылупился
        GetNewPetId();
        // The pet is recorded as owned as soon as the window is built, before any animation plays.
        PlayerData.Get().AddPet(_PetId);

        InitButtonOk(0.5f, 0.85f, 0.95f);

        InitEggs();
        InitLight();
    }

    private void InitLight()
    {
        // Компонента свечения-подложки
        _Light = new ComponentObject(this);
        _Light.SetTexture(TextureInterfaceElements.TexLightCircle);
        // _LightScaleCoef is still 0 here, so both light layers have zero width until STATE_LIGHT
        // starts growing them.
        _Light.ScaleToParentWidth(_LightScaleCoef);
        _Light.SetCenterCoef(0.5f, 0.5f);
        // Компонента вращающегося света
        _RotatingLight = new RotatingObject();
        _RotatingLight.SetParent(this);
        _RotatingLight.SetTexture(TextureInterfaceElements.TexLightEffect);
        _RotatingLight.SetRotationSpeed(2.5f);
        // The 1.3 factor holds only until the first UpdateLight, which scales this layer by the
        // same coefficient as _Light.
        _RotatingLight.ScaleToParentWidth(_LightScaleCoef * 1.3f);
        _RotatingLight.SetCenterCoef(0.5f, 0.5f);
    }

    private void InitEggs(){
        _EggA = new ComponentObject(this);
        _EggA.SetTexture(TextureInterfaceElements.TexEggA);
        _EggA.ScaleToParentWidth(0.45f);
        // All three eggs share size and center; DrawEggs layers them A, B, C with separate alphas,
        // so each fades in over the one before.
        _EggA.SetCenterCoefAtParent(0.5f, 0.5f);

        _EggB = new ComponentObject(this);
        _EggB.SetTexture(TextureInterfaceElements.TexEggB);
        _EggB.ScaleToParentWidth(0.45f);
        _EggB.SetCenterCoefAtParent(0.5f, 0.5f);

        _EggC = new ComponentObject(this);
        _EggC.SetTexture(TextureInterfaceElements.TexEggC);
        _EggC.ScaleToParentWidth(0.45f);
        _EggC.SetCenterCoefAtParent(0.5f, 0.5f);
    }

    // Определяем, какой некупленный ещё питомец вылупился
    private void GetNewPetId()
    {
        // Candidates start as every index 0..NUM_OF_PETS-1, and each owned pet drawn is removed.
        // The loop therefore ends after at most NUM_OF_PETS draws, with an Error once none are
        // left.
        _PetId = Pet.PET_NONE;

        // Страхуемся от бесконечного цикла, осталось ли что покупать
        List<Integer> keysList = new ArrayList<>();
        for (int i=0; i<Pet.NUM_OF_PETS; ++i)
            keysList.add(i);

        while (_PetId == Pet.PET_NONE)
        {
            // Случайный индекс среди оставшихся в keysList
            int currentListId = (int)Math.floor(keysList.size() * Math.random());

            if (PlayerData.Get().HavePet(keysList.get(currentListId)))
            {
                // remove(int) removes by position here, not by the Integer value.
                keysList.remove(currentListId);
                if (keysList.size() == 0)
                    throw new Error("В окне рождения питомцев, однако имеем уже всех питомцев.");

                continue;
            }

            // Не купленный
            _PetId = keysList.get(currentListId);
        }
    }

    @Override
    public void Draw(SpriteBatch batch) {
        super.Draw(batch);

        if (_NeedDrawEggs)
            DrawEggs(batch);

        // _PetImage stays null until InitPetImage runs at the light's peak; _NeedDrawPet is set at
        // the same moment, which guards this call.
        if (_NeedDrawPet)
            _PetImage.Draw(batch);

        // Свет рисуем поверху
        DrawLight(batch);
    }

    private void DrawLight(SpriteBatch batch)
    {
        _Light.Draw(batch);
        _RotatingLight.Draw(batch);
    }

    private void DrawEggs(SpriteBatch batch)
    {
        DrawAlpha(_EggA, _AlphaA, batch);
        DrawAlpha(_EggB, _AlphaB, batch);
        DrawAlpha(_EggC, _AlphaC, batch);
    }

    @Override
    protected void UpdateWindow() {
        // OK is ignored until the whole hatching sequence has finished.
        if (_ButtonOk.IsPressed() && (_State == STATE_PET_ADDED)) SetState(STATE_DISAPPEARING);

        switch (_State)
        {
            case STATE_EGGS_ALPHA:
                UpdateEggAlpha();
                break;
            case STATE_LIGHT:
                UpdateLight();
                // The pet is already visible while the light shrinks, so its animation runs in
                // this phase too.
                if (_NeedDrawPet)
                    UpdatePetAnimation();
                break;
            case STATE_PET_ADDED:
                UpdatePetAnimation();
                break;
            default:
                break;
        }
    }

    // Анимация питомца
    private void UpdatePetAnimation()
    {
        _PetAnimation.Update();
        _PetImage.SetTexture(_PetAnimation.GetCurrentFrame());
    }

    // Свет из яиц
    private void UpdateLight()
    {
        if (_LightScaleIncrement > 0)
        {
            _LightScaleCoef += _LightScaleIncrement;
            if (_LightScaleCoef >= 1.25f)
            {
                _LightScaleCoef = 1.25f;
                // Besides clamping, the peak swaps the eggs for the pet in the same update, hidden
                // under the light at its largest.
                _LightScaleIncrement = -_LightScaleIncrement;

                // После максимального освещения запускаем анимацию появления питомца
                InitPetImage();
                _NeedDrawEggs = false;
                _NeedDrawPet = true;
            }
        }
        else
        {
            _LightScaleCoef += _LightScaleIncrement;
            if (_LightScaleCoef <= 0)
            {
                _LightScaleCoef = 0;
                // The state is switched directly rather than through SetState.
                _State = STATE_PET_ADDED;
            }
        }

        // Обновляем масштаб света и центр отрисовки
         _Light.ScaleToParentWidth(_LightScaleCoef);
        // The center is set again after each rescale so the light stays centered as its size
        // changes.
        _Light.SetCenterCoefAtParent(.5f, .5f);

        _RotatingLight.ScaleToParentWidth(_LightScaleCoef);
        _RotatingLight.SetCenterCoefAtParent(.5f, .5f);
        // Advances the rotation; this runs only in STATE_LIGHT.
        _RotatingLight.Update();
    }

    private void InitPetImage()
    {
        _PetAnimation = PetAnimationFactory.GetPetAnimation(_PetId);

        _PetImage = new ComponentObject(this);
        _PetImage.SetTexture(_PetAnimation.GetCurrentFrame());
        _PetImage.ScaleToSquareParentCoef(0.4f);
        _PetImage.SetCenterCoefAtParent(0.5f, 0.5f);
    }

    private void UpdateEggAlpha()
    {
        // Плавно отрисовываем яйца
        _AlphaA += 0.015f;
        if (_AlphaA >= 1)
        {
            _AlphaA = 1;
            _AlphaB += 0.01f;
            if (_AlphaB >= 1)
            {
                _AlphaB = 1;
                _AlphaC += 0.01f;
                if (_AlphaC >= 1)
                {
                    _AlphaC = 1;
                    _State = STATE_LIGHT;
                }
            }
        }
    }

    private void DrawAlpha(DisplayObject obj, float alpha, SpriteBatch batch)
    {
        // The batch's current color is copied so it can be restored after drawing. The multiplied
        // alpha then tints only this object.
        Color temp = new Color(batch.getColor());
        batch.setColor(temp.r, temp.g, temp.b, temp.a * alpha);
        obj.Draw(batch);
        batch.setColor(temp);
    }
}
