/*
 * Cuts the sun and moon images, with smaller pieces from the same sheets, out of two textures into
 * static regions. Initialize fetches both through Textures.GetTexture, so it has to run once they
 * can be returned; until then every field is null.
 */
package com.dalvatix.eatandrun.resources;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public final class TextureGameObjects
{
    public static TextureRegion TexSun;
    public static TextureRegion TexSunFaceBorder;
    public static TextureRegion TexSunFace1;
    public static TextureRegion TexSunFace2;
    public static TextureRegion TexSunSmall;
    public static TextureRegion TexMoon;
    public static TextureRegion TexMoonFace1;
    public static TextureRegion TexMoonFace2;

    public static void Initialize()
    {
        Texture sun  = Textures.GetTexture(Textures.TEX_SUN);
        // The full sun is a 760×760 square at the origin; the two sun faces share 145×114 and the
        // two moon faces share 120×61, so either face of a pair can be drawn at the same spot.
        TexSun = new TextureRegion(sun, 0, 0, 760, 760);
        TexSunFaceBorder = new TextureRegion(sun, 854, 391, 87, 87);
        TexSunFace1 = new TextureRegion(sun, 807, 10, 145, 114);
        TexSunFace2 = new TextureRegion(sun, 807, 164, 145, 114);
        TexSunSmall = new TextureRegion(sun, 0, 824, 200, 200);

        Texture moon  = Textures.GetTexture(Textures.TEX_MOON);
        TexMoon = new TextureRegion(moon, 0, 0, 256, 256);

        TexMoonFace1 = new TextureRegion(moon, 260, 45, 120, 61);
        TexMoonFace2 = new TextureRegion(moon, 260, 169, 120, 61);
    }
}
