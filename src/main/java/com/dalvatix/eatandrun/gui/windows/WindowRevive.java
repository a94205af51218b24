/*
 * Offers to revive the player's character for a price in coins. The caller passes the price
 * through SetParameters, which also builds the coin icon and price label, so the price appears
 * only after that call. Yes spends the coins and revives when the player has enough, and otherwise
 * opens a text window. No declines the revive. Both paths that act close this window.
 */
package com.dalvatix.eatandrun.gui.windows;

import com.dalvatix.eatandrun.base_objects.ComponentObject;
import com.dalvatix.eatandrun.client.PlayerData;
import com.dalvatix.eatandrun.game.GameProcess;
import com.dalvatix.eatandrun.gui.WindowGui;
import com.dalvatix.eatandrun.gui.buttons.Button;
import com.dalvatix.eatandrun.gui.labels.Label;
import com.dalvatix.eatandrun.gui.labels.LabelWrapped;
import com.dalvatix.eatandrun.resources.Colors;
import com.dalvatix.eatandrun.resources.Fonts;
import com.dalvatix.eatandrun.resources.TextureInterfaceElements;

public class WindowRevive extends WindowScaling
{
	private Button _ButtonYes;
	private Button _ButtonNo;
	private Label _LabelCost;
	private ComponentObject _ImageCoin;
	private LabelWrapped _LabelRevive;
	
	private int _Cost;
	
	//-----------------------------------------------
	public WindowRevive()
	{
		super(0.5f, 0.6f, 101);
		
		InitStrip("Возродить", 1.0f, 0.5f, 0.0f);
		InitReviveLabel();
		InitAnswerButtons();
		// Removing the inherited OK button leaves Yes and No in UpdateWindow to close the window.
		RemoveComponent(_ButtonOk);
	}
	//-----------------------------------------------
	public void SetParameters(Object parameters)
	{
		// The parameter must be an Integer: another type throws ClassCastException, and null
		// throws NullPointerException on unboxing.
		_Cost = (Integer)parameters;
		InitCost();
	}
	//-----------------------------------------------
	protected void UpdateWindow()
	{
		if(_ButtonYes.IsPressed())
		{
			// The balance is checked before any removal, and with too few coins nothing is charged
			// and this window stays open.
			if(PlayerData.Get().GetCoins() >= _Cost)
			{
				PlayerData.Get().RemoveCoins(_Cost);
				GameProcess.Get().GetPlayer().Revive();
				SetState(STATE_DISAPPEARING);
			}
			else
			{
				WindowGui.Get().AddWindow(WINDOW_TEXT, "Недостаточно золота!");
			}
		}
		if(_ButtonNo.IsPressed())
		{
			GameProcess.Get().GetPlayer().DeclineRevive();
			SetState(STATE_DISAPPEARING);
		}
	}
	//-----------------------------------------------
	private void InitCost()
	{
		_ImageCoin = new ComponentObject();
		AddComponent(_ImageCoin);
		_ImageCoin.SetTexture(TextureInterfaceElements.TexCoin);
		_ImageCoin.ScaleToParentWidth(0.09f);
		_ImageCoin.SetCenterCoefAtParent(0.555f, 0.55f);

		_LabelCost = new Label("" + _Cost, Fonts.FontAdvertSMed, Colors.Yellow);
		AddComponent(_LabelCost);
		_LabelCost.SetCenterCoefAtParent(0.45f, 0.55f);
		// X is the coin's X minus the window's X minus 1.1 label widths, which puts the price left
		// of the coin with a gap of a tenth of its width; a coin at 300, a window at 100 and a
		// label 40 wide give 300 - 100 - 44 = 156.
		_LabelCost.SetX(_ImageCoin.GetX() - GetX() - _LabelCost.GetW()*1.1f);
	}
	//-----------------------------------------------
	private void InitReviveLabel()
	{
		final String ReviveString = "Вы хотите возродить кота?" +
									"\n" + "% попыток осталось.";
		// The % placeholder becomes the number of revives left, read once when the window is
		// built, and the text wraps at 80% of the window width.
		_LabelRevive = new LabelWrapped(ReviveString.replace("%", "" + GameProcess.Get().GetPlayer().GetReviveTimesLeft() ), Fonts.FontAdvertMed, Colors.Yellow, GetW()*0.8f);
		AddComponent(_LabelRevive);
		_LabelRevive.SetCenterCoefAtParent(0.5f, 0.32f);
	}
	//-----------------------------------------------
	private void InitAnswerButtons()
	{
		_ButtonYes = new Button(this, TextureInterfaceElements.TexButtonDarkBlue, 0.4f, 0.25f, 0.75f);
		_ButtonYes.SetText("Да", Fonts.FontAdvertSmall, 0.5f, 0.5f, Colors.Yellow);

		_ButtonNo = new Button(this, TextureInterfaceElements.TexButtonDarkBlue, 0.4f, 0.75f, 0.75f);
		_ButtonNo.SetText("Нет", Fonts.FontAdvertSmall, 0.5f, 0.5f, Colors.Yellow);
	}
	//-----------------------------------------------
}
