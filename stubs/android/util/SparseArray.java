// SKELETON (throwaway): compile surface only, to be replaced
package android.util;

public class SparseArray<E>
{
	public void put(int key, E value) {}
	public E get(int key) { return null; }
}
