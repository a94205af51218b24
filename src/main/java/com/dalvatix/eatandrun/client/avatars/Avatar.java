/*
 * Turns a frame id and an image id into textures through CardFrame and CardType, and
 * GetAvatarImage stacks them into a square frame with the image centred inside. Because it calls
 * GetFrame and GetImage, a subclass override of either changes the composed avatar.
 */
package com.dalvatix.eatandrun.client.avatars;

import com.dalvatix.eatandrun.base_objects.ComponentObject;
import com.dalvatix.eatandrun.game.cards.CardFrame;
import com.dalvatix.eatandrun.game.cards.CardType;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Avatar 
{
	private int _AvatarFrameId;
	private int _CardImageId;
	
	public Avatar()
	{
		SetFrameId(2);
		SetImageId(12);
	}
	
	public Avatar(int frameId, int imageId)
	{
		SetFrameId(frameId);
		SetImageId(imageId);
	}
	
	public void SetFrameId(int frameId)
	{
		_AvatarFrameId = frameId;
	}
	
	public void SetImageId(int imageId)
	{
		_CardImageId = imageId;
	}
	
	public TextureRegion GetFrame()
	{
		return CardFrame.GetAvatarFrame(_AvatarFrameId);
	}
	
	public TextureRegion GetImage()
	{
		return CardType.GetCardTypeTexture(_CardImageId);
	}
	
	public ComponentObject GetAvatarImage(float avatarSize)
	{
		final float COEF_AVATAR_ICON = 0.9f;
		
		ComponentObject avatarFrame = new ComponentObject();
		avatarFrame.SetTexture(GetFrame());
		avatarFrame.ScaleToSquare(avatarSize);
		
		ComponentObject avatarImage = new ComponentObject();
		avatarFrame.AddComponent(avatarImage);
		avatarImage.SetTexture(GetImage());
		// With avatarSize 100 the frame is a 100 square and the icon is asked for 0.9 of its
		// parent, centred at its midpoint; the icon is attached before these parent-relative
		// calls.
		avatarImage.ScaleToSquareParentCoef(COEF_AVATAR_ICON);
		avatarImage.SetCenterCoefAtParent(0.5f, 0.5f);
		
		return avatarFrame;
	}
}
