package com.dalvatix.eatandrun.game.cards;

/**
 * One card: its rarity (0 bronze, 1 silver, 2 gold) and its picture id (0..36).
 */
public class CardData
{
	private final int _Rare;
	private final int _Id;

	/**
	 * Not checked: CardFrame and CardType index arrays with these and throw when out of range.
	 */
	public CardData(int rare, int id)
	{
		_Rare = rare;
		_Id = id;
	}

	public int GetRare()
	{
		return _Rare;
	}

	public int GetId()
	{
		return _Id;
	}
}
