/*
 * Caps pet experience at level 10, after which AddExp does nothing.
 */
package com.dalvatix.eatandrun.client.experience;

public class PetExperience extends Experience 
{
	public PetExperience()
	{
		SetLevelLimit(10);
	}
}
