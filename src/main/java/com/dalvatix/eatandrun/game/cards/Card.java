// SKELETON (throwaway): compile surface only, to be replaced
package com.dalvatix.eatandrun.game.cards;

import com.dalvatix.eatandrun.base_objects.ComponentObject;

public class Card extends ComponentObject
{
	public static Card GetCard(int rare, int id, float width) { return null; }
	public void SetNum(int num) {}
}
