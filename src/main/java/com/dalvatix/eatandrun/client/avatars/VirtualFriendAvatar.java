/*
 * Shows a fixed virtual-friend mail texture whatever image id is set, while the frame still
 * follows the frame id.
 */
package com.dalvatix.eatandrun.client.avatars;

import com.dalvatix.eatandrun.resources.TextureCards;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class VirtualFriendAvatar extends Avatar
{
	@Override
	public TextureRegion GetImage() 
	{
		return TextureCards.TexCardTypeVirtualFriendMail;
	}
}
