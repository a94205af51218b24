/*
 * Checks two behaviours of the component tree on a mocked GL. First, a button nested in a window's
 * panel is placed and hit-tested in screen coordinates. Second, drawing multiplies each
 * component's colour into the batch colour and puts the batch colour back afterwards. Region
 * builds blank textures of a given size. TapAt swaps Gdx.input for a mock pointing at one spot and
 * raises the game's touch flag before asking the button.
 */
package com.dalvatix.eatandrun.base_objects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.when;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.dalvatix.eatandrun.GameTest;
import com.dalvatix.eatandrun.Input;
import com.dalvatix.eatandrun.gui.buttons.Button;
import com.dalvatix.eatandrun.gui.panels.Panel;
import com.dalvatix.eatandrun.gui.windows.Window;
import com.dalvatix.eatandrun.resources.GameSound;
import com.dalvatix.eatandrun.resources.ResourceManager;

public class DisplayTest extends GameTest
{
	/**
	 * Only the size matters: it sets the button's aspect ratio, for example 200x60 makes a
	 * 311.04-wide button 93.312 high.
	 */
	private static TextureRegion Region(int w, int h)
	{
		return new TextureRegion(new Texture(w, h, Pixmap.Format.RGBA8888));
	}
	
	private static boolean TapAt(Button button, float x, float y)
	{
		com.badlogic.gdx.Input input = mock(com.badlogic.gdx.Input.class);
		when(input.getX()).thenReturn((int)x);
		when(input.getY()).thenReturn((int)y);
		Gdx.input = input;
		// The flag is set directly, so IsPressed sees a fresh tap without any Update reading the
		// mock.
		Input.IsJustTouched = true;
		
		return button.IsPressed();
	}
	
	@Test
	public void TapOnButtonInWindowPanelHitsItsScreenPlace()
	{
		// Joined as WindowOptions does: a centred window, a row panel, a button in the panel.
		Window window = new Window(0.6f, 0.7f, 101) { protected void UpdateWindow() {} };
		Panel panel = new Panel(5);
		window.AddComponent(panel);
		panel.SetSizeCoefRelative(0.9f, 0.14f);
		// The panel width is 0.9 × 768 = 691.2, which puts its left edge at (768 − 691.2) / 2 =
		// 38.4. Its centre is at 0.355 × 504 = 178.92, and subtracting half of 70.56 gives a top
		// of 143.64.
		panel.SetCenterCoefAtParent(0.5f, 0.355f);
		Button button = new Button(panel, Region(200, 60), 0.45f, 0.75f, 0.5f);
		
		// Window 768x504 at (256,108); panel 691.2x70.56 at (38.4,143.64) in it; button
		// 311.04x93.312 centred at 0.75 and 0.5 of the panel: screen centre (812.8, 286.92).
		assertEquals(657.28f, button.GetX(), 0.01f);
		// The centre y is 108 + 143.64 + 35.28 = 286.92. Moving up by half of 93.312 gives 240.26.
		assertEquals(240.26f, button.GetY(), 0.01f);
		
		// A press plays the click, which the menu's preload loads.
		ResourceManager.Get().LoadSound("data/sound/" + GameSound.SoundClick);
		// ResourceManager loads step by step, so Update is polled until everything is loaded
		// before any tap.
		do ResourceManager.Get().Update(); while (!ResourceManager.Get().IsResourcesLoaded());
		
		// The computed centre is rounded to whole pixels, because getX and getY return ints.
		assertTrue(TapAt(button, 812, 287));
		// Taken alone, the button's centre offset inside the panel is 518.4 across (0.75 × 691.2)
		// and 35.28 down. A miss there shows that the hit test adds the parents' offsets.
		assertFalse(TapAt(button, 518, 35), "the button's place inside the panel, taken as screen");
		// 975 lies past the right edge, which is at 657.28 + 311.04 = 968.32.
		assertFalse(TapAt(button, 975, 287), "just right of the button");
		// The flag is reset so later tests do not see a leftover touch.
		Input.IsJustTouched = false;
	}
	
	@Test
	public void ChildrenDrawOverTheParentTintedByItsColour()
	{
		ComponentObject panel = new ComponentObject();
		panel.SetTexture(Region(8, 8));
		ComponentObject child = new ComponentObject();
		panel.AddComponent(child);
		child.SetTexture(Region(4, 4));
		child.SetAlpha(0.5f);
		// The panel's colour is set after the child is added, and the child still picks it up at
		// draw time.
		panel.SetColor(0f, 0f, 0f, 0.5f);
		
		ArrayList<Color> drawn = new ArrayList<Color>();
		SpriteBatch batch = spy(new SpriteBatch());
		// The spy keeps a copy of the batch colour at each region draw, so the list holds one tint
		// per component, parent first.
		doAnswer(invocation -> drawn.add(new Color(batch.getColor()))).when(batch)
			.draw(any(TextureRegion.class), anyFloat(), anyFloat(), anyFloat(), anyFloat());
		batch.setColor(1f, 1f, 1f, 0.8f);
		panel.Draw(batch);
		
		// The batch alpha of 0.8 times the panel's 0.5 gives 0.4, and the panel's black replaces
		// the batch's white.
		assertEquals(new Color(0f, 0f, 0f, 0.4f), drawn.get(0));
		// The child gets the parent's 0.4 times its own 0.5, which is 0.2.
		assertEquals(new Color(0f, 0f, 0f, 0.2f), drawn.get(1));
		// After Draw, the batch holds the colour that was set before it.
		assertEquals(new Color(1f, 1f, 1f, 0.8f), batch.getColor());
	}
}
