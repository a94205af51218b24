/*
 * Emits a trail of fading Star particles near the owning pet. Each Update first advances and
 * prunes the existing stars, then counts down a timer that spawns a new star every seven updates.
 */
package com.dalvatix.eatandrun.game.objects.pets.components;

import com.dalvatix.eatandrun.game.objects.pets.Pet;
import com.dalvatix.eatandrun.game.objects.pets.components.elements.Star;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;

public class PetStarComponent extends PetComponent{
	private ArrayList<Star> _Stars;
	
	private final static int TIMER_TO_STAR = 7;
	private int _Timer = TIMER_TO_STAR;
	
	public PetStarComponent(Pet pet){
		super(pet);
		_Stars = new ArrayList<Star>();
	}

	@Override
	public void Update(){
		UpdateStars();
		UpdateStarTimer();
	}
	
	private void UpdateStars(){
		for(int i=0; i<_Stars.size(); i++){
			_Stars.get(i).Update();
			
			if(_Stars.get(i).IsToDelete()){
				_Stars.remove(i);
				// Stepping back keeps the element that shifted into slot i from being skipped.
				i--;
			}
		}
	}
	
	private void UpdateStarTimer(){
		_Timer--;
		if(_Timer <= 0){
			GenerateStar();
			_Timer = TIMER_TO_STAR;
		}
	}
	
	private void GenerateStar(){
		// Spawns at 30% of the pet's width and half its height, with scale in [0.01, 0.025),
		// horizontal step in [-0.004, 0.004) and a vertical step in (-0.006, -0.001], which is
		// always negative.
		_Stars.add(new Star(_Pet.GetX() + _Pet.GetW()*0.3f,
                _Pet.GetY() + _Pet.GetH()*0.5f,
                0.01f + (float)Math.random()*0.015f,
                -0.004f + (float)Math.random()*0.008f,
                -0.001f - 0.005f*(float)Math.random() ));
	}
	
	@Override
	public void Draw(SpriteBatch spriteBatch)
    {
		for(Star star : _Stars){
    		star.Draw(spriteBatch);
    	}
	}
}
