package com.dalvatix.eatandrun.gui.labels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Align;

/**
 * Text wrapped at a width fixed at construction, each line centred inside that width. GetW is the
 * wrap width, so the box stays the same whatever the text.
 */
public class LabelWrapped extends Label
{
	private float _WrapWidth;

	public LabelWrapped(String text, BitmapFont font, int color, float wrapWidth)
	{
		super(text, font, color);
		// Measuring again is needed because the base constructor measured while the wrap width was
		// still 0.
		_WrapWidth = wrapWidth;
		Measure();
	}

	@Override
	protected void Measure()
	{
		// The colour here only feeds the layout; drawing takes the batch colour.
		_Layout.setText(_Font, _Text, Color.WHITE, _WrapWidth, Align.center, true);
		_w = _WrapWidth;
		_h = _Layout.height;
	}

	@Override
	protected void DrawText(SpriteBatch spriteBatch)
	{
		_Font.draw(spriteBatch, _Text, GetX(), Gdx.graphics.getHeight() - GetY(), _WrapWidth, Align.center, true);
	}
}
