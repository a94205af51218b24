/*
 * Builds the bonuses spawned on and between terrain pieces. GenerateBonusesAt picks a random
 * cookie pack layout and builds it at local coordinates. It then shifts the pack above the terrain
 * and discards it whole if it overlaps any bonus already held by GameProcess, before adding a
 * chance-based coffee and a rarer modifier. GenerateBonusesBetween does the same with a rainbow
 * arc centred over the gap. World y grows downward (Cookie draws at screen height minus y), so
 * subtracting from a terrain's y places items above it, and all spacing scales with the screen
 * size read from Gdx.graphics at call time.
 */
package com.dalvatix.eatandrun.game.objects.bonuses;

import com.dalvatix.eatandrun.Tools;
import com.dalvatix.eatandrun.game.GameProcess;
import com.dalvatix.eatandrun.game.objects.terrain.Terrain;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Rectangle;

import java.util.ArrayList;

public class BonusFactory
{
	//Constants
	private final static int MIN_CHAIN_NUM = 5;
	/**
	 * Chain sizes land on odd counts from 5 to 15 once GenerateCookiesChain truncates and bumps
	 * even values.
	 */
	private final static int MAX_CHAIN_NUM = 15;
	private final static int MIN_RAINBOW_NUM = 5;
	private final static int MAX_RAINBOW_NUM = 11;
	/**
	 * Square packs get 1 or 2 rows and 3 to 6 columns: GEN_SQUARE_COLS is an exclusive bound for
	 * the random draw, and smaller draws are raised to MIN_SQUARE_COLS.
	 */
	private final static int MIN_SQUARE_COLS = 3;
	private final static int GEN_SQUARE_COLS = 7;
	private final static int GEN_SQUARE_ROWS = 2;

	/**
	 * Tokens listed in the types arrays handed to GetBonusPack, each mapped there to one layout
	 * generator.
	 */
	private final static int MODE_SQUARE = 0;
	private final static int MODE_CHAIN = 1;
	private final static int MODE_RAINBOW = 2;

	private final static float CHANCE_TO_GENERATE_COFFEE = 0.5f;
	/**
	 * A Math.random() value above this skips the modifier, so one appears in about one call in
	 * twenty.
	 */
	private final static float CHANCE_TO_GENERATE_BONUS_MODIFIER = 0.05f;

	/**
	 * Gap between a cookie pack's bottom edge and the terrain top, as a fraction of screen height:
	 * 48 to 96 px on a 480 px screen.
	 */
	private final static float MIN_OFFSET_Y_COEF = 0.1f;
	private final static float MAX_OFFSET_Y_COEF = 0.2f;
	/**
	 * Height above the terrain for coffee and modifiers, as a fraction of screen height: 96 to 240
	 * px on a 480 px screen.
	 */
	private final static float MAX_BONUS_OFFSET_Y_COEF = 0.5f;
	private final static float MIN_BONUS_OFFSET_Y_COEF = 0.2f;

	//Functions
	public BonusFactory()
	{
		
	}
	
	//Public-----------------------------
	public ArrayList<Bonus> GenerateBonusesAt(Terrain terrain)
	{
		// Cookie pack first, then optional coffee and modifier; only the cookie pack is tested
		// against existing bonuses, so coffee or a modifier may overlap them.
		ArrayList<Bonus> list = new ArrayList<Bonus>();

		list.addAll(GenerateCookiesAtTerrain(terrain));
		list.addAll(GenerateCoffee(terrain));
		list.addAll(GenerateModifiers(terrain));

		return list;
	}

	public ArrayList<Bonus> GenerateBonusesBetween(Terrain terrain, Terrain terrain2)
	{
		// Gaps only receive rainbow arcs, with no coffee or modifiers.
		return GenerateCookiesBetweenTerrains(terrain, terrain2);
	}

	//Private----------------------------------
	private ArrayList<Bonus> GenerateCoffee(Terrain terrain)
	{
		ArrayList<Bonus> list = new ArrayList<Bonus>();

		// Coffee is skipped half the time, and always while the player is flying.
		if(CannotGenerateCoffee() == true)
			return list;

		float offsetY = GetRandomOffsetFromTerrain();
		// X lands in the left 80% of the terrain width: terrain at 100 with width 300 gives 100 up
		// to 340.
		list.add(new Coffee( (float) (terrain.GetX() + Math.random() * terrain.GetW() * 0.8f), terrain.GetY()  - offsetY) );

		return list;
	}
	private boolean CannotGenerateCoffee()
	{
		if(Math.random() > CHANCE_TO_GENERATE_COFFEE ||
		GameProcess.Get().GetPlayer().IsFlying() == true)
			return true;
		else
			return false;
	}

	private ArrayList<Bonus> GenerateModifiers(Terrain terrain)
	{
		ArrayList<Bonus> list = new ArrayList<Bonus>();

		if(Math.random() > CHANCE_TO_GENERATE_BONUS_MODIFIER)
			return list;

		float offsetY = GetRandomOffsetFromTerrain();

		Bonus bonus = null;
		// floor(random * 3) yields 0, 1 or 2 with equal odds, one per modifier kind.
		int rndBuff = (int) Math.floor(Math.random() * 3);

		switch(rndBuff)
		{
			case 0: bonus = new BonusVac( (float) (terrain.GetX() + Math.random() * terrain.GetW() * 0.8f), terrain.GetY() - offsetY); break;
			case 1: bonus = new BonusShield( (float) (terrain.GetX() + Math.random() * terrain.GetW() * 0.8f), terrain.GetY() - offsetY); break;
			case 2: bonus = new BonusJump( (float) (terrain.GetX() + Math.random() * terrain.GetW() * 0.8f), terrain.GetY() - offsetY); break;
		}

		if(bonus != null)
			list.add(bonus);

		return list;
	}

	private float GetRandomOffsetFromTerrain()
	{
		return (float) ((MIN_BONUS_OFFSET_Y_COEF + Math.random() * (MAX_BONUS_OFFSET_Y_COEF - MIN_BONUS_OFFSET_Y_COEF)) * Gdx.graphics.getHeight());
	}
	
	private ArrayList<Bonus> GenerateCookiesAtTerrain(Terrain terrain)
	{
		ArrayList<Bonus> list = null;

		int types[] = {MODE_CHAIN, MODE_RAINBOW, MODE_SQUARE};
		// Each of the three layouts is picked with equal odds.
		list = GetBonusPack(types);

		//return empty list if nothing generated
		if(list.isEmpty() == true)
			return list;

		// Placement has to come before the overlap test, because the pack is built near the origin
		// and only has world positions after this shift.
		PlaceBonusPackAtTerrain(list, terrain);

		//return empty list if bonuses overlap Cookies
		if(BonusPackOverlapsWithCookies(list) == true)
			list.clear();

		return list;
	}
	private ArrayList<Bonus> GenerateCookiesBetweenTerrains(Terrain terrain, Terrain terrain2)
	{
		ArrayList<Bonus> list = null;

		int types[] = {MODE_RAINBOW};
		list = GetBonusPack(types);

		//return empty list if nothing generated
		if(list.isEmpty() == true)
			return list;

		PlaceBonusPackBetweenTerrains(list, terrain, terrain2); 

		//return empty list if bonuses overlap Cookies
		if(BonusPackOverlapsWithCookies(list) == true)
			list.clear();

		return list;
	}
	private boolean BonusPackOverlapsWithCookies(ArrayList<Bonus> list)
	{
		// Any overlap between any pack member and any existing bonus, cookie or not, rejects the
		// whole pack; cost is existing count times pack size.
		for(int i=0; i < GameProcess.Get().GetBonusList().size(); i++)
		{
			Bonus bonus = GameProcess.Get().GetBonusList().get(i);

			for(int j=0; j < list.size(); j++)
			{
				Bonus currBonus = list.get(j);

				if(Tools.RectsOverlap(
				bonus.GetX(), bonus.GetY(), bonus.GetW(), bonus.GetH(),
				currBonus.GetX(), currBonus.GetY(), currBonus.GetW(), currBonus.GetH()) == true)
				return true;
			}
		}

		return false;
	}
	private void PlaceBonusPackAtTerrain(ArrayList<Bonus> list, Terrain terrain)
	{
		Rectangle rect = GetBonusPackBounds(list);
		// Random x keeps the pack inside the terrain width; a pack wider than the terrain makes
		// the range negative, so x falls left of the terrain and the pack is centred instead.
		// Terrain x 100, width 200, pack width 300: x = 100 + 100 - 150 = 50.
		float x = (float) (terrain.GetX() + Math.random() * (terrain.GetW() - rect.width));

		if(x < terrain.GetX())
			x = terrain.GetX() + terrain.GetW()/2f - rect.width/2f;

		// Puts the pack's bottom 0.1 to 0.2 screen heights above the terrain top.
		float y = (float) (terrain.GetY() - rect.height - (MIN_OFFSET_Y_COEF + Math.random() * (MAX_OFFSET_Y_COEF - MIN_OFFSET_Y_COEF) ) * Gdx.graphics.getHeight() );
		// Passes the shift from the pack's current bounding corner to the target corner, since the
		// cookies were laid out at local coordinates.
		MoveBonusPack(list, x - rect.x, y - rect.y);
	}
	private void PlaceBonusPackBetweenTerrains(ArrayList<Bonus> list, Terrain terrain, Terrain terrain2)
	{
		Rectangle rect = GetBonusPackBounds(list);
		// Centres the pack on the midpoint of the gap between the first terrain's right edge and
		// the second's left edge: terrain at 100 width 300, terrain2 at 600, pack width 160 gives
		// 400 + 100 - 80 = 420. Height comes from the first terrain only.
		float x = terrain.GetX() + terrain.GetW() + (terrain2.GetX() - terrain.GetX() - terrain.GetW())/2f - rect.width/2f;
		float y = (float) (terrain.GetY() - rect.height - (MIN_OFFSET_Y_COEF + Math.random() * (MAX_OFFSET_Y_COEF - MIN_OFFSET_Y_COEF) ) * Gdx.graphics.getHeight() );
		MoveBonusPack(list, x - rect.x, y - rect.y);
	}
	private Rectangle GetBonusPackBounds(ArrayList<Bonus> list)
	{
		// Needs a non-empty list, since get(0) throws otherwise; both callers return early on an
		// empty pack. Seeding min and max from the first bonus avoids sentinel values.
		Bonus firstBonus = list.get(0);
		float minX = firstBonus.GetX(); float maxX = firstBonus.GetX() + firstBonus.GetW();
		float minY = firstBonus.GetY(); float maxY = firstBonus.GetY() + firstBonus.GetH();

		for(Bonus bonus: list)
		{
			if(bonus.GetX() < minX)
				minX = bonus.GetX();
			if(bonus.GetX() + bonus.GetW() > maxX)
				maxX = bonus.GetX() + bonus.GetW();

			if(bonus.GetY() < minY)
				minY = bonus.GetY();
			if(bonus.GetY() + bonus.GetH() > maxY)
				maxY = bonus.GetY() + bonus.GetH();
		}

		return new Rectangle(minX, minY, maxX - minX, maxY - minY);
	}
	private void MoveBonusPack(ArrayList<Bonus> list, float x, float y)
	{
		for(int i=0; i < list.size(); i++)
			list.get(i).Move(x, y);
	}

	private ArrayList<Bonus> GetBonusPack(int types[])
	{
		// Uniform index into types; a token with no generator yields an empty pack, which callers
		// return unchanged.
		int rand = (int) Math.floor( Math.random() * types.length );

		switch(types[rand])
		{
			case MODE_SQUARE: return GenerateCookiesToSquare();
			case MODE_CHAIN: return GenerateCookiesChain();
			case MODE_RAINBOW: return GenerateCookiesRainbow();
			default: return new ArrayList<Bonus>();
		}
	}

	private ArrayList<Bonus> GenerateCookiesToSquare()
	{
		ArrayList<Bonus> list = new ArrayList<Bonus>();

		//calculate rows and cols
		int rows = (int) Math.ceil(Math.random() * GEN_SQUARE_ROWS);
		// rows comes out 1 or 2; cols is drawn from 0 to 6 and raised to at least 3.
		int cols = (int) Math.floor(Math.random() * GEN_SQUARE_COLS);

		if(cols < MIN_SQUARE_COLS)
			cols = MIN_SQUARE_COLS;

		// Spacing is 5% of screen width: at 800 px the step is 40, so columns sit 44 px apart and
		// rows 42 px apart, starting one row down.
		float step = 0.05f * Gdx.graphics.getWidth();

		for(int i=0; i < rows; i++)
		{
			for(int j=0; j < cols; j++)
				list.add( new Cookie(j * step * 1.1f, step * 1.05f * (i+1)) );
		}

		return list;
	}

	private ArrayList<Bonus> GenerateCookiesChain()
	{
		ArrayList<Bonus> list = new ArrayList<Bonus>();

		// The cast truncates 5 + [0, 10) to 5..14, and evens are bumped, giving an odd count from
		// 5 to 15.
		int num = (int) (MIN_CHAIN_NUM + Math.random() * (MAX_CHAIN_NUM - MIN_CHAIN_NUM));
		if(num % 2 == 0)
			num++;

		float step = 0.05f * Gdx.graphics.getWidth();
		float offsetY = 0;

		for(int i=0; i < num; i++)
		{
			// Odd-indexed cookies sit one spacing lower, giving a zigzag: at step 40, x advances
			// 50 px and y alternates between 0 and 50.
			offsetY = (i%2) * step * 1.25f;
			list.add( new Cookie(i * step * 1.25f, offsetY) );
		}

		return list;
	}

	private ArrayList<Bonus> GenerateCookiesRainbow()
	{
		ArrayList<Bonus> list = new ArrayList<Bonus>();

		// 5 + [0, 6) truncates to 5..10 and evens are bumped, so 5, 7, 9 or 11 cookies, leaving a
		// single middle cookie.
		int num = (int) (MIN_RAINBOW_NUM + Math.random() * (MAX_RAINBOW_NUM - MIN_RAINBOW_NUM) );
		if(num % 2 == 0)
			num++;

		float step = 0.05f * Gdx.graphics.getWidth();
		float offsetY;

		for(int i=0; i < num; i++)
		{
			// Integer num/2 is the middle index, so offsets form a symmetric parabola; larger y is
			// lower on screen, giving an arch. With num 5 and step 40: 32, 8, 0, 8, 32.
			offsetY = (float) ( Math.pow(num/2 - i, 2f) * step * 0.2f );
			list.add( new Cookie(step * 1.25f * i, offsetY) );
		}

		return list;
	}
}
