/*
 * A modal window asks whether to play the tutorial and polls its Cancel, Yes and No buttons on
 * each update. Yes selects the tutorial game type and switches to the tutorial scene. No records
 * in player data that the tutorial was shown, then starts a normal run if at least one life
 * remains, spending one life. If no life remains, No instead opens a text window with a message.
 * Cancel only puts the window into its disappearing state.
 */
package com.dalvatix.eatandrun.gui.windows;

import com.dalvatix.eatandrun.client.GameType;
import com.dalvatix.eatandrun.client.PlayerData;
import com.dalvatix.eatandrun.client.PlayerEvent;
import com.dalvatix.eatandrun.gui.WindowGui;
import com.dalvatix.eatandrun.gui.buttons.Button;
import com.dalvatix.eatandrun.gui.labels.Label;
import com.dalvatix.eatandrun.resources.Colors;
import com.dalvatix.eatandrun.resources.Fonts;
import com.dalvatix.eatandrun.resources.TextureInterfaceElements;
import com.dalvatix.eatandrun.scenes.Scene;
import com.dalvatix.eatandrun.scenes.SceneManager;

public class WindowShowTutorial extends WindowScaling
{
    private Button _ButtonCancel, _ButtonNo, _ButtonYes;

    public WindowShowTutorial ()
    {
        super(0.5f, 0.6f, 101);
        InitStrip("Обучение", 1.25f, 0.5f, -0.02f);
        InitButtons();
        InitLabel();
    }

    private void InitLabel()
    {
        Label label = new Label("Показать обучение?", Fonts.FontAdvertMed, Colors.Yellow);
        AddComponent(label);
        label.SetCenterCoefAtParent(0.5f, 0.4f);
    }

    @Override
    protected void UpdateWindow()
    {
        // The three checks are separate ifs rather than an else chain, so each pressed button is
        // handled in turn within the same update.
        if (_ButtonCancel.IsPressed())
            SetState(STATE_DISAPPEARING);

        if (_ButtonNo.IsPressed())
        {
            // The flag is set before StartGame checks lives, so declining the tutorial is recorded
            // even when the run cannot start.
            PlayerData.Get().SetPlayerEvent(PlayerEvent.EVENT_TUTORIAL_SHOWED, true);
            StartGame();
        }

        if (_ButtonYes.IsPressed())
            StartTutorial();
    }

    private void StartGame ()
    {
        // With exactly one life, 1 >= 1 holds: the run starts and lives drop to zero. With zero
        // lives, the text window is opened instead and nothing is spent.
        if (PlayerData.Get().GetLives() >= 1)
        {
            GameType.SelectedGameType = GameType.GAME_TYPE_NORMAL_GAME;
            PlayerData.Get().DecreaseLives(1);
            SceneManager.Get().SetScene(Scene.SCENE_GAME);
        }
        else
            WindowGui.Get().AddWindow(WINDOW_TEXT, "Недостаточно жизней для забега!");
    }

    private void StartTutorial ()
    {
        // The tutorial neither checks nor spends lives. The game type is set before the scene
        // switch, so the new scene already sees it.
        GameType.SelectedGameType = GameType.GAME_TYPE_TUTORIAL;
        SceneManager.Get().SetScene(Scene.SCENE_GAME_TUTORIAL);
    }

    private void InitButtons()
    {
        _ButtonCancel = new Button(this, TextureInterfaceElements.TexButtonRun, 0.7f, 0.75f, 0.98f);
        _ButtonCancel.SetText("Отмена", Fonts.FontAdvertMed, 0.5f, 0.5f, Colors.Yellow);

        // Yes and No use the same texture and arguments except the second, 0.3 versus 0.7, which
        // places them side by side.
        _ButtonYes = new Button(this, TextureInterfaceElements.TexButtonDarkBlue, 0.3f, 0.3f, 0.75f);
        _ButtonYes.SetText("Да", Fonts.FontAdvertMed, 0.5f, 0.5f, Colors.Yellow);

        _ButtonNo = new Button(this, TextureInterfaceElements.TexButtonDarkBlue, 0.3f, 0.7f, 0.75f);
        _ButtonNo.SetText("Нет", Fonts.FontAdvertMed, 0.5f, 0.5f, Colors.Yellow);
    }
}
