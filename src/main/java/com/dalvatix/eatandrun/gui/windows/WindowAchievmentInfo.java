/*
 * Detail window for one Achievment, opened from WindowAchievments with the achievement passed
 * through SetParameters. The constructor builds only the strip and Ok button; SetParameters adds
 * the description, a reward image chosen by level, an optional next-level block that shifts the
 * reward items, and a gift button when a reward is pending. Pressing the gift button grants the
 * reward and removes the button, and Ok starts closing.
 */
package com.dalvatix.eatandrun.gui.windows;

import com.dalvatix.eatandrun.base_objects.ComponentObject;
import com.dalvatix.eatandrun.game.achievments.Achievment;
import com.dalvatix.eatandrun.gui.buttons.Button;
import com.dalvatix.eatandrun.gui.labels.Label;
import com.dalvatix.eatandrun.gui.labels.LabelWrapped;
import com.dalvatix.eatandrun.resources.Colors;
import com.dalvatix.eatandrun.resources.Fonts;
import com.dalvatix.eatandrun.resources.TextureCards;
import com.dalvatix.eatandrun.resources.TextureInterfaceElements;
import com.dalvatix.eatandrun.resources.TextureItems;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class WindowAchievmentInfo extends WindowScaling
{
    private Label _LabelReward, _LabelNoReward;
    private ComponentObject _ImageReward;
    private LabelWrapped _LabelDescription;
    private Achievment _Achievment;

    private Button _ButtonGift;

    public WindowAchievmentInfo()
    {
        super(0.5f, 0.6f, 101);

        // Null means no reward can be claimed; UpdateWindow checks this before reading the button.
        _ButtonGift = null;

        InitStrip("\u0414\u043e\u0441\u0442\u0438\u0436\u0435\u043d\u0438\u0435", 1.25f, 0.5f, 0.0f);
        InitButtonOk(0.6f, 0.8f, 0.95f);


    }
    private void InitButtonGift()
    {
        _ButtonGift = new Button(this, TextureInterfaceElements.TexButtonGift, 0.15f, 0.7f, 0.6f);
    }

    protected void UpdateWindow()
    {
        if (_ButtonOk.IsPressed())
            SetState(STATE_DISAPPEARING);

        // The button is removed and nulled right after AddReward, so this window cannot grant the
        // reward twice.
        if ((_ButtonGift != null) && (_ButtonGift.IsPressed()))
        {
            _Achievment.AddReward();
            RemoveComponent(_ButtonGift);
            _ButtonGift = null;
        }
    }
    public void SetParameters(Object parameters)
    {
        // Anything other than an Achievment throws ClassCastException here, and null fails on the
        // first call made on _Achievment.
        _Achievment = (Achievment) parameters;

        InitAchievmentDescription();
        InitAchievmentReward();

        // Runs after InitAchievmentReward because it moves the reward label and image that step
        // has just created.
        if (_Achievment.HasNextLevel())
            InitNextLevelAchievmentLabel();

        if (_Achievment.NeedToAddReward())
            InitButtonGift();
    }

    //region [Init]

    private void InitNextLevelAchievmentLabel()
    {
        // Shifts the reward items by a tenth of the window height, e.g. 64.8 units for a window
        // 648 high, to make room for the next-level labels.
        _LabelReward.Move(0.0f, -GetH() * 0.1f);
        if (_LabelNoReward != null)
            _LabelReward.Move(0.0f, -GetH() * 0.1f);
        if (_ImageReward != null)
            _ImageReward.Move(0.0f, -GetH() * 0.1f);

        Label labelNextAchv = new Label("\u0421\u043b\u0435\u0434\u0443\u044e\u0449\u0438\u0439 \u0443\u0440\u043e\u0432\u0435\u043d\u044c", Fonts.FontAdvertSMed, Colors.Yellow);
        AddComponent(labelNextAchv);
        labelNextAchv.SetCenterCoefAtParent(0.5f, 0.73f);

        // The level shown is GetLevel() + 2, so an achievement at level 0 shows its next tier with
        // "(2)".
        Label labelNextAchvName = new Label(_Achievment.GetNextAchievment().GetName() + " (" + (_Achievment.GetLevel() + 2) + ")", Fonts.FontAdvertISmall, Colors.LightYellow);
        AddComponent(labelNextAchvName);
        labelNextAchvName.SetCenterCoefAtParent(0.5f, 0.83f);
    }
    private void InitAchievmentReward()
    {
        InitRewardLabel();

        TextureRegion textureReward;

        // Level 0 shows a coin and level 1 a bronze card shirt; any other level, including 2 and
        // above, falls to the silver card shirt.
        switch (_Achievment.GetLevel())
        {
            case 0:
                textureReward = TextureItems.TexCoin;
                break;

            case 1:
                textureReward = TextureCards.TexCardShirtBronze;
                break;

            default:
                textureReward = TextureCards.TexCardShirtSilver;
                break;
        }

        _ImageReward = new ComponentObject();
        AddComponent(_ImageReward);
        _ImageReward.SetTexture(textureReward);
        // The image's square side is 30% of the window, going by the coefficient passed.
        _ImageReward.ScaleToSquareParentCoef(0.3f);
        _ImageReward.SetCenterCoefAtParent(0.5f, 0.65f);
    }
    private void InitRewardLabel()
    {
        _LabelReward = new Label("\u041d\u0430\u0433\u0440\u0430\u0434\u0430", Fonts.FontAdvertSMed, Colors.Yellow);
        AddComponent(_LabelReward);
        _LabelReward.SetCenterCoefAtParent(0.5f, 0.45f);
    }
    private void InitAchievmentDescription()
    {
        _LabelDescription = new LabelWrapped(_Achievment.GetDescription(), Fonts.FontAdvertISmall, Colors.LightYellow, GetW() * 0.9f);
        AddComponent(_LabelDescription);
        _LabelDescription.SetCenterCoefAtParent(0.5f, 0.0f);
        // SetY after centring replaces only the vertical position, fixing the text at 15% of the
        // window height while keeping it centred horizontally.
        _LabelDescription.SetY(GetH() * 0.15f);
    }

    //endregion [Init]
}
