/*
 * Modifier bonus that, once collected, runs the base collect logic, then gives the player the
 * shield-gain effect and passes 1 to AddDefense; its width coefficient matches the jump and vac
 * bonuses.
 */
package com.dalvatix.eatandrun.game.objects.bonuses;

import com.dalvatix.eatandrun.game.GameProcess;
import com.dalvatix.eatandrun.game.objects.player.effects.realizations.EffectShieldGain;
import com.dalvatix.eatandrun.resources.TextureItems;

public class BonusShield extends BonusDisappearing
{
	private final static float SCALE_TO_W_COEF = 0.075f;
		
	//Functions
	public BonusShield(float x, float y)
	{
		SetTexture(TextureItems.TexShield);
		SetPosition(x, y);
		ScaleToWidth(SCALE_TO_W_COEF);
		SetBonusType(BonusType.BONUS_SHIELD);
	}

	@Override
	public void Collect()
	{
		super.Collect();

		GameProcess.Get().GetPlayer().AddEffect(new EffectShieldGain() );
		GameProcess.Get().GetPlayer().AddDefense(1);
	}
}
