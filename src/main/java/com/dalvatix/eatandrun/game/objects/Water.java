// SKELETON (throwaway): compile surface only, to be replaced
package com.dalvatix.eatandrun.game.objects;

import com.dalvatix.eatandrun.base_objects.DisplayObject;

public class Water extends DisplayObject
{
}
