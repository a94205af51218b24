/*
 * Base for effects attached to the player: each holds a countdown timer, a type code, an optional
 * float value and the current player, fetched once at construction. Update lowers the timer by
 * Application.DeltaTime until it reaches zero, and IsEnded then reports true, except for the
 * TIMER_ENDLESS marker, which Update never changes. Subclass constructors run after this one, so
 * they can replace the timer and type and can already use the player.
 */
package com.dalvatix.eatandrun.game.objects.player.effects;

import com.dalvatix.eatandrun.Application;
import com.dalvatix.eatandrun.base_objects.DisplayObject;
import com.dalvatix.eatandrun.game.GameProcess;
import com.dalvatix.eatandrun.game.objects.player.Player;

public abstract class Effect extends DisplayObject
{
	//////////////////////////////////////////////////////////////////////////////////////////
	// Visible
	//////////////////////////////////////////////////////////////////////////////////////////
	
	public static final int TYPE_VAC = 1;
	public static final int TYPE_SHIELD = 2;
	public static final int TYPE_TRIPLE_JUMP = 3;
	public static final int TYPE_SHIELD_GAIN = 4;
	public static final int TYPE_TRIPLE_JUMP_GAIN = 5;
	public static final int TYPE_REVIVE = 6;
	public static final int TYPE_LONG_BURST = 7;
	public static final int TYPE_DOUBLE_EXP = 8;
	public static final int TYPE_DOUBLE_COINS = 9;
	
	protected final static int DEFAULT_EFFECT_TIMER = 500;
	/**
	 * -1 marks an effect that never times out; Update skips it and IsEnded excludes it.
	 */
	protected final static int TIMER_ENDLESS = -1;
	
	protected int _Timer;
	protected Player _Player;
	
	private int _Type;
	private float _EffectValue; // if you need it.
	
	//////////////////////////////////////////////////////////////////////////////////////////
	// Waiters
	//////////////////////////////////////////////////////////////////////////////////////////

	protected void SetTimer(int timer)
	{
		_Timer = timer;
	}
	
	public int GetTimer()
	{
		return _Timer;
	}
	
	//////////////////////////////////////////////////////////////////////////////////////////
	// Когда тип эффекта известен только после создания - обязательно инициализировать этим методом.
	//////////////////////////////////////////////////////////////////////////////////////////
	
	protected void SetType(int type)
	{
		_Type = type;
	}
	
	public float GetEffectValue()
	{
		return _EffectValue;
	}
	
	protected void SetEffectValue(float value)
	{
		_EffectValue = value;
	}
	
	//////////////////////////////////////////////////////////////////////////////////////////
	// Life period
	//////////////////////////////////////////////////////////////////////////////////////////
	
	public Effect()
	{
		// The timer loses about 1 per 60 Hz frame, so 500 lasts about 500 frames before IsEnded
		// turns true.
		_Timer = DEFAULT_EFFECT_TIMER; // default timer
		_EffectValue = 0;
		
		_Player = GameProcess.Get().GetPlayer();
		// Constructing any effect before the game process has a player throws here; subclass
		// constructors that read _Player depend on this check having passed.
		if(_Player == null)
			throw new NullPointerException("Игрок не инициализирован");
	}
	
	@Override
	public void Update()
	{
		if(_Timer == Effect.TIMER_ENDLESS)
			return;
		
		if(_Timer > 0)
		{
			_Timer -= Application.DeltaTime;
			// Clamping matters because a timer of 1 minus a delta of 2 would land on -1, the
			// endless marker, and the effect would then never end.
			if(_Timer < 0)
				_Timer = 0;
		}
	}
	
	public int GetType()
	{
		return _Type;
	}
	
	public boolean IsEnded()
	{
		return _Timer <= 0 && _Timer != TIMER_ENDLESS;
	}
}
