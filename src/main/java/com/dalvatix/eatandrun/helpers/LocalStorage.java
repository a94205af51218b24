// SKELETON (throwaway): compile surface only, to be replaced
package com.dalvatix.eatandrun.helpers;

import android.content.SharedPreferences;

public class LocalStorage
{
	public LocalStorage(SharedPreferences preferences) {}
	public boolean getBoolean(String key, boolean defValue) { return defValue; }
	public int getInt(String key, int defValue) { return defValue; }
	public long getLong(String key, long defValue) { return defValue; }
	public String getString(String key, String defValue) { return defValue; }
	public void putBoolean(String key, boolean value) {}
	public void putInt(String key, int value) {}
	public void putLong(String key, long value) {}
	public void putString(String key, String value) {}
}
