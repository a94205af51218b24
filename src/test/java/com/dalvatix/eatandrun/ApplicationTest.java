/*
 * Boots the whole Application headlessly and checks which scene it opens on, before and after the
 * intro has been marked as seen. Start drops the cached session and the SceneManager singleton
 * through reflection. It then creates the application and renders frames until the current scene
 * reports that it is launched.
 */
package com.dalvatix.eatandrun;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

import com.badlogic.gdx.Gdx;
import com.dalvatix.eatandrun.client.PlayerData;
import com.dalvatix.eatandrun.scenes.Scene;
import com.dalvatix.eatandrun.scenes.SceneManager;
import com.dalvatix.eatandrun.scenes.SceneMenu;
import com.dalvatix.eatandrun.scenes.SceneStory;

public class ApplicationTest extends GameTest
{
	private static Application _Application;
	
	/** Starts the game anew and runs its frames until its first scene is loaded; returns that scene. */
	private static Scene Start() throws Exception
	{
		ForgetSession();
		// Clearing the singleton makes create build a new manager, so the second Start does not
		// reuse the story scene.
		Field instance = SceneManager.class.getDeclaredField("_Instance");
		instance.setAccessible(true);
		instance.set(null, null);
		
		_Application = new Application();
		_Application.create();
		Field field = SceneManager.class.getDeclaredField("_CurrentScene");
		field.setAccessible(true);
		Scene scene = (Scene)field.get(SceneManager.Get());
		// Up to 1000 frames with 10 ms sleeps, about ten seconds, give loading time to finish. The
		// scene is returned even if it never launched, and the caller's assertTrue then fails.
		for (int i = 0; i < 1000 && !scene.IsLaunched(); i++)
		{
			_Application.render();
			Thread.sleep(10);
		}
		return scene;
	}
	
	@Test
	public void OpensOnTheStoryUntilTheIntroWasSeen() throws Exception
	{
		// With the stored preferences wiped, the intro counts as unseen.
		Tools.GetPreferences().edit().clear().apply();
		Scene story = Start();
		assertInstanceOf(SceneStory.class, story);
		assertTrue(story.IsLaunched());
		
		// A tap on "Пропустить", at the bottom centre, leaves the story.
		com.badlogic.gdx.Input input = mock(com.badlogic.gdx.Input.class);
		// justTouched returns true only on its first call, so the single render sees one tap and
		// later calls see none.
		when(input.justTouched()).thenReturn(true, false);
		when(input.getX()).thenReturn(640);
		when(input.getY()).thenReturn(648);
		Gdx.input = input;
		_Application.render();
		// The second Start reads this flag back from disk, because ForgetSession drops the
		// in-memory copy.
		assertTrue(PlayerData.Get().HaveSeenIntro());
		
		Scene menu = Start();
		assertInstanceOf(SceneMenu.class, menu);
		assertTrue(menu.IsLaunched());
	}
}
