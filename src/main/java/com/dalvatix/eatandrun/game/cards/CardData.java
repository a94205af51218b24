// SKELETON (throwaway): compile surface only, to be replaced
package com.dalvatix.eatandrun.game.cards;

public class CardData
{
	public CardData(int rare, int id) {}
	public int GetRare() { return 0; }
	public int GetId() { return 0; }
}
