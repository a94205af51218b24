/*
 * Maps a pet id to a newly built sprite animation; Pet's constructor calls it once to pick its
 * frames before reading the first frame for its texture and size. Each call returns a new
 * Animation, so no two pets share frame state.
 */
package com.dalvatix.eatandrun.game.objects.pets;

import com.dalvatix.eatandrun.game.objects.Animation;
import com.dalvatix.eatandrun.resources.Textures;

public class PetAnimationFactory
{
	//создание анимации для разных питомцев
	public static Animation GetPetAnimation(int petId)
	{
		// All fifteen ids from PET_BIRD (0) to PET_FISH (14) have a case, so only ids outside that
		// range, such as PET_NONE (-1), reach the default.
		switch(petId)
		{
			case Pet.PET_STAR:
				return new Animation(Textures.TEX_PET_STAR, 5,3,0.35f);
				
			case Pet.PET_BAT:
				return new Animation(Textures.TEX_PET_BAT, 5,3,0.5f);
		
			case Pet.PET_BIRD:
				return new Animation(Textures.TEX_PET_BIRD, 8,2,0.5f);
				
			case Pet.PET_CAT_ANGEL:
				return new Animation(Textures.TEX_PET_CAT_ANGEL, 3,7,0.5f);
				
			case Pet.PET_CAT_DEVIL:
				return new Animation(Textures.TEX_PET_CAT_DEVIL, 3,7,0.5f);
				
			case Pet.PET_FIRE:
				return new Animation(Textures.TEX_PET_FIRE, 9,1,0.5f);
				
			case Pet.PET_FISH:
				return new Animation(Textures.TEX_PET_FISH, 5,3,0.5f);
				
			case Pet.PET_FOX:
				return new Animation(Textures.TEX_PET_FOX, 5,3,0.5f);
				
			case Pet.PET_HAMSTER:
				return new Animation(Textures.TEX_PET_HAMSTER, 5,3,0.5f);
				
			case Pet.PET_KING_COOKIE:
				return new Animation(Textures.TEX_PET_KING_COOKIE, 3,5,0.5f);
				
			case Pet.PET_MUSH:
				return new Animation(Textures.TEX_PET_MUSH, 4,4,0.5f);
				
			case Pet.PET_OWL:
				return new Animation(Textures.TEX_PET_OWL, 5,3,0.5f);
				
			case Pet.PET_PIG:
				return new Animation(Textures.TEX_PET_PIG, 5,3,0.5f);
				
			case Pet.PET_SNITCH:
				return new Animation(Textures.TEX_PET_SNITCH, 3, 5, 0.5f);
				
			case Pet.PET_BUTTERFLY:
				return new Animation(Textures.TEX_PET_BUTTERFLY, 5, 3, 0.4f);
			
			default:
				// Throwing here aborts Pet construction at once, before InitAnimation could
				// dereference a missing animation.
				throw new NullPointerException("Не смогли инициализировать анимацию питомца!");
		}
	}
}
