/*
 * Holds the state of one run as a lazily created singleton: the player, the terrain, bonus, enemy,
 * cloud and water lists, a per-run statistics array, the current quest, speed, day time and a
 * difficulty level that rises with distance. The private constructor leaves the player, lists and
 * statistics null, so Reset must run before anything reads them. SetBonusTimeHandler must likewise
 * come before the bonus-time methods.
 */
package com.dalvatix.eatandrun.game;

import com.dalvatix.eatandrun.client.PlayerData;
import com.dalvatix.eatandrun.client.PlayerStatistics;
import com.dalvatix.eatandrun.game.objects.Cloud;
import com.dalvatix.eatandrun.game.objects.Water;
import com.dalvatix.eatandrun.game.objects.bonuses.Bonus;
import com.dalvatix.eatandrun.game.objects.bonuses.BonusType;
import com.dalvatix.eatandrun.game.objects.enemys.Enemy;
import com.dalvatix.eatandrun.game.objects.pets.PetData;
import com.dalvatix.eatandrun.game.objects.player.Player;
import com.dalvatix.eatandrun.game.objects.terrain.Terrain;
import com.dalvatix.eatandrun.game.quests.Quest;
import com.dalvatix.eatandrun.game.settings.GameSettings;

import java.util.ArrayList;

public class GameProcess 
{
	public static final int METERS_TO_INCREASE_DIFFICULT = 60;
	public static final int METERS_TO_INCREASE_DIFFICULT_INCREMENT = 40;
	
	private boolean _Launched;
	private int _Statistics[];
	private Quest _CurrentQuest;
	private int _DayTime;
	private float _PlayerSpeed;
	private int _CurrentDifficult;
	private float _MetersToIncreaseDifficult;
	
	private Player _Player;
	private ArrayList<Terrain> _TerrainList;
	private ArrayList<Bonus> _BonusList;
	private ArrayList<Enemy> _EnemyList;
	private ArrayList<Cloud> _CloudList;
	private ArrayList<Water> _WaterList;
	private BonusTime _BonusTime;
	
	private static GameProcess _Instance;
	
	public static GameProcess Get()
	{
		if(_Instance == null)
			_Instance = new GameProcess();
			
		return _Instance;
	}
	
	private GameProcess()
	{
		_Launched = false;
		_PlayerSpeed = 0;
		_CurrentDifficult = 0;
		_MetersToIncreaseDifficult = METERS_TO_INCREASE_DIFFICULT;
		_DayTime = 0;
	}
	
	/**
	 * Speed and day time are not touched here, so they carry over from the previous run.
	 */
	public void Reset()
	{
		_MetersToIncreaseDifficult = METERS_TO_INCREASE_DIFFICULT;
		_CurrentDifficult = 0;
		_Launched = true;
		_Statistics = new int[GameStatistics.NUM_OF_STATISTICS_ELEMENTS];
		_CurrentQuest = null;
		_Player = new Player();
		_TerrainList = new ArrayList<Terrain>();
		_BonusList = new ArrayList<Bonus>();
		_EnemyList = new ArrayList<Enemy>();
		_CloudList = new ArrayList<Cloud>();
		_WaterList = new ArrayList<Water>();
	}
	
	public void SetBonusTimeHandler(BonusTime bonusTime)
	{
		_BonusTime = bonusTime;
	}
	
	/**
	 * StartBonus resets the timer, so the pet modifier is applied after it; in the reverse order
	 * the multiplier would be lost.
	 */
	public void StartBonusTime()
	{
		_BonusTime.StartBonus();
		
		if(PetData.IsPetSelected())
			_BonusTime.MultiplyBonusTime(_Player.GetPet().GetBonusTimeModifier());
	}
	
	public void SetDayTime(int daytime)
	{
		_DayTime = daytime;
	}
	
	public int GetDayTime()
	{
		return _DayTime;
	}
	
	public void SetDifficult(int difficult)
	{
		_CurrentDifficult = difficult;
	}
	
	public int GetDifficult()
	{
		return _CurrentDifficult;
	}
	
	public void End()
	{
		_Launched = false;
	}
	
	public boolean IsLaunched()
	{
		return _Launched;
	}
	
	public float GetPlayerSpeed()
	{
		return _PlayerSpeed;
	}
	
	public void SetPlayerSpeed(float val)
	{
		_PlayerSpeed = val;
	}
	
	public void SetCurrentQuest(Quest quest)
	{
		_CurrentQuest = quest;
	}
	
	public Quest GetCurrentQuest()
	{
		return _CurrentQuest;
	}
	
	public int GetStatistics(int index)
	{
		// Indexed by the GameStatistics constants; an index outside 0 to 6 throws
		// ArrayIndexOutOfBoundsException.
		return _Statistics[index];
	}
	
	public void AddToStatistics(int index, int val)
	{
		_Statistics[index] += val;
	}
	
	public int GetMetersRunned()
	{
		// Integer division drops the partial meter; at 10 pixels per meter, 95 pixels count as 9
		// meters.
		return _Statistics[GameStatistics.RUNNED_PIXELS] / GameSettings.PixelsPerMeter;
	}
	
	/**
	 * Each whole meter the run completes is added to the PlayerData total.
	 */
	public void AddPixelsRunned(int val)
	{
		// Leftover pixels stay in the run total. At 10 pixels per meter, going from 95 to 115
		// pixels adds 2 meters to the lifetime total although only 20 pixels were added.
		int iMetersCurrent = GetMetersRunned();
		
		AddToStatistics(GameStatistics.RUNNED_PIXELS, val);
		
		int iMetersNew = GetMetersRunned();
		
		if(iMetersNew > iMetersCurrent)
			PlayerData.Get().AddToStatistic(PlayerStatistics.TOTAL_METERS_RUNNED, iMetersNew - iMetersCurrent);
	}
	
	public Player GetPlayer()
	{
		return _Player;
	}
	
	public ArrayList<Terrain> GetTerrainList()
	{
		return _TerrainList;
	}
	
	public ArrayList<Bonus> GetBonusList()
	{
		return _BonusList;
	}
	
	public ArrayList<Enemy> GetEnemyList()
	{
		return _EnemyList;
	}
	
	public ArrayList<Cloud> GetCloudList()
	{
		return _CloudList;
	}
	
	public ArrayList<Water> GetWaterList()
	{
		return _WaterList;
	}
	
	public Terrain GetLastTerrain()
	{
		if(_TerrainList.size() == 0)
			return null;
		
		return _TerrainList.get(_TerrainList.size() - 1);
	}
	
	public boolean IsNewTerrainHigherThanPrev()
	{
		int iNumOfTerrains = _TerrainList.size();
		
		if(iNumOfTerrains < 2)
			return false;
		
		// A smaller Y counts as higher; with fewer than two terrains the answer is false.
		return _TerrainList.get(iNumOfTerrains - 1).GetY() < _TerrainList.get(iNumOfTerrains - 2).GetY();
	}
	
	public boolean IsBonusTimeActive()
	{
		return _BonusTime.IsActive();
	}
	
	public int GetMetersToIncreaseDifficult()
	{
		// Distance to the next level is 60 + 40 × current level: 60 meters to reach 1, then 100,
		// then 140, so levels arrive at 60, 160 and 300 meters.
		return (METERS_TO_INCREASE_DIFFICULT + _CurrentDifficult * METERS_TO_INCREASE_DIFFICULT_INCREMENT);
	}
	
	public void UpdateDifficult()
	{
		// Any overshoot past zero is dropped when the counter refills, and at most one level is
		// gained per call.
		_MetersToIncreaseDifficult -= _Player.GetMoveX() / GameSettings.PixelsPerMeter;
		
		if(_MetersToIncreaseDifficult <= 0)
		{
			_CurrentDifficult++;
			_MetersToIncreaseDifficult = GetMetersToIncreaseDifficult();
		}
	}
	
	public void CollectAllCoffee()
	{
		for(Bonus bonus: _BonusList)
		{
			if(bonus.GetBonusType() == BonusType.BONUS_COFFEE)
				bonus.Collect();
		}
	}
}
