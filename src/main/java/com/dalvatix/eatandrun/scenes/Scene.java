/*
 * Runs each scene as a two-state machine. While loading, Update and Draw drive the attached
 * Preload. Once the preload reports loaded, the scene is launched the first time or resumed after
 * that, the preload is disposed, and UpdateScene and DrawScene take over. OnResume reloads the
 * preload and drops back to loading. SetPreload must be called before the first Update or Draw.
 */
package com.dalvatix.eatandrun.scenes;

import com.dalvatix.eatandrun.scenes.preload.Preload;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public abstract class Scene
{
	/**
	 * Scene ids that SceneFactory.GetScene maps to concrete scenes.
	 */
	public static final int SCENE_GAME = 2;
	public static final int SCENE_GAME_TUTORIAL = 3;
	public static final int SCENE_MENU = 1;
	public static final int SCENE_STORY = 4;
	
	private static final int STATE_LOADING = 0;
	private static final int STATE_UPDATE_SCENE = 1;
	
	private Preload _Preload;
	private int _State = STATE_LOADING;
	private boolean _IsClosing = false;
	/**
	 * Set after the first completed load, so loads started by OnResume end in ResumeScene instead
	 * of LaunchScene.
	 */
	private boolean _IsLaunched =false;
	
	public Scene()
	{
		
	}
	
	public void SetPreload(Preload preload)
	{
		_Preload = preload;
	}
	
	public void OnConnected()
	{
		
	}
	
	public void Update()
	{
		switch (_State)
		{
			case STATE_LOADING:
				UpdateLoading();
				break;
			case STATE_UPDATE_SCENE:
				UpdateScene();
				break;
		}
	}
	
	/**
	 * Reports the current state, not _IsLaunched, so it is false again while a resume reload runs.
	 */
	public boolean IsLaunched()
	{
		return _State == STATE_UPDATE_SCENE;
	}
	
	public boolean IsLoading()
	{
		return _State == STATE_LOADING;
	}
	
	private void UpdateLoading()
	{
		_Preload.Update();
		
		if (_Preload.IsLoaded())
		{
			if(_IsLaunched)
				ResumeScene();
			else
				LaunchScene();
			
			_State = STATE_UPDATE_SCENE;
			_IsLaunched = true;
			_Preload.Dispose();
		}
	}
	
	public void Draw(SpriteBatch batch)
	{
		switch (_State)
		{
			case STATE_LOADING:
				_Preload.Draw(batch);
				break;
			case STATE_UPDATE_SCENE:
				DrawScene(batch);
				break;
		}
	}
	
	public void OnResume()
	{
		_Preload.Reload();
		_State = STATE_LOADING;
	}
	
	public void Close()
	{
		_IsClosing = true;
	}
	
	public boolean IsClosing()
	{
		return _IsClosing;
	}
	
	protected abstract void LaunchScene();
	public abstract void UpdateScene();
	public abstract void DrawScene(SpriteBatch batch);
	protected abstract void ResumeScene();
}
