/*
 * Shows four boost shop frames in a row, with an OK button that closes the window. AddBoostInShop
 * places each frame on a grid from its index.
 */
package com.dalvatix.eatandrun.gui.windows;

import com.dalvatix.eatandrun.game.objects.player.boosts.BoostType;
import com.dalvatix.eatandrun.gui.shop.BoostShopFrame;

public class WindowMoreBonuses extends WindowScaling
{
	public WindowMoreBonuses()
	{
		super(0.75f, 0.75f, 101);

		InitButtonOk(0.4f, 0.85f, 0.95f);
		InitStrip("\u0415\u0449\u0435 \u0431\u043e\u043d\u0443\u0441\u044b!", 0.95f, 0.5f, 0.05f);

		InitBoosts();
	}

	private void InitBoosts()
	{
		AddBoostInShop(BoostType.BOOST_DOUBLE_EXP, 0);
		AddBoostInShop(BoostType.BOOST_DOUBLE_COINS, 1);
		AddBoostInShop(BoostType.BOOST_REVIVE, 2);
		AddBoostInShop(BoostType.BOOST_LIVES, 3);
	}

	private void AddBoostInShop(int boost_id, int index)
	{
		BoostShopFrame boost = new BoostShopFrame(this, 0.190f, boost_id);
		// x is 0.2 + (index mod 4) × 0.2, so indexes 0 to 3 land at 0.2, 0.4, 0.6 and 0.8 at y
		// 0.325; an index of 4 or more would go to a second row at y 0.665.
		boost.SetCenterCoefAtParent(0.2f + (index % 4) * 0.2f, 0.325f + (index >= 4 ? 0.34f : 0));
	}


	@Override
	protected void UpdateWindow()
	{
		//Одна кнопка посередине окна
		if (_ButtonOk.IsPressed())
			SetState(STATE_DISAPPEARING);
	}
}
