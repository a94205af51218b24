package com.dalvatix.eatandrun.helpers;

import android.content.SharedPreferences;

/**
 * The player's values on this device. Each put is stored at once under the key it is given, so
 * no caller has to commit and a direct read from the same SharedPreferences agrees.
 */
public class LocalStorage
{
	private SharedPreferences _Preferences;
	
	public LocalStorage(SharedPreferences preferences)
	{
		_Preferences = preferences;
	}
	
	/**
	 * The default is returned when the key is absent. A key stored with another type throws
	 * ClassCastException.
	 */
	public boolean getBoolean(String key, boolean defValue)
	{
		return _Preferences.getBoolean(key, defValue);
	}
	
	public int getInt(String key, int defValue)
	{
		return _Preferences.getInt(key, defValue);
	}
	
	public long getLong(String key, long defValue)
	{
		return _Preferences.getLong(key, defValue);
	}
	
	public String getString(String key, String defValue)
	{
		return _Preferences.getString(key, defValue);
	}
	
	public void putBoolean(String key, boolean value)
	{
		// apply() updates the in-memory values at once and writes to disk in the background. A
		// read right after sees the new value even before the write finishes.
		_Preferences.edit().putBoolean(key, value).apply();
	}
	
	public void putInt(String key, int value)
	{
		_Preferences.edit().putInt(key, value).apply();
	}
	
	public void putLong(String key, long value)
	{
		_Preferences.edit().putLong(key, value).apply();
	}
	
	public void putString(String key, String value)
	{
		_Preferences.edit().putString(key, value).apply();
	}
}
