/*
 * Adds no movement of its own beyond the inherited scroll with the player.
 */
package com.dalvatix.eatandrun.game.objects.behaviors.movement;

// Don't move
public class MovementStay extends MovementBehavior
{
    @Override
    void UpdateMovement() {}
}
