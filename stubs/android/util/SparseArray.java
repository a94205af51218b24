package android.util;

import java.util.HashMap;

/**
 * Desktop replacement for Android's SparseArray: a map from int keys, get answers null for a
 * missing key.
 */
public class SparseArray<E>
{
	private HashMap<Integer, E> _Values = new HashMap<>();
	
	public void put(int key, E value)
	{
		_Values.put(key, value);
	}
	
	public E get(int key)
	{
		return _Values.get(key);
	}
}
