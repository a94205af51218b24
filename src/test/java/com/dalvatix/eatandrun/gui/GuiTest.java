/*
 * Checks GUI pieces: where a button draws its text, how a label's colour combines with its
 * parent's alpha, editing the player's name with typed keys, and which presses the tutorial HUD
 * reports. GlyphBatch records glyph bounds and colour instead of drawing. Each test swaps
 * Gdx.input for a Mockito mock whose setInputProcessor stores the processor in _Processor, so Type
 * can send keys to it. Frame sets the mock's tap and position for one Input.Update, and
 * RestoreInput puts the headless input back.
 */
package com.dalvatix.eatandrun.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.NumberUtils;
import com.dalvatix.eatandrun.GameTest;
import com.dalvatix.eatandrun.Input;
import com.dalvatix.eatandrun.Tools;
import com.dalvatix.eatandrun.base_objects.ComponentObject;
import com.dalvatix.eatandrun.client.PlayerData;
import com.dalvatix.eatandrun.game.GameProcess;
import com.dalvatix.eatandrun.game.objects.player.Player;
import com.dalvatix.eatandrun.gui.buttons.Button;
import com.dalvatix.eatandrun.gui.game.GameInterfaceTutorial;
import com.dalvatix.eatandrun.gui.labels.Label;
import com.dalvatix.eatandrun.gui.tooltips.TutorialGameTooltip;
import com.dalvatix.eatandrun.gui.windows.WindowPlayerInfo;
import com.dalvatix.eatandrun.resources.Colors;
import com.dalvatix.eatandrun.resources.GameSound;
import com.dalvatix.eatandrun.resources.TextureInterfaceElements;

public class GuiTest extends GameTest
{
	/** Records the bounds and colour of the glyphs a font draws. */
	private static class GlyphBatch extends SpriteBatch
	{
		/**
		 * Bounds start at opposite extremes, so the first vertex sets both the minimum and the
		 * maximum.
		 */
		float MinX = Float.MAX_VALUE, MaxX = -Float.MAX_VALUE, MinY = Float.MAX_VALUE, MaxY = -Float.MAX_VALUE;
		Color GlyphColor = new Color();
		
		@Override
		public void draw(Texture texture, float[] vertices, int offset, int count)
		{
			// Each SpriteBatch vertex is five floats: x, y, packed colour, u and v.
			for (int i = offset; i < offset + count; i += 5)
			{
				MinX = Math.min(MinX, vertices[i]);
				MaxX = Math.max(MaxX, vertices[i]);
				MinY = Math.min(MinY, vertices[i + 1]);
				MaxY = Math.max(MaxY, vertices[i + 1]);
			}
			// Only the colour of the first vertex of the last call is kept, unpacked from libGDX's
			// float-packed ABGR form.
			Color.abgr8888ToColor(GlyphColor, NumberUtils.floatToIntColor(vertices[offset + 2]));
		}
	}
	
	private com.badlogic.gdx.Input _HeadlessInput;
	private com.badlogic.gdx.Input _Input;
	/**
	 * A one-element array, so that the Mockito answer lambdas can assign to it.
	 */
	private InputProcessor[] _Processor = new InputProcessor[1];
	
	@BeforeAll
	public static void LoadResources()
	{
		LoadInterface();
		if (GameSound.SoundEnabled())
			GameSound.TurnSound();
	}
	
	@BeforeEach
	public void NewProfile()
	{
		Tools.GetPreferences().edit().clear().apply();
		PlayerData.Get().Initialize();
		
		_HeadlessInput = Gdx.input;
		_Input = mock(com.badlogic.gdx.Input.class);
		// The mock keeps whatever processor a window sets and hands it back, as the real input
		// would.
		doAnswer(invocation -> _Processor[0] = invocation.getArgument(0)).when(_Input).setInputProcessor(any());
		when(_Input.getInputProcessor()).thenAnswer(invocation -> _Processor[0]);
		Gdx.input = _Input;
	}
	
	@AfterEach
	public void RestoreInput()
	{
		Gdx.input = _HeadlessInput;
		// Clears the tap flag so it cannot leak into the next test.
		Input.IsJustTouched = false;
	}
	
	/** One frame's Input.Update, with or without a tap at (x, y). */
	private void Frame(boolean tap, float x, float y)
	{
		// The stubs stay in force until the next Frame call, so a window update after it sees the
		// same input.
		when(_Input.justTouched()).thenReturn(tap);
		when(_Input.getX()).thenReturn((int)x);
		when(_Input.getY()).thenReturn((int)y);
		Input.Update();
	}
	
	private void Type(String keys)
	{
		for (char key : keys.toCharArray())
			_Processor[0].keyTyped(key);
	}
	
	@Test
	public void ButtonTextIsDrawnAtTheButtonsCentre()
	{
		Button button = new Button();
		button.SetTexture(TextureInterfaceElements.TexButtonOrange);
		button.SetSize(300, 90);
		button.SetPosition(200, 100);
		// The button is 300x90 at (200, 100).
		button.SetText("Ok!", new BitmapFont());
		
		GlyphBatch batch = new GlyphBatch();
		batch.begin();
		button.Draw(batch);
		
		// Text is centred at x 350. GUI y counts from the top, but the batch counts from the
		// bottom, so the centre at 100 + 45 from the top becomes 720 - 145 = 575.
		assertEquals(200 + 150, (batch.MinX + batch.MaxX) / 2, 2);
		assertEquals(720 - (100 + 45), (batch.MinY + batch.MaxY) / 2, 3);
	}
	
	@Test
	public void TextTakesItsColourAndItsParentsAlpha()
	{
		ComponentObject panel = new ComponentObject();
		BitmapFont font = new BitmapFont();
		Label label = new Label("Text", font, Colors.Orange);
		panel.AddComponent(label);
		panel.SetAlpha(0.5f);
		
		GlyphBatch batch = new GlyphBatch();
		// The batch itself carries half alpha.
		batch.setColor(1, 1, 1, 0.5f);
		panel.Draw(batch);
		
		// Red and blue must match the label's colour.
		assertEquals(new Color(0xFFD078FF).r, batch.GlyphColor.r, 0.01f);
		assertEquals(new Color(0xFFD078FF).b, batch.GlyphColor.b, 0.01f);
		// 0.25 is the two 0.5 alphas multiplied.
		assertEquals(0.25f, batch.GlyphColor.a, 0.01f);
		// The font's own colour must be white again after drawing.
		assertEquals(Color.WHITE, font.getColor());
	}
	
	private WindowPlayerInfo OpenPlayerInfo()
	{
		WindowPlayerInfo window = new WindowPlayerInfo();
		// A frame with no tap runs before the window opens, so no earlier tap reaches it.
		Frame(false, 0, 0);
		while (!window.CanUpdate())
			window.Update();
		return window;
	}
	
	/** Taps the name plate and types the keys. */
	private void Edit(WindowPlayerInfo window, String keys)
	{
		// The name plate is centred at (0.5, 0.3) of the window, which is centred on the screen.
		Frame(true, 640, 360 - 0.2f * window.GetH());
		window.Update();
		// The tap is cleared before typing, so the next update reads the keys and not a second
		// tap.
		Frame(false, 0, 0);
		Type(keys);
		window.Update();
	}
	
	@Test
	public void TypedNameReachesThePlayer()
	{
		WindowPlayerInfo window = OpenPlayerInfo();
		String old = PlayerData.Get().GetName();
		
		Edit(window, "\b".repeat(old.length()) + "Bob");
		// Backspaces erase the old name, and the new text is not stored until Enter.
		assertEquals(old, PlayerData.Get().GetName());
		Type("\n");
		window.Update();
		
		assertEquals("Bob", PlayerData.Get().GetName());
		// After Enter the window removes its input processor.
		assertNull(_Processor[0]);
	}
	
	@Test
	public void EmptyNameKeepsTheOldOne()
	{
		WindowPlayerInfo window = OpenPlayerInfo();
		String old = PlayerData.Get().GetName();
		
		// The name is fully erased and Enter is pressed on empty text.
		Edit(window, "\b".repeat(old.length()) + "\n");
		window.Update();
		
		assertEquals(old, PlayerData.Get().GetName());
	}
	
	@Test
	public void TutorialHudReportsTheAwaitedPressOnce()
	{
		GameProcess.Get().Reset();
		Player player = new Player();
		// Controls are off, so a press reported by the HUD must not make the player jump.
		player.DisableControls();
		GameInterfaceTutorial hud = new GameInterfaceTutorial(player);
		hud.WaitForAction(TutorialGameTooltip.ACTION_TYPE_JUMP);
		
		// Roll is not awaited, so its press is not reported.
		Frame(true, 0.9f * 1280, 0.85f * 720);
		hud.Update();
		assertFalse(hud.IsRollPressed());
		
		Frame(true, 0.1f * 1280, 0.85f * 720);
		hud.Update();
		assertTrue(hud.IsJumpPressed());
		assertFalse(player.IsJumping());
		
		Frame(false, 0, 0);
		hud.Update();
		// A reported press lasts only the frame of its tap.
		assertFalse(hud.IsJumpPressed());
	}
}
