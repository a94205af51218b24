/*
 * Runs the game world headless, one simulated frame at a time, and checks the terrain generator,
 * water, clouds, the player's fall and landing, the day cycle and the fading of a few objects.
 * NewRun initialises textures and the current terrain set and resets GameProcess before each test.
 * Frame updates terrain, water and clouds and drops the ones past the left edge. It then asks the
 * factory for more objects while the newest terrain piece starts inside the screen. Tests set the
 * world speed with SetPlayerSpeed before each Frame, as the player's own run would.
 */
package com.dalvatix.eatandrun.game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.dalvatix.eatandrun.GameTest;
import com.dalvatix.eatandrun.game.game_factories.GameFactory;
import com.dalvatix.eatandrun.game.game_factories.GameFactoryNormalGame;
import com.dalvatix.eatandrun.game.objects.Cloud;
import com.dalvatix.eatandrun.game.objects.StorySlide;
import com.dalvatix.eatandrun.game.objects.Water;
import com.dalvatix.eatandrun.game.objects.background.Background;
import com.dalvatix.eatandrun.game.objects.bonuses.Cookie;
import com.dalvatix.eatandrun.game.objects.pets.components.elements.Star;
import com.dalvatix.eatandrun.game.objects.player.Player;
import com.dalvatix.eatandrun.game.objects.terrain.Terrain;
import com.dalvatix.eatandrun.game.objects.terrain.TerrainSettings;
import com.dalvatix.eatandrun.resources.Textures;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class WorldTest extends GameTest
{
	/**
	 * Screen size in pixels used by the checks, so 0.17f * W is 217.6 px and 0.012f * W is a speed
	 * of 15.36 px per frame.
	 */
	private static final int W = 1280, H = 720;
	
	@BeforeEach
	public void NewRun()
	{
		// As PreloadGame.OnLoaded and SceneGame.InitGame do; files not loaded come as placeholders.
		Textures.InitTextureAtlases();
		Textures.InitGameTextures();
		// GameProcess is a shared singleton, so it is reset here to drop the objects and player
		// state left by the previous test.
		GameProcess.Get().Reset();
		TerrainSettings.InitTerrainSet(TerrainSettings.CurrentTerrainSet);
	}
	
	/**
	 * The world's part of a frame of SceneGame: UpdateObjects, then UpdateGenerator.
	 */
	private void Frame(GameFactory factory)
	{
		GameProcess process = GameProcess.Get();
		for (Terrain terrain : process.GetTerrainList()) terrain.Update();
		// A piece goes only once its right end is half its width past the left edge: x = -200 with
		// width 100 gives -200 + 150 = -50 < 0, so it is removed.
		process.GetTerrainList().removeIf(t -> t.GetX() + t.GetW() * 1.5f < 0);
		for (Water water : process.GetWaterList()) water.Update();
		// Water is removed on its own IsToDelete flag rather than by a position check here.
		process.GetWaterList().removeIf(Water::IsToDelete);
		for (Cloud cloud : process.GetCloudList()) cloud.Update();
		process.GetCloudList().removeIf(c -> c.GetX() + c.GetW() * 1.5f < 0);
		
		// The generator runs on every frame in which the newest terrain piece starts before the
		// right edge at 1280.
		if (process.GetLastTerrain().GetX() < W)
			factory.GenerateObjects();
	}
	
	/**
	 * At a fast run: the ground always reaches past the screen, every gap has its water, and
	 * water and clouds leave the lists once past the left edge.
	 */
	@Test
	public void FactoryKeepsTerrainAheadAndFillsGapsWithWater()
	{
		GameProcess process = GameProcess.Get();
		GameFactory factory = new GameFactoryNormalGame();
		factory.GenerateStartObjects();
		assertEquals(1, process.GetTerrainList().size());
		// The start terrain is a single piece whose right end lies past 217.6 px.
		assertTrue(process.GetLastTerrain().GetX() + process.GetLastTerrain().GetW() > 0.17f * W);
		
		// Collects every water and cloud seen over the run, so one that stays in its list for many
		// frames is counted once.
		HashSet<Object> seen = new HashSet<>();
		for (int frame = 0; frame < 3000; frame++)
		{
			// The speed is set again before every frame, at 15.36 px per frame.
			process.SetPlayerSpeed(0.012f * W);
			Frame(factory);
			seen.addAll(process.GetWaterList());
			seen.addAll(process.GetCloudList());
			// Checked after each frame: the last piece's right end must stay past the right screen
			// edge.
			assertTrue(process.GetLastTerrain().GetX() + process.GetLastTerrain().GetW() > W, "frame " + frame);
		}
		
		long clouds = seen.stream().filter(o -> o instanceof Cloud).count();
		// Over 3000 frames more than ten waters and at least one cloud must have appeared.
		assertTrue(seen.size() - clouds > 10 && clouds > 0, seen.size() + " waters and clouds, " + clouds + " clouds");
		// Fewer than ten of each may remain at the end, which shows that the old ones were
		// removed.
		assertTrue(process.GetWaterList().size() < 10 && process.GetCloudList().size() < 10);
		for (Water water : process.GetWaterList())
			assertTrue(water.GetX() + water.GetW() >= 0);
		
		ArrayList<Terrain> terrains = process.GetTerrainList();
		for (int i = 1; i < terrains.size(); i++)
		{
			float gapStart = terrains.get(i - 1).GetX() + terrains.get(i - 1).GetW(), gapEnd = terrains.get(i).GetX();
			// Pieces that touch or overlap are skipped, as are gaps already past the left edge,
			// whose water may have been removed.
			if (gapEnd <= gapStart || gapEnd < 0) continue;
			
			boolean covered = false;
			for (Water water : process.GetWaterList())
				covered |= water.GetX() < gapStart && water.GetX() + water.GetW() > gapEnd;
			assertTrue(covered, "gap " + gapStart + ".." + gapEnd);
		}
	}
	
	/**
	 * A player left to run drops into a gap: once in its water he stays in it until he has sunk
	 * off the screen, where a Fish pet could revive him. A run that stops on dry ground at the
	 * wall of a higher terrain is started again.
	 */
	@Test
	public void RunningPlayerSinksInTheWaterOfAGap()
	{
		Player player;
		// A whole run is repeated until the player's y passes H. A run whose player stops on dry
		// ground ends the inner loop with y still on screen, so a new run starts.
		do
		{
			NewRun();
			GameFactory factory = new GameFactoryNormalGame();
			factory.GenerateStartObjects();
			player = GameProcess.Get().GetPlayer();
			player.SetStartPosition();
			boolean wet = false;
			
			// At least 10 frames run. After that the loop goes on while the player still moves
			// right or has got wet, while y ≤ 720, and for under 5000 frames.
			for (int frame = 0; frame < 10 || (player.GetMoveX() > 0 || wet) && player.GetY() <= H && frame < 5000; frame++)
			{
				player.Update();
				wet |= player.IsInWater();
				// wet latches true on the first frame in water, so any later frame out of the
				// water fails this check.
				assertEquals(wet, player.IsInWater(), "out of the water at y " + player.GetY());
				// The world scrolls at the player's own horizontal speed.
				GameProcess.Get().SetPlayerSpeed(player.GetMoveX());
				Frame(factory);
			}
		}
		while (player.GetY() <= H);
		
		assertTrue(player.IsInWater());
	}
	
	@Test
	public void PlayerLandsOnACloud()
	{
		Cloud cloud = new Cloud();
		// The cloud is placed at (217.6, 360).
		cloud.SetPosition(0.17f * W, 0.5f * H);
		GameProcess.Get().GetCloudList().add(cloud);
		Player player = GameProcess.Get().GetPlayer();
		player.SetStartPosition();
		// Shifts the player by -72 px in y from his start position before the frames run.
		player.Move(0, -0.1f * H);
		
		for (int frame = 0; frame < 40; frame++)
		{
			player.Update();
			GameProcess.Get().SetPlayerSpeed(player.GetMoveX());
			// The cloud updates after the speed is set, so it moves with the speed the player gave
			// the world.
			cloud.Update();
		}
		// After 40 frames the player's bottom edge, y + h, must lie within 1 px of the cloud's y.
		assertEquals(cloud.GetY(), player.GetY() + player.GetH(), 1);
	}
	
	@Test
	public void DayTurnsToNightAndBack()
	{
		GameProcess.Get().SetDayTime(1);
		Background background = new Background();
		// Building a Background sets the day time back to 0, even after it was set to 1.
		assertEquals(0, GameProcess.Get().GetDayTime());
		
		boolean night = false;
		// The cycle must reach night and come back to day within 7200 frames.
		for (int frame = 0; frame < 7200; frame++)
		{
			background.Update();
			if (GameProcess.Get().GetDayTime() == 1)
			{
				night = true;
				// During the night the background keeps full alpha and has less than full blue.
				assertTrue(background.GetColor().b < 1 && background.GetColor().a == 1);
			}
		}
		
		assertTrue(night);
		assertEquals(0, GameProcess.Get().GetDayTime());
		// Once day has returned the colour is exactly white again.
		assertEquals(Color.WHITE, background.GetColor());
	}
	
	@Test
	public void BonusCookieLeavesTheBatchColourAsItWas()
	{
		GameProcess.Get().SetBonusTimeHandler(new BonusTime());
		Cookie cookie = new Cookie(100, 100);
		cookie.SetAsBonusCookie();
		for (int frame = 0; frame < 10; frame++)
			cookie.Update();
		SpriteBatch batch = new SpriteBatch();
		batch.begin();
		cookie.Draw(batch);
		// A new SpriteBatch starts with white, so drawing the bonus cookie must leave the batch
		// colour white afterwards.
		assertEquals(Color.WHITE, batch.getColor());
		batch.end();
	}
	
	@Test
	public void PetStarLeavesOnceFadedOut()
	{
		Star star = new Star(100, 100, 0.01f, 0, -0.001f);
		for (int frame = 0; frame < 101; frame++)
			star.Update();
		// 101 updates are enough for this star to fade out and be marked for removal.
		assertTrue(star.IsToDelete());
	}
	
	@Test
	public void SlideFadesInToExactlyFullAlphaOnlyOnceShown()
	{
		StorySlide slide = new StorySlide();
		slide.Update();
		// Before Show is called, an update leaves the slide fully transparent.
		assertEquals(0f, slide.GetAlpha());
		
		for (int frame = 0; frame < 60; frame++)
		{
			slide.Show();
			slide.Update();
		}
		// assertEquals on floats here needs exactly 1, so the fade must stop at full alpha and not
		// go past it.
		assertEquals(1f, slide.GetAlpha());
	}
}
