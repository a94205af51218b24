package com.dalvatix.eatandrun.game.objects;

import com.dalvatix.eatandrun.Application;

/**
 * Offset of the world view: world objects subtract it when they draw. A positive Y offset moves
 * the world down on screen. Update eases the offsets back to 0, so the view returns after a jump.
 */
public class GameCamera
{
	private static GameCamera _Instance;
	
	private static final float RETURN_SPEED = 0.05f;
	private static final float MIN_OFFSET = 0.5f;
	
	private float _OffsetX = 0, _OffsetY = 0;
	
	/**
	 * One instance for every run; Reset clears it.
	 */
	public static GameCamera Get()
	{
		if (_Instance == null)
			_Instance = new GameCamera();
		
		return _Instance;
	}
	
	public float GetOffsetX() { return _OffsetX; }
	public float GetOffsetY() { return _OffsetY; }
	
	public void Move(float dx, float dy)
	{
		_OffsetX += dx;
		_OffsetY += dy;
	}
	
	public void Reset()
	{
		_OffsetX = 0;
		_OffsetY = 0;
	}
	
	/**
	 * Once per game frame: takes 5% of each offset away per 60-Hz frame.
	 */
	public void Update()
	{
		_OffsetX = Ease(_OffsetX);
		_OffsetY = Ease(_OffsetY);
	}
	
	private float Ease(float offset)
	{
		// Capped at 1 so a large step never passes 0. An offset of 100 becomes 95 at DeltaTime 1.
		offset -= offset * Math.min(RETURN_SPEED * Application.DeltaTime, 1);
		
		// Without the snap, the shrinking offset would never reach exactly 0.
		return Math.abs(offset) < MIN_OFFSET ? 0 : offset;
	}
}
