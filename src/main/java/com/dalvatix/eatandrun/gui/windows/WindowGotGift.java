/*
 * Offers a gift. The take button grants one of four random rewards and closes the window, while OK
 * closes it with nothing granted. Coins, crystals and tickets are credited to PlayerData at once
 * and announced in a got-item window. A card is instead passed to the got-card window, which
 * credits it when it receives its parameters.
 */
package com.dalvatix.eatandrun.gui.windows;

import com.dalvatix.eatandrun.base_objects.ComponentObject;
import com.dalvatix.eatandrun.client.PlayerData;
import com.dalvatix.eatandrun.game.cards.CardData;
import com.dalvatix.eatandrun.gui.WindowGui;
import com.dalvatix.eatandrun.gui.buttons.Button;
import com.dalvatix.eatandrun.gui.labels.Label;
import com.dalvatix.eatandrun.gui.windows.bundles.BundleGotItem;
import com.dalvatix.eatandrun.resources.Colors;
import com.dalvatix.eatandrun.resources.Fonts;
import com.dalvatix.eatandrun.resources.TextureInterfaceElements;
import com.dalvatix.eatandrun.resources.TextureItems;

public class WindowGotGift extends WindowScaling
{
	private Button _ButtonGetGift;

	public WindowGotGift() {
		super(0.5f, 0.65f, 101);

		InitStrip("\u041f\u043e\u0434\u0430\u0440\u043e\u043a", 1.3f, 0.5f, 0);
		InitGift();
		InitLabelGotGift();
		InitButtonTakeGift();
		InitButtonOk(0.55f, 0.8f, 0.95f);
	}

	private void InitButtonTakeGift()
	{
		_ButtonGetGift = new Button(this, TextureInterfaceElements.TexButtonDarkBlue, 0.45f, 0.5f, 0.73f);
		_ButtonGetGift.SetText("\u0412\u0437\u044f\u0442\u044c!", Fonts.FontAdvertSMed, 0.5f, 0.5f, Colors.Yellow);
	}

	private void InitLabelGotGift()
	{
		Label label = new Label("\u0412\u044b \u043f\u043e\u043b\u0443\u0447\u0438\u043b\u0438 \u043f\u043e\u0434\u0430\u0440\u043e\u043a!", Fonts.FontAdvertSLarge, Colors.Yellow);
		AddComponent(label);
		label.SetCenterCoefAtParent(0.5f, 0.2f);
	}

	private void InitGift()
	{
		ComponentObject img = new ComponentObject();
		AddComponent(img);
		img.SetTexture(TextureItems.TexGift);
		img.ScaleToParentWidth(0.25f);
		img.SetCenterCoefAtParent(0.5f, 0.45f);
	}

	@Override
	protected void UpdateWindow() {


		// Take is checked before OK, and both set the closing state, so a frame with both pressed
		// still grants the gift.
		if (_ButtonGetGift.IsPressed())
		{
			GetGift();
			SetState(STATE_DISAPPEARING);
		}

		//Одна кнопка посередине окна
		if (_ButtonOk.IsPressed())
			SetState(STATE_DISAPPEARING);
	}

	private void GetGift()
	{
		// Math.random is in [0, 1), so multiplying by 4 and flooring gives 0 to 3 with equal
		// chance, one per case.
		int type = (int)Math.floor(Math.random() * 4);

		switch (type)
		{
			case 0:
				WinCoins(1500);
				break;

			case 1:
				WinCrystals(2);
				break;

			case 2:
				WinTickets(2);
				break;

			case 3:
				WinRandomCard();
				break;
		}
	}

	private void WinCoins(int n)
	{
		PlayerData.Get().AddCoins(n);
		WindowGui.Get().AddWindow(WINDOW_GOT_ITEM, new BundleGotItem(TextureItems.TexCoin, "\u041c\u043e\u043d\u0435\u0442\u044b", n));
	}

	private void WinCrystals(int n)
	{
		PlayerData.Get().AddCrystals(n);
		// The singular name is chosen only when n is 1; GetGift passes 2, so the second name is
		// used.
		WindowGui.Get().AddWindow(WINDOW_GOT_ITEM, new BundleGotItem(TextureItems.TexCrystal, (n == 1) ? "\u041a\u0440\u0438\u0441\u0442\u0430\u043b\u043b" : "\u041a\u0440\u0438\u0441\u0442\u0430\u043b\u043b\u044b", n));
	}

	private void WinTickets(int n)
	{
		PlayerData.Get().AddTickets(n);
		WindowGui.Get().AddWindow(WINDOW_GOT_ITEM, new BundleGotItem(TextureItems.TexTicket, (n == 1) ? "\u0411\u0438\u043b\u0435\u0442" : "\u0411\u0438\u043b\u0435\u0442\u044b", n));
	}

	private void WinRandomCard()
	{
		// Picks an id from 0 to 36 at rare level 0; nothing is added to PlayerData here, because
		// WindowGotCard.SetParameters does that.
		int card_id = (int)Math.floor(Math.random() * 37);
		CardData cardData = new CardData(0, card_id);

		WindowGui.Get().AddWindow(WINDOW_GOT_CARD, cardData);
	}
}
