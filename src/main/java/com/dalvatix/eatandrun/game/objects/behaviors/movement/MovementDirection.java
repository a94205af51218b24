package com.dalvatix.eatandrun.game.objects.behaviors.movement;

// Used for horizontal movement direction
public class MovementDirection
{
    /**
     * Multiply a horizontal speed by these to get its signed velocity.
     */
    public static final int LEFT = -1;
    public static final int RIGHT = 1;
}
