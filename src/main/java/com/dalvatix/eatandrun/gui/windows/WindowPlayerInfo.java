/*
 * Shows the player's editable name, level and experience bar, plus a button that opens the shop
 * window. _OldPlayerName holds the last name that was accepted. Once the name field has stopped
 * editing and holds different text, ChangePlayerName asks PlayerData to accept it, then either
 * records the new name or puts the old one back in the field.
 */
package com.dalvatix.eatandrun.gui.windows;

import com.dalvatix.eatandrun.client.PlayerData;
import com.dalvatix.eatandrun.gui.ProgressBar;
import com.dalvatix.eatandrun.gui.WindowGui;
import com.dalvatix.eatandrun.gui.buttons.Button;
import com.dalvatix.eatandrun.gui.labels.Label;
import com.dalvatix.eatandrun.gui.labels.LabelInput;
import com.dalvatix.eatandrun.gui.panels.Panel;
import com.dalvatix.eatandrun.resources.Colors;
import com.dalvatix.eatandrun.resources.Fonts;
import com.dalvatix.eatandrun.resources.TextureInterfaceElements;

public class WindowPlayerInfo extends WindowScaling
{
	private LabelInput _PlayerNameLabel;
	private Button _ButtonSelectSkin;
	/**
	 * This is compared with the field text to detect an edit, and written back into the field when
	 * a new name is rejected.
	 */
	private String _OldPlayerName = "";

	public WindowPlayerInfo()
	{
		super(0.4f, 0.5f, 101);

		InitStrip("Игрок", 1.25f, 0.5f, -0.02f);
		InitPlayerInfo();
		InitButtonOk(0.6f, 0.82f, 0.98f);
		InitButtonSkin();
	}

	@Override
	protected void UpdateWindow()
	{
		if(_ButtonOk.IsPressed())
		{
			SetState(STATE_DISAPPEARING);
		}
		if(_ButtonSelectSkin.IsPressed())
		{
			WindowGui.Get().AddWindow(WINDOW_SHOP);
		}

		// The label is re-centred on each update so it stays in the middle of its panel as its
		// text changes length.
		_PlayerNameLabel.SetCenterCoefAtParent(0.5f, 0.5f);

		if(PlayerNameChanged())
			ChangePlayerName();
	}

	private boolean PlayerNameChanged()
	{
		// The test runs only after editing ends, so a half-typed name is never submitted, and
		// equal text returns false so a name is not sent twice.
		return (!_PlayerNameLabel.IsEditing() && !_PlayerNameLabel.GetText().equals(_OldPlayerName));
	}

	private void ChangePlayerName()
	{
		boolean namePassedFilter = PlayerData.Get().TrySetName(_PlayerNameLabel.GetText());
		if (namePassedFilter)
		{
			// The name is read back from PlayerData rather than from the field, so the stored copy
			// matches whatever PlayerData kept.
			_OldPlayerName = PlayerData.Get().GetName();
		}
		else
		{
			// Putting the old text back makes PlayerNameChanged false on the next update, which
			// stops a rejected name from being sent again.
			_PlayerNameLabel.SetText(_OldPlayerName);
		}
	}

	private void InitButtonSkin()
	{
		_ButtonSelectSkin = new Button(this, TextureInterfaceElements.TexButtonOrangeLong, 0.3f, 0.25f, 0.88f);
		_ButtonSelectSkin.SetText("Выбрать", Fonts.FontAdvertISmall, 0.5f, 0.45f, Colors.DarkBlue);
	}

	private void InitPlayerInfo()
	{
		_OldPlayerName = PlayerData.Get().GetName();

		Panel panelPlayerName = new Panel(21);
		AddComponent(panelPlayerName);
			panelPlayerName.ScaleToParentWidth(0.5f);
			panelPlayerName.SetCenterCoefAtParent(0.5f, 0.30f);
		_PlayerNameLabel = new LabelInput(PlayerData.Get().GetName(), Fonts.FontAdvertSmall, Colors.Orange);
		panelPlayerName.AddComponent(_PlayerNameLabel);
			_PlayerNameLabel.SetCenterCoefAtParent(0.5f, 0.5f);

		// The level label is centred in the window, between the name panel at 0.30 and the bar at
		// 0.7.
		Label labelLevel = new Label("Ур. " + PlayerData.Get().GetLevel(), Fonts.FontAdvertSmall, Colors.Orange);
		AddComponent(labelLevel);
		labelLevel.SetCenterCoefAtParent(0.5f, 0.5f);
		ProgressBar progExperience = new ProgressBar(this, 0.75f, PlayerData.Get().GetExperiencePercentage());
		AddComponent(progExperience);
		progExperience.SetCenterCoefAtParent(0.5f, 0.7f);
	}
}
