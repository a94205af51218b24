/*
 * Checks that PlayerData values survive a restart and that a cloud save can restore a profile
 * whose local preferences were wiped. Restart drops the in-memory preferences and the PlayerData
 * instance, then rebuilds them from disk. Each test starts from empty local preferences and an
 * empty "cloud-save" preferences file.
 */
package com.dalvatix.eatandrun.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.badlogic.gdx.Gdx;
import com.dalvatix.eatandrun.GameTest;
import com.dalvatix.eatandrun.Tools;
import com.dalvatix.eatandrun.game.cards.CardData;
import com.dalvatix.eatandrun.game.objects.player.boosts.BoostFactory;

public class PlayerDataSaveTest extends GameTest
{
	@BeforeEach
	public void NewProfile()
	{
		// Both stores are wiped so that no test inherits coins, pets or a cloud copy from another.
		// flush writes the cleared cloud store to disk.
		Tools.GetPreferences().edit().clear().apply();
		Gdx.app.getPreferences("cloud-save").clear();
		Gdx.app.getPreferences("cloud-save").flush();
	}
	
	@Test
	public void ProgressOutlastsARestart() throws Exception
	{
		PlayerData player = Restart();
		player.AddCoins(500);
		player.DecreaseLives(1);
		player.AddSkin(3);
		player.AddPet(7);
		player.AddPetExperience(7, 75);
		player.SetPlayerEvent(2, true);
		player.AddBoostItem(BoostFactory.GetBoost(1));
		
		player = Restart();
		assertEquals(500, player.GetCoins());
		assertEquals(8, player.GetLives());
		// Skin 0 is owned from the start, so adding skin 3 reads back as [0, 3] in that order.
		assertEquals(List.of(0, 3), player.GetSkins());
		assertEquals(List.of(7), player.GetPets());
		// 75 experience on pet 7 reads back as level 2.
		assertEquals(2, player.GetPetLevel(7));
		assertTrue(player.GetPlayerEvent(2));
		assertTrue(player.HaveBoostItem(1));
	}
	
	@Test
	public void CardOutlastsARestart() throws Exception
	{
		Restart().AddCard(new CardData(2, 5));
		// GetNumOfCard takes the same two numbers as CardData, in the opposite order, so
		// CardData(2, 5) is counted by GetNumOfCard(5, 2).
		assertEquals(1, Restart().GetNumOfCard(5, 2));
	}
	
	@Test
	public void EquippedSkinOutlastsARestart() throws Exception
	{
		Restart().SetAnimationPack(3);
		assertEquals(3, Restart().GetAnimationPackId());
	}
	
	@Test
	public void LoadedProfileKeepsTheLevelCap() throws Exception
	{
		Restart();
		// A level of 99 is written under the key plexplvl between restarts, so the profile loads
		// one level short of the cap.
		Tools.GetPreferences().edit().putInt("plexplvl", 99).apply();
		PlayerData player = Restart();
		player.AddExp(3000);
		player.AddExp(3000);
		// Two gains of 3000 experience each must stop at level 100 and not pass it.
		assertEquals(100, player.GetLevel());
		assertTrue(player.IsReachedLevelCap());
	}
	
	@Test
	public void MaxPetLevelIsThatOfAnOwnedPet() throws Exception
	{
		PlayerData player = Restart();
		player.AddPet(7);
		player.AddPet(12);
		player.AddPetExperience(12, 75);
		// Only pet 12 gets experience, so the expected 2 is its level and not pet 7's.
		assertEquals(2, player.GetMaxPetLevel());
	}
	
	@Test
	public void CloudSaveRestoresAPlayerWithPets() throws Exception
	{
		PlayerData player = Restart();
		player.AddCoins(300);
		player.AddPet(4);
		player.AddPetExperience(4, 75);
		player.AddCard(new CardData(1, 5));
		// OnConnected is called before SaveToDatabase, and this test relies on that order to write
		// the cloud copy.
		player.OnConnected();
		player.SaveToDatabase();
		
		// With local data cleared, a Restart followed by OnConnected pulls the cloud copy back. A
		// second Restart then shows that the copy was stored locally.
		Tools.GetPreferences().edit().clear().apply();
		Restart().OnConnected();
		player = Restart();
		assertEquals(300, player.GetCoins());
		assertEquals(List.of(4), player.GetPets());
		assertEquals(2, player.GetPetLevel(4));
		assertEquals(1, player.GetNumOfCard(5, 1));
	}
	
	@Test
	public void CloudSaveRestoresAPlayerWithoutPets() throws Exception
	{
		PlayerData player = Restart();
		player.AddCoins(300);
		player.OnConnected();
		player.SaveToDatabase();
		
		Tools.GetPreferences().edit().clear().apply();
		// This is the same flow with no pets owned, so the restore must cope with an empty pet
		// list.
		Restart().OnConnected();
		assertEquals(300, Restart().GetCoins());
	}
}
