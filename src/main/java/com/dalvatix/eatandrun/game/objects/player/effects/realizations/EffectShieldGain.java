/*
 * Fading, drifting image effect tagged TYPE_SHIELD_GAIN, using the shield shine-stars texture at
 * width 0.125 and the inherited 120-unit timer.
 */
package com.dalvatix.eatandrun.game.objects.player.effects.realizations;

import com.dalvatix.eatandrun.game.objects.player.effects.Effect;
import com.dalvatix.eatandrun.game.objects.player.effects.EffectImage;
import com.dalvatix.eatandrun.resources.TextureItems;

public class EffectShieldGain extends EffectImage
{
	public EffectShieldGain()
	{
		super();
		
		SetType(Effect.TYPE_SHIELD_GAIN);
		SetImage(TextureItems.TexShieldShineStars, 0.125f);
	}
}
