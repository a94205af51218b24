package com.dalvatix.eatandrun.game.achievments.rewards;

import com.dalvatix.eatandrun.client.PlayerData;
import com.dalvatix.eatandrun.game.Economics;
import com.dalvatix.eatandrun.game.achievments.Achievment;
import com.dalvatix.eatandrun.game.cards.CardData;
import com.dalvatix.eatandrun.gui.WindowGui;
import com.dalvatix.eatandrun.gui.windows.Window;
import com.dalvatix.eatandrun.gui.windows.bundles.BundleGotItem;
import com.dalvatix.eatandrun.resources.TextureItems;

public class AchievmentReward
{
	/**
	 * Grants what WindowAchievmentInfo shows for the level: coins at level 0, a random bronze card
	 * at level 1 and a random silver card above.
	 */
	public static void GetAchievmentReward(Achievment achievment)
	{
		if (achievment.GetLevel() == 0)
		{
			// Coins are added here; the window only shows them.
			int coins = Economics.ACHIEVEMENT_BRONZE_REWARD_COINS;
			PlayerData.Get().AddCoins(coins);
			WindowGui.Get().AddWindow(Window.WINDOW_GOT_ITEM, new BundleGotItem(TextureItems.TexCoin, "\u041c\u043e\u043d\u0435\u0442\u044b", coins));
			return;
		}

		// The card window adds the card to the player as soon as it gets it.
		int rare = achievment.GetLevel() == 1 ? 0 : 1;
		// Math.random() is below 1, so this gives ids 0..36, matching CardType's 37 pictures.
		WindowGui.Get().AddWindow(Window.WINDOW_GOT_CARD, new CardData(rare, (int)(Math.random() * 37)));
	}
}
