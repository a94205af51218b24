/*
 * Loading screen for the game scene: it shows a running-cat animation, a loading label with
 * cycling dots and a logo. Meanwhile it queues the main and game textures, sounds and game music.
 * Once loading completes it initializes texture atlases and game textures. Its two textures are
 * loaded directly from the loading folder and are released only by Dispose.
 */
package com.dalvatix.eatandrun.scenes.preload;

import com.dalvatix.eatandrun.base_objects.AnimatedObject;
import com.dalvatix.eatandrun.base_objects.DisplayObject;
import com.dalvatix.eatandrun.game.objects.Animation;
import com.dalvatix.eatandrun.gui.labels.Label;
import com.dalvatix.eatandrun.resources.Colors;
import com.dalvatix.eatandrun.resources.Fonts;
import com.dalvatix.eatandrun.resources.GameSound;
import com.dalvatix.eatandrun.resources.Textures;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class PreloadGame extends Preload
{
	private Texture _TextureLogo;
	private Texture _CatRunTexture;
	
	private AnimatedObject _Cat;
	
	private DisplayObject _Logo;
	
	private Label _LabelLoading;
	private static final float LABEL_X_COEF = 0.82f;
	private static final float LABEL_Y_COEF = 0.875f;
	/**
	 * Counts updates until the next dot change; this initializer runs after the base constructor,
	 * so the count starts at 20.
	 */
	private int _Timer = LABEL_TIMER;
	
	private static final int LABEL_TIMER = 20;
	/*---------------------------------------------
	------------- LOAD SCENE RESOURCES ------------
	---------------------------------------------*/
	@Override
	protected void LoadSceneResources()
	{
		Textures.LoadMainTextures();
		Textures.LoadGameTextures();
		
		GameSound.LoadSound();
		GameSound.LoadGameMusic();
	}
	
	@Override
	protected void OnLoaded()
	{
		// The base Update calls this on every update once loading is complete, so both
		// initializations repeat while this preload keeps being updated.
		Textures.InitTextureAtlases();
		Textures.InitGameTextures();
	}
	/*---------------------------------------------
	-------------- INIT PRELOAD OBJECT ------------
	---------------------------------------------*/
	@Override
	protected void InitPreload()
	{
		LoadTextures();
		InitElements();
	}
	/*---------------------------------------------
	------------------- UPDATE --------------------
	---------------------------------------------*/
	@Override
	public void Update()
	{
		super.Update();
		
		// The cat animation and the label keep updating on the same update that finishes loading.
		_Cat.Update();
		
		UpdateLoadingLabel();
	}
	private void UpdateLoadingLabel()
	{
		// The label gains one dot every 20 updates, and the fourth dot resets it to one, so it
		// cycles one, two, three dots over 60 updates.
		_Timer--;
		
		if (_Timer <= 0)
		{
			_LabelLoading.SetText(_LabelLoading.GetText() + ".");
			if (_LabelLoading.GetText().equals("Загрузка...."))
				_LabelLoading.SetText("Загрузка.");
			
			_Timer = LABEL_TIMER;
		}
	}
	/*---------------------------------------------
	------------------- DRAW OBJECT ---------------
	---------------------------------------------*/
	@Override
	public void Draw(SpriteBatch spriteBatch)
	{
		// The logo is drawn last, so it sits above the cat and the label.
		_Cat.Draw(spriteBatch);
		_LabelLoading.Draw(spriteBatch);
		_Logo.Draw(spriteBatch);
	}
	/*---------------------------------------------
	---------------- LOAD TEXTURES ----------------
	---------------------------------------------*/
	private void LoadTextures()
	{
		_CatRunTexture = LoadTexture("CatRun.png");
		_TextureLogo = LoadTexture("GameLogo.png");
	}
	/*---------------------- INIT ELEMENTS-----------------------------*/
	private void InitElements()
	{
		_Cat = new AnimatedObject(new Animation(_CatRunTexture, 3, 8, 0.5f));
		_Cat.ScaleToWidth(0.17f);
		_Cat.SetCenterCoef(0.79f, 0.725f);
		
		_LabelLoading = new Label("Загрузка.", Fonts.FontAdvertSmall, Colors.Yellow);
		_LabelLoading.SetCenterCoef(LABEL_X_COEF, LABEL_Y_COEF);
		
		_Logo = new DisplayObject();
		_Logo.SetTexture(_TextureLogo);
		_Logo.ScaleToWidth(0.45f);
		_Logo.SetCenterCoef(0.5f, 0.3f);
	}
	/*---------------------------------------------
	------------------- DISPOSE -------------------
	---------------------------------------------*/
	@Override
	public void Dispose()
	{
		// Only the two textures this screen loaded itself are released; the queued scene resources
		// are left alone.
		_CatRunTexture.dispose();
		_TextureLogo.dispose();
	}
}
