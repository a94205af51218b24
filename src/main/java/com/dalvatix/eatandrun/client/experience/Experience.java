/*
 * Tracks experience within the current level and levels up once it reaches 50 + 25 × level, which
 * is 75 at level 1. At a positive level limit progress freezes, with the level pinned and the bar
 * empty.
 */
package com.dalvatix.eatandrun.client.experience;

public class Experience 
{
	public static final float EXP_TO_LEVEL_BASE = 50;
	public static final float EXP_TO_LEVEL_INC = 25;
	
	private int _Experience;
	private int _ExpToLevel;
	private int _Level;
	private int _LevelLimit;
	
	public Experience()
	{
		_Experience = 0;
		_ExpToLevel = 0;
		_Level = 1;
		_LevelLimit = 0;
		
		InitExpToLevel();
	}
	
	public void SetExp(int exp)
	{
		_Experience = exp;
	}
	
	public void AddExp(int exp)
	{
		if(IsReachedLimit())
			return;
			
		_Experience += exp;
		UpdateExp();
	}
	
	public int GetExp()
	{
		return _Experience;
	}
	
	private void UpdateExp()
	{
		// At most one level per call: at level 1 with 70, AddExp(200) gives level 2 with 195
		// against a threshold of 100, and it stays level 2 until the next call.
		if(_Experience >= _ExpToLevel)
		{
			_Level++;
			_Experience -= _ExpToLevel;
			
			InitExpToLevel();
		}
		
		if(IsReachedLimit())
		{
			_Level = _LevelLimit;
			_Experience = 0;
			_ExpToLevel = 1;
		}
	}
	
	public float GetCurrentExpCoef()
	{
		return (float)_Experience / _ExpToLevel;
	}
	
	public int GetLevel()
	{
		return _Level;
	}
	
	/**
	 * The threshold is not recomputed here, so call InitExpToLevel after it or the old level's
	 * threshold stays.
	 */
	public void SetLevel(int val)
	{
		_Level = val;
	}
	
	public void SetLevelLimit(int val)
	{
		_LevelLimit = val;
	}
	
	public boolean IsReachedLimit()
	{
		return (_Level == _LevelLimit && _LevelLimit > 0);
	}
	
	public void InitExpToLevel()
	{
		_ExpToLevel = (int) (EXP_TO_LEVEL_BASE + EXP_TO_LEVEL_INC * _Level);
	}
}
