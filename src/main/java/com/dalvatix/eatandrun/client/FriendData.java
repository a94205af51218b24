/*
 * Holds a friend's display name and avatar. The avatar is fixed at construction, but the name can
 * be changed later.
 */
package com.dalvatix.eatandrun.client;

import com.dalvatix.eatandrun.client.avatars.Avatar;

public class FriendData 
{
	private Avatar _Avatar;
	public Avatar GetAvatar() { return _Avatar; }
	private void SetAvatar(Avatar val) { _Avatar = val; }

	private String _Name;
	public String GetName() { return _Name; }
	public void SetName(String val) { _Name = val; }
	
	public FriendData(String name, Avatar avatar)
	{
		SetName(name);
		SetAvatar(avatar);
	}
}
