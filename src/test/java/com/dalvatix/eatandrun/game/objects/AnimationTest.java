/*
 * Checks sprite-sheet animations: stepping through frames, stopping on the last frame when set to
 * end, flipping as a state, and a sheet built before its texture is loaded picking the texture up
 * later. StartRun, shared with GameCameraTest, resets GameProcess, puts a 12-tile terrain piece at
 * (0, 500) and places the player at his start position. The tests use mocked or blank textures,
 * except the last, which loads a real sheet through ResourceManager and resets the assets again
 * afterwards.
 */
package com.dalvatix.eatandrun.game.objects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.dalvatix.eatandrun.GameTest;
import com.dalvatix.eatandrun.game.GameProcess;
import com.dalvatix.eatandrun.game.objects.player.Player;
import com.dalvatix.eatandrun.game.objects.terrain.Terrain;
import com.dalvatix.eatandrun.game.objects.terrain.TerrainSettings;
import com.dalvatix.eatandrun.resources.ResourceManager;

public class AnimationTest extends GameTest
{
	/**
	 * A fresh run with the player standing on a long piece of ground, as SceneGame starts it.
	 */
	static Player StartRun()
	{
		GameProcess.Get().Reset();
		TerrainSettings.InitTerrainSet(0);
		Terrain terrain = new Terrain();
		terrain.SetNumTiles(12);
		terrain.SetPosition(0, 500);
		GameProcess.Get().GetTerrainList().add(terrain);
		Player player = GameProcess.Get().GetPlayer();
		player.SetStartPosition();
		return player;
	}
	
	@Test
	public void PlayerAnimationStepsThroughItsFrames()
	{
		Player player = StartRun();
		SpriteBatch batch = mock(SpriteBatch.class);
		// The mock batch returns a white colour so that Draw can read and combine a real colour.
		when(batch.getColor()).thenReturn(new Color(Color.WHITE));
		ArgumentCaptor<TextureRegion> frame = ArgumentCaptor.forClass(TextureRegion.class);
		
		List<TextureRegion> frames = new ArrayList<TextureRegion>();
		for (int i = 0; i < 30; i++)
		{
			player.Update();
			player.Draw(batch);
			// The captor collects every matching draw so far, and getValue gives the most recent,
			// which is the region drawn in this iteration.
			verify(batch, atLeastOnce()).draw(frame.capture(), anyFloat(), anyFloat(), anyFloat(), anyFloat(),
				anyFloat(), anyFloat(), anyFloat(), anyFloat(), anyFloat());
			if (!frames.contains(frame.getValue()))
				frames.add(frame.getValue());
		}
		
		// At least 5 distinct regions must appear within 30 updates.
		assertTrue(frames.size() >= 5, "frames shown: " + frames.size());
	}
	
	@Test
	public void SleepPlaysOnceAndRestartsOnRevive()
	{
		// A 96x256 sheet cut into 3 columns and 8 rows gives 32x32 frames, 24 in all.
		Animation sleep = new Animation(new Texture(96, 256, Pixmap.Format.RGBA8888), 3, 8, 0.6f);
		sleep.SetCanBeEndedState(true);
		
		for (int i = 0; i < 39; i++)
			sleep.Update();
		// 39 updates reach the last frame without ending.
		assertFalse(sleep.IsEnded());
		TextureRegion last = sleep.GetCurrentFrame();
		// Frame 23 sits in column 23 % 3 = 2 and row 23 / 3 = 7, so it is at x 64 and y 224.
		assertEquals(64, last.getRegionX(), "frame 23 of the 3x8 grid: column 2");
		assertEquals(224, last.getRegionY(), "frame 23 of the 3x8 grid: row 7");
		
		sleep.Update();
		assertTrue(sleep.IsEnded());
		assertSame(last, sleep.GetCurrentFrame(), "stays on the last frame");
		
		// Going back to frame 0 clears the ended state, as a revive would.
		sleep.SetFrame(0);
		assertFalse(sleep.IsEnded());
		assertSame(sleep.GetFirstFrame(), sleep.GetCurrentFrame());
	}
	
	@Test
	public void FlipIsAStateNotAToggle()
	{
		// A 64x32 sheet of 2 by 1 gives two 32x32 frames.
		Animation pig = new Animation(new Texture(64, 32, Pixmap.Format.RGBA8888), 2, 1, 0.5f);
		pig.SetFlip(true, false);
		pig.SetFlip(true, false);
		// SetFlip(true) called twice must still leave the frame flipped.
		assertTrue(pig.GetCurrentFrame().isFlipX());
		pig.SetFlip(false, false);
		assertFalse(pig.GetFirstFrame().isFlipX());
	}
	
	/**
	 * Needs the asset data/graphics/enemys/Shroom.png (an 8x3 sheet).
	 */
	@Test
	public void SheetMadeBeforeItLoadsIsTakenOnceLoaded()
	{
		String path = "enemys/Shroom.png";
		// The assets are cleared, so the animation below is built while its texture is not loaded
		// and shows a placeholder.
		ResourceManager.Get().ResetAssets();
		Animation shroom = new Animation(path, 8, 3, 0.5f);
		// Removing 4 frames from index 20 of the 8x3 sheet leaves 20 of its 24 frames.
		shroom.RemoveFrames(20, 4);
		shroom.SetFlip(true, false);
		TextureRegion placeholder = shroom.GetCurrentFrame();
		
		ResourceManager.Get().LoadTexture("data/graphics/" + path, true);
		// Polls the resource manager until every queued load is done.
		do ResourceManager.Get().Update(); while (!ResourceManager.Get().IsResourcesLoaded());
		
		Texture sheet = ResourceManager.Get().GetTexture("data/graphics/" + path);
		TextureRegion first = shroom.GetCurrentFrame();
		assertNotSame(placeholder, first);
		assertSame(sheet, first.getTexture());
		// After loading, the current frame is a new region on the real sheet, one eighth of its
		// width, and keeps its flip.
		assertEquals(sheet.getWidth() / 8, first.getRegionWidth());
		assertTrue(first.isFlipX());
		
		for (int i = 0; i < 40; i++)
			shroom.Update();
		assertSame(first, shroom.GetCurrentFrame(), "20 frames left: frame 0 again");
		// Clears the loaded sheet so that later tests start without it.
		ResourceManager.Get().ResetAssets();
	}
}
