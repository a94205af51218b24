/*
 * Makes the player jump on a fresh run and checks that the camera's vertical offset climbs above
 * 20 with the jump and is back at exactly 0 once he lands where he started. Each frame updates the
 * player first and then the camera, as a game frame does.
 */
package com.dalvatix.eatandrun.game.objects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.dalvatix.eatandrun.GameTest;
import com.dalvatix.eatandrun.game.objects.player.Player;
import com.dalvatix.eatandrun.resources.GameSound;
import com.dalvatix.eatandrun.resources.ResourceManager;

public class GameCameraTest extends GameTest
{
	@Test
	public void ViewGoesUpWithAJumpAndComesBack()
	{
		Player player = AnimationTest.StartRun();
		GameCamera.Get().Reset();
		float ground = player.GetY();
		
		ResourceManager.Get().LoadSound("data/sound/" + GameSound.SoundJump);
		// Loads the jump sound and polls until done, so the jump has its sound ready.
		do ResourceManager.Get().Update(); while (!ResourceManager.Get().IsResourcesLoaded());
		
		float highest = 0;
		player.Update();
		player.MakeJump();
		// A game frame: the player, then the camera's step.
		for (int i = 0; i < 200; i++)
		{
			player.Update();
			GameCamera.Get().Update();
			highest = Math.max(highest, GameCamera.Get().GetOffsetY());
		}
		
		assertTrue(highest > 20, "the view followed the jump up: " + highest);
		// After 200 frames the player is back at his ground y within 0.01.
		assertEquals(ground, player.GetY(), 0.01f);
		assertEquals(0, GameCamera.Get().GetOffsetY());
	}
}
