/*
 * Plays an intro of six slides laid out over an area larger than the screen, panning them so each
 * comes into view in turn. LaunchScene builds the slides and the skip button and starts menu
 * music. Each update first pans all slides toward a destination offset, then updates the slides,
 * then handles input. A tap advances only when the current slide is fully opaque; this sets a new
 * destination, and the slide is shown once the pan settles. A tap on the last slide, or the skip
 * button, marks the intro as seen and requests the menu scene.
 */
package com.dalvatix.eatandrun.scenes;

import com.dalvatix.eatandrun.Application;
import com.dalvatix.eatandrun.Input;
import com.dalvatix.eatandrun.client.PlayerData;
import com.dalvatix.eatandrun.game.objects.StorySlide;
import com.dalvatix.eatandrun.gui.buttons.Button;
import com.dalvatix.eatandrun.resources.Colors;
import com.dalvatix.eatandrun.resources.Fonts;
import com.dalvatix.eatandrun.resources.GameSound;
import com.dalvatix.eatandrun.resources.TextureInterfaceElements;
import com.dalvatix.eatandrun.scenes.preload.PreloadStory;
import com.dalvatix.eatandrun.resources.Textures;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;

public class SceneStory extends Scene
{
	private Button _ButtonSkip;
	
	/**
	 * Index 0 to 5 matches _CurrentSlide and the texture numbers 1 to 6.
	 */
	private ArrayList<StorySlide> _StorySlides = new ArrayList<>();
	
	/**
	 * _MoveX/_MoveY is the per-update step in pixels, _DestX/_DestY the target pan, and
	 * _OffsetX/_OffsetY the total pan already applied to every slide.
	 */
	private float _MoveX = 0, _MoveY = 0;
	private float _DestX = 0, _DestY = 0;
	private float _OffsetX = 0, _OffsetY = 0;
	
	private int _CurrentSlide = 0;
	
	
	/*---------------------------------------------
	---------------- BASE FUNCTIONS ---------------
	---------------------------------------------*/
	public SceneStory()
	{
		SetPreload(new PreloadStory());
	}
	
	@Override
	protected void LaunchScene()
	{
		InitStory();
		InitButtons();
		
		GameSound.PlayMusic(GameSound.MusicMenuBackground);
	}
	/*---------------------------------------------
	------------------- INIT STORY ----------------
	---------------------------------------------*/
	private void InitStory()
	{
		// The slide count of six is also hard-coded in ResumeScene and in the last-slide check in
		// UpdateControls.
		int slidesCount = 6;
		
		for (int i = 0; i < slidesCount; i++)
		{
			StorySlide newSlide = new StorySlide();
			// The texture name is built by replacing "%" with the 1-based index, so i = 2 gives
			// "3".
			newSlide.SetTexture(Textures.TEX_STORY.replace("%", "" + (i + 1)));
			
			// x and y are fractions of screen width and height; on a 1000 px wide screen, slide 1
			// at 0.735 starts at x = 735, and slides 3 and 5 start beyond the right edge.
			float xCoef = 0, yCoef = 0, widthCoef = 0;
			
			switch (i)
			{
				case 0:
				{
					xCoef = 0;
					yCoef = 0;
					widthCoef = 0.8f;
				} break;
				case 1:
				{
					xCoef = 0.735f;
					yCoef = 0;
					widthCoef = 0.355f;
				} break;
				case 2:
				{
					xCoef = -0.001f;
					yCoef = 0.87f;
					widthCoef = 0.675f;
				} break;
				case 3:
				{
					xCoef = 1.04f;
					yCoef = 0f;
					widthCoef = 0.63f;
				} break;
				case 4:
				{
					xCoef = 0.625f;
					yCoef = 0.828f;
					widthCoef = 0.51f;
				} break;
				case 5:
				{
					xCoef = 1.16f;
					yCoef = 0.978f;
					widthCoef = 0.505f;
				} break;
			}
			
			newSlide.ScaleToWidth(widthCoef);
			newSlide.SetPosition(xCoef * Gdx.graphics.getWidth(), yCoef * Gdx.graphics.getHeight());
			
			_StorySlides.add(newSlide);
		}
		
		// Only the first slide is shown at launch; later ones are shown by UpdateCameraMovement
		// once the pan reaches them.
		_StorySlides.get(0).Show();
	}
	/*---------------------------------------------
	----------------- INIT BUTTONS ----------------
	---------------------------------------------*/
	private void InitButtons()
	{
		_ButtonSkip = new Button();
		_ButtonSkip.SetTexture(TextureInterfaceElements.TexButtonOrangeLong);
		_ButtonSkip.ScaleToWidth(0.2f);
		_ButtonSkip.SetCenterCoef(0.5f, 0.9f);
		_ButtonSkip.SetText("Пропустить", Fonts.FontAdvertSMed, 0.5f, 0.5f, Colors.Yellow);
	}
	/*---------------------------------------------
	--------------- RESUME RESOURCES --------------
	---------------------------------------------*/
	@Override
	protected void ResumeScene()
	{
		_ButtonSkip.SetTexture(TextureInterfaceElements.TexButtonOrangeLong);
		
		// Only the textures are reassigned here; slide positions and the pan state carry over
		// unchanged.
		for (int i = 0; i < 6; i++)
		{
			_StorySlides.get(i).SetTexture(Textures.TEX_STORY.replace("%", "" + (i + 1)));
		}
	}
	/*---------------------------------------------
	--------------- UPDATE SCENE ----------------
	---------------------------------------------*/
	@Override
	public void UpdateScene()
	{
		// The pan runs before input, so a destination set by a tap starts moving on the next
		// update.
		UpdateCameraMovement();
		
		UpdateStorySlides();
		
		UpdateControls();
	}
	/*---------------------------------------------
	------------------ CONTROLS -------------------
	---------------------------------------------*/
	private void UpdateControls()
	{
		_ButtonSkip.Update();
		
		if (_ButtonSkip.IsPressed())
			OpenMenu();
		else if (Input.IsJustTouched)
		{
			// On slide 5, the last one, a tap leaves for the menu instead of advancing.
			if (_CurrentSlide < 5)
			{
				// The exact comparison means taps are ignored until the current slide's alpha is
				// exactly 1.
				if (_StorySlides.get(_CurrentSlide).GetAlpha() == 1)
				{
					_CurrentSlide++;
					SetCameraDestination();
				}
			}
			else
				OpenMenu();
		}
	}
	/*---------------------------------------------
	--------------- STORY SLIDES ------------------
	---------------------------------------------*/
	private void UpdateStorySlides()
	{
		for (StorySlide storySlide : _StorySlides)
			storySlide.Update();
	}
	/*---------------------------------------------
	------------------- OPEN MENU -----------------
	---------------------------------------------*/
	private void OpenMenu()
	{
		// The intro is marked as seen before the scene change is requested.
		PlayerData.Get().SetIntroSeen();
		SceneManager.Get().SetScene(SCENE_MENU);
	}
	/*---------------------------------------------
	------------ UPDATE CAMERA MOVEMENT -----------
	---------------------------------------------*/
	private void UpdateCameraMovement()
	{
		// Moves offset toward the destination with speed growing by 0.1% of screen width per
		// DeltaTime; once a step would overshoot the remaining distance, the offset and the slides
		// snap to the destination and speed resets.
		if (_OffsetX != _DestX)
		{
			if (Math.abs(_MoveX) > Math.abs(_OffsetX - _DestX))
			{
				for (StorySlide storySlide : _StorySlides)
					storySlide.Move(_DestX - _OffsetX, 0);
				_MoveX = 0f;
				_OffsetX = _DestX;
			}
			
			// Worked example on a 1000 px wide screen at a DeltaTime of 1, with destination -420:
			// the step becomes -1, -2, -3 and so on. After 28 updates the offset is -406 and the
			// step is -28. On the next update 28 exceeds the 14 px left, so the slides snap to
			// -420.
			if (_OffsetX < _DestX)
				_MoveX += Gdx.graphics.getWidth() * 0.001f * Application.DeltaTime;
			if (_OffsetX > _DestX)
				_MoveX -= Gdx.graphics.getWidth() * 0.001f * Application.DeltaTime;
		}
		
		if (_OffsetY != _DestY)
		{
			if (Math.abs(_MoveY) > Math.abs(_OffsetY - _DestY))
			{
				for (StorySlide storySlide : _StorySlides)
					storySlide.Move(0, _DestY - _OffsetY);
				_MoveY = 0f;
				_OffsetY = _DestY;
			}
			
			if (_OffsetY < _DestY)
				_MoveY += Gdx.graphics.getWidth() * 0.001f * Application.DeltaTime;
			if (_OffsetY > _DestY)
				_MoveY -= Gdx.graphics.getWidth() * 0.001f * Application.DeltaTime;
		}
		
		// After a snap the step is zero, so this adds nothing on that update.
		_OffsetX += _MoveX;
		_OffsetY += _MoveY;
		
		for (StorySlide storySlide : _StorySlides)
			storySlide.Move(_MoveX, _MoveY);
		
		// Show is called on every update while the pan is settled, not only once on arrival.
		if (_OffsetX == _DestX && _OffsetY == _DestY)
			_StorySlides.get(_CurrentSlide).Show();
	}
	
	private void SetCameraDestination()
	{
		// Negative fractions shift every slide left and toward negative y, bringing later slides
		// into view; destination -0.42 moves slide 1 from 0.735 to 0.315 of the screen width.
		switch (_CurrentSlide)
		{
			case 0:
			{
				_DestX = 0;
				_DestY = 0;
			} break;
			case 1:
			{
				_DestX = -0.42f;
				_DestY = 0;
			} break;
			case 2:
			{
				_DestX = 0;
				_DestY = -0.90f;
			} break;
			case 3:
			{
				_DestX = -0.7f;
				_DestY = 0;
			} break;
			case 4:
			{
				_DestX = -0.45f;
				_DestY = -0.9f;
			} break;
			case 5:
			{
				_DestX = -0.7f;
				_DestY = -0.9f;
			} break;
		}
		
		// X is converted by screen width and Y by screen height, while the pan speed uses screen
		// width on both axes.
		_DestX *= Gdx.graphics.getWidth();
		_DestY *= Gdx.graphics.getHeight();
	}
	/*---------------------------------------------
	---------------- DRAW SCENE -------------------
	---------------------------------------------*/
	@Override
	public void DrawScene(SpriteBatch spriteBatch)
	{
		// Slides are drawn before the button, so the button stays on top.
		for (StorySlide storySlide : _StorySlides)
			storySlide.Draw(spriteBatch);
		
		_ButtonSkip.Draw(spriteBatch);
	}
}
