/*
 * Plays one endless run. LaunchScene resets the shared GameProcess, takes its object lists, has
 * the game factory generate start objects, and sets up the player, pet, background, HUD and music.
 * Each frame UpdateScene first advances the pause timer; unless the scene is closing or paused, it
 * then updates the HUD, the timer, every object list, and game logic that feeds distance and speed
 * into GameProcess and asks the factory for more objects. On a loss, EndGame shows the end window,
 * saves statistics and goes to the menu once all windows are closed. ResumeScene restores every
 * object after a reload.
 */
package com.dalvatix.eatandrun.scenes;

import com.dalvatix.eatandrun.Application;
import com.dalvatix.eatandrun.Tools;
import com.dalvatix.eatandrun.base_objects.DisplayObject;
import com.dalvatix.eatandrun.client.GameType;
import com.dalvatix.eatandrun.client.PlayerData;
import com.dalvatix.eatandrun.client.PlayerStatistics;
import com.dalvatix.eatandrun.game.BonusTime;
import com.dalvatix.eatandrun.game.GamePause;
import com.dalvatix.eatandrun.game.GameStatistics;
import com.dalvatix.eatandrun.game.GameProcess;
import com.dalvatix.eatandrun.game.game_factories.GameFactory;
import com.dalvatix.eatandrun.game.game_factories.GameFactoryNormalGame;
import com.dalvatix.eatandrun.game.objects.Cloud;
import com.dalvatix.eatandrun.game.objects.Water;
import com.dalvatix.eatandrun.game.objects.background.Background;
import com.dalvatix.eatandrun.game.objects.bonuses.Bonus;
import com.dalvatix.eatandrun.game.objects.enemys.Enemy;
import com.dalvatix.eatandrun.game.objects.pets.Pet;
import com.dalvatix.eatandrun.game.objects.pets.PetData;
import com.dalvatix.eatandrun.game.objects.player.Player;
import com.dalvatix.eatandrun.game.objects.terrain.Terrain;
import com.dalvatix.eatandrun.game.objects.terrain.TerrainSettings;
import com.dalvatix.eatandrun.game.quests.Quest;
import com.dalvatix.eatandrun.game.settings.GameSettings;
import com.dalvatix.eatandrun.gui.WindowGui;
import com.dalvatix.eatandrun.gui.game.GameInterface;
import com.dalvatix.eatandrun.gui.windows.Window;
import com.dalvatix.eatandrun.resources.GameSound;
import com.dalvatix.eatandrun.scenes.preload.PreloadGame;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;

public class SceneGame extends Scene
{
	protected ArrayList<Terrain> _TerrainList;
	protected ArrayList<Cloud> _CloudList;
	protected ArrayList<Bonus> _BonusList;
	protected ArrayList<Enemy> _EnemyList;
	protected ArrayList<Water> _WaterList;
	private Background _Background;
	protected Player _Player;
	protected Pet _Pet;
	
	protected GameInterface _Hud;
	/**
	 * Accumulates Application.AbsDeltaTime; every 60 units counted here add one to _TimerSeconds,
	 * which EndGame adds to the seconds played.
	 */
	private float _TimerFrames = 0;
	private int _TimerSeconds = 0;
	protected GameFactory _Factory;
	private BonusTime _BonusTime;
	private GamePause _GamePause;
	
	private String _GameMusic;
	
	/**
	 * Guards EndGame so the end window, the statistics flush and the save run only on its first
	 * call.
	 */
	private boolean _WindowGameEndedShowed = false;
	
	public SceneGame()
	{
		SetPreload(new PreloadGame());
		
	}
	
	@Override
	protected void LaunchScene()
	{
		InitGame();
		InitGui();
		
		// Only the normal game type gets a random quest and its info window.
		if (NeedToGenerateTask())
			InitTask();
		
		InitMusic();
	}
	
	
	private void InitMusic()
	{
		// A theme from the player takes priority over the default music; the choice is kept in
		// _GameMusic so ResumeScene restarts the same track.
		if (_Player.HaveMusicTheme()) 	_GameMusic = _Player.GetMusicTheme();
		else 							_GameMusic = GameSound.MusicGameBackground;
		
		GameSound.PlayMusic(_GameMusic);
	}
	
	private boolean NeedToGenerateTask()
	{
		return GameType.SelectedGameType == GameType.GAME_TYPE_NORMAL_GAME;
	}
	
	@Override
	public void UpdateScene()
	{
		UpdateWaitTimer();
		
		// While the scene is closing or the pause still waits, nothing moves and no game logic
		// runs, but DrawScene still renders the frozen frame.
		if (IsClosing() || _GamePause.NeedToWait()) return;
		
		UpdateGui();
		UpdateTimer();	
		UpdateObjects();
		UpdateGameLogic();
	}
	
	private void UpdateWaitTimer()
	{
		// The pause timer restarts when a window opens mid-run, except for the revive window or before
		// any distance is run.
		if (WindowGui.Get().IsWindowAdded() && NeedToAddTimer())
			_GamePause.ResetTimer();
		
		// The pause timer advances only while no window is open.
		if (WindowGui.Get().IsEmpty())
			_GamePause.Update();
	}
	
	private boolean NeedToAddTimer()
	{
		return  GameProcess.Get().GetMetersRunned() > 0 &&
				GameProcess.Get().IsLaunched() &&
				WindowGui.Get().GetLastAddedWindow() != Window.WINDOW_REVIVE;
	}
	
	private void UpdateTimer() 
	{
		_TimerFrames += Application.AbsDeltaTime; 
		// The remainder carries over: with 58 units stored and a delta of 3, the sum of 61 becomes
		// 1 and one second is counted.
		if (_TimerFrames >= 60) { _TimerFrames-=60; _TimerSeconds++; }	
	}

	private void UpdateControls()
	{
		// The next UpdateWaitTimer sees this newly added window and restarts the pause timer if a
		// run is under way.
		if (Tools.IsBackPressed())
			WindowGui.Get().AddWindow(Window.WINDOW_PAUSE);
	}
	
	@Override
	public void DrawScene(SpriteBatch batch)
	{
		DrawObjects(batch);
		DrawGui(batch);
	}

	private void InitTask()
	{
		GameProcess.Get().SetCurrentQuest(Quest.GetRandomQuest());
		WindowGui.Get().AddWindow(Window.WINDOW_QUEST_INFO);
	}
	
	private void InitGame()
	{
		// GameProcess is a shared singleton, so it must be reset before the lists, the player and
		// the factory objects are taken from it.
		GameProcess.Get().Reset();
		
		// The tutorial game type ends the process right after reset, before objects are generated.
		if (GameType.SelectedGameType == GameType.GAME_TYPE_TUTORIAL)
			GameProcess.Get().End();
		
		InitGameSettings();
		// The scene keeps the list objects GameProcess returns, so additions and removals made
		// through these fields change those same lists.
		GetObjectLists();
		
		// The terrain set and game settings must be ready before InitGameFactory, which generates
		// start objects at once.
		TerrainSettings.InitTerrainSet(TerrainSettings.CurrentTerrainSet);
		InitGameFactory();
		
		_GamePause = new GamePause();
		
		InitPlayer();
		InitPet();
		
		// Boosts apply only in the normal game, after the pet has been attached to the player.
		if (GameType.SelectedGameType == GameType.GAME_TYPE_NORMAL_GAME)
			_Player.UseBoosts();
		InitBackground();
		InitBonusTime();
	}
	
	
	/**
	 * Any game type other than normal or tutorial leaves _Factory null and GenerateStartObjects
	 * throws.
	 */
	private void InitGameFactory()
	{
		switch (GameType.SelectedGameType)
		{
			case GameType.GAME_TYPE_TUTORIAL: _Factory = new GameFactoryNormalGame(); break ;
			case GameType.GAME_TYPE_NORMAL_GAME: _Factory = new GameFactoryNormalGame(); break ;
		}
		
		_Factory.GenerateStartObjects();
	}
	private void InitBonusTime()
	{
		_BonusTime = new BonusTime();	
		GameProcess.Get().SetBonusTimeHandler(_BonusTime);
	}
	
	private void InitBackground()
	{
		_Background = new Background();  
	}
	
	private void InitGameSettings()
	{
		// Scales physics with screen width: at 800 pixels wide, PixelsPerMeter is (int)136.0 = 136
		// and Gravity is 1.2.
		GameSettings.PixelsPerMeter = (int)(0.17F*Gdx.graphics.getWidth());
		GameSettings.Gravity = 0.0015F * Gdx.graphics.getWidth();
	}
	
	private void InitPlayer()
	{
		_Player = GameProcess.Get().GetPlayer();
		_Player.SetStartPosition();
	}

	private void GetObjectLists()
	{
		_TerrainList = GameProcess.Get().GetTerrainList();
		_BonusList = GameProcess.Get().GetBonusList();
		_EnemyList = GameProcess.Get().GetEnemyList();
		_CloudList = GameProcess.Get().GetCloudList();
		_WaterList = GameProcess.Get().GetWaterList();
	}

	private void InitPet()
	{
		// With no pet selected, _Pet stays null; UpdateObjects, DrawObjects and ResumeScene check
		// IsPetSelected again before they use it.
		if (!PetData.IsPetSelected()) return;
		
		_Pet = new Pet(PetData.GetPetSettings());
		_Pet.SetPlayer(_Player);
		_Player.InitPet(_Pet);
	}

	private void InitGui()
	{
		_Hud =  new GameInterface(_Player);
	}
	
	private void UpdateObjects()
	{
		_Player.Update();
		_Background.Update();
		
		if (PetData.IsPetSelected())
			_Pet.Update();
		
		UpdateTerrain();
		UpdateClouds();
		UpdateBonuses();
		UpdateEnemies();
		UpdateWater();
	}

	private void UpdateWater()
	{
		// Decrementing i after a removal revisits the slot the next element shifted into; without
		// it, that element would miss its update for this frame.
		for(int i=0; i<_WaterList.size(); i++)
		{
			Water water = _WaterList.get(i);
			water.Update();
			
			if (water.IsToDelete())
			{
				_WaterList.remove(i);
				i--;
			}
		}
	}

	private void UpdateClouds()
	{
		for (int i=0; i<_CloudList.size(); i++)
		{
			_CloudList.get(i).Update();
			
			// A cloud is dropped once X + 1.5*W is below zero: with W = 100 that happens when X is
			// below -150, half a width past fully off the left edge.
			if (_CloudList.get(i).GetX() + _CloudList.get(i).GetW()*1.5F < 0) 
			{ 
				_CloudList.remove(i); 
				i--;
			}
		}
	}

	private void UpdateTerrain()
	{
		for (int i=0; i<_TerrainList.size(); i++)
		{
			_TerrainList.get(i).Update();
			
			// Same removal margin as clouds.
			if (_TerrainList.get(i).GetX() + _TerrainList.get(i).GetW()*1.5F < 0) 
			{ 
				_TerrainList.remove(i); 
				i--;
			}
		}
	}

	private void UpdateBonuses()
	{
		for(int i=0; i<_BonusList.size(); i++)
		{
			Bonus bonus = _BonusList.get(i);
			bonus.Update();
			
			// Bonuses and enemies set their own IsToDelete; ClearOverlappingWithTerrainBonuses
			// only sets the flag, and the removal happens here on the next frame.
			if(bonus.IsToDelete())
			{
				_BonusList.remove(i);
				i--;
			}
		}
	}
	
	private void UpdateEnemies()
	{
		for(int i=0; i<_EnemyList.size(); i++)
		{
			Enemy enemy = _EnemyList.get(i);
			enemy.Update();
			
			if(enemy.IsToDelete())
			{
				_EnemyList.remove(i);
				i--;
			}
		}
	}
	
	private void UpdateGameLogic()
	{
		_BonusTime.Update();
		
		// Distance gets the truncated move while the speed keeps the fraction: a move of 4.7 adds
		// 4 pixels and sets the speed to 4.7.
		GameProcess.Get().AddPixelsRunned((int) _Player.GetMoveX());
		GameProcess.Get().SetPlayerSpeed(_Player.GetMoveX());
		if(GameProcess.Get().GetCurrentQuest() != null)
			GameProcess.Get().GetCurrentQuest().Update();
		GameProcess.Get().UpdateDifficult();
		
		UpdateGenerator();
		
		CheckPlayerAlive();
	}
	
	
	private void CheckPlayerAlive()
	{
		if(_Player.IsLosed())
			EndGame();
	}
	
	protected void UpdateGenerator()
	{
		// The per-frame generator runs every frame; bulk generation runs only once the last
		// terrain's X has dropped below the screen width.
		_Factory.UpdateOnFrameGenerator();
		
		// With no last terrain the position test cannot run, so bulk generation is skipped.
		if (GameProcess.Get().GetLastTerrain() == null) return;
		
		if (GameProcess.Get().GetLastTerrain().GetX() < Gdx.graphics.getWidth())
		{
			_Factory.GenerateObjects();
			ClearOverlappingWithTerrainBonuses();
		}
	}
	
	/**
	 * Destroy if new bonus generated under/above terrain
	 */
	private void ClearOverlappingWithTerrainBonuses()
	{
		for (int i=0; i<_BonusList.size(); i++)
		{
			Bonus bonus = _BonusList.get(i);
			
			// Only bonuses still at or beyond the right screen edge are tested, so a bonus already
			// on screen is never removed here.
			if (bonus.GetX() < Gdx.graphics.getWidth()) continue;
			
			for (int j=0; j<_TerrainList.size(); j++)
			{
				Terrain terrain = _TerrainList.get(j);
				
				if (Tools.RectsOverlap(bonus.GetX(), bonus.GetY(), bonus.GetW(), bonus.GetH(), 
								terrain.GetX(), terrain.GetY(), terrain.GetW(), terrain.GetH()))
				{		
					bonus.SetToDelete(true);
				}
			}
		}
	}
	
	private void UpdateGui()
	{
		_Hud.Update();
		UpdateControls();
	}
	
	private void DrawObjects(SpriteBatch batch)
	{
		// The background colour tints everything drawn until the reset to white at the end, so the
		// HUD drawn later in DrawGui is untinted.
		batch.setColor(_Background.GetColor());
		_Background.Draw(batch);
		
		// Objects in water are drawn before the water list so the water covers them; the player is
		// drawn once, either here or after the lists.
		DrawObjectsUnderWater(batch);
		DrawObjectsFromLists(batch);
		
		if(!_Player.IsInWater())
			_Player.Draw(batch);
		
		if (PetData.IsPetSelected())
			_Pet.Draw(batch);
		
		batch.setColor(1, 1, 1, 1);
	}
	
	private void DrawObjectsFromLists(SpriteBatch batch)
	{		
		for (int i = 0; i < _WaterList.size(); i++)
			_WaterList.get(i).Draw(batch);
		for (int i = 0; i < _TerrainList.size(); i++)
			_TerrainList.get(i).Draw(batch);
		for (int i = 0; i < _CloudList.size(); i++)
			_CloudList.get(i).Draw(batch);
		// Bonus-time visuals are drawn above clouds and below bonuses and enemies.
		_BonusTime.Draw(batch);
		for (int i = 0; i < _BonusList.size(); i++)
			_BonusList.get(i).Draw(batch);
		for (int i = 0; i < _EnemyList.size(); i++)
			if(!_EnemyList.get(i).IsInWater())
				_EnemyList.get(i).Draw(batch);
	}
	
	private void DrawObjectsUnderWater(SpriteBatch batch)
	{
		if(_Player.IsInWater())
			_Player.Draw(batch);
		
		for(Enemy enemy : _EnemyList)
			if(enemy.IsInWater())
				enemy.Draw(batch);
	}
	
	private void DrawGui(SpriteBatch batch)
	{
		_Hud.Draw(batch);
	}
	
	protected void EndGame()
	{
		// CheckPlayerAlive calls this on each updated frame while the player is lost, so this
		// block runs once and later calls only wait for the window GUI to empty.
		if (!_WindowGameEndedShowed) 
		{   
			WindowGui.Get().AddWindow(Window.WINDOW_GAME_ENDED);	
			_WindowGameEndedShowed = true;
			
			FlushPlayerStatistic();
			PlayerData.Get().SaveToDatabase();
			GameProcess.Get().End();
		}
		
		if (WindowGui.Get().IsEmpty())
		{	
			ExitToMenu();
		}
	}
	
	
	private void FlushPlayerStatistic()
	{
		// Seconds come from the scene's own timer, so any part of a 60-unit second not yet counted
		// is dropped.
		PlayerData.Get().AddSecondsPlayed(_TimerSeconds);
		PlayerData.Get().AddToStatistic(PlayerStatistics.TOTAL_COOKIES,		GameProcess.Get().GetStatistics(GameStatistics.COLLECTED_COOKIES));
		PlayerData.Get().FlushStatistic();
	}
	
	private void ExitToMenu()
	{
		SceneManager.Get().SetScene(SCENE_MENU);
	}
	
	
	@Override 
	protected void ResumeScene()  
	{
		// Every object in every list is resumed, not only the visible ones, along with the window
		// GUI, background and HUD.
		WindowGui.Get().OnResume();
		_Player.OnResume();
		
		if (PetData.IsPetSelected()) 
			_Pet.OnResume();
		
		TerrainSettings.InitTerrainSet(TerrainSettings.CurrentTerrainSet);
		
		for (DisplayObject obj : _BonusList)  		obj.OnResume();
		for (DisplayObject obj : _CloudList)  		obj.OnResume();
		for (DisplayObject obj : _EnemyList)  		obj.OnResume();
		for (DisplayObject obj : _TerrainList)  	obj.OnResume();
		for (DisplayObject obj : _WaterList)  		obj.OnResume();
		
		_Background.OnResume();
		
		_Hud.OnResume();
		
		//повторное включение музыки
		GameSound.PlayMusic(_GameMusic);
	}
}
