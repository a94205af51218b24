/*
 * Turns the normal game into a scripted lesson. After the base launch it adds a fixed course of
 * two terrains, a coffee bonus and three enemies, disables player controls and swaps in a tutorial
 * HUD. Each frame CheckNeededHints queues a tooltip when the player reaches a trigger point. While
 * a tooltip is queued the world is frozen and only the HUD updates; when the tooltip's action is
 * done, the scene performs that move for the player. Roll, shield jump and fly unlock in that
 * order after the double jump, and flying for a while after the fly hint returns to the menu.
 */
package com.dalvatix.eatandrun.scenes;

import com.dalvatix.eatandrun.Application;
import com.dalvatix.eatandrun.client.PlayerData;
import com.dalvatix.eatandrun.client.PlayerEvent;
import com.dalvatix.eatandrun.game.objects.bonuses.Bonus;
import com.dalvatix.eatandrun.game.objects.bonuses.Coffee;
import com.dalvatix.eatandrun.game.objects.enemys.Enemy;
import com.dalvatix.eatandrun.game.objects.enemys.PigFly;
import com.dalvatix.eatandrun.game.objects.enemys.Shroom;
import com.dalvatix.eatandrun.game.objects.enemys.ShroomShield;
import com.dalvatix.eatandrun.game.objects.terrain.Terrain;
import com.dalvatix.eatandrun.gui.game.GameInterfaceTutorial;
import com.dalvatix.eatandrun.gui.tooltips.TutorialGameTooltip;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;

/** Main class for game with tutorial */
public class SceneGameTutorial extends SceneGame
{
	private ArrayList<TutorialGameTooltip> _TutorialHintList = new ArrayList<TutorialGameTooltip>();
	private GameInterfaceTutorial _HudTutorial;
	
	private Terrain _TerrainForDoubleJump;
	private Terrain _TerrainForRollAndFly;
	private Bonus _Coffee;
	
	/**
	 * Each flag stops its check once the hint is queued; the roll, shield and fly checks also wait
	 * for the previous flag.
	 */
	private boolean _TutorialJumpShowed = false;
	private boolean _TutorialDoubleJumpShowed = false;
	private boolean _TutorialRollShowed = false;
	private boolean _TutorialFlyShowed = false;
	private boolean _TutorialJumpAtShieldShowed = false;
	
	/**
	 * Counts down by Application.DeltaTime only while the player flies after the fly hint; at zero
	 * or below, EndGame goes to the menu.
	 */
	private float _FlyTimer = 180;
	
	@Override
	public void LaunchScene()
	{
		// The base launch builds the standard HUD and start objects; the HUD is then replaced so
		// _Hud and _HudTutorial are the same object.
		super.LaunchScene();
		
		PlayerData.Get().SetPlayerEvent(PlayerEvent.EVENT_TUTORIAL_SHOWED, true);
		// With controls off, the jumps, rolls and flights in this scene are triggered from
		// UpdateHints and CheckDoubleJumpTutorial.
		_Player.DisableControls();
		InitObjects();
		
		_Hud = new GameInterfaceTutorial(_Player);
		_HudTutorial = (GameInterfaceTutorial)_Hud;
	}
	
	
	private void InitObjects()
	{
		// Needs at least one start terrain from the factory; with an empty list, get(0) throws.
		Terrain terrain = _TerrainList.get(0);
		
		_TerrainForDoubleJump = new Terrain();
		_TerrainForDoubleJump.SetNumTiles(4);
		// Positions chain from the first terrain: with W = 500 at X = 0, the double-jump terrain
		// starts at 550, and the long terrain follows 0.45 of that terrain's width later, shifted
		// by 10% of its height in Y.
		_TerrainForDoubleJump.SetPosition(terrain.GetX() + terrain.GetW()*1.1F, terrain.GetY());
		_TerrainList.add(_TerrainForDoubleJump);
		
		_TerrainForRollAndFly = new Terrain();
		_TerrainForRollAndFly.SetNumTiles(20);
		_TerrainForRollAndFly.SetPosition(_TerrainForDoubleJump.GetX() + _TerrainForDoubleJump.GetW()*1.45f,
												_TerrainForDoubleJump.GetY() + _TerrainForDoubleJump.GetH()*0.1F);
		_TerrainList.add(_TerrainForRollAndFly);
		
		// Along the long terrain the shroom sits at 25%, the shield shroom at 50% and the coffee
		// at 75%, just past the roll, shield and fly triggers at 15%, 40% and 90%; the flying pig
		// is placed beyond the terrain's end at 175%.
		_Coffee = new Coffee(	_TerrainForRollAndFly.GetX() + _TerrainForRollAndFly.GetW()*0.75F,
										_TerrainForRollAndFly.GetY() - _TerrainForRollAndFly.GetH()*0.25f);
		_BonusList.add(_Coffee);
		
		Enemy enemy = new Shroom(_TerrainForRollAndFly);
		enemy.SetX(_TerrainForRollAndFly.GetX() + _TerrainForRollAndFly.GetW()*0.25F);
		_EnemyList.add(enemy);
		
		enemy = new PigFly(_TerrainForRollAndFly);
		enemy.SetX(_TerrainForRollAndFly.GetX() + _TerrainForRollAndFly.GetW()*1.75F);
		enemy.SetY(_TerrainForRollAndFly.GetY() - enemy.GetH()*3);
		_EnemyList.add(enemy);
		
		enemy = new ShroomShield(_TerrainForRollAndFly);
		enemy.SetX(_TerrainForRollAndFly.GetX() + _TerrainForRollAndFly.GetW()*0.5F);
		_EnemyList.add(enemy);
	}
	
	@Override
	public void UpdateScene()
	{
		// Advancing hints first means a finished hint's move happens on the same frame the world
		// resumes.
		UpdateHints();
		
		// While a hint is queued, only the HUD updates and is told which action to wait for.
		if(!_TutorialHintList.isEmpty())
		{
			_Hud.Update();
			_HudTutorial.WaitForAction(_TutorialHintList.get(0).GetActionType());
			return;
		}
		_HudTutorial.NotWaitAction();
		
		CheckNeededHints();
		super.UpdateScene();
		// Checked after the base update, so the fly timer runs only on frames where the game
		// moved.
		CheckExit();
	}
	
	private void CheckExit()
	{
		if(!_TutorialFlyShowed) return;
		if(!_Player.IsFlying()) return;
		
		_FlyTimer -= Application.DeltaTime;
		if(_FlyTimer <= 0)
			EndGame();
	}
	
	/** update hint tooltips */
	private void UpdateHints()
	{
		if(_TutorialHintList.isEmpty()) return;
		
		_TutorialHintList.get(0).Update();
		
		if (_TutorialHintList.get(0).IsActionDone())
		{
			// The scene performs the taught move itself because controls are disabled; the double
			// jump and the shield jump both map to a plain jump.
			switch (_TutorialHintList.get(0).GetTutorialId())
			{
				case TutorialGameTooltip.TUTORIAL_JUMP: 				_Player.MakeJump(); 
										break;
				case TutorialGameTooltip.TUTORIAL_DOUBLE_JUMP: 				_Player.MakeJump(); 
										break;
				case TutorialGameTooltip.TUTORIAL_ROLL: 				_Player.MakeRoll(); 
										break;
				case TutorialGameTooltip.TUTORIAL_JUMP_AT_SHIELD: 				_Player.MakeJump();
										break;
				case TutorialGameTooltip.TUTORIAL_FLY:					_Player.MakeFly();	
										break;
			}
			
			_TutorialHintList.remove(0);
		}
	}
	
	@Override
	public void DrawScene(SpriteBatch batch)
	{
		super.DrawScene(batch);
		
		if (!_TutorialHintList.isEmpty())
			_TutorialHintList.get(0).Draw(batch);
	}
	
	
	/**
	 * The checks run from the last hint to the first, so a flag set this frame cannot unlock the
	 * next hint until a later frame.
	 */
	private void CheckNeededHints()
	{
		if(!_TutorialFlyShowed)				CheckFlyTutorial();
		if(!_TutorialJumpAtShieldShowed)	CheckJumpAtShieldTutorial();
		if(!_TutorialRollShowed)			CheckRollTutorial();
		if(!_TutorialDoubleJumpShowed)		CheckDoubleJumpTutorial();
		if(!_TutorialJumpShowed)			CheckJumpTutorial();	
	}
	

	
	/** Tutorial for jump */
	private void CheckJumpTutorial()
	{
		if (!_Player.IsRunning()) return;
		
		for (int i=0; i<_TerrainList.size(); i++)
		{
			Terrain terrain = _TerrainList.get(i);
			
			// Triggers when the player's X is within one player width before any terrain's right
			// end: with the end at 600 and a width of 50, X in 550 to 600.
			if(	_Player.GetX() >= terrain.GetX() + terrain.GetW() - _Player.GetW() && 
				_Player.GetX() <= terrain.GetX() + terrain.GetW())
			{ 
				TutorialGameTooltip tooltip = new TutorialGameTooltip(TutorialGameTooltip.TUTORIAL_JUMP, _Hud);
				_TutorialHintList.add(tooltip);
				_TutorialJumpShowed = true;
				return;
			}
		}
	}
	
	/** Tutorial for double jump */
	private void CheckDoubleJumpTutorial()
	{
		if(_Player.GetX() < _TerrainForDoubleJump.GetX() + _TerrainForDoubleJump.GetW() - _Player.GetW()) return;
			
		// When the player is not jumping, the hint is queued and its completion makes the first
		// jump; on a later frame, once jumping with a vertical move of zero or more, the scene
		// makes the second jump and marks the hint done.
		if(!_Player.IsJumping() )
		{
			TutorialGameTooltip tooltip = new TutorialGameTooltip(TutorialGameTooltip.TUTORIAL_DOUBLE_JUMP, _Hud);
			_TutorialHintList.add(tooltip);
		}
		
		if(_Player.IsJumping() && _Player.GetMoveY() >= 0)
		{
			_Player.MakeJump();
			_TutorialDoubleJumpShowed = true;
		}
	}
	
	/** Tutorial for roll */
	private void CheckRollTutorial()
	{
		if(!_TutorialDoubleJumpShowed) return;
		
		// Requires running with zero vertical move and at least 15% of the way into the long
		// terrain.
		if(_Player.IsRunning() && _Player.GetMoveY() == 0 && _Player.GetX() >= _TerrainForRollAndFly.GetX() + _TerrainForRollAndFly.GetW()*0.15f)
		{
			TutorialGameTooltip tooltip = new TutorialGameTooltip(TutorialGameTooltip.TUTORIAL_ROLL, _Hud);
			_TutorialHintList.add(tooltip);
			_TutorialRollShowed = true;
		}
	}
	
	/** Tutorial for jump at shroom shield */
	private void CheckJumpAtShieldTutorial()
	{
		if(!_TutorialRollShowed) return;
		
		if(_Player.GetX() >= _TerrainForRollAndFly.GetX() + _TerrainForRollAndFly.GetW()*0.4F)
		{
			TutorialGameTooltip tooltip = new TutorialGameTooltip(TutorialGameTooltip.TUTORIAL_JUMP_AT_SHIELD, _Hud);
			_TutorialHintList.add(tooltip);
			_TutorialJumpAtShieldShowed = true;
		}
	}
	
	/** Tutorial for fly */
	private void CheckFlyTutorial()
	{
		if(!_TutorialJumpAtShieldShowed) return;
		
		// Once the coffee has left the bonus list, burst energy is refilled on every check until
		// the fly hint is queued.
		if(!_BonusList.contains(_Coffee))
			_Player.FillBurstEnergy();
		
		// Waits until the player is no longer rolling and has passed 90% of the long terrain.
		if(!_Player.IsRolling() && _Player.GetX() >= _TerrainForRollAndFly.GetX() + _TerrainForRollAndFly.GetW()*0.9F )
		{
			TutorialGameTooltip tooltip = new TutorialGameTooltip(TutorialGameTooltip.TUTORIAL_FLY, _Hud);
			_TutorialHintList.add(tooltip);
			_TutorialFlyShowed = true;
		}
	}
	
	@Override
	protected void UpdateGenerator(){}
	
	@Override
	protected void EndGame()
	{
		// Skips the base end window and statistics save and goes straight to the menu; reached on
		// a loss through CheckPlayerAlive or through CheckExit.
		SceneManager.Get().SetScene(SCENE_MENU);
	}
}
