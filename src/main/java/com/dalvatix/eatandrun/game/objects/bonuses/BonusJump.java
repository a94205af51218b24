/*
 * Modifier bonus that, once collected, runs the base collect logic, then attaches the triple-jump
 * effect to the player and passes 2 to AddTripleJumps.
 */
package com.dalvatix.eatandrun.game.objects.bonuses;

import com.dalvatix.eatandrun.game.GameProcess;
import com.dalvatix.eatandrun.game.objects.player.effects.realizations.EffectTripleJumpGained;
import com.dalvatix.eatandrun.resources.TextureItems;

public class BonusJump extends BonusDisappearing
{
	private final static float SCALE_TO_W_COEF = 0.075f;

	//Functions
	public BonusJump(float x, float y)
	{
			SetTexture(TextureItems.TexJump);
			SetPosition(x, y);
			ScaleToWidth(SCALE_TO_W_COEF);
			SetBonusType(BonusType.BONUS_TRIPLE_JUMPS);
	}

	@Override
	public void Collect()
	{
		super.Collect();

		GameProcess.Get().GetPlayer().AddEffect(new EffectTripleJumpGained());
		GameProcess.Get().GetPlayer().AddTripleJumps(2);
	}

}
