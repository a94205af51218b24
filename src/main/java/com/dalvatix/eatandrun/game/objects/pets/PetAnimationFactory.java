package com.dalvatix.eatandrun.game.objects.pets;

import com.dalvatix.eatandrun.game.objects.Animation;

/**
 * Maps a pet id to its sprite sheet; every id from 0 to 14 has a case.
 */
public class PetAnimationFactory
{
	//создание анимации для разных питомцев
	public static Animation GetPetAnimation(int petId)
	{
		switch(petId)
		{
			case Pet.PET_STAR:
				// Arguments after the path are passed as the sheet layout and timing; each sheet's
				// pair must match its image, as 5 and 3 here, and the star animates faster at
				// 0.35.
				return new Animation("pets/Star.png", 5,3,0.35f);
				
			case Pet.PET_BAT:
				return new Animation("pets/Bat.png", 5,3,0.5f);
		
			case Pet.PET_BIRD:
				return new Animation("pets/Bird.png", 8,2,0.5f);
				
			case Pet.PET_CAT_ANGEL:
				return new Animation("pets/CatAngel.png", 3,7,0.5f);
				
			case Pet.PET_CAT_DEVIL:
				return new Animation("pets/CatDevil.png", 3,7,0.5f);
				
			case Pet.PET_FIRE:
				return new Animation("pets/Fire.png", 9,1,0.5f);
				
			case Pet.PET_FISH:
				return new Animation("pets/Fish.png", 5,3,0.5f);
				
			case Pet.PET_FOX:
				return new Animation("pets/Fox.png", 5,3,0.5f);
				
			case Pet.PET_HAMSTER:
				return new Animation("pets/Hamster.png", 5,3,0.5f);
				
			case Pet.PET_KING_COOKIE:
				return new Animation("pets/KingCookie.png", 3,5,0.5f);
				
			case Pet.PET_MUSH:
				return new Animation("pets/Mush.png", 4,4,0.5f);
				
			case Pet.PET_OWL:
				return new Animation("pets/Owl.png", 5,3,0.5f);
				
			case Pet.PET_PIG:
				return new Animation("pets/Pig.png", 5,3,0.5f);
				
			case Pet.PET_SNITCH:
				return new Animation("pets/Snitch.png", 3, 5, 0.5f);
				
			case Pet.PET_BUTTERFLY:
				return new Animation("pets/Butterfly.png", 5, 3, 0.4f);
			
			default:
				// Any id outside the known pets, PET_NONE included, fails at construction instead
				// of creating a pet without animation.
				throw new NullPointerException("Не смогли инициализировать анимацию питомца!");
		}
	}
}
