/*
 * Full-screen tutorial overlay: it dims the screen, shows a bordered picture for the chosen
 * tutorial step with an instruction line under it, and watches the tutorial HUD for the matching
 * button. The constructor maps tutorialId to an action type, image and text. Update then polls the
 * HUD on every update and latches _ActionDone once the required button is pressed, which callers
 * read through IsActionDone and GetActionType. The hud argument must be a GameInterfaceTutorial,
 * or the cast in the constructor throws ClassCastException.
 */
package com.dalvatix.eatandrun.gui.tooltips;

import com.dalvatix.eatandrun.base_objects.ComponentObject;
import com.dalvatix.eatandrun.gui.game.GameInterface;
import com.dalvatix.eatandrun.gui.game.GameInterfaceTutorial;
import com.dalvatix.eatandrun.gui.labels.LabelWrapped;
import com.dalvatix.eatandrun.resources.Colors;
import com.dalvatix.eatandrun.resources.Fonts;
import com.dalvatix.eatandrun.resources.TextureInterfaceTutorial;
import com.dalvatix.eatandrun.resources.Textures;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class TutorialGameTooltip extends ComponentObject
{
    final public static int ACTION_TYPE_NONE = 0;
    final public static int ACTION_TYPE_JUMP = 1;
    final public static int ACTION_TYPE_ROLL = 2;
    final public static int ACTION_TYPE_FLY = 3;

    final public static int TUTORIAL_JUMP = 0;
    final public static int TUTORIAL_DOUBLE_JUMP = 1;
    final public static int TUTORIAL_ROLL = 2;
    final public static int TUTORIAL_JUMP_AT_SHIELD = 3;
    final public static int TUTORIAL_FLY = 4;

    /**
     * Stays ACTION_TYPE_NONE for an unrecognised tutorialId; in that case UpdateAction matches no
     * case and IsActionDone stays false.
     */
    private int _ActionType = ACTION_TYPE_NONE;
    /**
     * Set to true once and never cleared by this class, so a single press is enough.
     */
    private boolean _ActionDone = false;
    private GameInterfaceTutorial _Hud;

    private TextureRegion _TexFade;
    private int _TutorialId;

    private ComponentObject _Border;
    private ComponentObject _Image;
    private LabelWrapped _Label;

    public TutorialGameTooltip(int tutorialId, GameInterface hud)
    {
        _Hud = (GameInterfaceTutorial)hud;
        _TexFade = new TextureRegion(Textures.GetTexture(Textures.TEX_INTERFACE_FADE));
        _TutorialId = tutorialId;
        // Sized to the whole screen so the dimming in Draw covers all of it.
        SetSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

        _Border = new ComponentObject();
        AddComponent(_Border);
        _Border.SetTexture(TextureInterfaceTutorial.TexBorder);
        _Border.ScaleToWidth(0.4f);
        _Border.SetCenterCoefAtParent(0.5f, 0.35f);

        _Image = new ComponentObject();
        _Border.AddComponent(_Image);

        switch (_TutorialId)
        {
            case TUTORIAL_JUMP:
                _ActionType = ACTION_TYPE_JUMP;
                _Image.SetTexture(TextureInterfaceTutorial.TexTutorialJump);
                SetText("Нажмите на кнопку прыжка!");
                break;
            case TUTORIAL_DOUBLE_JUMP:
                _ActionType = ACTION_TYPE_JUMP;
                _Image.SetTexture(TextureInterfaceTutorial.TexTutorialDoubleJump);
                SetText("Нажмите дважды на кнопку прыжка чтобы совершить двойной прыжок!");
                break;
            case TUTORIAL_ROLL:
                _ActionType = ACTION_TYPE_ROLL;
                _Image.SetTexture(TextureInterfaceTutorial.TexTutorialRoll);
                SetText("Нажмите на кувырок чтобы снести врага!");
                break;
            case TUTORIAL_JUMP_AT_SHIELD:
                // The shield step also waits for the jump button.
                _ActionType = ACTION_TYPE_JUMP;
                _Image.SetTexture(TextureInterfaceTutorial.TexTutorialJumpAtShield);
                SetText("Вы не можете снести защищенного противника!");
                break;
            case TUTORIAL_FLY:
                _ActionType = ACTION_TYPE_FLY;
                _Image.SetTexture(TextureInterfaceTutorial.TexTutorialFly);
                SetText("Нажмите кнопку полета, полностью набрав энергию кофе!");
                break;
        }

        // Scaling and centring come after the switch so they apply once this step's texture has
        // been set.
        _Image.ScaleToParentWidth(1f);
        _Image.SetCenterCoefAtParent(0.5f, 0.5f);
    }

    public int GetTutorialId()
    {
        return _TutorialId;
    }

    public void SetText(String text)
    {
        // The label wraps at the border's width, so _Border must exist before this runs; each call
        // creates and adds a new label component.
        _Label = new LabelWrapped(text, Fonts.FontAdvertSLarge, Colors.Yellow, _Border.GetW());
        AddComponent(_Label);
        _Label.SetCenterCoefAtParent(0.5f, 0.75f);
    }

    @Override
    public void Update()
    {
        super.Update();
        UpdateAction();
    }

    private void UpdateAction()
    {
        switch (_ActionType)
        {
            case ACTION_TYPE_JUMP:
                if (_Hud.IsJumpPressed()) _ActionDone = true;
                break;
            case ACTION_TYPE_ROLL:
                if (_Hud.IsRollPressed()) _ActionDone = true;
                break;
            case ACTION_TYPE_FLY:
                if (_Hud.IsFlyPressed()) _ActionDone = true;
                break;
        }
    }

    @Override
    public void Draw(SpriteBatch spriteBatch)
    {
        //фон
        Color clrBackup = new Color(spriteBatch.getColor());
        // A black tint at 0.15 alpha turns the fade texture into a light dimming layer; the
        // previous color is restored before the children draw so they are not tinted.
        spriteBatch.setColor(0, 0, 0, 0.15f);
        spriteBatch.draw(_TexFade, 0, 0, GetW(), GetH());
        spriteBatch.setColor(clrBackup);
        super.Draw(spriteBatch);
    }

    public boolean IsActionDone()
    {
        return _ActionDone;
    }

    public int GetActionType()
    {
        return _ActionType;
    }
}
