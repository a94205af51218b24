package com.dalvatix.eatandrun.game.cards;

import com.dalvatix.eatandrun.base_objects.ComponentObject;
import com.dalvatix.eatandrun.gui.labels.Label;
import com.dalvatix.eatandrun.resources.Colors;
import com.dalvatix.eatandrun.resources.Fonts;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * A face-up card: the frame of its rarity with its picture inside. It is sized when made, so
 * callers only place it, and its Draw draws every part, as it is not always a component.
 */
public class Card extends ComponentObject
{
	private Label _LabelNum;

	public static Card GetCard(int rare, int id, float width)
	{
		Card card = new Card();
		TextureRegion frame = CardFrame.GetCardFrame(rare);
		card.SetTexture(frame);
		// The height follows the frame's ratio: width 200 on a 100x150 frame gives 300.
		card.SetSize(width, width * frame.getRegionHeight() / frame.getRegionWidth());

		// Pictures differ in size, so each is fitted into the frame keeping its proportions.
		ComponentObject picture = new ComponentObject();
		// Added before scaling and placing, because both measure against the parent. Without one,
		// they measure against the screen.
		card.AddComponent(picture);
		picture.SetTexture(CardType.GetCardTypeTexture(id));
		picture.ScaleToFit(0.8f, 0.6f);
		picture.SetCenterCoefAtParent(0.5f, 0.45f);
		return card;
	}

	// How many of this card the player owns, at the bottom right.
	public void SetNum(int num)
	{
		// Drops the previous label so repeated calls do not stack them.
		RemoveComponent(_LabelNum);
		_LabelNum = new Label("x" + num, Fonts.FontAdvertISmall, Colors.Yellow);
		AddComponent(_LabelNum);
		// Placed after AddComponent; the right and bottom edges sit at 90% of the card.
		_LabelNum.SetPosition(GetW() * 0.9f - _LabelNum.GetW(), GetH() * 0.9f - _LabelNum.GetH());
	}
}
