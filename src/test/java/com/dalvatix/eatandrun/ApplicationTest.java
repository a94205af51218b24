package com.dalvatix.eatandrun;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

import com.dalvatix.eatandrun.client.PlayerData;
import com.dalvatix.eatandrun.scenes.Scene;
import com.dalvatix.eatandrun.scenes.SceneManager;
import com.dalvatix.eatandrun.scenes.SceneMenu;
import com.dalvatix.eatandrun.scenes.SceneStory;

public class ApplicationTest extends GameTest
{
	/** Starts the game anew and runs its first two seconds; returns the scene it shows. */
	private static Scene Start() throws Exception
	{
		ForgetSession();
		Field instance = SceneManager.class.getDeclaredField("_Instance");
		instance.setAccessible(true);
		instance.set(null, null);
		
		Application application = new Application();
		application.create();
		for (int i = 0; i < 120; i++)
			application.render();
		
		Field scene = SceneManager.class.getDeclaredField("_CurrentScene");
		scene.setAccessible(true);
		return (Scene)scene.get(SceneManager.Get());
	}
	
	@Test
	public void OpensOnTheStoryUntilTheIntroWasSeen() throws Exception
	{
		Tools.GetPreferences().edit().clear().apply();
		Scene story = Start();
		assertInstanceOf(SceneStory.class, story);
		assertTrue(story.IsLaunched());
		
		PlayerData.Get().SetIntroSeen();
		Scene menu = Start();
		assertInstanceOf(SceneMenu.class, menu);
		assertTrue(menu.IsLaunched());
	}
}
