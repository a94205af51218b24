// SKELETON (throwaway): compile surface only, to be replaced
package com.dalvatix.eatandrun.helpers;

public class FirebaseStorageApi
{
	public FirebaseStorageApi(String playerId) {}
	public void StorePlayerData() {}
}
