/*
 * Loading screen for the menu scene: a full-width background carries a tree of components. Those
 * are a large rotating light holding a smaller light that rotates the other way, plus a kitty
 * image and a logo. Meanwhile it queues the main and menu textures, sounds and menu music, and
 * initializes texture atlases once loading completes. Only the background is updated and drawn
 * directly; the other elements are reached through AddComponent links. Its five textures are
 * loaded from the loading folder and released together in Dispose.
 */
package com.dalvatix.eatandrun.scenes.preload;

import com.dalvatix.eatandrun.base_objects.ComponentObject;
import com.dalvatix.eatandrun.base_objects.RotatingObject;
import com.dalvatix.eatandrun.resources.GameSound;
import com.dalvatix.eatandrun.resources.Textures;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class PreloadMenu extends Preload
{
	private Texture _TextureBackground;
	private Texture _TextureKitty;
	private Texture _TextureLogo;
	private Texture _TextureLightLarge;
	private Texture _TextureLightSmall;
	
	private ComponentObject _Background;
	/*---------------------------------------------
	------------- LOAD SCENE RESOURCES ------------
	---------------------------------------------*/
	@Override
	protected void LoadSceneResources()
	{
		Textures.LoadMainTextures();
		Textures.LoadMenuTextures();
		
		GameSound.LoadSound();
		GameSound.LoadMenuMusic();
	}
	
	@Override
	protected void OnLoaded()
	{
		// Unlike the game preload, only the atlases are initialized here.
		Textures.InitTextureAtlases();
	}
	/*---------------------------------------------
	------------------- UPDATE --------------------
	---------------------------------------------*/
	@Override
	public void Update()
	{
		// The base Update drives resource loading; the background is updated afterwards.
		super.Update();
		
		_Background.Update();
	}
	/*---------------------------------------------
	------------------- DRAW OBJECT ---------------
	---------------------------------------------*/
	@Override
	public void Draw(SpriteBatch spriteBatch)
	{
		_Background.Draw(spriteBatch);
	}
	/*---------------------------------------------
	-------------- INIT PRELOAD OBJECT ------------
	---------------------------------------------*/
	@Override
	protected void InitPreload()
	{
		LoadTextures();
		InitElements();
	}
	/*---------------------------------------------
	---------------------- INIT ELEMENTS ----------
	---------------------------------------------*/
	private void InitElements()
	{
		_Background = new ComponentObject();
		_Background.SetTexture(_TextureBackground);
		// The background fills the screen width and is centred on screen.
		_Background.ScaleToWidth(1f);
		_Background.SetCenterCoef(0.5f, 0.5f);
		
		RotatingObject lightLarge = new RotatingObject();
		// Each child is attached before it is sized and placed with the parent-relative calls, and
		// every element here follows that order.
		_Background.AddComponent(lightLarge);
		lightLarge.SetTexture(_TextureLightLarge);
		lightLarge.ScaleToParentWidth(0.85f);
		lightLarge.SetCenterCoefAtParent(0.65f, 0.45f);
		// Its rotation speed of 1 has the opposite sign to the small light's -0.75.
		lightLarge.SetRotationSpeed(1);
		
		RotatingObject lightSmall = new RotatingObject();
		// The small light is a child of the large light, not of the background, so it is sized to
		// 0.8 of the light and centred within it.
		lightLarge.AddComponent(lightSmall);
		lightSmall.SetTexture(_TextureLightSmall);
		lightSmall.ScaleToParentWidth(0.8f);
		lightSmall.SetCenterCoefAtParent(0.5f, 0.5f);
		lightSmall.SetRotationSpeed(-0.75f);
		
		ComponentObject kitty = new ComponentObject();
		_Background.AddComponent(kitty);
		kitty.SetTexture(_TextureKitty);
		// The kitty spans the full background width and is centred on it.
		kitty.ScaleToParentWidth(1f);
		kitty.SetCenterCoefAtParent(0.5f, 0.5f);
		
		ComponentObject logo = new ComponentObject();
		_Background.AddComponent(logo);
		logo.SetTexture(_TextureLogo);
		logo.ScaleToParentWidth(0.45f);
		// The logo takes 0.45 of the background width and is centred at 0.7, 0.75 of it.
		logo.SetCenterCoefAtParent(0.7f, 0.75f);
	}
	/*---------------------------------------------
	---------------- LOAD TEXTURES ----------------
	---------------------------------------------*/
	private void LoadTextures()
	{
		_TextureBackground = LoadTexture("BackgroundLoading.jpg");
		_TextureKitty = LoadTexture("Kitty.png");
		// This screen loads its own copy of GameLogo.png, separate from the copy PreloadGame
		// loads.
		_TextureLogo = LoadTexture("GameLogo.png");
		_TextureLightLarge = LoadTexture("LightLarge.png");
		_TextureLightSmall = LoadTexture("LightSmall.png");
	}
	/*---------------------------------------------
	------------------- DISPOSE -------------------
	---------------------------------------------*/
	@Override
	public void Dispose()
	{
		// All five textures loaded in LoadTextures are released here.
		_TextureBackground.dispose();
		_TextureKitty.dispose();
		_TextureLightLarge.dispose();
		_TextureLightSmall.dispose();
		_TextureLogo.dispose();
	}
	
}
