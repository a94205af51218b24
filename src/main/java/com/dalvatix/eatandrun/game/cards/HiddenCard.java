// SKELETON (throwaway): compile surface only, to be replaced
package com.dalvatix.eatandrun.game.cards;

import com.dalvatix.eatandrun.base_objects.ComponentObject;

public class HiddenCard extends ComponentObject
{
	public HiddenCard(int rare, int id, float width) {}
}
