/*
 * Base for loading screens. Construction and Reload both run InitPreload and then
 * LoadSceneResources. Each Update advances the shared ResourceManager and calls OnLoaded when it
 * reports that resources are loaded. Subclasses supply the visuals, the resource lists and the
 * disposal of their own textures.
 */
package com.dalvatix.eatandrun.scenes.preload;

import com.dalvatix.eatandrun.base_objects.DisplayObject;
import com.dalvatix.eatandrun.resources.ResourceManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public abstract class Preload extends DisplayObject
{
	
	public Preload()
	{
		Load();
	}
	
	public void Reload()
	{
		Load();
	}
	
	private void Load()
	{
		// This runs from the constructor, so subclass field initializers run afterwards and would
		// overwrite any field that InitPreload has set and that also has an initializer.
		InitPreload();
		LoadSceneResources();
	}
	
	protected Texture LoadTexture(String name)
	{
		// Loading-screen images are read from data/graphics/loading with linear filtering for both
		// minification and magnification.
		Texture texture = new Texture(Gdx.files.internal("data/graphics/loading/" + name));
		texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
		
		return texture;
	}
	
	@Override
	public void Update()
	{
		ResourceManager.Get().Update();
		
		// OnLoaded is called on every Update while loading is complete, not just once.
		if (IsLoaded())
			OnLoaded();
	}
	
	public boolean IsLoaded()
	{
		return ResourceManager.Get().IsResourcesLoaded();
	}
	
	protected abstract void InitPreload();
	
	protected abstract void OnLoaded();
	
	@Override
	public abstract void Draw(SpriteBatch spriteBatch);
	
	public abstract void Dispose();
	
	protected abstract void LoadSceneResources();
}
