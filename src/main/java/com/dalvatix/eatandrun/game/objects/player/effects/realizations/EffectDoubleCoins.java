/*
 * Type-tagged effect with an endless timer, so Effect.IsEnded never reports it finished.
 */
package com.dalvatix.eatandrun.game.objects.player.effects.realizations;

import com.dalvatix.eatandrun.game.objects.player.effects.Effect;

public class EffectDoubleCoins extends Effect
{
	public EffectDoubleCoins()
	{
		super();
		
		SetType(Effect.TYPE_DOUBLE_COINS);
		SetTimer(TIMER_ENDLESS);
	}
}
