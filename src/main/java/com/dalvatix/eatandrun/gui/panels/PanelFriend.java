// SKELETON (throwaway): compile surface only, to be replaced
package com.dalvatix.eatandrun.gui.panels;

import com.dalvatix.eatandrun.client.FriendData;
import com.dalvatix.eatandrun.gui.ScrollElements;

public class PanelFriend extends Panel
{
	public PanelFriend(ScrollElements parent, FriendData friendData) {}
	public FriendData GetFriendData() { return null; }
	public boolean IsGiftPressed() { return false; }
}
