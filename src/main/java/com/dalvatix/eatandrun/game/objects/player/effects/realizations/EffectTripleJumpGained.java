/*
 * Image effect tagged TYPE_TRIPLE_JUMP_GAIN that draws the same jump shine-stars texture as the
 * triple-jump effect, but at width 0.125.
 */
package com.dalvatix.eatandrun.game.objects.player.effects.realizations;

import com.dalvatix.eatandrun.game.objects.player.effects.Effect;
import com.dalvatix.eatandrun.game.objects.player.effects.EffectImage;
import com.dalvatix.eatandrun.resources.TextureItems;

public class EffectTripleJumpGained extends EffectImage
{
	public EffectTripleJumpGained()
	{
		super();
		
		SetType(Effect.TYPE_TRIPLE_JUMP_GAIN);
		SetImage(TextureItems.TexJumpShineStars, 0.125f);
	}
}
