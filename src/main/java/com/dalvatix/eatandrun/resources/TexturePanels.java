/*
 * Cuts panel and window rectangles from the TEX_INTERFACE_PANELS atlas into public static regions
 * that are null until Initialize runs. Each is x, y, width, height in atlas pixels from the
 * top-left, and assignment order carries no meaning because every region uses the same texture.
 */
package com.dalvatix.eatandrun.resources;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public final class TexturePanels
{
	public static TextureRegion TexPanelDarkRed;
	public static TextureRegion TexPanelOrange;
	public static TextureRegion TexPanelBlue;
	public static TextureRegion TexPanelBlueWide;
	public static TextureRegion TexPanelAzure;
	public static TextureRegion TexPanelWindowDarkBlue;
	public static TextureRegion TexPanelBlueWithYellowBorder;
	public static TextureRegion TexPanelDarkBlueWithYellowBorder;
	public static TextureRegion TexPanelDark;
	public static TextureRegion TexPanelDarkWithYellowBorderLarge;
	public static TextureRegion TexPanelDarkWithYellowBorder;
	public static TextureRegion TexPanelDarkBlueWithLightBlue;
	public static TextureRegion TexWindowMain;
	public static TextureRegion TexPanelItemFrame;
	public static TextureRegion TexPanelShopItemFrame;
	public static TextureRegion TexPanelPetBorder;
	public static TextureRegion TexPanelDarkBlueWithAzureBorder;
	public static TextureRegion TexPanelPetScrollBorder;
	public static TextureRegion TexPanelDarkBlueWide;
	public static TextureRegion TexPanelDarkBlueWithShadow;
	public static TextureRegion TexPanelBlueVeryWide;
	public static TextureRegion TexPanelAzureVeryWide;
	public static TextureRegion TexPanelDarkBlueVeryWide;
	public static TextureRegion TexPanelSquareBlue;
	public static TextureRegion TexPanelGradientDarkBlueToAzure;
	public static TextureRegion TexPanelPetInfoBorder;

	public static void Initialize()
	{
		final Texture tex = Textures.GetTexture(Textures.TEX_INTERFACE_PANELS);

		TexPanelDarkRed = new TextureRegion(tex, 4, 4, 250, 66);
		TexPanelOrange = new TextureRegion(tex, 269, 6, 430, 62);
		TexPanelBlue = new TextureRegion(tex, 4, 77, 394, 43);
		TexPanelBlueWide = new TextureRegion(tex, 509, 230, 346, 116);
		TexPanelAzure = new TextureRegion(tex, 508, 81, 369, 136);
		// At 490 by 472 this is the largest region in the left column, spanning y 183 to 655,
		// where TexPanelDark begins.
		TexPanelWindowDarkBlue = new TextureRegion(tex, 1, 183, 490, 472);

		TexPanelBlueWithYellowBorder = new TextureRegion(tex, 510, 355, 130, 113);
		TexPanelDarkBlueWithYellowBorder = new TextureRegion(tex, 510, 475, 326, 107);

		TexPanelDark = new TextureRegion(tex, 0, 655, 217, 114);

		// Both dark yellow-bordered strips are 44 pixels tall and differ only in width, 218
		// against 139.
		TexPanelDarkWithYellowBorderLarge = new TextureRegion(tex, 651, 357, 218, 44);
		TexPanelDarkWithYellowBorder = new TextureRegion(tex, 652, 410, 139, 44);

		TexPanelDarkBlueWithLightBlue = new TextureRegion(tex, 509, 591, 235, 93);

		// TexWindowMain is 664 by 449 and ends at y 1137, just above the pet border at y 1160.
		TexWindowMain = new TextureRegion(tex, 235, 688, 664, 449);

		TexPanelItemFrame = new TextureRegion(tex, 900, 80, 81, 73);

		TexPanelShopItemFrame = new TextureRegion(tex, 907, 203, 341, 317);
		TexPanelPetBorder = new TextureRegion(tex, 20, 1160, 702, 213);

		TexPanelDarkBlueWithAzureBorder = new TextureRegion(tex, 930, 555, 369, 208);
		TexPanelPetScrollBorder = new TextureRegion(tex, 760, 1170, 612, 144);

		TexPanelDarkBlueWide = new TextureRegion(tex, 930, 800, 552, 308);
		TexPanelDarkBlueWithShadow = new TextureRegion(tex, 0, 1400, 407, 117);
		// The blue and azure very-wide strips share 748 by 39; the blue one ends at y 1579, one
		// pixel above the azure one.
		TexPanelBlueVeryWide = new TextureRegion(tex, 0, 1540, 748, 39);
		TexPanelAzureVeryWide = new TextureRegion(tex, 0, 1580, 748, 39);
		// This strip's bottom edge, 1650 + 64 = 1714, is the lowest of any region, so the atlas
		// must be at least that tall.
		TexPanelDarkBlueVeryWide = new TextureRegion(tex, 0, 1650, 800, 64);

		// This region starts at x 1250 and TexPanelPetInfoBorder reaches x 1701, so the atlas must
		// be at least that wide.
		TexPanelSquareBlue = new TextureRegion(tex, 1250, 200, 336, 311);

		TexPanelGradientDarkBlueToAzure = new TextureRegion(tex, 850, 1360, 502, 213);

		// TexPanelDarkBlueWithAzureBorder, on overlapping rows, ends at x 1299, 21 pixels left of
		// where this region starts.
		TexPanelPetInfoBorder = new TextureRegion(tex, 1320, 540, 381, 240);
	}
}
