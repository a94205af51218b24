// SKELETON (throwaway): compile surface only, to be replaced
package com.dalvatix.eatandrun.gui.labels;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class LabelWrapped extends Label
{
	public LabelWrapped(String text, BitmapFont font, int color, float wrapWidth) { super(text, font, color); }
}
