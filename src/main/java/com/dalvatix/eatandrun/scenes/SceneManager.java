/*
 * Singleton that owns the active scene and switches scenes behind a black fade. SetScene builds a
 * scene at once when none is active; otherwise it records the requested type and closes the
 * current scene. UpdateSceneChanging then raises the fade alpha each frame. Once the fade is
 * opaque it drops the scene, stops music, resets assets and calls SetScene again, which now takes
 * the build branch; afterwards the alpha falls back to zero. Update and Draw route the window GUI,
 * achievements and the fade overlay around the scene's own update and draw.
 */
package com.dalvatix.eatandrun.scenes;

import com.dalvatix.eatandrun.Application;
import com.dalvatix.eatandrun.base_objects.DisplayObject;
import com.dalvatix.eatandrun.client.PlayerData;
import com.dalvatix.eatandrun.game.objects.GameCamera;
import com.dalvatix.eatandrun.gui.WindowGui;
import com.dalvatix.eatandrun.helpers.AdHelper;
import com.dalvatix.eatandrun.resources.GameSound;
import com.dalvatix.eatandrun.resources.ResourceManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public final class SceneManager
{
	private static SceneManager _Instance;
	
	private Scene _CurrentScene;
	// 0 means no scene change is pending
	private int _NextSceneType = 0;
	
	private Texture _TexFade;
	private float _FadeAlpha = 0f;
	/**
	 * Per-update alpha step, scaled by Application.DeltaTime; at a DeltaTime of 1 a full fade from
	 * 0 to 1 takes 50 updates.
	 */
	private final float FADE_ALPHA_INCREMENT = 0.02f;
	
	private DisplayObject _Fade;
	
	
	public static SceneManager Get()
	{
		if (_Instance == null)
			_Instance = new SceneManager();
		
		return _Instance;
	}
	
	private void LoadTextureFade()
	{
		// The previous texture is disposed before it is replaced, so calling this again on resume
		// does not keep two copies alive.
		if (_TexFade != null) _TexFade.dispose();
		_TexFade = new Texture(Gdx.files.internal("data/graphics/interface/Fade.png"));
		_Fade.SetTexture(_TexFade);
	}
	
	/**
	 * Reloads the fade texture and requests the menu scene, which goes through the normal fade if a
	 * scene is active.
	 */
	public void OnResume()
	{
		LoadTextureFade();
		Get().SetScene(Scene.SCENE_MENU);
	}
	
	private SceneManager()
	{
		// Starting fully opaque makes the first scene fade in from black, because with no change
		// pending the alpha only decreases.
		_FadeAlpha = 1f;
		
		_Fade = new DisplayObject();
		// The overlay is sized once to the screen dimensions read at construction.
		_Fade.SetSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		LoadTextureFade();
	}
	
	public void Update()
	{
		UpdateSceneChanging();
		
		// While the scene is loading, the window GUI and achievement data are not updated.
		if (!_CurrentScene.IsLoading())
		{
			WindowGui.Get().Update();
			PlayerData.Get().GetAchievmentData().Update();
		}
		
		// The scene is frozen while any window is open, except during loading, so preloading keeps
		// progressing under an open window.
		if (WindowGui.Get().IsEmpty() || _CurrentScene.IsLoading())
			_CurrentScene.Update();
	}
	
	private void UpdateSceneChanging()
	{
		if (_NextSceneType != 0)
		{
			_FadeAlpha += FADE_ALPHA_INCREMENT * Application.DeltaTime;
			if (_FadeAlpha >= 1.0f)
			{
				_FadeAlpha = 1.0f;
				
				// Clearing the scene first makes the SetScene call below take its build branch
				// instead of scheduling another change.
				_CurrentScene = null;
				
				GameSound.StopMusic();
				ResourceManager.Get().ResetAssets();
				
				SetScene(_NextSceneType);
				
				// The pending type is cleared only after SetScene, because SetScene's build branch
				// never touches it.
				_NextSceneType = 0;
			}
		}
		else
		{
			if (_FadeAlpha > 0f)
			{
				_FadeAlpha -= FADE_ALPHA_INCREMENT * Application.DeltaTime;
				if (_FadeAlpha < 0f)
					_FadeAlpha = 0f;
			}
		}
	}
	
	public void Draw(SpriteBatch spriteBatch)
	{
		if (_CurrentScene != null)
			_CurrentScene.Draw(spriteBatch);
		
		if (_CurrentScene.IsLaunched())
			WindowGui.Get().Draw(spriteBatch);
		
		if (_FadeAlpha != 0)
		{
			// The fade texture is tinted black at the current alpha, then the batch colour is
			// reset to opaque white so later draws are not tinted.
			spriteBatch.setColor(0f, 0f, 0f, _FadeAlpha);
			_Fade.Draw(spriteBatch);
			spriteBatch.setColor(1f, 1f, 1f, 1f);
		}
	}
	
	public void SetScene(int sceneType)
	{
		if (_CurrentScene == null)
		{
			WindowGui.Get().Clear();
			_CurrentScene = SceneFactory.GetScene(sceneType);
			
			GameCamera.Get().Reset();
			
			// The game scene shows an interstitial ad each time it is created.
			if (sceneType == Scene.SCENE_GAME)
				AdHelper.Get().ShowInterstitial();
		}
		else
		{
			// A second request during the fade overwrites the pending type and closes the scene
			// again; the latest request wins.
			_NextSceneType = sceneType;
			_CurrentScene.Close();
		}
	}
	
	public void OnConnected()
	{
		_CurrentScene.OnConnected();
	}
}
