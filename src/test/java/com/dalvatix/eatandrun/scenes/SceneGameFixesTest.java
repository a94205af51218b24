package com.dalvatix.eatandrun.scenes;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.dalvatix.eatandrun.GameTest;
import com.dalvatix.eatandrun.Tools;
import com.dalvatix.eatandrun.client.GameType;
import com.dalvatix.eatandrun.client.PlayerData;
import com.dalvatix.eatandrun.game.GameProcess;
import com.dalvatix.eatandrun.game.objects.pets.Pet;
import com.dalvatix.eatandrun.game.objects.pets.PetData;
import com.dalvatix.eatandrun.game.objects.player.boosts.BoostFactory;
import com.dalvatix.eatandrun.resources.Fonts;

public class SceneGameFixesTest extends GameTest
{
	@Test
	public void RunWithAPetStartsFlyingOnTheCoffeeBurst()
	{
		Tools.GetPreferences().edit().clear().apply();
		PlayerData.Get().Initialize();
		PetData.LoadPetSettings();
		Fonts.LoadFonts();
		PlayerData.Get().AddPet(Pet.PET_BIRD);
		PetData.SetSelectedPetId(Pet.PET_BIRD);
		PlayerData.Get().AddBoostItem(BoostFactory.GetBoost(2));
		GameType.SelectedGameType = GameType.GAME_TYPE_NORMAL_GAME;
		
		Scene scene = new SceneGame();
		while (scene.IsLoading())
			scene.Update();
		assertTrue(GameProcess.Get().GetPlayer().IsFlying());
	}
}
