/*
 * Tags TYPE_LONG_BURST with an endless timer, so Update never counts it down.
 */
package com.dalvatix.eatandrun.game.objects.player.effects.realizations;

import com.dalvatix.eatandrun.game.objects.player.effects.Effect;

public class EffectLongBurst extends Effect
{
	public EffectLongBurst()
	{
		super();
		
		SetType(Effect.TYPE_LONG_BURST);
		SetTimer(TIMER_ENDLESS);
	}
}
