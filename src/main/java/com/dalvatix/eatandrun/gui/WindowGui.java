/*
 * Singleton that keeps a stack of windows with the newest at index 0, a list of tooltips and other
 * interface objects, and a queue of achievement tooltips, and updates and draws them each frame.
 * Only the top window is updated. Windows are drawn from oldest to newest, with a dark fade drawn
 * just below the top window. The fade darkens while any window is open and lightens once none
 * remain. AddWindow sets a flag that IsWindowAdded reports once and then clears.
 */
package com.dalvatix.eatandrun.gui;

import com.dalvatix.eatandrun.base_objects.DisplayObject;
import com.dalvatix.eatandrun.gui.tooltips.AchievmentTooltip;
import com.dalvatix.eatandrun.gui.tooltips.Tooltip;
import com.dalvatix.eatandrun.gui.windows.Window;
import com.dalvatix.eatandrun.gui.windows.WindowFactory;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;

public class WindowGui 
{
	/**
	 * Created on the first call to Get.
	 */
	private static WindowGui _Instance;
	
	private Texture _TexFade;
	
	private float _FadeAlpha = 0;
	/**
	 * Steps of 0.025 reach the 0.5 cap in 20 updates.
	 */
	private final float FADE_ALPHA_INCREMENT = 0.025f;
	private final float MAX_FADE_ALPHA = 0.5f;
	
	private boolean _WindowAdded = false;
	private int _LastAddedWindow = -1;
	
	private ArrayList<Window> _WindowList;

	private ArrayList<DisplayObject> _InterfaceObjectsList;
	private ArrayList<AchievmentTooltip> _AchievmentTooltips;
	private DisplayObject _Fade;
	
	private WindowGui()
	{
		_WindowList = new ArrayList<Window>();
		_InterfaceObjectsList = new ArrayList<DisplayObject>();
		_AchievmentTooltips = new ArrayList<AchievmentTooltip>();
		
		_Fade = new DisplayObject();
		// The fade is sized to the screen when the singleton is built.
		_Fade.SetSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		LoadTextureFade();
	}
	
	public static WindowGui Get()
	{
		if(_Instance == null) _Instance = new WindowGui();

		return _Instance;
	}
	
	public void LoadTextureFade()
	{
		// The old texture is disposed before reloading; OnResume calls this because the graphics
		// context may have been lost.
		if(_TexFade != null) _TexFade.dispose();
		_TexFade = new Texture(Gdx.files.internal("data/graphics/interface/Fade.png"));
		_Fade.SetTexture(_TexFade);
	}
	
	public void OnResume()
	{
		LoadTextureFade();
		
		for(Window window : _WindowList) 
		{
			window.OnResume();
		}
	}
	
	public void AddWindow(int windowType)
	{
		// Inserting at index 0 puts the new window on top, above all open ones.
		_WindowList.add(0, WindowFactory.CreateWindow(windowType));
		_WindowAdded = true;
		_LastAddedWindow = windowType;
	}
	
	public void AddWindow(int windowType, Object parameters)
	{
		Window window = WindowFactory.CreateWindow(windowType);
		// Parameters are set before the window goes on the stack, so they are in place before its
		// first update.
		window.SetParameters(parameters);
		
		_WindowList.add(0, window);
		_WindowAdded = true;
		_LastAddedWindow = windowType;
	}
	
	public int GetLastAddedWindow()
	{
		return _LastAddedWindow;
	}
	
	public void AddInterfaceObject(DisplayObject object)
	{
		// Achievement tooltips go to their own queue and are shown one at a time.
		if(object instanceof AchievmentTooltip)
		{
			_AchievmentTooltips.add((AchievmentTooltip)object);
		}
		else
		{
			_InterfaceObjectsList.add(object);
		}
	}
	
	public void AddTooltip(String text, BitmapFont font, int color)
	{
		_InterfaceObjectsList.add(new Tooltip(text, font, color));
	}
	
	public void AddTooltip(String text, BitmapFont font, int color, int x, int y)
	{
		_InterfaceObjectsList.add(new Tooltip(text, font, color, x, y));
	}
	
	public void AddTooltip(String text, BitmapFont font, int color, float coef_x, float coef_y)
	{
		_InterfaceObjectsList.add(new Tooltip(text, font, color, coef_x, coef_y));
	}
	
	public void AddTooltip(String text)
	{
		_InterfaceObjectsList.add(new Tooltip(text));
	}
	
	/**
	 * A one-shot read: a second call after the same AddWindow returns false.
	 */
	public boolean IsWindowAdded()
	{
		if(_WindowAdded)
		{
			_WindowAdded = false;
			return true;
		}
		else
		{
			return false;
		}
	}
	
	public void Update()
	{
		UpdateFade();
		
		UpdateTooltips();
		
		if(_WindowList.isEmpty()) return;
		
		// Only the top window updates; a closed top window is removed after its update, exposing
		// the one beneath on the next frame.
		// The window is held, since its update may add another one on top of it.
		Window window = _WindowList.get(0);
		window.Update();
		
		if(window.IsClosed()) 
		{
			_WindowList.remove(window);
		}
	}
	
	private void UpdateTooltips()
	{
		// After a removal i is decremented, so the item that shifted into slot i is not skipped.
		for(int i = 0; i < _InterfaceObjectsList.size(); i++)
		{
			_InterfaceObjectsList.get(i).Update();
			
			if(_InterfaceObjectsList.get(i).IsToDelete())
			{
				_InterfaceObjectsList.remove(i);
				i--;
			}
		}
		
		// Only one achievement tooltip is active at a time
		if(_AchievmentTooltips.size() > 0)
		{
			_AchievmentTooltips.get(0).Update();
			
			if(_AchievmentTooltips.get(0).IsToDelete())
			{
				_AchievmentTooltips.remove(0);
			}
		}
	}
	
	private void UpdateFade()
	{
		if(_WindowList.isEmpty())
		{
			// Clamped at 0, since a 0.025 step can go below zero.
			if(_FadeAlpha > 0) _FadeAlpha -= FADE_ALPHA_INCREMENT;
			if(_FadeAlpha < 0) _FadeAlpha = 0;
		}
		else
		{
			if(_FadeAlpha < MAX_FADE_ALPHA) _FadeAlpha += FADE_ALPHA_INCREMENT;
		}
		
		_Fade.SetColor(0, 0, 0, _FadeAlpha);
	}
	
	public void Draw(SpriteBatch spriteBatch)
	{
		if(_WindowList.isEmpty())
		{
			if(_FadeAlpha > 0)
			_Fade.Draw(spriteBatch);
		}
		else
		{
			// Windows are drawn from the oldest down to index 0, so the top window is drawn last
			// and the fade, drawn just before it, dims every window below.
			for(int i = _WindowList.size() - 1; i >= 0; i--)
			{
				if(i == 0) 
				{
					_Fade.Draw(spriteBatch);
				}
				
				_WindowList.get(i).Draw(spriteBatch);
			}
		}
		
		if(!_InterfaceObjectsList.isEmpty())
		{
			for(int i = 0; i < _InterfaceObjectsList.size(); i++)
			{
				_InterfaceObjectsList.get(i).Draw(spriteBatch);
			}
		}
		
		// Only one achievement tooltip is shown at a time
		if(_AchievmentTooltips.size() > 0)
		{
			_AchievmentTooltips.get(0).Draw(spriteBatch);
		}
	}
	
	public boolean IsEmpty()
	{
		return _WindowList.isEmpty();
	}
	
	/**
	 * The fade alpha is kept, so the fade lightens over the following updates.
	 */
	public void Clear()
	{
		_WindowList.clear();
		_InterfaceObjectsList.clear();
		_AchievmentTooltips.clear();
	}
}
