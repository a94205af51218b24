/*
 * Runs the menu and game preloads to completion with a mocked audio module. It then checks,
 * through reflection, that every set public TextureRegion field of the listed holder classes lies
 * inside its texture. A third test checks that a rating panel's star effect finishes and frees its
 * particle effect. Reset replaces Gdx.audio with a mock whose newSound and newMusic first open the
 * file as an Ogg stream, so an unreadable audio file fails an assertion. Both Reset and Restore
 * clear all assets, so each test starts from empty resources.
 */
package com.dalvatix.eatandrun.scenes.preload;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.lwjgl3.audio.OggInputStream;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.dalvatix.eatandrun.GameTest;
import com.dalvatix.eatandrun.gui.panels.PanelRating;
import com.dalvatix.eatandrun.gui.panels.elements.RatingStar;
import com.dalvatix.eatandrun.resources.Fonts;
import com.dalvatix.eatandrun.resources.ResourceManager;
import com.dalvatix.eatandrun.resources.TextureCards;
import com.dalvatix.eatandrun.resources.TextureGameObjects;
import com.dalvatix.eatandrun.resources.TextureInterfaceCalendar;
import com.dalvatix.eatandrun.resources.TextureInterfaceElements;
import com.dalvatix.eatandrun.resources.TextureInterfaceSpin;
import com.dalvatix.eatandrun.resources.TextureInterfaceTutorial;
import com.dalvatix.eatandrun.resources.TextureItems;
import com.dalvatix.eatandrun.resources.TexturePanels;
import com.dalvatix.eatandrun.resources.Textures;

public class PreloadTest extends GameTest
{
	/**
	 * Gdx.audio is a shared static, so the real module is saved here in Reset and put back in
	 * Restore.
	 */
	private Audio _Audio;
	
	/**
	 * The headless audio reads no file, so sounds and music are decoded here as the desktop
	 * backend decodes them.
	 */
	@BeforeEach
	public void Reset()
	{
		_Audio = Gdx.audio;
		Gdx.audio = mock(Audio.class);
		when(Gdx.audio.newSound(any())).thenAnswer(i -> Decoded(i.getArgument(0), mock(Sound.class)));
		when(Gdx.audio.newMusic(any())).thenAnswer(i -> Decoded(i.getArgument(0), mock(Music.class)));
		ResourceManager.Get().ResetAllAssets();
		Fonts.LoadFonts();
	}
	
	@AfterEach
	public void Restore()
	{
		ResourceManager.Get().ResetAllAssets();
		Gdx.audio = _Audio;
	}
	
	@Test
	public void MenuPreloadLoadsEveryQueuedFile() throws Exception
	{
		Finish(new PreloadMenu());
		AssertRegionsInsideAtlases(TexturePanels.class, TextureInterfaceElements.class, TextureItems.class,
				TextureCards.class, TextureInterfaceCalendar.class, TextureInterfaceSpin.class);
	}
	
	@Test
	public void GamePreloadLoadsEveryQueuedFile() throws Exception
	{
		Finish(new PreloadGame());
		AssertRegionsInsideAtlases(TexturePanels.class, TextureInterfaceElements.class, TextureItems.class,
				TextureInterfaceTutorial.class, TextureGameObjects.class);
	}
	
	@Test
	public void RatingStarEffectEndsSoTheStarsCountAsShown() throws Exception
	{
		Textures.InitTextureAtlases();
		PanelRating rating = new PanelRating();
		rating.SetNumStars(1);
		// Capped at 600 updates, so an effect that never ends fails the assertion instead of
		// hanging the test.
		for (int i = 0; i < 600 && !rating.IsStarsShowed(); i++)
			rating.Update();
		
		assertTrue(rating.IsStarsShowed());
		// The finished effect is released with its textures.
		Field stars = PanelRating.class.getDeclaredField("_Stars");
		stars.setAccessible(true);
		Field effect = RatingStar.class.getDeclaredField("_ParticleEffect");
		effect.setAccessible(true);
		assertNull(effect.get(((List<?>)stars.get(rating)).get(0)));
	}
	
	private static void Finish(Preload preload)
	{
		// Allows 60 seconds of wall-clock time, so a stalled load fails the assertion rather than
		// looping forever.
		long end = System.currentTimeMillis() + 60000;
		while (!preload.IsLoaded() && System.currentTimeMillis() < end)
			preload.Update();
		
		assertTrue(preload.IsLoaded());
		// Runs Update once more after everything is loaded, then Dispose.
		preload.Update();
		preload.Dispose();
	}
	
	/**
	 * Hands back the given mock only if the file opens as Ogg with at least one channel and a
	 * positive sample rate; the assertion message is the file path.
	 */
	private static Object Decoded(FileHandle file, Object audio)
	{
		OggInputStream ogg = new OggInputStream(file.read());
		assertTrue(ogg.getChannels() > 0 && ogg.getSampleRate() > 0, file.path());
		ogg.close();
		return audio;
	}
	
	private static void AssertRegionsInsideAtlases(Class<?>... holders) throws Exception
	{
		for (Class<?> holder : holders)
			for (Field field : holder.getFields())
			{
				// get(null) reads static fields; a non-static TextureRegion field would throw
				// here. Unset regions are skipped.
				if (field.getType() != TextureRegion.class || field.get(null) == null)
					continue;
				
				TextureRegion r = (TextureRegion)field.get(null);
				// Example: a region 64 wide at x 1000 in a texture 1024 wide reaches 1064, which
				// is over 1024, so the test fails and names the field.
				assertTrue(r.getRegionX() + r.getRegionWidth() <= r.getTexture().getWidth()
						&& r.getRegionY() + r.getRegionHeight() <= r.getTexture().getHeight(), field.getName());
			}
	}
}
