/*
 * Checks several windows and the HUD against the player profile: an ally window closing when its
 * pet is deselected, time played shown as minutes and seconds, a double-experience indicator,
 * energy restored on level up, and a quest reward added to the best score once. LoadAssets loads
 * textures, sounds, fonts and pet settings once for the class. NewProfile clears the preferences,
 * deselects the pet and resets GameProcess before each test. Get reads private fields by
 * reflection.
 */
package com.dalvatix.eatandrun.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.dalvatix.eatandrun.GameTest;
import com.dalvatix.eatandrun.Tools;
import com.dalvatix.eatandrun.client.PlayerData;
import com.dalvatix.eatandrun.client.PlayerStatistics;
import com.dalvatix.eatandrun.game.GameProcess;
import com.dalvatix.eatandrun.game.GameStatistics;
import com.dalvatix.eatandrun.game.objects.pets.PetData;
import com.dalvatix.eatandrun.game.objects.player.Player;
import com.dalvatix.eatandrun.game.objects.player.effects.realizations.EffectDoubleExp;
import com.dalvatix.eatandrun.game.quests.Quest;
import com.dalvatix.eatandrun.game.quests.QuestCoffee;
import com.dalvatix.eatandrun.gui.game.EffectIndicator;
import com.dalvatix.eatandrun.gui.game.GameInterface;
import com.dalvatix.eatandrun.gui.labels.Label;
import com.dalvatix.eatandrun.gui.windows.Window;
import com.dalvatix.eatandrun.gui.windows.WindowAllyInfo;
import com.dalvatix.eatandrun.gui.windows.WindowExperienceAdd;
import com.dalvatix.eatandrun.gui.windows.WindowGameEnded;
import com.dalvatix.eatandrun.gui.windows.WindowRank;
import com.dalvatix.eatandrun.gui.windows.bundles.BundleExperienceToAdd;
import com.dalvatix.eatandrun.resources.Fonts;
import com.dalvatix.eatandrun.resources.GameSound;
import com.dalvatix.eatandrun.resources.ResourceManager;
import com.dalvatix.eatandrun.resources.Textures;

public class WindowsFixesTest extends GameTest
{
	@BeforeAll
	public static void LoadAssets()
	{
		Tools.GetPreferences().edit().clear().apply();
		PlayerData.Get().Initialize();
		Textures.LoadMainTextures();
		Textures.LoadMenuTextures();
		Textures.LoadGameTextures();
		GameSound.LoadSound();
		// Polls until every queued load is done; the atlases are initialised only after that.
		do ResourceManager.Get().Update(); while (!ResourceManager.Get().IsResourcesLoaded());
		Textures.InitTextureAtlases();
		Fonts.LoadFonts();
		PetData.LoadPetSettings();
	}
	
	@BeforeEach
	public void NewProfile()
	{
		Tools.GetPreferences().edit().clear().apply();
		PlayerData.Get().Initialize();
		// Pet id -1 is used in these tests for no selected pet.
		PetData.SetSelectedPetId(-1, false);
		GameProcess.Get().Reset();
	}
	
	@SuppressWarnings("unchecked")
	private static <T> T Get(Object object, String name) throws Exception
	{
		Class<?> type = object.getClass();
		// Walks up the class chain until a class declares the field. If none does, type becomes
		// null past Object, and the next getDeclaredField throws NullPointerException.
		while (true)
		{
			try
			{
				Field field = type.getDeclaredField(name);
				field.setAccessible(true);
				return (T)field.get(object);
			}
			catch (NoSuchFieldException e)
			{
				type = type.getSuperclass();
			}
		}
	}
	
	@Test
	public void AllyInfoClosesWhenItsPetIsDeselected()
	{
		PlayerData.Get().AddPet(3);
		PetData.SetSelectedPetId(3);
		Window window = new WindowAllyInfo();
		while (!window.CanUpdate())
			window.Update();
		PetData.SetSelectedPetId(-1);
		// A single update after deselection must start the window closing.
		window.Update();
		assertTrue(window.IsClosing());
	}
	
	@Test
	public void RankShowsTimePlayedInMinutesAndSeconds() throws Exception
	{
		// 2 h 15 min 7 s is 8107 s, which is 135 whole minutes and 7 seconds, so hours are folded
		// into minutes as "135:07".
		PlayerData.Get().AddSecondsPlayed(2 * 3600 + 15 * 60 + 7);
		List<?> rows = Get(new WindowRank(), "_StatsPanels");
		// The time row is the ninth stats panel.
		Label value = Get(rows.get(8), "_LabelValue");
		assertEquals("135:07", value.GetText());
	}
	
	@Test
	public void HudShowsDoubleExperienceOnItsOwn() throws Exception
	{
		Player player = GameProcess.Get().GetPlayer();
		player.AddEffect(new EffectDoubleExp());
		GameInterface hud = new GameInterface(player);
		hud.Update();
		List<EffectIndicator> indicators = Get(hud, "_EffectIndicators");
		// The double-experience effect must get its own indicator in the HUD's list.
		assertTrue(indicators.stream().anyMatch(indicator -> indicator.GetEffectId() == EffectIndicator.EFFECT_DOUBLE_EXP));
	}
	
	@Test
	public void LevelGainedAfterARunRestoresTheEnergy()
	{
		PlayerData.Get().DecreaseLives(1);
		WindowExperienceAdd window = new WindowExperienceAdd();
		window.SetParameters(new BundleExperienceToAdd(75, 0));
		// Updates until level 2, so it relies on 75 experience reaching that level.
		while (PlayerData.Get().GetLevel() < 2)
			window.Update();
		// One life was taken beforehand, so reaching the maximum shows the level up refilled them.
		assertEquals(PlayerData.LIVES_MAX, PlayerData.Get().GetLives());
	}
	
	@Test
	public void CompletedQuestAddsItsRewardToTheScoreOnce()
	{
		Quest quest = new QuestCoffee();
		GameProcess.Get().SetCurrentQuest(quest);
		// 20 collected coffee complete the quest on its next Update.
		GameProcess.Get().AddToStatistics(GameStatistics.COLLECTED_COFFEE, 20);
		quest.Update();
		new WindowGameEnded();
		// The best score must equal the reward exactly, so opening the end window adds it once and
		// adds nothing else.
		assertEquals(quest.GetReward(), PlayerData.Get().GetStatistic(PlayerStatistics.BEST_SCORE));
	}
}
