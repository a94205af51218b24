package com.dalvatix.eatandrun;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.lang.reflect.Field;
import java.nio.IntBuffer;

import org.junit.jupiter.api.BeforeAll;
import org.mockito.stubbing.Answer;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.utils.ObjectMap;
import com.dalvatix.eatandrun.client.PlayerData;
import com.dalvatix.eatandrun.resources.Fonts;
import com.dalvatix.eatandrun.resources.Textures;

/**
 * Base of the tests: a headless libGDX application, a mock GL20 whose shaders compile,
 * and a 1280x720 screen at 60 frames per second.
 */
public abstract class GameTest
{
	@BeforeAll
	public static void Boot()
	{
		// Gdx.app is static and shared by all test classes, so the headless application is made
		// once.
		if (Gdx.app == null)
			new HeadlessApplication(new ApplicationAdapter() {});
		
		GL20 gl = mock(GL20.class);
		// Shader and program handles are non-zero, because 0 is read as a failed creation.
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		Answer<Void> compiled = invocation -> {
			int name = invocation.getArgument(1);
			IntBuffer params = invocation.getArgument(2);
			// Compile and link status report 1, so shaders count as built. Every other queried
			// value is 0.
			params.put(0, name == GL20.GL_COMPILE_STATUS || name == GL20.GL_LINK_STATUS ? 1 : 0);
			return null;
		};
		doAnswer(compiled).when(gl).glGetShaderiv(anyInt(), anyInt(), any(IntBuffer.class));
		doAnswer(compiled).when(gl).glGetProgramiv(anyInt(), anyInt(), any(IntBuffer.class));
		Gdx.gl = Gdx.gl20 = gl;
		
		Graphics graphics = mock(Graphics.class);
		when(graphics.getWidth()).thenReturn(1280);
		when(graphics.getHeight()).thenReturn(720);
		// Each render is one frame of 1/60 s.
		when(graphics.getDeltaTime()).thenReturn(1 / 60f);
		when(graphics.getGL20()).thenReturn(gl);
		Gdx.graphics = graphics;
	}
	
	/** A new start: the stored preferences are read again from disk and PlayerData is built anew. */
	protected static PlayerData Restart() throws Exception
	{
		ForgetSession();
		PlayerData.Get().Initialize();
		return PlayerData.Get();
	}
	
	/** Drops what a running game keeps in memory: the preferences read from disk and PlayerData. */
	protected static void ForgetSession() throws Exception
	{
		// These fields are found by name, so renaming any of them breaks every test that restarts.
		// Clearing the application's preference cache makes the next read go back to the files.
		Field cache = Gdx.app.getClass().getDeclaredField("preferences");
		cache.setAccessible(true);
		((ObjectMap<?, ?>)cache.get(Gdx.app)).clear();
		Field preferences = Tools.class.getDeclaredField("_Preferences");
		preferences.setAccessible(true);
		preferences.set(null, null);
		Field instance = PlayerData.class.getDeclaredField("_Instance");
		instance.setAccessible(true);
		instance.set(null, null);
	}
	
	/** The fonts and the atlas regions that windows and tooltips take. */
	protected static void LoadInterface()
	{
		Fonts.LoadFonts();
		Textures.InitTextureAtlases();
	}
}
