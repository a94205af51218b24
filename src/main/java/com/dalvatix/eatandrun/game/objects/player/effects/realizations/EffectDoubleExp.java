/*
 * Tags the effect TYPE_DOUBLE_EXP and sets an endless timer, so it never times out.
 */
package com.dalvatix.eatandrun.game.objects.player.effects.realizations;

import com.dalvatix.eatandrun.game.objects.player.effects.Effect;

public class EffectDoubleExp extends Effect
{
	public EffectDoubleExp()
	{
		super();
		
		SetType(Effect.TYPE_DOUBLE_EXP);
		SetTimer(TIMER_ENDLESS);
	}
}
