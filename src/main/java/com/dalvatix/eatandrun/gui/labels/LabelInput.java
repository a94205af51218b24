// SKELETON (throwaway): compile surface only, to be replaced
package com.dalvatix.eatandrun.gui.labels;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class LabelInput extends Label
{
	public LabelInput(String text, BitmapFont font, int color) { super(text, font, color); }
	public boolean IsEditing() { return false; }
}
