/*
 * Builds one row of the achievements list from an Achievment, all in the constructor. The row
 * attaches itself to the scroll list, takes its size from the list's width, and then lays out its
 * icon, name and button relative to that size. Only the button is kept for later; the owning
 * screen reads IsMorePressed and GetAchievment to act on a tap for this achievement.
 */
package com.dalvatix.eatandrun.gui.panels;

import com.dalvatix.eatandrun.base_objects.ComponentObject;
import com.dalvatix.eatandrun.game.achievments.Achievment;
import com.dalvatix.eatandrun.gui.ScrollElements;
import com.dalvatix.eatandrun.gui.buttons.Button;
import com.dalvatix.eatandrun.gui.labels.Label;
import com.dalvatix.eatandrun.resources.Colors;
import com.dalvatix.eatandrun.resources.Fonts;
import com.dalvatix.eatandrun.resources.TextureInterfaceElements;

/**
 * One row in the achievements list: the icon (dimmed until completed), the name with its
 * one-based level and a button that opens the details, a gift while a reward waits.
 */
public class PanelAchievment extends Panel
{
	private Achievment _Achievment;
	private Button _ButtonMore;

	public PanelAchievment(ScrollElements parent, Achievment achievment)
	{
		_Achievment = achievment;

		// SetParent must come before ScaleToParentWidth, which takes the width from the parent.
		// The height is then 12% of that width, so a 600-wide list gives a 72-high row.
		SetParent(parent);
		SetStyle(5);
		ScaleToParentWidth(1f);
		SetSize(GetW(), GetW() * 0.12f);

		ComponentObject icon = new ComponentObject();
		AddComponent(icon);
		icon.SetTexture(achievment.GetTexture());
		icon.ScaleToSquareParentCoef(0.9f);
		// The icon is placed after it is sized, so its centre lands at 7% across and at
		// mid-height, to the left of the name.
		icon.SetCenterCoefAtParent(0.07f, 0.5f);
		if (!achievment.IsCompleted()) icon.SetAlpha(0.35f);

		Label labelName = new Label(achievment.GetName() + " (" + (achievment.GetLevel() + 1) + ")", Fonts.FontAdvertSmall, Colors.Yellow);
		AddComponent(labelName);
		// The name starts at 15% of the row width, just past the icon. It is centred vertically by
		// subtracting half of its measured height from half the row height.
		labelName.SetPosition(GetW() * 0.15f, GetH() / 2 - labelName.GetH() / 2);

		// When a reward waits, the button is a gift icon with no caption, 8% of the row width
		// instead of 22%. Both kinds are centred at 87% across, so IsMorePressed answers for
		// whichever one was built.
		if (achievment.NeedToAddReward())
			_ButtonMore = new Button(this, TextureInterfaceElements.TexButtonGift, 0.08f, 0.87f, 0.5f);
		else
		{
			_ButtonMore = new Button(this, TextureInterfaceElements.TexButtonOrange, 0.22f, 0.87f, 0.5f);
			_ButtonMore.SetText("\u041f\u043e\u0434\u0440\u043e\u0431\u043d\u0435\u0435", Fonts.FontAdvertISmall, 0.5f, 0.5f, Colors.DarkBlue);
		}
	}

	public Achievment GetAchievment()
	{
		return _Achievment;
	}

	public boolean IsMorePressed()
	{
		return _ButtonMore.IsPressed();
	}
}
