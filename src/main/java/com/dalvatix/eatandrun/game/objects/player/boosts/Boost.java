/*
 * Base for player boosts: subclasses fill the protected fields in their constructors, and callers
 * read them through the getters, spend the boost with Use and check IsToDelete to drop it once its
 * counted uses run out.
 */
package com.dalvatix.eatandrun.game.objects.player.boosts;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Класс бонуса игрока
 */
public class Boost
{
	protected TextureRegion _Texture;	//Текстура для меню
	protected String _Name;				//Название
	protected String _Description;		//Описание, % заменяется числовым эффектом
	protected int _Type;				//Тип бонуса
	protected int _Effect;
	protected int _Cost;
	protected int _CostType;

	/**
	 * These defaults give one counted use, which subclasses that set no expiry keep.
	 */
	protected int _ExpireType = BoostExpireType.BOOST_EXPIRE_TYPE_NUM_USES;
	protected int _ExpireDay = 0;
	protected int _ExpireMonth = 0;
	protected int _ExpireYear = 0;
	protected int _ExpireTimeUses = 1;
	
	public TextureRegion GetTexture()
	{
		return _Texture;
	}
	public String GetName()
	{
		return _Name;
	}
	public int GetCost()
	{
		return _Cost;
	}
	public int GetCostType()
	{
		return _CostType;
	}
	public String GetDescription()
	{
		// Each % becomes the effect, so "+% ..." with effect 2 reads "+2 ..."; text without %
		// comes back unchanged.
		return _Description.replace("%", "" + _Effect);
	}
	public int GetId()
	{
		return _Type;
	}
	public int GetEffect()
	{
		return _Effect;
	}
	public int GetExpireType()
	{
		return _ExpireType;
	}
	public int GetExpireTimeUses()
	{
		return _ExpireTimeUses;
	}
	public void Use()
	{
		if (_ExpireType == BoostExpireType.BOOST_EXPIRE_TYPE_NUM_USES)
			_ExpireTimeUses--;
	}
	public boolean IsToDelete()
	{
		// Only counted boosts expire here: with ExpireTimeUses 1, one Use drops it to 0 and this
		// returns true.
		return (_ExpireType == BoostExpireType.BOOST_EXPIRE_TYPE_NUM_USES && _ExpireTimeUses == 0);
	}

	public Boost MakeWeekBonus(int cost)
	{
		//Снимаем ограничение по числу использований
		_ExpireType = BoostExpireType.BOOST_EXPIRE_TYPE_DATE;
		// Once the date type is set, Use stops decrementing and IsToDelete stays false, so this
		// zero is never checked.
		_ExpireTimeUses = 0;

		_CostType = 1;
		_Cost = cost;
		_Name = "Ультра " + _Name;

		return this;
	}
}
