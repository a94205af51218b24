/*
 * Builds the options window as five stacked rows, each with a label on the left and a control on
 * the right: a sound check box, then buttons for the tutorial, authors, intro and the consent form
 * or privacy policy. The constructor builds the rows first because InitOptions fills them by
 * index. UpdateWindow checks each control and turns a press into an action: closing the window,
 * opening another window, switching scene, toggling sound, or showing the consent form or the
 * privacy policy page.
 */
package com.dalvatix.eatandrun.gui.windows;

import com.dalvatix.eatandrun.base_objects.ComponentObject;
import com.dalvatix.eatandrun.client.GameType;
import com.dalvatix.eatandrun.gui.CheckBox;
import com.dalvatix.eatandrun.gui.WindowGui;
import com.dalvatix.eatandrun.gui.buttons.Button;
import com.dalvatix.eatandrun.gui.labels.Label;
import com.dalvatix.eatandrun.gui.panels.Panel;
import com.dalvatix.eatandrun.helpers.ConsentApi;
import com.dalvatix.eatandrun.resources.Colors;
import com.dalvatix.eatandrun.resources.Fonts;
import com.dalvatix.eatandrun.resources.GameSound;
import com.dalvatix.eatandrun.resources.TextureInterfaceElements;
import com.dalvatix.eatandrun.scenes.Scene;
import com.dalvatix.eatandrun.scenes.SceneManager;
import com.badlogic.gdx.Gdx;

public class WindowOptions extends WindowScaling
{
	private CheckBox _CheckBoxSound;
	private Button _ButtonAbout;
	private Button _ButtonConsent;
	private Button _ButtonTutorial;
	private Button _ButtonIntro;

	private ComponentObject _Avatar;

	private Panel[] _Panels;

	public WindowOptions()
	{
		super(0.6f, 0.7f, 101);

		InitStrip("Настройки", 1.25f, 0.5f, -0.02f);
		// InitPanels has to run before InitOptions, which reads _Panels[0] to _Panels[4].
		InitPanels();
		InitOptions();
		InitButtonOk(0.5f,  0.82f, 0.98f);
	}

	private void InitOptions()
	{
		//sound check
		Label labelSound = new Label("Звук", Fonts.FontAdvertMed, Colors.Yellow);
		_Panels[0].AddComponent(labelSound);
		// The label sits at 7% of the row width and is centred vertically: y is half the row
		// height minus half the label height, so a 100-high row and a 30-high label give y = 35.
		labelSound.SetPosition(_Panels[0].GetW()*0.07f, _Panels[0].GetH()/2 - labelSound.GetH()/2);

		_CheckBoxSound = new CheckBox(_Panels[0], 0.06f);
		_CheckBoxSound.SetCenterCoefAtParent(0.75f, 0.5f);
		// The box starts in the current sound state, so a change seen later in UpdateWindow means
		// the user clicked it.
		_CheckBoxSound.SetCheckState(GameSound.SoundEnabled());

		//tutorial
		Label labelInfo = new Label("Обучение", Fonts.FontAdvertMed, Colors.Yellow);
		_Panels[1].AddComponent(labelInfo);
		labelInfo.SetPosition(_Panels[1].GetW()*0.07f, _Panels[1].GetH()/2 - labelInfo.GetH()/2);

		_ButtonTutorial = new Button(_Panels[1], TextureInterfaceElements.TexButtonDarkBlue, 0.45f, 0.75f, 0.5f);
		_ButtonTutorial.SetText("Запустить обучение", Fonts.FontAdvertSmall, 0.5f, 0.5f, Colors.Yellow);

		//about
		Label labelAbout = new Label("Авторы", Fonts.FontAdvertMed, Colors.Yellow);
		_Panels[2].AddComponent(labelAbout);
		labelAbout.SetPosition(_Panels[2].GetW()*0.07f, _Panels[2].GetH()/2 - labelAbout.GetH()/2);

		_ButtonAbout = new Button(_Panels[2], TextureInterfaceElements.TexButtonDarkBlue, 0.45f, 0.75f, 0.5f);
		_ButtonAbout.SetText("Game Studio", Fonts.FontAdvertSmall,0.5f, 0.5f, Colors.Yellow);

		//Intro
		Label labelIntro = new Label("Вступление", Fonts.FontAdvertMed, Colors.Yellow);
		_Panels[3].AddComponent(labelIntro);
		labelIntro.SetPosition(_Panels[3].GetW()*0.07f, _Panels[3].GetH()/2 - labelAbout.GetH()/2);

		_ButtonIntro = new Button(_Panels[3], TextureInterfaceElements.TexButtonDarkBlue, 0.45f, 0.75f, 0.5f);
		_ButtonIntro.SetText("Показать", Fonts.FontAdvertSmall, 0.5f, 0.5f, Colors.Yellow);

		//consent
		Label labelConsent = new Label("Информация", Fonts.FontAdvertMed, Colors.Yellow);
		_Panels[4].AddComponent(labelConsent);
		labelConsent.SetPosition(_Panels[4].GetW() * 0.07f, _Panels[4].GetH() / 2 - labelAbout.GetH() / 2);

		_ButtonConsent = new Button(_Panels[4], TextureInterfaceElements.TexButtonDarkBlue, 0.45f, 0.75f, 0.5f);
		// UpdateWindow repeats this consent test to pick the action, so the text and the action
		// stay matched while the answer stays the same.
		if(ConsentApi.Get().IsConsentNeeded())
			_ButtonConsent.SetText("Настройки рекламы", Fonts.FontAdvertSmall, 0.5f, 0.5f, Colors.Yellow);
		else
			_ButtonConsent.SetText("Политика конфид.", Fonts.FontAdvertSmall, 0.5f, 0.5f, Colors.Yellow);

	}

	private void InitPanels()
	{
		_Panels = new Panel[5];
		for(int i = 0; i < _Panels.length; i++)
		{
			// Odd rows use panel kind 5 and even rows kind 1, so the two row styles alternate.
			_Panels[i] = new Panel((i%2 == 1 ? 5 : 1));
			AddComponent(_Panels[i]);
			_Panels[i].SetSizeCoefRelative(0.9f, 0.14f);
			// Row spacing equals row height, 0.14, so the centres run 0.215, 0.355, 0.495, 0.635
			// and 0.775.
			_Panels[i].SetCenterCoefAtParent(0.5f, 0.215f + 0.14f*i);
		}
	}

	protected void UpdateWindow()
	{
		if(_ButtonOk.IsPressed())
		{
			SetState(STATE_DISAPPEARING);
		}
		if(_ButtonAbout.IsPressed())
		{
			WindowGui.Get().AddWindow(WINDOW_ABOUT);
		}
		if(_ButtonTutorial.IsPressed())
		{
			GameType.SelectedGameType = GameType.GAME_TYPE_TUTORIAL;
			SceneManager.Get().SetScene(Scene.SCENE_GAME_TUTORIAL);
		}
		if(_ButtonIntro.IsPressed())
		{
			SceneManager.Get().SetScene(Scene.SCENE_STORY);
		}
		// TurnSound takes no argument, so the sound follows the box only because both started in
		// the same state.
		if (_CheckBoxSound.IsCheckStateChanged())
		{
			GameSound.TurnSound();
		}

		if (_ButtonConsent.IsPressed())
		{
			// This is the same test used when the button text was chosen: show the consent form if
			// it is needed, otherwise open the policy page through libGDX.
			if(ConsentApi.Get().IsConsentNeeded())
				ConsentApi.Get().ShowConsentWindow();
			else
				Gdx.net.openURI("http://www.game-studio.example/privacy_policy/privacy_policy_eat_and_run.html");
		}
	}
}
