/*
 * Image effect tagged TYPE_TRIPLE_JUMP; it uses the jump shine-stars texture at width 0.1, smaller
 * than the gain variant's 0.125.
 */
package com.dalvatix.eatandrun.game.objects.player.effects.realizations;

import com.dalvatix.eatandrun.game.objects.player.effects.Effect;
import com.dalvatix.eatandrun.game.objects.player.effects.EffectImage;
import com.dalvatix.eatandrun.resources.TextureItems;

public class EffectTripleJump extends EffectImage
{
	public EffectTripleJump()
	{
		super();
		
		SetType(Effect.TYPE_TRIPLE_JUMP);
		SetImage(TextureItems.TexJumpShineStars, 0.1f);
	}
}
