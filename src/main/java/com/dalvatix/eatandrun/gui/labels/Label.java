package com.dalvatix.eatandrun.gui.labels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.dalvatix.eatandrun.base_objects.ComponentObject;
import com.dalvatix.eatandrun.resources.Colors;
import com.dalvatix.eatandrun.resources.Fonts;

/**
 * Text measured from its font, so GetW/GetH give the text box and the label can be centred. The
 * colour is the object's colour, so the text fades with the batch colour and its parents' alpha.
 */
public class Label extends ComponentObject
{
	protected BitmapFont _Font;
	protected String _Text;
	protected GlyphLayout _Layout = new GlyphLayout();
	private Color _FontColor = new Color();

	public Label(String text)
	{
		this(text, Fonts.FontAdvertSmall);
	}

	public Label(String text, BitmapFont font)
	{
		this(text, font, Colors.White);
	}

	public Label(String text, BitmapFont font, int color)
	{
		_Font = font;
		_Text = text;
		SetColor(color);
		Measure();
	}

	/**
	 * Keeps the top-left corner; callers re-centre the label themselves.
	 */
	public void SetText(String text)
	{
		// An unchanged text skips the re-measuring. A null text throws here.
		if (text.equals(_Text)) return;
		_Text = text;
		Measure();
	}

	public String GetText()
	{
		return _Text;
	}

	public void SetFont(BitmapFont font)
	{
		_Font = font;
		Measure();
	}

	/**
	 * The colour is packed RGBA8888, alpha in the lowest byte.
	 */
	public void SetColor(int color)
	{
		Color c = new Color(color);
		SetColor(c.r, c.g, c.b, c.a);
	}

	protected void Measure()
	{
		_Layout.setText(_Font, _Text);
		_w = _Layout.width;
		_h = _Layout.height;
	}

	/**
	 * The base Draw has already multiplied this label's colour into the batch colour, so the font
	 * takes the batch colour as it is; the shared font's own colour is restored afterwards.
	 */
	@Override
	protected void DrawObject(SpriteBatch spriteBatch)
	{
		// The font is shared, so its colour is saved and restored. A reused Color avoids a new
		// object on every draw.
		_FontColor.set(_Font.getColor());
		_Font.setColor(spriteBatch.getColor());
		DrawText(spriteBatch);
		_Font.setColor(_FontColor);
		super.DrawObject(spriteBatch);
	}

	/**
	 * The y given to the font is the top of the capitals, which is the top of the label's box.
	 */
	protected void DrawText(SpriteBatch spriteBatch)
	{
		// Screen y grows downward here and the batch's y grows upward, so y is flipped against the
		// screen height. For example, GetY() 100 on a 720-high screen draws at 620.
		_Font.draw(spriteBatch, _Text, GetX(), Gdx.graphics.getHeight() - GetY());
	}
}
