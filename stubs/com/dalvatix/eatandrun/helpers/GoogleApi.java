package com.dalvatix.eatandrun.helpers;

import com.dalvatix.eatandrun.gui.WindowGui;
import com.dalvatix.eatandrun.scenes.SceneManager;

/**
 * Stand-in for Google sign-in and in-app billing. Connect signs in at once as one fixed local
 * player; a purchase is never paid, so it grants nothing.
 */
public class GoogleApi
{
	private static final GoogleApi _Instance = new GoogleApi();
	
	public static GoogleApi Get()
	{
		return _Instance;
	}
	
	private boolean _Connected;
	
	public boolean IsConnected()
	{
		return _Connected;
	}
	
	public void Connect()
	{
		_Connected = true;
		SceneManager.Get().OnConnected();
	}
	
	public void BuyInApp(String inApp)
	{
		WindowGui.Get().AddWindow(13, "Покупки недоступны");
	}
	
	public String GetPlayerId()
	{
		return "local-player";
	}
}
