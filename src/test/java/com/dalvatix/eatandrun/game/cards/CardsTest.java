/*
 * Checks that buying card bundles and claiming achievement rewards change the stored profile as
 * expected, by tapping real windows through a mocked libGDX input. NewProfile clears the
 * "eatandrun" preferences before each test. The checks read the PlayerData returned by Restart,
 * from the base class, called again after the taps.
 */
package com.dalvatix.eatandrun.game.cards;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.badlogic.gdx.Gdx;
import com.dalvatix.eatandrun.GameTest;
import com.dalvatix.eatandrun.Input;
import com.dalvatix.eatandrun.client.PlayerData;
import com.dalvatix.eatandrun.game.achievments.Achievment;
import com.dalvatix.eatandrun.gui.windows.Window;
import com.dalvatix.eatandrun.gui.windows.WindowAchievmentInfo;
import com.dalvatix.eatandrun.gui.windows.WindowCardBundles;
import com.dalvatix.eatandrun.resources.GameSound;

public class CardsTest extends GameTest
{
	/** Opens the window and taps it at the given fractions of its size. */
	private static void Tap(Window window, float coefX, float coefY)
	{
		// Updates the window until it takes input, at most 600 frames, so a window that never
		// opens cannot hang the test.
		for (int i = 0; i < 600 && !window.CanUpdate(); i++)
			window.Update();
		com.badlogic.gdx.Input input = mock(com.badlogic.gdx.Input.class);
		// The tap point is the window position plus a fraction of its size: a window at x 240 and
		// 800 wide, tapped at 0.2, gives x 400.
		when(input.getX()).thenReturn((int)(window.GetX() + window.GetW() * coefX));
		when(input.getY()).thenReturn((int)(window.GetY() + window.GetH() * coefY));
		Gdx.input = input;
		// IsJustTouched is set for this one update only, then cleared so later updates see no tap.
		Input.IsJustTouched = true;
		window.Update();
		Input.IsJustTouched = false;
	}
	
	/**
	 * Marks the first game achievement of the given level as completed and returns it. It fails
	 * the test if no achievement has that level.
	 */
	private static Achievment CompletedOfLevel(int level)
	{
		for (Achievment achievment : PlayerData.Get().GetAchievmentData().GetGameAchievments())
		{
			if (achievment.GetLevel() == level)
			{
				achievment.SetCompleted();
				return achievment;
			}
		}
		throw new AssertionError();
	}
	
	@BeforeAll
	public static void LoadResources()
	{
		LoadInterface();
		// TurnSound toggles, so it is called only when sound is on, which turns it off for the
		// window tests.
		if (GameSound.SoundEnabled())
			GameSound.TurnSound();
	}
	
	@BeforeEach
	public void NewProfile()
	{
		Gdx.app.getPreferences("eatandrun").clear();
		// The cleared preferences are flushed so the stored profile is empty as well.
		Gdx.app.getPreferences("eatandrun").flush();
	}
	
	@Test
	public void BoughtBundleCardsOutlastARestart() throws Exception
	{
		Restart().AddCoins(3000);
		// The 3-card button; the bought window's cards are never turned.
		Tap(new WindowCardBundles(), 0.2f, 0.8f);
		
		PlayerData player = Restart();
		// All 3000 coins are spent, and the three cards are one of each rarity 0, 1 and 2.
		assertEquals(0, player.GetCoins());
		assertEquals(3, player.GetCards().size());
		for (int rare = 0; rare < 3; rare++)
			assertEquals(1, player.GetNumCardsOfRare(rare));
	}
	
	@Test
	public void RewardIsClaimedOnce() throws Exception
	{
		Restart();
		Achievment achievment = CompletedOfLevel(0);
		WindowAchievmentInfo window = new WindowAchievmentInfo();
		window.SetParameters(achievment);
		// The gift button, pressed twice, then again in a reopened window.
		Tap(window, 0.7f, 0.6f);
		Tap(window, 0.7f, 0.6f);
		window = new WindowAchievmentInfo();
		window.SetParameters(achievment);
		Tap(window, 0.7f, 0.6f);
		
		PlayerData player = Restart();
		// The claim was pressed three times in all, so 250 coins means it paid out once.
		assertEquals(250, player.GetCoins());
		assertFalse(player.GetAchievmentData().GetAchievmentById(achievment.GetId()).NeedToAddReward());
	}
	
	@Test
	public void CardRewardHasTheRarityTheWindowShows() throws Exception
	{
		PlayerData player = Restart();
		// Rewards of levels 1 and 2 give one card of rarity 0 and one of rarity 1, and no coins.
		CompletedOfLevel(1).AddReward();
		CompletedOfLevel(2).AddReward();
		assertEquals(1, player.GetNumCardsOfRare(0));
		assertEquals(1, player.GetNumCardsOfRare(1));
		assertEquals(0, player.GetCoins());
	}
}
