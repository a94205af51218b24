/*
 * Counts down 90 units from ResetTimer, showing one tooltip per 30-unit slice ("3", "2", then
 * "1"), each at most once per reset. NeedToWait is true until the timer hits zero, after which
 * Update does nothing.
 */
package com.dalvatix.eatandrun.game;

import com.dalvatix.eatandrun.Application;
import com.dalvatix.eatandrun.gui.WindowGui;

public class GamePause 
{
	private final int PAUSE_FRAMES = 3;
	private final float PAUSE_FRAME_LENGTH = 30.0f;
	
	private float _Timer = 0.0f;
	private boolean _TooltipShowed[] = new boolean[PAUSE_FRAMES];
	
	public GamePause()
	{
		ResetShowedTooltips();
	}
	
	public void Update()
	{
		if(_Timer == 0)
			return;
		
		_Timer -= Application.DeltaTime;
		
		if(_Timer < 0)
			_Timer = 0;
		
		// A timer of exactly 90 gives slice 3, which the bound check skips.
		int showedFrame = (int)Math.floor(_Timer / PAUSE_FRAME_LENGTH);
		
		if(showedFrame < _TooltipShowed.length && !_TooltipShowed[showedFrame])
		{
			_TooltipShowed[showedFrame] = true;
			WindowGui.Get().AddTooltip("" + (showedFrame + 1));
		}
	}
	
	public boolean NeedToWait()
	{
		return (_Timer > 0);
	}
	
	public void ResetTimer()
	{
		_Timer = PAUSE_FRAMES * PAUSE_FRAME_LENGTH;
		
		ResetShowedTooltips();
	}
	
	private void ResetShowedTooltips()
	{
		for(int i=0; i<_TooltipShowed.length; i++)
			_TooltipShowed[i] = false;
	}
}
