/*
 * Cuts nine rectangles from the TEX_INTERFACE_CALENDAR atlas into public static regions that stay
 * null until Initialize runs. Each rectangle is x, y, width, height in atlas pixels measured from
 * the top-left corner.
 */
package com.dalvatix.eatandrun.resources;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class TextureInterfaceCalendar
{
	public static TextureRegion TexStrip;
	public static TextureRegion TexBorder;
	public static TextureRegion TexStar;
	public static TextureRegion TexDayBorder;
	public static TextureRegion TexDayBorderGreen;
	public static TextureRegion TexDayBorderBlue;
	public static TextureRegion TexDayBorderOrange;
	public static TextureRegion TexLeftArrow;
	public static TextureRegion TexRightArrow;

	public static void Initialize()
	{
		Texture tex = Textures.GetTexture(Textures.TEX_INTERFACE_CALENDAR);

		TexStrip = new TextureRegion(tex, 16, 0, 533, 88);
		TexBorder = new TextureRegion(tex, 5, 91, 669, 453);
		TexDayBorder = new TextureRegion(tex, 5, 549, 633, 357);
		// The green, blue and orange borders share one 90 by 84 size, stacked at y 551, 637 and
		// 729; the green one's right edge, 650 + 90 = 740, is the widest in this atlas.
		TexDayBorderGreen = new TextureRegion(tex, 650, 551, 90, 84);
		TexDayBorderBlue = new TextureRegion(tex, 648, 637, 90, 84);
		TexDayBorderOrange = new TextureRegion(tex, 648, 729, 90, 84);
		TexStar = new TextureRegion(tex, 673, 835, 43, 43);
		TexLeftArrow = new TextureRegion(tex, 302, 947, 25, 30);
		TexRightArrow = new TextureRegion(tex, 414, 947, 25, 30);
	}
}
