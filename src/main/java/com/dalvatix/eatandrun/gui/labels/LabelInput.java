package com.dalvatix.eatandrun.gui.labels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.dalvatix.eatandrun.Input;
import com.dalvatix.eatandrun.Tools;

/**
 * Text the player edits with the keyboard. A tap on the label's parent starts editing; Enter or a
 * tap elsewhere ends it. While editing, the typed keys come through an input processor set on
 * Gdx.input, and the text changes as it is typed.
 */
public class LabelInput extends Label
{
	private static final int MAX_LENGTH = 16;

	private boolean _IsEditing = false;
	private InputProcessor _PreviousProcessor;
	private InputProcessor _Keys = new InputAdapter()
	{
		@Override
		public boolean keyTyped(char character)
		{
			// Enter ends editing and is not added to the text.
			if (character == '\r' || character == '\n')
				StopEditing();
			else if (character == '\b')
			{
				// A backspace on empty text does nothing.
				if (!_Text.isEmpty()) SetText(_Text.substring(0, _Text.length() - 1));
			}
			else if (_Text.length() < MAX_LENGTH && _Font.getData().hasGlyph(character))
				SetText(_Text + character);
			// Every typed key counts as handled.
			return true;
		}
	};

	public LabelInput(String text, BitmapFont font, int color)
	{
		super(text, font, color);
	}

	public boolean IsEditing()
	{
		return _IsEditing;
	}

	@Override
	public void Update()
	{
		super.Update();
		if (!Input.IsJustTouched) return;

		// The hit test uses the parent's box, so a tap anywhere on the parent starts editing. The
		// touch is a 1x1 rectangle.
		boolean touched = Tools.RectsOverlap(GetParent().GetX(), GetParent().GetY(), GetParent().GetW(), GetParent().GetH(), Gdx.input.getX(), Gdx.input.getY(), 1, 1);
		if (touched && !_IsEditing) StartEditing();
		else if (!touched && _IsEditing) StopEditing();
	}

	private void StartEditing()
	{
		_IsEditing = true;
		// The current processor is kept so StopEditing can put it back. This runs only when not
		// already editing, so it is never _Keys itself.
		_PreviousProcessor = Gdx.input.getInputProcessor();
		Gdx.input.setInputProcessor(_Keys);
		Gdx.input.setOnscreenKeyboardVisible(true);
	}

	private void StopEditing()
	{
		_IsEditing = false;
		Gdx.input.setInputProcessor(_PreviousProcessor);
		Gdx.input.setOnscreenKeyboardVisible(false);
	}

	/**
	 * A cursor after the text shows that the name is being edited.
	 */
	@Override
	protected void DrawText(SpriteBatch spriteBatch)
	{
		super.DrawText(spriteBatch);
		// The cursor sits at the right edge of the measured text.
		if (_IsEditing) _Font.draw(spriteBatch, "_", GetX() + GetW(), Gdx.graphics.getHeight() - GetY());
	}
}
