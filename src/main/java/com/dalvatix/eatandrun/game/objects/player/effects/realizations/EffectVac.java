/*
 * Image effect tagged TYPE_VAC that carries a float value of 8 for readers of GetEffectValue.
 */
package com.dalvatix.eatandrun.game.objects.player.effects.realizations;

import com.dalvatix.eatandrun.game.objects.player.effects.Effect;
import com.dalvatix.eatandrun.game.objects.player.effects.EffectImage;
import com.dalvatix.eatandrun.resources.TextureItems;

public class EffectVac extends EffectImage
{
	//////////////////////////////////////////////////////////////////////////////////////////
	// Constructor
	//////////////////////////////////////////////////////////////////////////////////////////
	
	public EffectVac()
	{
		super();
		
		SetType(Effect.TYPE_VAC);
		SetImage(TextureItems.TexVac, 0.125f);
		
		// Replaces the inherited 120 so the effect lasts 500 timer units, while the image still
		// fades at its fixed per-Update rate.
		SetTimer(500);
		SetEffectValue(8); // Force
	}
}
