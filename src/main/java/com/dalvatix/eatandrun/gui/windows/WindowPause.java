/*
 * Shows the pause window with three buttons: the inherited OK button closes it, one switches to
 * the menu scene, and one opens the current quest's info window. UpdateWindow checks each button
 * and acts on a press.
 */
package com.dalvatix.eatandrun.gui.windows;

import com.dalvatix.eatandrun.game.GameProcess;
import com.dalvatix.eatandrun.gui.WindowGui;
import com.dalvatix.eatandrun.gui.buttons.Button;
import com.dalvatix.eatandrun.resources.Colors;
import com.dalvatix.eatandrun.resources.Fonts;
import com.dalvatix.eatandrun.resources.TextureInterfaceElements;
import com.dalvatix.eatandrun.scenes.Scene;
import com.dalvatix.eatandrun.scenes.SceneManager;

public class WindowPause extends WindowScaling
{
	private Button _ButtonBackToMenu;
	private Button _ButtonQuest;

	public WindowPause()
	{
		super(0.5f, 0.5f, 101);

		InitStrip("Пауза", 1.25f, 0.5f, -0.02f);
		InitButtons();
	}

	private void InitButtons()
	{
		InitButtonOk(0.5f,  0.82f, 0.98f);

		_ButtonBackToMenu = new Button(this, TextureInterfaceElements.TexButtonDarkBlue, 0.5f, 0.5f, 0.65f);
		_ButtonBackToMenu.SetText("Выход в меню", Fonts.FontAdvertMed, 0.5f, 0.5f, Colors.Yellow);

		_ButtonQuest = new Button(this, TextureInterfaceElements.TexButtonDarkBlue, 0.5f, 0.5f, 0.35f);
		_ButtonQuest.SetText("Задание", Fonts.FontAdvertMed, 0.5f, 0.5f, Colors.Yellow);
	}

	protected void UpdateWindow()
	{
		if(_ButtonOk.IsPressed())
		{
			SetState(STATE_DISAPPEARING);
		}
		if(_ButtonBackToMenu.IsPressed())
		{
			SceneManager.Get().SetScene(Scene.SCENE_MENU);
		}
		if(_ButtonQuest.IsPressed())
		{
			// The quest window is opened only when a quest exists, because WindowQuestInfo reads
			// the quest's description in its constructor.
			if(GameProcess.Get().GetCurrentQuest() != null)
				WindowGui.Get().AddWindow(WINDOW_QUEST_INFO);
		}
	}
}
