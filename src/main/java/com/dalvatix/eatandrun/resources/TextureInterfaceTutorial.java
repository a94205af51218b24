/*
 * Cuts six equal 321 by 231 rectangles from the TEX_INTERFACE_TUTORIAL atlas into public static
 * regions that are null until Initialize runs.
 */
package com.dalvatix.eatandrun.resources;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public final class TextureInterfaceTutorial
{
	public static TextureRegion TexBorder;
	public static TextureRegion TexTutorialJump;
	public static TextureRegion TexTutorialDoubleJump;
	public static TextureRegion TexTutorialRoll;
	public static TextureRegion TexTutorialFly;
	public static TextureRegion TexTutorialJumpAtShield;

	public static void Initialize()
	{
		final Texture tex = Textures.GetTexture(Textures.TEX_INTERFACE_TUTORIAL);

		// Because the border and every tutorial picture share one size, any picture can take the
		// border's place or be drawn in the same rectangle; the farthest edges are x 1013 and y
		// 500.
		TexBorder = new TextureRegion(tex, 692, 269, 321, 231);
		TexTutorialRoll = new TextureRegion(tex, 351, 267, 321, 231);
		TexTutorialJump = new TextureRegion(tex, 10, 263, 321, 231);
		TexTutorialFly = new TextureRegion(tex, 14, 37, 321, 231);
		TexTutorialDoubleJump = new TextureRegion(tex, 348, 15, 321, 231);
		TexTutorialJumpAtShield = new TextureRegion(tex, 676, 17, 321, 231);
	}
}
