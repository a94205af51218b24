/*
 * Generates the ten static BitmapFont fields from three TrueType files, sized in proportion to the
 * screen width, and other code reads those fields directly. LoadFonts first disposes any previous
 * set and then regenerates all of them, so calling it again replaces them at the current width.
 * LoadFont does the FreeType work for one font and opens and closes its own generator each time.
 */
package com.dalvatix.eatandrun.resources;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;

public class Fonts
{
    public static BitmapFont FontAdvertSLarge;
    public static BitmapFont FontAdvertSMed;
    public static BitmapFont FontAdvertSSmall;

    public static BitmapFont FontAdvertISmall;
    public static BitmapFont FontAdvertMed;
    public static BitmapFont FontAdvertSmall;

    public static BitmapFont FontVrindaSLarge;
    public static BitmapFont FontVrindaSmall;
    public static BitmapFont FontVrindaLarge;
    public static BitmapFont FontVrindaMed;

    private static final int SIZE_LARGE = 36;
    private static final int SIZE_MEDIUM = 30;
    private static final int SIZE_SMALL = 18;

    //Scale applied to Vrinda font sizes
    private static final float SIZE_VRINDA_MODIFIER = 1.1f;

    public static void LoadFonts()
    {
        // On the first call the fields are null, so the first dispose throws and the catch skips
        // the rest; on later calls the old fonts are released before the fields are overwritten.
        try
        {
            FontAdvertSmall.dispose();
            FontAdvertMed.dispose();
            FontVrindaSLarge.dispose();
            FontAdvertSLarge.dispose();
            FontAdvertSMed.dispose();
            FontAdvertSSmall.dispose();
            FontAdvertISmall.dispose();
            FontVrindaSmall.dispose();
            FontVrindaLarge.dispose();
            FontVrindaMed.dispose();
        }
        catch (Exception e)
        {
            System.out.println("Not Dispose Fonts");
        }

        // Sizes scale linearly from a 1200-pixel-wide reference, e.g. at 720 px width small is
        // (int)(18*0.6)=10, medium 18, large (int)21.6=21, and Vrinda large (int)(21*1.1)=23.
        int smallSize = (int)(SIZE_SMALL * (Gdx.graphics.getWidth() / 1200f));
        int medSize = (int)(SIZE_MEDIUM * (Gdx.graphics.getWidth() / 1200f));
        int largeSize = (int)(SIZE_LARGE * (Gdx.graphics.getWidth() / 1200f));
        final int vrindaLargeSize = (int)(largeSize * SIZE_VRINDA_MODIFIER);

        FontAdvertSmall = LoadFont("data/fonts/advert.ttf", smallSize, false);
        FontAdvertMed = LoadFont("data/fonts/advert.ttf", medSize, false);
        FontAdvertISmall = LoadFont("data/fonts/advert_it.ttf", smallSize, false);

        FontAdvertSLarge = LoadFont("data/fonts/advert.ttf", largeSize, true);
        FontAdvertSMed = LoadFont("data/fonts/advert.ttf", medSize, true);
        FontAdvertSSmall = LoadFont("data/fonts/advert.ttf", smallSize, true);

        // The Vrinda factor multiplies the already truncated sizes, so at 720 px small becomes
        // (int)(10*1.1)=11.
        FontVrindaSmall = LoadFont("data/fonts/vrinda.ttf", (int)(smallSize * SIZE_VRINDA_MODIFIER), false);
        FontVrindaMed = LoadFont("data/fonts/vrinda.ttf", (int)(medSize * SIZE_VRINDA_MODIFIER), false);
        FontVrindaLarge = LoadFont("data/fonts/vrinda.ttf", vrindaLargeSize, false);
        FontVrindaSLarge = LoadFont("data/fonts/vrinda.ttf", vrindaLargeSize, true);
    }

    /**
     * drawShadow adds a shadow offset; every call returns a new font that the caller owns and must
     * dispose.
     */
    private static BitmapFont LoadFont(String path, int size, boolean drawShadow)
    {
        FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal(path));
        FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();

        // Appends Cyrillic letters to the default character set; glyphs not listed in
        // parameter.characters are not rasterized into the font.
        parameter.characters += "АБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯабвгдеёжзийклмнопрстуфхцчшщьыъэюя";
        parameter.size = size;

        if (drawShadow)
            parameter.shadowOffsetY = parameter.shadowOffsetX = size / 10;

        parameter.minFilter = Texture.TextureFilter.Linear;
        parameter.magFilter = Texture.TextureFilter.Linear;

        BitmapFont result = generator.generateFont(parameter);

        // The generator can be released at once because the returned BitmapFont keeps its own
        // glyph textures.
        generator.dispose();

        return result;
    }
}
