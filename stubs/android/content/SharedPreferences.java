// SKELETON (throwaway): compile surface only, to be replaced
package android.content;

public interface SharedPreferences
{
	int getInt(String key, int defValue);
	Editor edit();
	interface Editor
	{
		Editor clear();
		void apply();
	}
}
