/*
 * Base display object for pet add-ons, keeping the owning pet for subclasses to read.
 */
package com.dalvatix.eatandrun.game.objects.pets.components;

import com.dalvatix.eatandrun.base_objects.DisplayObject;
import com.dalvatix.eatandrun.game.objects.pets.Pet;

public class PetComponent extends DisplayObject{
	protected Pet _Pet;

	public PetComponent(Pet pet){
		_Pet = pet;
	}
}
