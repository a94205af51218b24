/*
 * Checks game rules on a freshly cleared profile and a reset GameProcess before every test. The
 * rules covered are distance totals, the coffee quest, the order of the burst achievement tiers,
 * and the fox's flight bonus. Interface fonts and atlases are loaded once for the whole class.
 */
package com.dalvatix.eatandrun.game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.dalvatix.eatandrun.GameTest;
import com.dalvatix.eatandrun.Tools;
import com.dalvatix.eatandrun.client.PlayerData;
import com.dalvatix.eatandrun.client.PlayerStatistics;
import com.dalvatix.eatandrun.game.achievments.AchievmentData;
import com.dalvatix.eatandrun.game.achievments.AchievmentId;
import com.dalvatix.eatandrun.game.objects.pets.Pet;
import com.dalvatix.eatandrun.game.objects.pets.PetData;
import com.dalvatix.eatandrun.game.quests.Quest;
import com.dalvatix.eatandrun.game.quests.QuestCoffee;
import com.dalvatix.eatandrun.game.settings.GameSettings;

public class GameRulesFixesTest extends GameTest
{
	// A completed achievement shows its tooltip.
	@BeforeAll
	public static void LoadTooltipResources()
	{
		LoadInterface();
	}
	
	@BeforeEach
	public void NewRun()
	{
		Tools.GetPreferences().edit().clear().apply();
		PlayerData.Get().Initialize();
		// Initialize rebuilds PlayerData from the cleared preferences and Reset clears the run's
		// counters, so no statistic carries from one test into the next.
		GameProcess.Get().Reset();
	}
	
	@Test
	public void MetersOfEachFrameAddUpInTheTotalDistance()
	{
		// At 100 pixels per meter, 100 frames of 7 pixels make 700 pixels, or 7 meters. The
		// expected 7 means the 0.07 meters of each frame must add up instead of being lost.
		GameSettings.PixelsPerMeter = 100;
		for (int i = 0; i < 100; i++)
			GameProcess.Get().AddPixelsRunned(7);
		assertEquals(7, PlayerData.Get().GetStatistic(PlayerStatistics.TOTAL_METERS_RUNNED));
	}
	
	@Test
	public void CoffeeQuestCountsCoffeeNotOtherBonuses()
	{
		Quest quest = new QuestCoffee();
		// Twenty bonuses of other kinds leave the quest open. Only the twenty coffees complete it.
		GameProcess.Get().AddToStatistics(GameStatistics.COLLECTED_BONUSES, 20);
		quest.Update();
		assertFalse(quest.IsCompleted());
		GameProcess.Get().AddToStatistics(GameStatistics.COLLECTED_COFFEE, 20);
		quest.Update();
		assertTrue(quest.IsCompleted());
	}
	
	@Test
	public void SilverBurstTierIsEarnedBeforeGold()
	{
		GameProcess.Get().End();
		PlayerData.Get().AddToStatistic(PlayerStatistics.TOTAL_TIMES_BURST_USED, 50);
		AchievmentData achievments = PlayerData.Get().GetAchievmentData();
		for (int i = 0; i <= 100; i++)
			achievments.Update();
		// After 50 burst uses, tier 2 is complete and tier 3 is not, so a lower tier is earned
		// without the higher one.
		assertTrue(achievments.GetAchievmentById(AchievmentId.ACHIEVMENT_TOTAL_BURST_2).IsCompleted());
		assertFalse(achievments.GetAchievmentById(AchievmentId.ACHIEVMENT_TOTAL_BURST_3).IsCompleted());
	}
	
	@Test
	public void FoxAddsFivePercentFlightPerLevel()
	{
		// Settings are loaded first, because the Pet below is built from GetPetSettings.
		PetData.LoadPetSettings();
		PlayerData.Get().AddPet(Pet.PET_FOX);
		PlayerData.Get().GetPetExperienceData(Pet.PET_FOX).SetLevel(10);
		PetData.SetSelectedPetId(Pet.PET_FOX, false);
		// Level 10 at 5% per level gives the expected 0.5 modifier, within 1e-5.
		assertEquals(0.5f, new Pet(PetData.GetPetSettings()).GetFlyTimeModifier(), 1e-5f);
	}
}
