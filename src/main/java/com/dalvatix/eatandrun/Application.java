/*
 * Runs the game loop as a libGDX application listener. create loads fonts, pet settings and player
 * data, then opens the story scene the first time and the menu after that. Each render turns the
 * frame time into 60 Hz frame units, reads the touch, updates the current scene, then clears the
 * screen and draws that scene in one sprite batch. resize keeps the batch in window pixels, and
 * resume passes on to the scene manager.
 */
package com.dalvatix.eatandrun;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.dalvatix.eatandrun.client.PlayerData;
import com.dalvatix.eatandrun.game.objects.pets.PetData;
import com.dalvatix.eatandrun.resources.Fonts;
import com.dalvatix.eatandrun.scenes.Scene;
import com.dalvatix.eatandrun.scenes.SceneManager;

public class Application implements ApplicationListener
{
	// Frame time as a factor of a 60 frames per second frame; DeltaTime is clamped so that
	// the game does not jump after a hitch or a loading.
	public static float DeltaTime = 1f;
	public static float AbsDeltaTime = 1f;
	private static final float MAX_DELTA_TIME = 3f;
	
	private SpriteBatch _Batch;
	
	
	@Override
	public void create()
	{
		// Catching the back key keeps the system from acting on it, so the scenes can handle it
		// through Tools.IsBackPressed.
		Gdx.input.setCatchKey(com.badlogic.gdx.Input.Keys.BACK, true);
		_Batch = new SpriteBatch();
		
		Fonts.LoadFonts();
		PetData.LoadPetSettings();
		PlayerData.Get().Initialize();
		
		// PlayerData has to be initialized first, because HaveSeenIntro reads its saved state.
		SceneManager.Get().SetScene(PlayerData.Get().HaveSeenIntro() ? Scene.SCENE_MENU : Scene.SCENE_STORY);
	}
	
	@Override
	public void render()
	{
		// At 30 fps the frame time is about 0.0333 s, which gives 2. After a 0.5 s hitch
		// AbsDeltaTime is 30 and DeltaTime is held at 3.
		AbsDeltaTime = Gdx.graphics.getDeltaTime() * 60f;
		DeltaTime = Math.min(AbsDeltaTime, MAX_DELTA_TIME);
		
		// The touch is read before the scene update, so scenes see this frame's touch and can
		// consume it with DisableTouch.
		Input.Update();
		SceneManager.Get().Update();
		
		Gdx.gl.glClearColor(0f, 0f, 0f, 1f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		_Batch.begin();
		SceneManager.Get().Draw(_Batch);
		_Batch.end();
	}
	
	@Override
	public void resize(int width, int height)
	{
		// The origin is bottom-left here, and DisplayObject flips its top-left Y against the
		// screen height.
		_Batch.getProjectionMatrix().setToOrtho2D(0, 0, width, height);
	}
	
	@Override
	public void pause()
	{
	}
	
	@Override
	public void resume()
	{
		SceneManager.Get().OnResume();
	}
	
	@Override
	public void dispose()
	{
		_Batch.dispose();
	}
}
