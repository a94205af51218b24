// SKELETON (throwaway): compile surface only, to be replaced
package com.dalvatix.eatandrun.gui.labels;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.dalvatix.eatandrun.base_objects.ComponentObject;

public class Label extends ComponentObject
{
	public Label(String text) {}
	public Label(String text, BitmapFont font) {}
	public Label(String text, BitmapFont font, int color) {}
	public void SetText(String text) {}
	public String GetText() { return ""; }
	public void SetFont(BitmapFont font) {}
	public void SetColor(int color) {}
}
