/*
 * Cuts seven rectangles from the TEX_INTERFACE_SPIN atlas into public static regions that are null
 * until Initialize runs; each is x, y, width, height in atlas pixels from the top-left.
 */
package com.dalvatix.eatandrun.resources;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public final class TextureInterfaceSpin
{
	public static TextureRegion TexStrip;
	public static TextureRegion TexItemPointer;
	public static TextureRegion TexSpin;
	public static TextureRegion TexButtonPlay;
	public static TextureRegion TexTicketsBorder;
	public static TextureRegion TexTicketsNumBorder;
	public static TextureRegion TexTickets;

	public static void Initialize()
	{
		Texture tex = Textures.GetTexture(Textures.TEX_INTERFACE_SPIN);

		// The 500-pixel square at the origin is the largest region; the farthest edges are x 1022
		// (tickets number border) and y 721 (tickets).
		TexSpin = new TextureRegion(tex, 0, 0, 500, 500);
		TexStrip = new TextureRegion(tex, 0, 550, 800, 134);
		TexTickets = new TextureRegion(tex, 820, 564, 200, 157);
		TexTicketsNumBorder = new TextureRegion(tex, 854, 463, 168, 93);
		TexItemPointer = new TextureRegion(tex, 891, 154, 123, 276);
		TexTicketsBorder = new TextureRegion(tex, 666, 0, 202, 250);
		TexButtonPlay = new TextureRegion(tex, 540, 300, 301, 125);
	}
}
