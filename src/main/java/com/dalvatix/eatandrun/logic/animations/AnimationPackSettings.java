/*
 * Integer ids for the animation packs, plus a count of them.
 */
package com.dalvatix.eatandrun.logic.animations;

public class AnimationPackSettings
{
    /**
     * Equals the highest id below plus one (12 + 1), so the ids form the range 0..12 and can index
     * an array of this length; adding a pack means raising this count too.
     */
    public static final int NUM_OF_ANIMATION_PACKS = 13;

    public static final int ANIMATION_PACK_CAT = 0;
    public static final int ANIMATION_PACK_UNICORN = 1;
    public static final int ANIMATION_PACK_CONCHITA = 2;
    public static final int ANIMATION_PACK_PICAT = 3;
    public static final int ANIMATION_PACK_NYANCAT = 4;
    public static final int ANIMATION_PACK_LOKI = 5;
    public static final int ANIMATION_PACK_SPARTAN = 6;
    public static final int ANIMATION_PACK_DRAGON = 7;
    public static final int ANIMATION_PACK_FIRECAT_BLUE = 8;
    public static final int ANIMATION_PACK_MUMMY = 9;
    public static final int ANIMATION_PACK_FIRECAT = 10;
    public static final int ANIMATION_PACK_KNIGHT = 11;
    public static final int ANIMATION_PACK_PHARAON = 12;
}
