/*
 * Reads and edits go to one libGDX Preferences object.
 */
package android.content;

import com.badlogic.gdx.Preferences;

/**
 * Desktop replacement for Android's SharedPreferences, keeping its values in libGDX Preferences.
 * An Editor writes straight into them and apply flushes them to disk when a value changed.
 */
public class SharedPreferences
{
	private Preferences _Preferences;
	
	public SharedPreferences(Preferences preferences)
	{
		_Preferences = preferences;
	}
	
	public boolean getBoolean(String key, boolean defValue)
	{
		return _Preferences.getBoolean(key, defValue);
	}
	
	public int getInt(String key, int defValue)
	{
		return _Preferences.getInteger(key, defValue);
	}
	
	public long getLong(String key, long defValue)
	{
		return _Preferences.getLong(key, defValue);
	}
	
	public String getString(String key, String defValue)
	{
		return _Preferences.getString(key, defValue);
	}
	
	public Editor edit()
	{
		return new Editor();
	}
	
	public class Editor
	{
		private boolean _Changed;
		
		public Editor clear()
		{
			_Changed = true;
			_Preferences.clear();
			return this;
		}
		
		public Editor putBoolean(String key, boolean value)
		{
			_Changed |= !_Preferences.contains(key) || _Preferences.getBoolean(key) != value;
			_Preferences.putBoolean(key, value);
			return this;
		}
		
		public Editor putInt(String key, int value)
		{
			_Changed |= !_Preferences.contains(key) || _Preferences.getInteger(key) != value;
			_Preferences.putInteger(key, value);
			return this;
		}
		
		public Editor putLong(String key, long value)
		{
			_Changed |= !_Preferences.contains(key) || _Preferences.getLong(key) != value;
			_Preferences.putLong(key, value);
			return this;
		}
		
		public Editor putString(String key, String value)
		{
			// A null value throws here, whereas Android's putString with null removes the key.
			_Changed |= !value.equals(_Preferences.getString(key, null));
			_Preferences.putString(key, value);
			return this;
		}
		
		public void apply()
		{
			if (_Changed)
				_Preferences.flush();
		}
	}
}
