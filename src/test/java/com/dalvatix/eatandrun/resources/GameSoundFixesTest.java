/*
 * Checks GameSound's mute toggle. Toggling twice with no music playing leaves sound enabled.
 * Unmuting after the music was stopped and started again while muted plays the menu track. The
 * second test replaces Gdx.audio with a mock that returns mock Music objects, and it clears all
 * assets and restores the audio at the end.
 */
package com.dalvatix.eatandrun.resources;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import org.junit.jupiter.api.Test;

import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.dalvatix.eatandrun.GameTest;

public class GameSoundFixesTest extends GameTest
{
	@Test
	public void MutingWithNoTrackPlayingKeepsTheGameGoing()
	{
		GameSound.StopMusic();
		GameSound.TurnSound();
		GameSound.TurnSound();
		// Two toggles must come back to enabled without failing when no track is playing.
		assertTrue(GameSound.SoundEnabled());
	}
	
	@Test
	public void UnmutingAfterASceneChangePlaysTheMenuAgain()
	{
		GameSound.StopMusic();
		Audio audio = Gdx.audio;
		Gdx.audio = mock(Audio.class);
		when(Gdx.audio.newMusic(any())).thenAnswer(invocation -> mock(Music.class));
		// Clears the assets so the menu music is loaded again through the mocked audio.
		ResourceManager.Get().ResetAllAssets();
		GameSound.LoadMenuMusic();
		do ResourceManager.Get().Update(); while (!ResourceManager.Get().IsResourcesLoaded());
		Music menu = ResourceManager.Get().GetMusic("data/music/" + GameSound.MusicMenuBackground);
		
		GameSound.PlayMusic(GameSound.MusicMenuBackground);
		GameSound.TurnSound();
		// Stops and plays the menu track again while muted.
		GameSound.StopMusic();
		GameSound.PlayMusic(GameSound.MusicMenuBackground);
		// Drops earlier play calls, so verify counts only the one from unmuting.
		clearInvocations(menu);
		GameSound.TurnSound();
		verify(menu).play();
		GameSound.StopMusic();
		// The track now playing is the one StopMusic stops.
		verify(menu).stop();
		
		ResourceManager.Get().ResetAllAssets();
		Gdx.audio = audio;
	}
}
