// SKELETON (throwaway): compile surface only, to be replaced
package com.dalvatix.eatandrun.base_objects;

import com.dalvatix.eatandrun.game.objects.Animation;

public class AnimatedObject extends ComponentObject
{
	public AnimatedObject(Animation animation) {}
}
