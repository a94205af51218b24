package com.dalvatix.eatandrun.game.objects.background;

import com.dalvatix.eatandrun.Application;
import com.dalvatix.eatandrun.game.GameProcess;
import com.dalvatix.eatandrun.game.objects.GameCamera;
import com.dalvatix.eatandrun.game.objects.terrain.TerrainSettings;
import com.dalvatix.eatandrun.resources.TextureGameObjects;
import com.dalvatix.eatandrun.resources.Textures;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;

/**
 * The sky of a run: the sun and the moon go round it, day turns to night and back, and two
 * forest layers scroll slower than the ground. Its colour tints the whole world.
 */
public class Background
{
	// One day and one night, in 60 Hz frames.
	private static final float CYCLE = 7200;
	// The run starts a while after sunrise.
	private static final float START_TIME = CYCLE / 8;
	/**
	 * At full night the world is tinted by this colour.
	 */
	private static final Color NIGHT_COLOR = new Color(0.5f, 0.55f, 0.8f, 1f);
	
	private static final float SUN_W_COEF = 0.22f;
	private static final float MOON_W_COEF = 0.12f;
	// The sun and the moon rise on the left of the horizon and set on the right.
	private static final float HORIZON_Y_COEF = 0.8f;
	private static final float ORBIT_W_COEF = 0.45f;
	private static final float ORBIT_H_COEF = 0.65f;
	/**
	 * Every 240 frames (4 s at 60 Hz), the faces switch for 10 frames.
	 */
	private static final float BLINK_PERIOD = 240;
	private static final float BLINK_TIME = 10;
	
	// Far and near forest: scroll speed as a part of the player's, and bottom edge on the screen.
	private static final float[] FOREST_SPEED = {0.1f, 0.3f};
	private static final float[] FOREST_BOTTOM_COEF = {0.75f, 0.85f};
	
	private Texture _Sky, _Stars;
	private float[] _ForestX = new float[2];
	private float _Time = START_TIME;
	private float _Night = 0;
	private final Color _Color = new Color(Color.WHITE);
	
	public Background()
	{
		// Day until the first Update works it out.
		GameProcess.Get().SetDayTime(0);
		OnResume();
	}
	
	/**
	 * Once per game frame, so it also eases the camera back after the player's jumps.
	 */
	public void Update()
	{
		GameCamera.Get().Update();
		
		float speed = GameProcess.Get().GetPlayerSpeed();
		for (int i = 0; i < _ForestX.length; i++)
			_ForestX[i] = (_ForestX[i] - speed * FOREST_SPEED[i]) % Gdx.graphics.getWidth();
		
		// Wraps after 7200 frames, 2 minutes at 60 Hz.
		_Time = (_Time + Application.DeltaTime) % CYCLE;
		// Dusk and dawn take the moments the sun is near the horizon.
		_Night = MathUtils.clamp(0.5f - 2 * MathUtils.sin(GetSunAngle()), 0, 1);
		_Color.set(Color.WHITE).lerp(NIGHT_COLOR, _Night);
		// Switches when the sun crosses the horizon.
		GameProcess.Get().SetDayTime(_Night < 0.5f ? 0 : 1);
	}
	
	public Color GetColor()
	{
		return _Color;
	}
	
	/**
	 * Drawn in the colour SceneGame set, GetColor(); the stars fade in with the night.
	 */
	public void Draw(SpriteBatch batch)
	{
		int w = Gdx.graphics.getWidth(), h = Gdx.graphics.getHeight();
		
		batch.draw(_Sky, 0, 0, w, h);
		
		// The stars get the tint with their alpha scaled by the night.
		batch.setColor(_Color.r, _Color.g, _Color.b, _Color.a * _Night);
		batch.draw(_Stars, 0, 0, w, h);
		// Back to the world colour for the sun, moon and forests.
		batch.setColor(_Color);
		
		float angle = GetSunAngle();
		boolean blink = _Time % BLINK_PERIOD < BLINK_TIME;
		DrawOnOrbit(batch, angle, SUN_W_COEF, TextureGameObjects.TexSun, blink ? TextureGameObjects.TexSunFace2 : TextureGameObjects.TexSunFace1);
		// The moon is always opposite the sun.
		DrawOnOrbit(batch, angle + MathUtils.PI, MOON_W_COEF, TextureGameObjects.TexMoon, blink ? TextureGameObjects.TexMoonFace2 : TextureGameObjects.TexMoonFace1);
		
		for (int i = 0; i < _ForestX.length; i++)
		{
			Texture forest = TerrainSettings.TexCurrentParallax[i];
			// Stretched to screen width; the height keeps the ratio.
			float forestH = (float)w * forest.getHeight() / forest.getWidth();
			// Follows the camera's vertical offset at the layer's scroll speed.
			float y = h * (1 - FOREST_BOTTOM_COEF[i]) - GameCamera.Get().GetOffsetY() * FOREST_SPEED[i];
			
			// Copies one screen width apart; from an offset in (-w, 0], two cover the screen.
			for (float x = _ForestX[i]; x < w; x += w)
				batch.draw(forest, x, y, w, forestH);
		}
	}
	
	/**
	 * The face is scaled with the body, as they are drawn in the same picture.
	 */
	private void DrawOnOrbit(SpriteBatch batch, float angle, float wCoef, TextureRegion body, TextureRegion face)
	{
		// Batch coordinates with Y up. Angle 0 is 5% of the width, left, on the horizon 20% up. At
		// pi/2 the body is centred and 85% up.
		float x = Gdx.graphics.getWidth() * (0.5f - ORBIT_W_COEF * MathUtils.cos(angle));
		float y = Gdx.graphics.getHeight() * (1 - HORIZON_Y_COEF + ORBIT_H_COEF * MathUtils.sin(angle));
		// From the body's width: 0.22 x 1280 / 256 gives 1.1.
		float scale = wCoef * Gdx.graphics.getWidth() / body.getRegionWidth();
		
		for (TextureRegion region : new TextureRegion[] {body, face})
		{
			float rw = region.getRegionWidth() * scale, rh = region.getRegionHeight() * scale;
			batch.draw(region, x - rw / 2, y - rh / 2, rw, rh);
		}
	}
	
	private float GetSunAngle()
	{
		// 0 to 2 pi over a cycle; the sun starts on the left horizon at time 0.
		return MathUtils.PI2 * _Time / CYCLE;
	}
	
	public void OnResume()
	{
		_Sky = Textures.GetTexture(Textures.TEX_BACKGROUND_GAME);
		_Stars = Textures.GetTexture(Textures.TEX_STARS);
	}
}
