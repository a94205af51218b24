/*
 * Builds one row of the friends list from a FriendData, all in the constructor. The row attaches
 * to the scroll list, takes the list's full width and a height of 16% of it, and places the
 * avatar, name and gift button relative to that size. The owning screen reads IsGiftPressed and
 * GetFriendData to act on a tap for that friend.
 */
package com.dalvatix.eatandrun.gui.panels;

import com.dalvatix.eatandrun.base_objects.ComponentObject;
import com.dalvatix.eatandrun.client.FriendData;
import com.dalvatix.eatandrun.gui.ScrollElements;
import com.dalvatix.eatandrun.gui.buttons.Button;
import com.dalvatix.eatandrun.gui.labels.Label;
import com.dalvatix.eatandrun.resources.Colors;
import com.dalvatix.eatandrun.resources.Fonts;
import com.dalvatix.eatandrun.resources.TextureInterfaceElements;

/**
 * One row in the friends list: the friend's avatar, name and a gift button.
 */
public class PanelFriend extends Panel
{
	private FriendData _FriendData;
	private Button _ButtonGift;

	public PanelFriend(ScrollElements parent, FriendData friendData)
	{
		_FriendData = friendData;

		SetParent(parent);
		SetStyle(5);
		ScaleToParentWidth(1f);
		SetSize(GetW(), GetW() * 0.16f);

		// The avatar is requested at 85% of the row height, so SetSize must already have run. For
		// example, a 500-wide list gives an 80-high row and a 68-pixel avatar.
		ComponentObject avatar = friendData.GetAvatar().GetAvatarImage(GetH() * 0.85f);
		AddComponent(avatar);
		avatar.SetCenterCoefAtParent(0.08f, 0.5f);

		Label label = new Label(friendData.GetName(), Fonts.FontAdvertSmall, Colors.Yellow);
		AddComponent(label);
		// The name starts at 18% across and is centred vertically by its measured height.
		label.SetPosition(GetW() * 0.18f, GetH() / 2 - label.GetH() / 2);

		// The gift button is 10% of the row width, centred at 90% across and at mid-height.
		_ButtonGift = new Button(this, TextureInterfaceElements.TexButtonGift, 0.1f, 0.9f, 0.5f);
	}

	public FriendData GetFriendData()
	{
		return _FriendData;
	}

	public boolean IsGiftPressed()
	{
		return _ButtonGift.IsPressed();
	}
}
