/*
 * Cuts rectangles from the TEX_INTERFACE_ITEMS atlas into public static regions filled in by
 * Initialize; each is x, y, width, height in atlas pixels from the top-left. Assignment order
 * carries no meaning, since every region uses the one texture fetched at the start.
 */
package com.dalvatix.eatandrun.resources;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public final class TextureItems
{
	public static TextureRegion TexCoin;
	public static TextureRegion TexCrystal;
	public static TextureRegion TexCup;
	public static TextureRegion TexJump;
	public static TextureRegion TexShield;
	public static TextureRegion TexJumpShineStars;
	public static TextureRegion TexJumpIndicator;
	public static TextureRegion TexTicket;
	public static TextureRegion TexGift;
	public static TextureRegion TexShine;
	public static TextureRegion TexRevive;
	public static TextureRegion TexLongFlyShine;
	public static TextureRegion TexLongBurstIndicator;
	public static TextureRegion TexInfinity;
	public static TextureRegion TexVac;
	public static TextureRegion TexVacIndicator;
	public static TextureRegion TexShieldIndicator;
	public static TextureRegion TexShieldShine;
	public static TextureRegion TexShieldShineStars;
	public static TextureRegion TexShieldLeftPart;
	public static TextureRegion TexShieldRightPart;
	public static TextureRegion TexDoubleExpShine;
	public static TextureRegion TexDoubleExpIndicator;
	public static TextureRegion TexCupShineStars;
	public static TextureRegion TexCupIndicator;
	public static TextureRegion TexEnergyShine;
	public static TextureRegion TexCookie;

	public static void Initialize()
	{
		final Texture tex = Textures.GetTexture(Textures.TEX_INTERFACE_ITEMS);

		// The cup, jump and shield shine-star regions are 190-pixel squares at x 190 and y 0, 200
		// and 400, and their 92 by 91 indicators sit beside them at x 380, 95 pixels apart.
		TexCupShineStars = new TextureRegion(tex, 190, 0, 190, 190);
		TexCupIndicator = new TextureRegion(tex, 380, 0, 92, 91);
		TexJumpShineStars = new TextureRegion(tex, 190, 200, 190, 190);
		TexJumpIndicator = new TextureRegion(tex, 380, 95, 92, 91);
		TexShieldShineStars = new TextureRegion(tex, 190, 400, 190, 190);
		TexShieldIndicator = new TextureRegion(tex, 380, 190, 92, 91);
		TexVacIndicator = new TextureRegion(tex, 380, 420, 136, 134);

		// TexShine's right edge, 752 + 271 = 1023, is the widest here, and TexRevive reaches
		// lowest at 820 + 174 = 994.
		TexShine = new TextureRegion(tex, 752, 0, 271, 271);
		TexCup = new TextureRegion(tex, 520, 0, 129, 138);
		TexVac = new TextureRegion(tex, 520, 150, 136, 138);
		TexShield = new TextureRegion(tex, 520, 300, 136, 138);

		TexJump = new TextureRegion(tex, 520, 460, 149, 138);

		TexGift = new TextureRegion(tex, 200, 790, 139, 150);
		TexTicket = new TextureRegion(tex, 0, 780, 180, 142);
		// This coin is 163 by 165 and the crystal 146 by 152, unlike the same-named regions in
		// TextureInterfaceElements, which come from another atlas.
		TexCoin = new TextureRegion(tex, 0, 600, 163, 165);
		TexCrystal = new TextureRegion(tex, 200, 600, 146, 152);

		// The two shield parts are equal 79 by 149 rectangles on one row, with the left ending at
		// x 449 and the right starting at 460.
		TexShieldRightPart = new TextureRegion(tex, 460, 610, 79, 149);
		TexShieldLeftPart = new TextureRegion(tex, 370, 610, 79, 149);
		TexRevive = new TextureRegion(tex, 360, 820, 180, 174);
		TexLongFlyShine = new TextureRegion(tex, 550, 600, 193, 180);

		TexInfinity = new TextureRegion(tex, 920, 310, 95, 56);

		// The long-burst and double-exp indicators use the same 92 by 91 size as the cup, jump and
		// shield indicators, so all five can fill one slot.
		TexLongBurstIndicator = new TextureRegion(tex, 923, 381, 92, 91);
		TexDoubleExpShine = new TextureRegion(tex, 562, 789, 164, 150);
		TexDoubleExpIndicator = new TextureRegion(tex, 922, 478, 92, 91);

		TexEnergyShine = new TextureRegion(tex, 666, 300, 153, 150);
		TexCookie = new TextureRegion(tex, 906, 576, 115, 115);
	}
}
