/*
 * Caps player experience at level 100, after which AddExp does nothing.
 */
package com.dalvatix.eatandrun.client.experience;

public class PlayerExperience extends Experience 
{
	public PlayerExperience()
	{
		SetLevelLimit(100);
	}
}
