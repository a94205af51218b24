/*
 * Fading, drifting image effect tagged TYPE_REVIVE, using the revive texture at width 0.13 and the
 * inherited 120-unit timer.
 */
package com.dalvatix.eatandrun.game.objects.player.effects.realizations;

import com.dalvatix.eatandrun.game.objects.player.effects.Effect;
import com.dalvatix.eatandrun.game.objects.player.effects.EffectImage;
import com.dalvatix.eatandrun.resources.TextureItems;

public class EffectRevive extends EffectImage
{
	public EffectRevive()
	{
		super();
		
		SetType(Effect.TYPE_REVIVE);
		SetImage(TextureItems.TexRevive, 0.13f);
	}
}
