/*
 * Energy pickup that reports itself to the player through CollectCoffee inside the CollectEffect
 * hook, after the base effect runs, rather than directly in Collect.
 */
package com.dalvatix.eatandrun.game.objects.bonuses;

import com.dalvatix.eatandrun.game.GameProcess;
import com.dalvatix.eatandrun.resources.TextureItems;

public class Coffee extends BonusDisappearing
{
	//Constants
	public final static float SCALE_TO_W_COEF = 0.065f;
	public final static float ENERGY_INCREMENT = 1.0f;
	
	//Functions
	public Coffee(float x, float y)
	{
		SetBonusType(BonusType.BONUS_COFFEE);
		SetTexture(TextureItems.TexCup);
		ScaleToWidth(SCALE_TO_W_COEF);
		SetPosition(x, y);
	}

	@Override
	public void Collect()
	{		
		super.Collect();
	}

	@Override
	protected void CollectEffect()
	{
		super.CollectEffect();
		GameProcess.Get().GetPlayer().CollectCoffee(this);
	}
}
