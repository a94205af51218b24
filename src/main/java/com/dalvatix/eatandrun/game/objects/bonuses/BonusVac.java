/*
 * Modifier bonus that, after the base collect logic, attaches the vac effect to the player; while
 * the player has it, cookies in flight head for the player instead of the indicator.
 */
package com.dalvatix.eatandrun.game.objects.bonuses;

import com.dalvatix.eatandrun.game.GameProcess;
import com.dalvatix.eatandrun.game.objects.player.effects.realizations.EffectVac;
import com.dalvatix.eatandrun.resources.TextureItems;

public class BonusVac extends BonusDisappearing
{
	private final static float SCALE_TO_W_COEF = 0.075f;
		
	//Functions
	public BonusVac(float x, float y)
	{
		SetTexture(TextureItems.TexVac);
		SetPosition(x, y);
		ScaleToWidth(SCALE_TO_W_COEF);
		SetBonusType(BonusType.BONUS_VAC);
	}

	@Override
	public void Collect()
	{
		super.Collect();

		GameProcess.Get().GetPlayer().AddEffect(new EffectVac());
	}

}
