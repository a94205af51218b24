package com.dalvatix.eatandrun.helpers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.dalvatix.eatandrun.client.PlayerData;

import java.util.HashMap;

/**
 * Stand-in for the cloud save: keeps the values PlayerData.ParseData reads back in local libGDX
 * Preferences under the player id, and hands them to ParseData when data is kept for that id.
 */
public class FirebaseStorageApi
{
	private static final String[] KEYS = { "level", "gold", "crystals", "tickets", "skins", "allies", "cards" };
	
	private Preferences _Database = Gdx.app.getPreferences("cloud-save");
	private String _PlayerId;
	
	public FirebaseStorageApi(String playerId)
	{
		_PlayerId = playerId;
		
		if (!_Database.contains(playerId + "/level"))
			return;
		
		HashMap<String, Object> data = new HashMap<>();
		for (String key : KEYS)
			data.put(key, _Database.getString(playerId + "/" + key));
		PlayerData.Get().ParseData(data);
	}
	
	public void StorePlayerData()
	{
		PlayerData player = PlayerData.Get();
		Object[] values = { player.GetLevel(), player.GetCoins(), player.GetCrystals(), player.GetTickets(),
				player.GetSkinsString(), player.GetAlliesString(), player.GetCardsString() };
		
		for (int i = 0; i < KEYS.length; i++)
			_Database.putString(_PlayerId + "/" + KEYS[i], values[i].toString());
		_Database.flush();
	}
}
