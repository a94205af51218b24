/*
 * Simulates the runner character once per Update call: active effects tick first, then movement
 * (state timers, speed and gravity, collisions with terrain, clouds and water, the idle check, the
 * position step and the fall check), then animation choice and speed. Behaviour depends on which
 * of six PlayerState objects _State points to, and those states gate jumping, rolling, flying,
 * damage and enemy contact. Positions use a downward y axis, so a negative _MoveY rises, and
 * DrawObject flips this for drawing. Physics sizes scale with screen width and read the
 * GameProcess, PlayerData and GameCamera singletons, and when PetData reports a pet, InitPet must
 * supply it before updates.
 */
package com.dalvatix.eatandrun.game.objects.player;

import com.dalvatix.eatandrun.Application;
import com.dalvatix.eatandrun.Tools;
import com.dalvatix.eatandrun.base_objects.DisplayObject;
import com.dalvatix.eatandrun.client.GameType;
import com.dalvatix.eatandrun.client.PlayerData;
import com.dalvatix.eatandrun.client.PlayerStatistics;
import com.dalvatix.eatandrun.game.Economics;
import com.dalvatix.eatandrun.game.GameProcess;
import com.dalvatix.eatandrun.game.GameStatistics;
import com.dalvatix.eatandrun.game.objects.Animation;
import com.dalvatix.eatandrun.game.objects.Cloud;
import com.dalvatix.eatandrun.game.objects.GameCamera;
import com.dalvatix.eatandrun.game.objects.Water;
import com.dalvatix.eatandrun.game.objects.bonuses.Coffee;
import com.dalvatix.eatandrun.game.objects.bonuses.Cookie;
import com.dalvatix.eatandrun.game.objects.enemys.Enemy;
import com.dalvatix.eatandrun.game.objects.pets.Pet;
import com.dalvatix.eatandrun.game.objects.pets.PetData;
import com.dalvatix.eatandrun.game.objects.player.animations.FlyEffectAnimation;
import com.dalvatix.eatandrun.game.objects.player.animations.packs.PlayerAnimationPack;
import com.dalvatix.eatandrun.game.objects.player.boosts.Boost;
import com.dalvatix.eatandrun.game.objects.player.boosts.BoostType;
import com.dalvatix.eatandrun.game.objects.player.effects.Effect;
import com.dalvatix.eatandrun.game.objects.player.effects.realizations.EffectDoubleCoins;
import com.dalvatix.eatandrun.game.objects.player.effects.realizations.EffectDoubleExp;
import com.dalvatix.eatandrun.game.objects.player.effects.realizations.EffectLongBurst;
import com.dalvatix.eatandrun.game.objects.player.effects.realizations.EffectRevive;
import com.dalvatix.eatandrun.game.objects.player.effects.realizations.EffectShield;
import com.dalvatix.eatandrun.game.objects.player.effects.realizations.EffectTripleJump;
import com.dalvatix.eatandrun.game.objects.player.states.PlayerState;
import com.dalvatix.eatandrun.game.objects.player.states.PlayerStateFly;
import com.dalvatix.eatandrun.game.objects.player.states.PlayerStateJump;
import com.dalvatix.eatandrun.game.objects.player.states.PlayerStateLosed;
import com.dalvatix.eatandrun.game.objects.player.states.PlayerStateRoll;
import com.dalvatix.eatandrun.game.objects.player.states.PlayerStateRun;
import com.dalvatix.eatandrun.game.objects.player.states.PlayerStateSleep;
import com.dalvatix.eatandrun.game.objects.terrain.Terrain;
import com.dalvatix.eatandrun.game.settings.GameSettings;
import com.dalvatix.eatandrun.gui.WindowGui;
import com.dalvatix.eatandrun.gui.game.CookieIndicator;
import com.dalvatix.eatandrun.resources.Colors;
import com.dalvatix.eatandrun.resources.Fonts;
import com.dalvatix.eatandrun.resources.GameSound;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;

public class Player extends DisplayObject
{  
    /**
     * Lowest sprite alpha reached while blinking near the end of a flight.
     */
    private static final float MIN_ALPHA_WHEN_BLINK = 0.5f;
    /**
     * Remaining fly timer below which the sprite blinks, in the 60-per-second units that
     * GetFlySecondsLeft assumes, so 180 is three seconds.
     */
    private static final float MIN_FLY_TIMER_TO_BLINK = 180;
    /**
     * Fraction of screen width that marks the player's fixed horizontal spot: at a 1000-pixel
     * width, forward movement stops at x = 170, and SetStartPosition places the player there.
     */
    private static final float POS_X_COEF = 0.17f;
    /**
     * Coffee energy needed before a burst flight can start; GetEnergyReadyCoef reports progress
     * toward it.
     */
    private static final int DEFAULT_ENERGY_TO_BURST = 15;
    
    private PlayerAnimationPack _AnimationPack;
    
    /**
     * Frames taken from _AnimationPack in InitAnimations; SelectAnimation picks one of them on
     * each update.
     */
    private Animation _AnimationRun, _AnimationRoll, _AnimationFly, _AnimationJump, _AnimationWalk, _AnimationSleep;
    
    private FlyEffectAnimation _AnimationFlyEffect;
    
    /**
     * Set by InitPet; it is dereferenced only after PetData.IsPetSelected() returns true, or
     * inside InitPet.
     */
    private Pet _Pet;
    
    /**
     * Largest downward velocity allowed while in water, derived from screen width.
     */
    private float _MaxDrownSpeed;
    private float _CookieCatchRadius;
    
    private Animation _CurrentAnimation;
    
    /**
     * One instance per state, and states are compared by identity, so _State must always be one of
     * these six objects.
     */
    private PlayerState _StateRun = new PlayerStateRun();
    private PlayerState _StateRoll = new PlayerStateRoll();
    private PlayerState _StateFly = new PlayerStateFly();
    private PlayerState _StateJump = new PlayerStateJump();
    private PlayerState _StateSleep = new PlayerStateSleep();
    private PlayerState _StateLosed = new PlayerStateLosed();
    private PlayerState _State = _StateRun;
    
    /**
     * Updates left in a roll, counted down by 1 per update rather than by DeltaTime.
     */
    private float _RollTimer;
    
    private boolean _CanControl = true;
    
    /**
     * _MoveX is the horizontal step already scaled by DeltaTime and is applied directly by
     * ApplyMovement; _MoveY is a vertical velocity that is multiplied by DeltaTime when applied,
     * and negative values mean upward.
     */
    private float _MoveX = 0, _MoveY = 0;
    
    private final float MOVE_SPEED_COEF = 0.007f;
    private final float MOVE_SPEED_COEF_AT_CLOUD = 0.75f;
    /**
     * _MoveSpeed is the base top speed and _MoveSpeedIncrement the acceleration per time unit;
     * both are set in InitDefaultParameters.
     */
    private float _MoveSpeed = 0, _MoveSpeedIncrement = 0;
    private final float MAX_OFFSET_Y_COEF = 0.004f;
    private final float DRAW_OFFSET_Y_SPEED = 0.6f;
    /**
     * Running bob: _DrawOffsetY moves between 0 and _MaxOffsetY by DRAW_OFFSET_Y_SPEED per update.
     */
    private float _MaxOffsetY = 0, _DrawOffsetYSpeed = -DRAW_OFFSET_Y_SPEED, _DrawOffsetY = 1;
    
    private final float JUMP_POWER_COEF = 0.025f;
    private final float MAX_FALL_SPEED_COEF = 0.0175f;
    private float _DefaultJumpPower = 0;
    /**
     * _JumpedTriple allows one triple jump per airborne stretch; _NumOfTripleJumps is the
     * remaining stock from boosts, the pet and AddTripleJumps.
     */
    private boolean _JumpedTriple = false;
    private int _NumOfTripleJumps = 0;
    
    /**
     * Active effects, at most one per type because AddEffect replaces a match; each is updated and
     * drawn every frame and removed once ended.
     */
    private ArrayList<Effect> _EffectList = new ArrayList<Effect>();
    /**
     * Shields left; each one absorbs one losing enemy contact in CollideWithEnemy.
     */
    private int _NumOfDefense = 0;
    
    private final float DEFAULT_COOKIE_CATCH_RADIUS_COEF = 0.075f;
    private float _EnergyToBurst = DEFAULT_ENERGY_TO_BURST;
    /**
     * Collected energy: AddBurstEnergy clamps it to _EnergyToBurst, and Fly resets it to 0.
     */
    private float _EnergyBurstCurrent = 0;
    /**
     * Multiplier on each energy gain, replaced by the pet's value in InitPetModifiers.
     */
    private float _BurstEnergyCollectMod = 1.0f;
    
    //Кадров без движения до засыпания
    private final int MAX_TIME_WITHOUT_MOVING = 30;
    /**
     * Counts down updates with zero _MoveX and is refilled whenever the player moves.
     */
    private int _MoveXTimer = MAX_TIME_WITHOUT_MOVING;
    
    private final float ROLL_SPEED_MOD = 1.35f;
    private final int ROLL_TIMER_DEFAULT = 60;
    private final float IN_WATER_SPEED_MOD = 0.6f; 
    private final float MAX_DROWN_SPEED_COEF = 0.005f;
    
    /**
     * Upward speed, as a fraction of screen width, given on entering flight and on each jump press
     * during flight.
     */
    private final float FLY_VERTICAL_SPEED_IMPULSE_COEF = 0.01f;
    /**
     * Base flight length in timer units (500 is about 8.3 seconds at 60 per second) before
     * GetFlyTimerMod scales it.
     */
    private final float FLY_TIMER_DEFAULT = 500;
    private final float FLY_SPEED_MOD = 1.9f;
    private float _FlyTimer = 0;
    
    private float _CookieCatchRadiusMod = 1.0f;
    
    private final float MOVE_SPEED_BY_DIFFICULT_METERS_COEF = 0.001f;
    private final float MAX_MOVE_SPEED_BY_DIFFICULT_COEF = 0.01f;
    /**
     * Difficulty last applied to the speed bonus; UpdateMoveSpeedByDifficult acts only when
     * GameProcess reports a different value.
     */
    private float _LastDifficultWithIncrementedSpeed = 0;
    private float _MoveSpeedByDifficultIncrement = 0;
    private float _MoveSpeedByDifficult = 0;
    private float _MaxMoveSpeedByDifficult = 0;
    
    /**
     * Base fly timer multiplier; UseBurstItem raises it only for the duration of a single Fly
     * call.
     */
    private float _FlyTimerMod = 1.0f;
    
    private boolean _JumpedTwice = false;
    private boolean _IsImmune = false;
    private boolean _IsInWater = false;
    private boolean _CanRevive = true;
    /**
     * Revives used so far in this run; it indexes Economics.REVIVE_COST and is capped by that
     * array's length in CanRevive.
     */
    private int _NumRevive = 0;
    /**
     * Set by a revive boost; lets Lose revive without a pet or the paid window for as long as
     * CanRevive holds.
     */
    private boolean _ReviveBoostUsed = false;
    /**
     * Current sprite alpha and its change per time unit while blinking; the sign of the change
     * flips at each end of the range.
     */
    private float _Alpha = 1.0f, _AlphaSpeed = 0.045f;
    private boolean _IsBlinking = false;
    
    /**
     * Tilt in degrees, recomputed from vertical velocity on each draw.
     */
    private float _Rotation = 0;
    
    /**
     * Animations come from PlayerData's current pack and all sizes come from screen width, so both
     * must be available before a Player is built.
     */
    public Player()
    {
        InitAnimations();
        InitDefaultParameters();
    }
    
    /**
     * The order matters: movement may change _State, and UpdateAnimation runs after it so that the
     * chosen animation and its speed match the state set in this same update.
     */
    public void Update()
    {
    	UpdateEffects();
        UpdateMovement();
        UpdateAnimation();
    }
    
    /**
     * Draws the body through the base class, then the flight effect and each active effect over
     * it.
     */
    public void Draw(SpriteBatch batch)
    {
        super.Draw(batch);
        _AnimationFlyEffect.Draw(batch);
        
        for(int i=0; i<_EffectList.size(); i++)
        {
        	_EffectList.get(i).Draw(batch);
        }
    }
    
    protected void DrawObject(SpriteBatch batch)
    {
        // Tilt follows vertical velocity: rising at _MoveY = -25 gives 18.75, and the value is
        // negated for the draw call.
        _Rotation = _MoveY*0.75f;
        
        // Converts the downward-y position to libGDX's upward-y screen space and subtracts the
        // camera offsets; the bob offset lowers the sprite, and rotation is about the sprite
        // centre.
        batch.draw(_CurrentAnimation.GetCurrentFrame(), _x-GameCamera.Get().GetOffsetX(), Gdx.graphics.getHeight()-(_y+_h+_DrawOffsetY)-GameCamera.Get().GetOffsetY(),
        		_w/2, _h/2, _w, _h, 1.0f, 1.0f, -_Rotation);
    }
      
    private void UpdateEffects()
    {
    	UpdateBlinkEffect();
    	
    	// Stepping back with i-- after a removal keeps the effect that slides into this index from
    	// being skipped.
    	for(int i=0; i<_EffectList.size(); i++)
    	{
    		_EffectList.get(i).Update();
    		
    		if (_EffectList.get(i).IsEnded() == true)
    		{
    			_EffectList.remove(i);
    			i--;
    		}
    	}
    }
    
    //Мигание в конце полёта
    private void UpdateBlinkEffect()
    {
    	// Blinking runs only while flying with 180 or fewer timer units left; on any other frame
    	// StopBlink resets alpha to 1.
    	if (IsFlying() == true && _FlyTimer <= MIN_FLY_TIMER_TO_BLINK)
    	{
    		Blink();
    	}
    	else StopBlink();
    	
    	if (_IsBlinking == true)
    	{
    		// Alpha bounces between 0.5 and 1; at 0.045 per unit, a half swing takes about 11
    		// units.
    		_Alpha += _AlphaSpeed*Application.DeltaTime;
    		if (_Alpha < MIN_ALPHA_WHEN_BLINK && _AlphaSpeed<0)
    		{
    			_Alpha = MIN_ALPHA_WHEN_BLINK;
    			_AlphaSpeed = -_AlphaSpeed;
    		}
    		if (_Alpha >= 1 && _AlphaSpeed>0)
    		{
    			_AlphaSpeed = -_AlphaSpeed;
    			_Alpha = 1;
    		}
    	}
    	
    	// Alpha is pushed to the sprite every frame, so the reset done by StopBlink takes effect
    	// immediately.
    	SetAlpha(_Alpha);
    }
    
    private void UpdateMovement()
    {
    	// State timers run first, so a roll or flight that ends in this update already uses the
    	// run or jump speed in UpdateSpeed; the fall check comes last, after the position has
    	// moved.
    	UpdateState();
        UpdateSpeed();
        UpdateCollision();
        CheckPlayerStaying();
        ApplyMovement();
        CheckFall();
    }
    
    private void UpdateState()
    {
    	// Only roll, flight and sleep have per-update logic; run, jump and lost states are handled
    	// by collisions and input.
    	if (_State == _StateRoll) UpdateRoll();
        else if (_State == _StateFly) UpdateFly();
        else if (_State == _StateSleep) UpdateSleeping();
    }
    
    /**
     * Sleeping and lost both count as not alive, which makes GetMaxMoveSpeed return 0 so the
     * player brakes to a stop.
     */
    private boolean IsAlive()
    {
    	return (_State != _StateSleep && _State != _StateLosed);
    }
    
    private void UpdateCollision()
    {
    	UpdateCollisionWithGround();
        UpdateCollisionWithClouds();
        UpdateCollisionWithWater();
        
        //Нет опоры под ногами - переходим в прыжок
        if (_MoveY != 0 && (_State == _StateRoll || _State == _StateRun))
        {
            // This also cuts a roll short, so running or rolling off an edge gives the jump state,
            // and with it the double jump.
            _State = _StateJump;
        }
    }
    
    private void UpdateSleeping()
    {
    	// Blocks upward motion while the sleep animation plays; gravity still pulls the player
    	// down.
    	if (_MoveY < 0) _MoveY = 0;
    	
        // The sleep animation was made endable in InitAnimations, and its end is what turns
        // sleeping into Lose.
        if (_CurrentAnimation.IsEnded() == true)
        {
        	Lose();
        }
    }
    
    private void UpdateCollisionWithWater()
    {
        // Recomputed from scratch on every update; any single overlapping water sets it.
        _IsInWater = false;
            
        ArrayList<Water> waterList = GameProcess.Get().GetWaterList();
            
        for(int i=0; i<waterList.size(); i++)
        {
            Water water = waterList.get(i);
                
            // The player's box is shifted down by half its width and the top 30% of the water is
            // left out, so only deeper overlap counts as being in water.
            if (Tools.RectsOverlap(this._x, this._y+this._w/2, this._w, this._h, 
                                   water.GetX(), water.GetY()+(water.GetH()*0.3f), water.GetW(), water.GetH()*0.7f)==true)
            {
            	_IsInWater = true;
            }
        }
    }
    
    private void UpdateCollisionWithClouds()
    {
        // Clouds only catch a falling, non-flying player, so jumping up through a cloud is
        // possible.
        if (_State==_StateFly || _MoveY<=0) return;
        
        ArrayList<Cloud> cloudList = GameProcess.Get().GetCloudList();
        
        for (int i=0; i<cloudList.size(); i++)
        {
            Cloud cloud = cloudList.get(i);

            // A thin top strip of the cloud (5% of its height) is tested against a foot box made
            // of the middle 60% of the player's width and the bottom 20% of its height, moved by
            // the coming vertical velocity.
            if (Tools.RectsOverlap(cloud.GetX(), cloud.GetY(), cloud.GetW(), cloud.GetH()*0.05f,
                                   this.GetX()+this.GetW()*0.3f, this.GetY()+this.GetH()*0.8f+_MoveY, this.GetW()*0.6f, this.GetH()*0.2f)==true)
            {
                OnGround();
                SetPosition(this.GetX(), cloud.GetY()-this.GetH());
                
                //На облаке скорость ограничена
                 if(_MoveX > GetMaxMoveSpeedAtCloud(cloud)) _MoveX = GetMaxMoveSpeedAtCloud(cloud);
            }
        }
    }
    
    public void UseBoosts()
    {
        // Applies every boost the player brings into the run; the statistic is counted once per
        // call when any boosts exist.
        ArrayList<Boost> boostItems = PlayerData.Get().GetPlayerBoostItems();
        
        if (boostItems.size() > 0) PlayerData.Get().AddToStatistic(PlayerStatistics.TOTAL_TIMES_TAKE_BOOSTS_TO_THE_GAME, 1);
        
        for(int i=0; i<boostItems.size(); i++)
        {
            // Ids that match no case still reach Use and the deletion check below.
            int type = boostItems.get(i).GetId();
            
            switch(type)
            {
                case BoostType.BOOST_DEFENSE:
                    _NumOfDefense += boostItems.get(i).GetEffect();
                    break;
                    
                case BoostType.BOOST_JUMP:
                    _NumOfTripleJumps += boostItems.get(i).GetEffect();
                    break;
                
                case BoostType.BOOST_BURST:
                    UseBurstItem();
                    break;
                    
                case BoostType.BOOST_LONG_BURST:
                	AddEffect(new EffectLongBurst());
                    break;
                    
                case BoostType.BOOST_DOUBLE_EXP:
                	AddEffect(new EffectDoubleExp());
                	break;
                	
                case BoostType.BOOST_DOUBLE_COINS:
                	AddEffect(new EffectDoubleCoins());
                	break;
                                     
                case BoostType.BOOST_REVIVE:
                	_ReviveBoostUsed = true;
                	break;
            }
            
            // Use is called on every item; an item reporting IsToDelete is removed from
            // PlayerData, and i-- keeps the loop on the item that moves into this index.
            boostItems.get(i).Use();
            
            if (boostItems.get(i).IsToDelete()==true)
            {
                PlayerData.Get().RemoveBoostItemByIndex(i);
                i--;
            }
        }
    }
    
    //Полёт с увеличенным на время вызова модификатором таймера
    private void UseBurstItem()
    {
    	// With a base modifier of 1 this gives a 1000-unit flight instead of 500, before pet or
    	// long-burst adjustments; restoring the field afterwards keeps later bursts at normal
    	// length.
    	float defaultFlyTimerMod = _FlyTimerMod;
    	_FlyTimerMod += 1.0f;
    	
    	Fly();
    	
    	_FlyTimerMod = defaultFlyTimerMod;
    }
    
    private float GetMaxMoveSpeedAtCloud(Cloud cloud)
    {
        // The cap is 75% of the current top speed, for example 5.25 for a top speed of 7.
        return GetMaxMoveSpeed()*MOVE_SPEED_COEF_AT_CLOUD;
    }
    
    private void CheckFall()
    {
        // Falling more than one body height below the screen bottom ends the run unless the player
        // is flying; y is first clamped to that limit.
        if (_y > Gdx.graphics.getHeight()+_h && IsFlying() == false)
        {
            _y = Gdx.graphics.getHeight()+_h;
            
            // A pet water revival applies only when the player is in water, revives are still
            // allowed and the pet has water revivals left.
            if (PetData.IsPetSelected() == true && IsInWater() == true && CanRevive() == true && _Pet.GetNumOfWaterRevival() > 0)
            {
            	ReviveInWater();
                return;
            }
            
            Lose();
        }
    }
    
    //Воскрешение питомцем в воде не расходует попытку воскрешения
    private void ReviveInWater()
    {
    	// Revive counts a revive and starts a flight; the decrement undoes that count, and setting
    	// the timer to 1 ends the flight as soon as CanEndFly allows rather than after the full
    	// duration.
    	Revive();
    	_Pet.DecreaseWaterRevival();
        _FlyTimer = 1;
        _NumRevive--;
    }
    
    private void CheckPlayerStaying()
    {
    	// Counted in updates: 30 consecutive updates with zero _MoveX, for example while pressed
    	// against a wall, put the player to sleep.
    	if (_MoveX == 0)
    	{
    		_MoveXTimer--;
    		if (_MoveXTimer <= 0) Sleep();
    	}
    	else _MoveXTimer = MAX_TIME_WITHOUT_MOVING;
    }
    
    private void UpdateFly()
    {
        UpdateFlyTimer();
        DecreaseFlySpeed();
        CheckFlyBorder();
    }

    private void CheckFlyBorder()
    {
        // Flight keeps the player within the upper 60% of the screen height: at a height of 600
        // and h = 60, the lower limit is y = 300.
        float borderY = Gdx.graphics.getHeight()*0.6f-_h;
        
        // A downward step that would cross the limit stops at it; a player already below the limit
        // gets an upward impulse pushing back.
        if (_MoveY > 0 && _y+_MoveY*Application.DeltaTime > borderY) { _y = borderY; _MoveY = 0; }
        
        if (_y > borderY) _MoveY = -(Gdx.graphics.getWidth()*FLY_VERTICAL_SPEED_IMPULSE_COEF);
        
        // The top of the screen, y = 0, is the upper bound during flight.
        if (_y + _MoveY*Application.DeltaTime < 0)
        {
        	_MoveY = 0;
        	_y = 0;
        }
    }
    
    private void UpdateFlyTimer()
    {
        _FlyTimer -= Application.DeltaTime;
        
        if (_FlyTimer <= 0)
        {
        	if (CanEndFly() == true) OnFlyEnded();
        	else
        	{
        		// Holding the timer at 1 re-checks for landing ground on every update, so flight
        		// continues over gaps and short terrain.
        		_FlyTimer = 1;
        	}
        }
    }
    
    //Полёт заканчивается только над началом достаточно длинного участка земли
    private boolean CanEndFly()
    {
    	for(int i=0; i<GameProcess.Get().GetTerrainList().size(); i++)
        {
            Terrain terrain = GameProcess.Get().GetTerrainList().get(i);
            
            // Example: terrain at x = 400 with width 300 and 3 or more tiles accepts x from 400 to
            // 505.
            if (GetX() >= terrain.GetX() && 
            	GetX() <= terrain.GetX()+terrain.GetW()*0.35f &&
            	terrain.GetNumTiles() >= 3)
            {
            	return true;
            }
        }
    	
    	return false;
    }
    
    private void OnFlyEnded()
    {
        // The jump state lets gravity resume, and landing through OnGround then returns the player
        // to running.
        _State = _StateJump;
        _AnimationFlyEffect.Hide();
    }
    
    private void DecreaseFlySpeed()
    {
        // Damps vertical speed by 5% per update, so an impulse of 10 falls to about 6 after 10
        // updates.
        if (_MoveY != 0) _MoveY *= 0.95f;
    }
    
    public void SetStartPosition()
    {
    	// Stands the player on top of the last terrain, or on the first cloud when there is no
    	// terrain, at the fixed horizontal spot.
    	DisplayObject startObject = null;
    	
    	if (GameProcess.Get().GetLastTerrain() != null) startObject = GameProcess.Get().GetLastTerrain();
    	else if (GameProcess.Get().GetCloudList().get(0) != null) startObject = GameProcess.Get().GetCloudList().get(0);
    	
        float x = Gdx.graphics.getWidth()*POS_X_COEF;
        SetPosition(x, startObject.GetY()-_h); 
    }

    private void ApplyMovement()
    {
        //Вперёд двигаемся только до фиксированной позиции на экране
        Move(this.GetX()<Gdx.graphics.getWidth()*POS_X_COEF ? _MoveX : 0,
             _MoveY*Application.DeltaTime);
        MoveCamera();
    }
    
    private void UpdateCollisionWithGround() 
    {   
        // Terrain is ignored entirely during flight.
        if (_State == _StateFly) return;
        
        for(int i=0; i<GameProcess.Get().GetTerrainList().size(); i++)
        {
            Terrain terrain = GameProcess.Get().GetTerrainList().get(i);
            
            //Удар о стену спереди
            if(Tools.RectsOverlap(terrain.GetX(), terrain.GetY(), terrain.GetW(), terrain.GetH(), 
            					  this.GetX()+this.GetW()*0.9f+_MoveX, this.GetY(), this.GetW()*0.1f, this.GetH()*0.75f)==true)
            {
                // The wall probe is the front 10% of the width and the top 75% of the height,
                // shifted by _MoveX; on a hit the player is placed flush against the terrain's
                // left edge and stops.
                SetPosition(terrain.GetX()-this.GetW(), this.GetY());
                _MoveX = 0;
            }
            
            //Приземление на землю
            if (Tools.RectsOverlap(terrain.GetX(), terrain.GetY(), terrain.GetW(), terrain.GetH(), 
            					this.GetX()+this.GetW()*0.3f, this.GetY()+this.GetH()*0.5f + _MoveY*Application.DeltaTime, this.GetW()*0.6f, this.GetH()*0.5f)==true)
            {
                // The landing probe is the lower half of the body and the middle 60% of its width,
                // moved by this update's vertical step, so contact is found before the player
                // sinks into the ground.
                OnGround();
                SetPosition(this.GetX(), terrain.GetY()-this.GetH());
            }
        }
    }
    
    private void OnGround()
    {
        // A zero _MoveY is what MakeJump treats as standing; only leaving the jump state resets
        // the double and triple jump flags.
        _MoveY = 0;
        
        if (_State == _StateJump)
        {
            _State = _StateRun;
            _JumpedTriple = false;
            _JumpedTwice = false;
        }
    }

    private void UpdateSpeed()
    {
    	UpdateMoveSpeedByDifficult();
    	
        float dt = Application.DeltaTime;
        // The cap is per update: a top speed of 7 at a DeltaTime of 1 gives 7.
        float maxMoveX = GetMaxMoveSpeed()*dt;
        
        //Медленный разгон, торможение вдвое быстрее
        if(_MoveX < maxMoveX) _MoveX += _MoveSpeedIncrement*dt;
        
        // Acceleration adds _MoveSpeedIncrement (0.098 at a 1000-pixel width) per unit, so
        // reaching 7 from rest takes about 72 units; above the cap the player brakes at twice that
        // rate, never below 0.
        if(_MoveX > maxMoveX)
        {
            _MoveX -= _MoveSpeedIncrement*2*dt;
            if (_MoveX < 0) _MoveX = 0;
        }
        
        // Gravity is added only outside flight and only while _MoveY is below the fall cap (17.5
        // at a 1000-pixel width); one step can overshoot the cap slightly.
        if (_State!=_StateFly && _MoveY < Gdx.graphics.getWidth()*MAX_FALL_SPEED_COEF) 
        {
        	_MoveY += GameSettings.Gravity*dt;
        }
        
        //В воде падение медленнее
        if(_IsInWater == true && _MoveY > _MaxDrownSpeed) _MoveY = _MaxDrownSpeed;
    }
    
    private void UpdateMoveSpeedByDifficult()
    {
    	// This runs only when GameProcess reports a new difficulty: it shows a tooltip, starts
    	// bonus time and sets the bonus to difficulty times the increment, for example difficulty
    	// 3 at a 1000-pixel width gives 3, capped at 10.
    	float difficult = GameProcess.Get().GetDifficult();
    	
    	if (difficult == _LastDifficultWithIncrementedSpeed) return;
    	
    	_LastDifficultWithIncrementedSpeed = difficult;
    	WindowGui.Get().AddTooltip("\u0423\u0441\u043a\u043e\u0440\u0435\u043d\u0438\u0435!");
    	GameProcess.Get().StartBonusTime();
    	
    	_MoveSpeedByDifficult = difficult*_MoveSpeedByDifficultIncrement;
    	if (_MoveSpeedByDifficult > _MaxMoveSpeedByDifficult) _MoveSpeedByDifficult = _MaxMoveSpeedByDifficult;
    }
    
    private float GetMaxMoveSpeed() 
    {
    	// Returns base speed times the state modifier plus the difficulty bonus, for example 7 ×
    	// 1.35 + 3 = 12.45 while rolling.
    	if (IsAlive() == false) return 0;
    	
        return _MoveSpeed*GetMoveSpeedMod() + _MoveSpeedByDifficult;
    }
    
    private float GetMoveSpeedMod()
    {
        // Roll and flight take priority over water, so rolling in water still uses 1.35.
        if (_State == _StateRoll) return ROLL_SPEED_MOD;
        else if (_State == _StateFly) return FLY_SPEED_MOD;
        else if (_IsInWater == true) return IN_WATER_SPEED_MOD;
        else return 1;
    }
    
    private void UpdateRoll()
    {
        _RollTimer -= 1;
        if(_RollTimer <= 0) _State = _StateRun;
    }
    
    public boolean MakeFly()
    {
        if (CanFly() == true)
        {
            Fly();
            return true;
        }
        
        return false;
    }
    
    private boolean CanFly()
    {
    	// Requires an exact match; AddBurstEnergy and FillBurstEnergy clamp or set energy to the
    	// threshold, which makes equality reachable.
    	return (_State.CanFly() && _EnergyBurstCurrent==_EnergyToBurst);
    }
    
    public void MakeRoll()
    {
    	if (CanRoll() == true) Roll();
    	
    	// During flight, a roll press pushes the player downward with a positive velocity of 1% of
    	// screen width.
    	if(_State == _StateFly) _MoveY = Gdx.graphics.getWidth()*0.01f;
    }
    
    private boolean CanRoll()
    {
    	return (_State.CanRoll());
    }
    
    private void Fly()
    {
    	// Revives and burst boosts also go through this method, so they count toward the burst
    	// statistic and collect all coffee as well.
    	PlayerData.Get().AddToStatistic(PlayerStatistics.TOTAL_TIMES_BURST_USED, 1);
    	GameProcess.Get().CollectAllCoffee();
    	_AnimationFlyEffect.Show();
        _State = _StateFly;
        _EnergyBurstCurrent = 0;
        _FlyTimer = FLY_TIMER_DEFAULT*GetFlyTimerMod();
        _MoveY = -(Gdx.graphics.getWidth()*FLY_VERTICAL_SPEED_IMPULSE_COEF);
    }
    
    private float GetFlyTimerMod()
    {
    	float res = _FlyTimerMod;
    	
    	// The long burst effect raises the timer modifier to at least 2 but never lowers it. The
    	// pet bonus is added after this floor, so for example a modifier of 1 with a pet bonus of
    	// 0.5 gives 2.5, or 1250 frames with the default timer of 500.
    	if (HasEffect(Effect.TYPE_LONG_BURST) == true && res < 2) res = 2;
    	
    	if (PetData.IsPetSelected() == true) res += _Pet.GetFlyTimeModifier();
    	
    	return res;
    }
    
    public void CollectCookie(Cookie cookie)
    {
        AddCookies(cookie.GetValue());
    }
    
    public void CollectCoffee(Coffee coffee)
    {
    	// During flight, coffee converts into 5 cookies; otherwise it becomes burst energy.
    	if(IsFlying() == true) AddCookies(5);
        else AddBurstEnergy(Coffee.ENERGY_INCREMENT); 
    }
    
    public void AddCookies(int value)
    {
    	GameProcess.Get().AddToStatistics(GameStatistics.COLLECTED_COOKIES, value);
        CookieIndicator.Get().MakeScaleEffect();
    }
    
    private void AddBurstEnergy(float value)
    {
        // Energy is scaled by the pet modifier and clamped: with a modifier of 1.5, an increment
        // of 2 adds 3, taking 13 to 16, which is cut to 15. The ready tooltip appears whenever
        // energy sits at the threshold after a call, including calls made when already full.
        if (_EnergyBurstCurrent < _EnergyToBurst)  _EnergyBurstCurrent += value*_BurstEnergyCollectMod;
        
        if (_EnergyBurstCurrent >= _EnergyToBurst)
        {
            _EnergyBurstCurrent = _EnergyToBurst;
            ShowTooltipAtPlayer("\u0411\u0443\u0440\u0441\u0442 \u0433\u043e\u0442\u043e\u0432!");
        }
    }
    
    private void MoveCamera()
    {
        // Only upward motion moves the camera, by a quarter of the vertical velocity with its sign
        // flipped.
        if (_MoveY<0)
        {
            GameCamera.Get().Move(0, -_MoveY*0.25f);
        }
    }
    
    public void MakeJump()
    {
        if(_State == _StateJump)
        {
            if (_JumpedTwice == false) DoubleJump();
            else
            {
                if (_NumOfTripleJumps>0 && _JumpedTriple==false) TripleJump();
            }
        }
        else if (_State.CanJump() == true && _MoveY == 0) Jump();
        
        // During flight, a jump press re-applies the upward impulse, which DecreaseFlySpeed then
        // damps.
        if (_State == _StateFly) _MoveY = -(Gdx.graphics.getWidth()*FLY_VERTICAL_SPEED_IMPULSE_COEF);
    }
    
    private void Jump()
    {
        _State = _StateJump;
        // At a 1000-pixel width the jump starts at a velocity of -25.
        _MoveY = -_DefaultJumpPower;
        GameSound.PlaySound(GameSound.SoundJump, 1.0f);
    }
    
    private void DoubleJump()
    {
        _JumpedTwice = true;
        // The second jump is 75% of the first, for example 18.75 against 25 at a 1000-pixel width.
        _MoveY = -_DefaultJumpPower*0.75f;
        GameSound.PlaySound(GameSound.SoundJump, 0.5f);
    }
    
    private void TripleJump()
    {
        _JumpedTriple = true;
        PlayerData.Get().AddToStatistic(PlayerStatistics.TOTAL_TRIPLE_JUMPS, 1);
        
        // Each triple jump spends one from the stock, and _JumpedTriple blocks another until
        // landing.
        _NumOfTripleJumps--;
        
        _MoveY = -_DefaultJumpPower*0.75f;
        AddEffect(new EffectTripleJump());
        GameSound.PlaySound(GameSound.SoundJump, 0.5f);
        ShowTooltipAtPlayer("\u0422\u0440\u043e\u0439\u043d\u043e\u0439 \u043f\u0440\u044b\u0436\u043e\u043a!");
    }
    
    private void ShowTooltipAtPlayer(String txt)
    {
    	// The tooltip is placed near the front and slightly above the top of the sprite.
    	WindowGui.Get().AddTooltip(txt, Fonts.FontAdvertSmall, Colors.Yellow, (int)(GetX()+GetW()*0.7f), (int)(GetY()-GetH()*0.25f));
    }
    
    public void Bounce(float coef)
    {
        // Used by enemy stomps with a coefficient of 0.75; it changes neither the state nor the
        // jump flags.
        _MoveY = -_DefaultJumpPower*coef; 
    }
    
    private void Roll()
    {
        _State = _StateRoll;
        _RollTimer = ROLL_TIMER_DEFAULT;
    }

    private void UpdateAnimation()
    {
    	UpdateWalkEffect();
        SelectAnimation();
        CorrectAnimationSpeed();
        _CurrentAnimation.Update();
        _AnimationFlyEffect.Update();
    }
    
    //Покачивание при беге
    private void UpdateWalkEffect()
    {
    	if (_CurrentAnimation != _AnimationRun)
    	{
    		// The bob offset is cleared whenever another animation shows, so jump, roll and sleep
    		// sprites are not shifted.
    		_DrawOffsetY = 0; 
    		return;
    	}
    	
    	// The offset steps by 0.6 per update between 0 and _MaxOffsetY (4 at a 1000-pixel width),
    	// so a half cycle takes about 7 updates.
    	_DrawOffsetY += _DrawOffsetYSpeed;
    	
    	if (_DrawOffsetY >= _MaxOffsetY) _DrawOffsetYSpeed = -DRAW_OFFSET_Y_SPEED;
    	if (_DrawOffsetY <= 0) _DrawOffsetYSpeed = DRAW_OFFSET_Y_SPEED;
    }

    private void SelectAnimation()
    {
        // The sleep frames serve for both the sleep and lost states.
        if (IsAlive() == false)
        {
        	SetAnimation(_AnimationSleep);
        	return;
        }
        
        if (_State == _StateRoll) SetAnimation(_AnimationRoll);
        else if (_State == _StateFly) SetAnimation(_AnimationFly);
        else if (_State == _StateJump) SetAnimation(_AnimationJump);
        else if (_State == _StateRun) 
        {
            // Below 60% of base speed the walk animation shows; at a _MoveSpeed of 7 the switch
            // happens at 4.2.
            if (_MoveX <= _MoveSpeed*0.6f) SetAnimation(_AnimationWalk);
            else SetAnimation(_AnimationRun);
        }
    }
    
    //Скорость анимации зависит от скорости персонажа
    private void CorrectAnimationSpeed()
    {
        // Frame speed grows with the square root of the horizontal step, so 7 gives sqrt(1.96) =
        // 1.4; rolling scales it by 0.4 and the pack's modifier, and sleep fixes it at 0.5.
        float speed = (float)Math.sqrt(_MoveX*0.28f);
        
        if (_State == _StateRoll) speed *= 0.4f * _AnimationPack.GetRollAnimationSpeedMod();
        if (_State == _StateSleep) speed = 0.5f;
        
        _CurrentAnimation.SetFrameSpeed(speed);
    }

    private void InitAnimations()
    {
    	// OnResume also calls this method, rebuilding every animation reference from PlayerData's
    	// current pack.
    	_AnimationPack = PlayerData.Get().GetAnimationPack();
    	
        _AnimationRun = _AnimationPack.GetAnimationRun();
        _AnimationWalk = _AnimationPack.GetAnimationWalk();
        _AnimationJump = _AnimationPack.GetAnimationJump();
        _AnimationRoll = _AnimationPack.GetAnimationRoll();
        _AnimationFly = _AnimationPack.GetAnimationFly();
        // Making the sleep animation endable is what lets UpdateSleeping call Lose when it
        // finishes.
        _AnimationSleep = _AnimationPack.GetAnimationSleep(); _AnimationSleep.SetCanBeEndedState(true);
        
        _AnimationFlyEffect = new FlyEffectAnimation(this);
        
        
        // Going through SetAnimation also sets the texture and the scaled size.
        SetAnimation(_AnimationWalk);
    }

    private void InitDefaultParameters()
    {
        // Every physics size is a fraction of screen width, so motion scales with resolution: at
        // 1000 pixels, jump power is 25, speed 7, increment 0.098, catch radius 75, drown cap 5
        // and bob 4.
        _DefaultJumpPower = Gdx.graphics.getWidth()*JUMP_POWER_COEF; 
        
        _MoveSpeed = Gdx.graphics.getWidth()*MOVE_SPEED_COEF;
        _MoveSpeedIncrement = _MoveSpeed*MOVE_SPEED_COEF*2;
        
        _MoveSpeedByDifficultIncrement = Gdx.graphics.getWidth()*MOVE_SPEED_BY_DIFFICULT_METERS_COEF;
        _MaxMoveSpeedByDifficult = Gdx.graphics.getWidth()*MAX_MOVE_SPEED_BY_DIFFICULT_COEF;
        
        _CookieCatchRadius = Gdx.graphics.getWidth()*DEFAULT_COOKIE_CATCH_RADIUS_COEF;
        
        _MaxDrownSpeed = Gdx.graphics.getWidth()*MAX_DROWN_SPEED_COEF;
        
        _MaxOffsetY = Gdx.graphics.getWidth()*MAX_OFFSET_Y_COEF;
    }

    public void InitPet(Pet pet)
    {
        _Pet = pet;
        InitPetModifiers();
    }
    
    private void InitPetModifiers()
    {
    	// The catch radius and energy modifiers are replaced by the pet's values, while triple
    	// jumps and shields are added to the current counts.
    	_CookieCatchRadiusMod = _Pet.GetCookieCatchRadiusMod();
        
        _BurstEnergyCollectMod = _Pet.GetBurstEnergyCollectMod();
            
        _NumOfTripleJumps += _Pet.GetNumOfTripleJumps(); 
        _NumOfDefense += _Pet.GetNumOfDefense();
    }

    private void SetAnimation(Animation anim)
    {
        if (_CurrentAnimation == anim) return;
        
        float defaultHeight = GetH();
        float defaultWidth = GetW();
        
        _CurrentAnimation = anim;
        SetTexture(_CurrentAnimation.GetCurrentFrame());
        ScaleToWidth(_AnimationPack.GetScaleToWidthCoef());
        
        // Roll gets an extra scale factor from the pack; the shift below then keeps feet and
        // centre in place, so a change from 60×60 to 80×50 moves the sprite by (-10, +10).
        if (_CurrentAnimation == _AnimationRoll) ScaleToWidth(_AnimationPack.GetScaleToWidthCoef()*_AnimationPack.GetRollScaleCoefMod());
        
        //Сохраняем положение ног и центр по горизонтали после смены размера
        Move((defaultWidth-this.GetW())/2, (defaultHeight-GetH()));
    }
    
    public void Damage()
    {
        // A damaged player does not lose at once; sleeping leads to Lose when the sleep animation
        // ends.
        if (_State.CanBeDamaged() == true) Sleep();
    }
    
    public void Sleep()
    {
    	// Ignored when already sleeping or lost, so a lost player is never sent back to sleep.
    	if (IsAlive() == false) return;
    	
        _State = _StateSleep;
    }
    
    private boolean HasEffect(int type)
    {
    	for(int i=0; i<_EffectList.size(); i++)
        {
        	if (_EffectList.get(i).GetType() == type) return true;
        }
    	
    	return false;
    }
    
    /**
     * Returns null when no effect of that type exists; callers check HasEffect first.
     */
    private Effect GetEffect(int type)
    {
    	for(int i=0; i<_EffectList.size(); i++)
        {
        	if (_EffectList.get(i).GetType() == type) return _EffectList.get(i);
        }
    	
    	return null;
    }
    
    public void CollideWithEnemy(Enemy enemy)
    {        
    	if(_State.CanCollideWithEnemy() == false) return;
    	
        // A kill is automatic while immune, which includes all flight.
        boolean killsEnemy = IsImmune();
        
        //Прыжок сверху или удар в перекате
        if(killsEnemy == false)
        {
            // With y pointing down, the player's vertical middle being above the enemy's top
            // counts as a stomp, which bounces at 75% jump power and kills.
            if (_y+_h*0.5f < enemy.GetY()) 
            {
                Bounce(0.75f);
                killsEnemy = true;
            }    
            else if (_State == _StateRoll && enemy.IsImmuneToRoll()==false) killsEnemy = true;
        }   
        
        if (killsEnemy == true)
        {
            enemy.Damage();
            
            GameSound.PlaySound(GameSound.SoundEnemyKill, 0.55f);
            
            // A roll kill also adds to the roll-kill count, and a kill made in the jump state adds
            // to the jump-kill count.
            AddKilledEnemyStatistics();

        	if (IsRolling() == true) AddKilledByRollStatistics();
        	if (IsJumping() == true) AddKilledByJumpStatistics();
        }
        else
        { 
            // Without a kill, a shield destroys the enemy and is spent; otherwise Damage applies,
            // which sleeps the player only if the state allows it.
            if (GetNumOfDefense()>0)
            {
                enemy.Damage();
                DecreaseDefense();
            }
            else Damage();
        }
    }
    
    private void AddKilledEnemyStatistics()
    {
        PlayerData.Get().AddToStatistic(PlayerStatistics.TOTAL_KILLED_MONSTERS, 1);
        GameProcess.Get().AddToStatistics(GameStatistics.KILLED_ENEMIES, 1);
    }
    
    private void AddKilledByRollStatistics()
    {
    	GameProcess.Get().AddToStatistics(GameStatistics.KILLED_ENEMIES_BY_ROLL, 1);
    	PlayerData.Get().AddToStatistic(PlayerStatistics.TOTAL_KILLED_MONSTERS_BY_ROLL, 1);
    }
    
    private void AddKilledByJumpStatistics()
    {
    	GameProcess.Get().AddToStatistics(GameStatistics.KILLED_ENEMIES_BY_JUMP, 1);
    	PlayerData.Get().AddToStatistic(PlayerStatistics.TOTAL_KILLED_MONSTERS_BY_JUMP, 1);
    }
    
    public void Lose()
    {
    	// Entering the lost state first makes any repeated call a no-op and makes IsAlive false.
    	if (_State == _StateLosed) return;
    	
        _State = _StateLosed;
        // Revive sources are tried in order: pet revival, then the revive boost, then the paid
        // revive window priced by the number of revives used so far; CanRevive keeps that index
        // below the array length.
        if (PetData.IsPetSelected() == true && CanRevive() == true && _Pet.GetNumOfRevival() > 0)
        {
            Revive();
            _Pet.DecreaseRevival();
            return;
        }
        
        if (_ReviveBoostUsed == true && CanRevive() == true)
        {
        	Revive();
        	
        	return;
        }
        
        //Окно платного воскрешения
        if (CanRevive() == true) WindowGui.Get().AddWindow(23, Economics.REVIVE_COST[_NumRevive]);
    }
    
    public void Revive()
    {
        // Raises the count, pulls y one pixel inside the fall limit so CheckFall cannot fire again
        // at once, rewinds the sleep animation for a later death, and starts a flight, which makes
        // the player alive and immune.
        _NumRevive++;
        if (_y > Gdx.graphics.getHeight()+_h) _y = Gdx.graphics.getHeight()+_h-1;
        _AnimationSleep.SetFrame(0);
        _AnimationFlyEffect.Update();
    	
        AddEffect(new EffectRevive());
        
        Fly();
    }
    
    public boolean IsLosed()
    {
        // True only once the player has lost and reviving is no longer allowed, whether through
        // DeclineRevive or through CanRevive hitting one of its limits.
        return (_State == _StateLosed && _CanRevive == false);
    }

    public boolean IsInWater() { return _IsInWater; }
    
    //Заменяет эффект того же типа
    public void AddEffect(Effect effect)
    {
    	// Removing the existing effect of the same type first keeps at most one effect per type,
    	// which HasEffect and GetEffect rely on.
    	for(int i=0; i<_EffectList.size(); i++)
        {
        	if (_EffectList.get(i).GetType() == effect.GetType()) _EffectList.remove(i);
        }
    	
    	_EffectList.add(effect);
    }
    
    public boolean HasVacEffect()
    {
    	return HasEffect(Effect.TYPE_VAC);
    }
    
    public boolean HasDoubleExpEffect()
    {
    	return HasEffect(Effect.TYPE_DOUBLE_EXP);
    }
    
    public boolean HasDoubleCoinsEffect()
    {
    	return HasEffect(Effect.TYPE_DOUBLE_COINS);
    }

    public float GetEnergyReadyCoef()
    {
        // Fraction of burst energy from 0 to 1; for example, 6 of 15 gives 0.4.
        return _EnergyBurstCurrent/_EnergyToBurst;
    }
    
    public float GetMoveX() { return _MoveX; }
    
    /**
     * Returns the vertical step for this update, not the velocity.
     */
    public float GetMoveY() { return _MoveY*Application.DeltaTime; }
    
    public boolean IsRolling()
    {
        return (_State == _StateRoll);
    } 
    
    public boolean IsImmune()
    {
    	return _IsImmune || _State == _StateFly;
    }
    
    public boolean IsFlying()
    {
    	return _State == _StateFly;
    }
    
    public boolean IsJumping()
    {
    	return _State == _StateJump;
    }
    
    public boolean IsRunning()
    {
    	return _State == _StateRun;
    }
    
    public int GetFlySecondsLeft()
    {
    	if (_State != _StateFly) return 0;
    	// Rounds up, so 61 timer units show as 2 seconds.
    	return (int)Math.ceil(_FlyTimer/60); 
    }
    
    public int GetVacEffectSecondsLeft()
    {
    	if (HasEffect(Effect.TYPE_VAC) == false) return 0;
    	return (int)Math.ceil(GetEffect(Effect.TYPE_VAC).GetTimer()/60); 
    }
    
    public float GetFlyTimeLeftCoef()
    {
    	// Can exceed 1 for longer flights; for example, 1000 units gives 2.
    	return _FlyTimer/FLY_TIMER_DEFAULT;
    }
    
    public float GetCookieCatchRadius()
    {
    	float mod = _CookieCatchRadiusMod;
    	
    	// Flying triples the catch radius at least, and the vac effect can raise it further.
    	// Neither ever lowers the pet modifier.
    	if (_State == _StateFly && mod < 3) mod = 3;
    	if (HasEffect(Effect.TYPE_VAC) == true && mod < GetEffect(Effect.TYPE_VAC).GetEffectValue()) mod = GetEffect(Effect.TYPE_VAC).GetEffectValue();
    
        // At a 1000-pixel width with a modifier of 3 during flight, this gives 225.
        return _CookieCatchRadius*mod;
    }
    
    public int GetNumOfDefense()
    {
    	return _NumOfDefense;
    }
    
    public int GetNumOfTripleJumps()
    {
    	return _NumOfTripleJumps;
    }
    
    public void DecreaseDefense()
    {
    	_NumOfDefense--;
    	AddEffect(new EffectShield());
    	ShowTooltipAtPlayer("\u0417\u0430\u0449\u0438\u0442\u0430!");
    }
    
    public Pet GetPet()
    {
    	return _Pet;
    }
    
    public void AddTripleJumps(int value)
    {
    	_NumOfTripleJumps += value;
    }
    
    public void AddDefense(int value)
    {
    	_NumOfDefense += value;
    }
    
    public void DisableControls()
    {
    	_CanControl = false;
    }
    
    public boolean CanControl()
    {
    	return _CanControl;
    }
    
    public void FillBurstEnergy()
    {
    	_EnergyBurstCurrent = _EnergyToBurst;
    }
    
    public void DeclineRevive()
    {
    	_CanRevive = false;
    }
    
    public boolean CanRevive()
    {
    	// Once false, _CanRevive stays false: after the revive count reaches the number of prices,
    	// in any game type other than 0, or after DeclineRevive.
    	if (_NumRevive >= Economics.REVIVE_COST.length) _CanRevive = false;

    	//Воскрешение только в обычном типе игры
    	if (GameType.SelectedGameType != 0) _CanRevive = false;
    	
    	return _CanRevive;
    }
    
    public void Blink()
    {
    	_IsBlinking = true;
    }
    
    public void StopBlink()
    {
    	_IsBlinking = false;
    	_Alpha = 1.0f;
    }
    
    public boolean HaveMusicTheme()
    {
    	return _AnimationPack.HaveMusicTheme();
    }
    
    public String GetMusicTheme()
    {
    	return _AnimationPack.GetMusicTheme();
    }
    
    public void OnResume()
    {
    	InitAnimations();
    }
    
    public int GetReviveTimesLeft()
    {
    	// With three revive prices and one revive used, 2 remain.
    	return Economics.REVIVE_COST.length - _NumRevive;
    }
}
