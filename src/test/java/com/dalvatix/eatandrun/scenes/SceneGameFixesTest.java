/*
 * Loads whole scenes headless and checks the result: a normal game started with a bird pet and a
 * boost begins flying, story slides end at the camera's last position, and a menu buy of a boost
 * works while a weekly boost is owned. Load clears the profile, loads pet settings and fonts, and
 * updates the scene until IsLoading is false. Get reads a private field declared on the object's
 * own class.
 */
package com.dalvatix.eatandrun.scenes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.badlogic.gdx.Gdx;
import com.dalvatix.eatandrun.GameTest;
import com.dalvatix.eatandrun.Input;
import com.dalvatix.eatandrun.Tools;
import com.dalvatix.eatandrun.base_objects.ComponentObject;
import com.dalvatix.eatandrun.client.GameType;
import com.dalvatix.eatandrun.client.PlayerData;
import com.dalvatix.eatandrun.game.GameProcess;
import com.dalvatix.eatandrun.game.objects.StorySlide;
import com.dalvatix.eatandrun.game.objects.pets.Pet;
import com.dalvatix.eatandrun.game.objects.pets.PetData;
import com.dalvatix.eatandrun.game.objects.player.boosts.BoostFactory;
import com.dalvatix.eatandrun.game.objects.player.boosts.BoostType;
import com.dalvatix.eatandrun.resources.Fonts;

public class SceneGameFixesTest extends GameTest
{
	@SuppressWarnings("unchecked")
	private static <T> T Get(Object object, String name) throws Exception
	{
		// Only the object's own class is searched, not its superclasses.
		Field field = object.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return (T)field.get(object);
	}
	
	private static Scene Load(Scene scene)
	{
		Tools.GetPreferences().edit().clear().apply();
		PlayerData.Get().Initialize();
		PetData.LoadPetSettings();
		Fonts.LoadFonts();
		while (scene.IsLoading())
			scene.Update();
		return scene;
	}
	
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
		// The player must be flying as soon as loading has finished.
		assertTrue(GameProcess.Get().GetPlayer().IsFlying());
	}
	
	@Test
	public void StorySlidesEndWhereTheCameraStops() throws Exception
	{
		Scene story = Load(new SceneStory());
		List<StorySlide> slides = Get(story, "_StorySlides");
		// Each slide gets 300 frames and then a tap, except the sixth, which gets no tap.
		for (int slide = 0; slide < 6; slide++)
		{
			for (int frame = 0; frame < 300; frame++)
				story.Update();
			Input.IsJustTouched = slide < 5;
			story.Update();
			Input.IsJustTouched = false;
		}
		// The last slide's view: 0.7 of the width to the left, 0.9 of the height up.
		assertEquals(-0.7f * 1280, slides.get(0).GetX(), 0.01f);
		assertEquals(-0.9f * 720, slides.get(0).GetY(), 0.01f);
	}
	
	@Test
	public void MenuSellsABoostBesideAWeeklyOne() throws Exception
	{
		Scene menu = Load(new SceneMenu());
		PlayerData.Get().AddCoins(5000);
		PlayerData.Get().AddBoostItem(BoostFactory.GetBoost(BoostType.BOOST_DEFENSE_WEEK));
		// The check box of the second menu item.
		ComponentObject check = Get(((List<?>)Get(menu, "_MenuItems")).get(1), "_CheckBox");
		
		com.badlogic.gdx.Input input = Gdx.input;
		Gdx.input = mock(com.badlogic.gdx.Input.class);
		// The tap lands on the check box's centre.
		when(Gdx.input.getX()).thenReturn((int)(check.GetX() + check.GetW() / 2));
		when(Gdx.input.getY()).thenReturn((int)(check.GetY() + check.GetH() / 2));
		Input.IsJustTouched = true;
		menu.Update();
		Input.IsJustTouched = false;
		// One update with the tap and one without it.
		menu.Update();
		Gdx.input = input;
		
		assertTrue(PlayerData.Get().HaveBoostItem(BoostType.BOOST_JUMP));
		// The jump boost is bought and exactly its cost is taken from the 5000 coins.
		assertEquals(5000 - BoostFactory.GetBoost(BoostType.BOOST_JUMP).GetCost(), PlayerData.Get().GetCoins());
	}
}
