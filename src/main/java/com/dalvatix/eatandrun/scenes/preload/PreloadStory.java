/*
 * Loading step for the story scene with no visuals of its own: it queues the main and story
 * textures, sounds and menu music, and initializes texture atlases once loading completes.
 */
package com.dalvatix.eatandrun.scenes.preload;

import com.dalvatix.eatandrun.resources.GameSound;
import com.dalvatix.eatandrun.resources.Textures;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class PreloadStory extends Preload
{
	/*---------------------------------------------
	------------- LOAD SCENE RESOURCES ------------
	---------------------------------------------*/
	@Override
	protected void LoadSceneResources()
	{
		Textures.LoadMainTextures();
		Textures.LoadStoryTextures();
		
		GameSound.LoadSound();
		GameSound.LoadMenuMusic();
	}
	
	@Override
	protected void OnLoaded()
	{
		Textures.InitTextureAtlases();
	}

	/**
	 * No elements are created, so Dispose has nothing to release and Draw has nothing to paint.
	 */
	@Override
	protected void InitPreload()
	{
		
	}

	@Override
	public void Dispose()
	{
		
	}

	@Override
	public void Draw(SpriteBatch spriteBatch)
	{
		
	}	
}
