/*
 * Cuts card frames, backs, creature pictures and booster images out of two atlas textures into
 * static TextureRegions that drawing code reads directly. Initialize fetches both textures through
 * Textures.GetTexture, so it has to run once they can be returned; until then every field is null.
 * Each region is x, y, width and height in texture pixels from the top-left corner, so changing an
 * atlas image means updating these rectangles by hand. Regions only reference their texture and
 * own no GPU memory, so nothing here needs disposing.
 */
package com.dalvatix.eatandrun.resources;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * The fields are public and reassignable, so calling Initialize again replaces every region with a
 * new one.
 */
public final class TextureCards
{
    public static TextureRegion TexCardFrameBronze;
    public static TextureRegion TexCardFrameSilver;
    public static TextureRegion TexCardFrameGold;

    public static TextureRegion TexAvatarFrameBlue;
    public static TextureRegion TexAvatarFrameGreen;
    public static TextureRegion TexAvatarFrameRed;

    public static TextureRegion TexCardShirtBronze;
    public static TextureRegion TexCardShirtSilver;
    public static TextureRegion TexCardShirtGold;
    public static TextureRegion TexCardShirtRandom;

    public static TextureRegion TexCardTypeCat;
    public static TextureRegion TexCardTypeCatAngel;
    public static TextureRegion TexCardTypeCatDevil;
    public static TextureRegion TexCardTypeCatConchita;
    public static TextureRegion TexCardTypeCatJump;
    public static TextureRegion TexCardTypeCatKing;
    public static TextureRegion TexCardTypeBat;
    public static TextureRegion TexCardTypeBird;
    public static TextureRegion TexCardTypeButterfly;
    public static TextureRegion TexCardTypeFire;
    public static TextureRegion TexCardTypeFish;
    public static TextureRegion TexCardTypeFox;
    public static TextureRegion TexCardTypeHamster;
    public static TextureRegion TexCardTypeOwl;
    public static TextureRegion TexCardTypePony;
    public static TextureRegion TexCardTypeShroom;
    public static TextureRegion TexCardTypeShroomFly;
    public static TextureRegion TexCardTypeShroomShield;
    public static TextureRegion TexCardTypeSnitch;
    public static TextureRegion TexCardTypeStar;
    public static TextureRegion TexCardTypeNess;
    public static TextureRegion TexCardTypePigFly;
    public static TextureRegion TexCardTypeFlower;
    public static TextureRegion TexCardTypeVirtualFriendMail;
    public static TextureRegion TexCardTypeVirtualFriend;
    public static TextureRegion TexCardTypeVirtualFriendSmile;
    public static TextureRegion TexCardTypePharaon;
    public static TextureRegion TexCardTypeDragon;
    public static TextureRegion TexCardTypeFirecat;
    public static TextureRegion TexCardTypeFirecatBlue;
    public static TextureRegion TexCardTypeKnight;
    public static TextureRegion TexCardTypeLoki;
    public static TextureRegion TexCardTypeMummy;
    public static TextureRegion TexCardTypeNyanCat;
    public static TextureRegion TexCardTypePicat;
    public static TextureRegion TexCardTypeSpartan;
    public static TextureRegion TexCardTypeKingCookie;
    public static TextureRegion TexCardTypePigPet;

    public static TextureRegion TexBooster3Cards;
    public static TextureRegion TexBooster5Cards;
    public static TextureRegion TexBooster7Cards;

    public static void Initialize()
    {
        Texture cardsA = Textures.GetTexture(Textures.TEX_CARDS_A);

        // The three frames share size 118×151 on row y=50, so drawing code can swap bronze, silver
        // and gold without changing layout.
        TexCardFrameBronze = new TextureRegion(cardsA, 513, 50, 118, 151);
        TexCardFrameSilver = new TextureRegion(cardsA, 644, 50, 118, 151);
        TexCardFrameGold   = new TextureRegion(cardsA, 781, 50, 118, 151);

        // Avatar frames are square, 133×133, so an image placed in one fits the other two the same
        // way.
        TexAvatarFrameBlue  = new TextureRegion(cardsA, 511, 242, 133, 133);
        TexAvatarFrameGreen = new TextureRegion(cardsA, 671, 242, 133, 133);
        TexAvatarFrameRed   = new TextureRegion(cardsA, 827, 242, 133, 133);

        // Card backs are 149×189, each 31 px wider and 38 px taller than the frames above.
        TexCardShirtBronze = new TextureRegion(cardsA, 522, 392, 149, 189);
        TexCardShirtSilver = new TextureRegion(cardsA, 687, 392, 149, 189);
        TexCardShirtGold   = new TextureRegion(cardsA, 850, 392, 149, 189);

        // These pictures have individual sizes (e.g. 100×132 for Ness against 110×81 for
        // CatAngel), so placing them with a fixed box would distort them; each region's own width
        // and height apply.
        TexCardTypeNess      = new TextureRegion(cardsA, 30,  34,  100, 132);
        TexCardTypeCatAngel  = new TextureRegion(cardsA, 186, 57,  110, 81);
        TexCardTypePony      = new TextureRegion(cardsA, 342, 57,  116, 75);
        TexCardTypeShroom    = new TextureRegion(cardsA, 33,  219, 96,  90);
        TexCardTypeKingCookie= new TextureRegion(cardsA, 191, 218, 103, 85);
        TexCardTypeCatJump   = new TextureRegion(cardsA, 344, 222, 111, 76);
        TexCardTypePigFly    = new TextureRegion(cardsA, 31,  366, 100, 121);
        TexCardTypeBird      = new TextureRegion(cardsA, 195, 390, 91,  70);
        TexCardTypeCatKing   = new TextureRegion(cardsA, 350, 379, 102, 87);
        TexCardTypeShroomShield = new TextureRegion(cardsA, 28,  544, 105, 92);
        TexCardTypeShroomFly = new TextureRegion(cardsA, 187, 563, 105, 65);
        TexCardTypeFlower    = new TextureRegion(cardsA, 32,  688, 102, 131);
        TexCardTypeCat       = new TextureRegion(cardsA, 183, 717, 114, 66);
        TexCardTypeCatDevil  = new TextureRegion(cardsA, 29,  876, 110, 73);
        TexCardTypeCatConchita = new TextureRegion(cardsA, 188, 879, 114, 72);

        // At 187×234 this back is larger than the 149×189 backs, so it does not drop into their
        // slot at the same size.
        TexCardShirtRandom   = new TextureRegion(cardsA, 336, 499, 187, 234);

        // The boosters share one 171×217 size on row y=763, with x running right to left from 3 to
        // 7 cards: 830, 647, 464, each 183 px apart.
        TexBooster3Cards     = new TextureRegion(cardsA, 830, 763, 171, 217);
        TexBooster5Cards     = new TextureRegion(cardsA, 647, 763, 171, 217);
        TexBooster7Cards     = new TextureRegion(cardsA, 464, 763, 171, 217);

        // In the second atlas, ten regions are 200 wide and start on x multiples of 200, unlike
        // the first atlas.
        Texture cardsB = Textures.GetTexture(Textures.TEX_CARDS_B);

        // The three virtual-friend cards are 182×192 on row y=800, starting 186 px apart at x 1,
        // 187 and 373.
        TexCardTypeVirtualFriendMail = new TextureRegion(cardsB, 1,   800, 182, 192);
        TexCardTypeVirtualFriend     = new TextureRegion(cardsB, 187, 800, 182, 192);
        TexCardTypeVirtualFriendSmile= new TextureRegion(cardsB, 373, 800, 182, 192);
        TexCardTypePharaon           = new TextureRegion(cardsB, 600, 0,   200, 116);
        TexCardTypeDragon            = new TextureRegion(cardsB, 800, 0,   200, 122);
        TexCardTypeFirecat           = new TextureRegion(cardsB, 600, 130, 200, 130);
        TexCardTypeFirecatBlue       = new TextureRegion(cardsB, 800, 130, 200, 107);
        TexCardTypeKnight            = new TextureRegion(cardsB, 0,   200, 200, 124);
        TexCardTypeLoki              = new TextureRegion(cardsB, 200, 200, 200, 114);
        TexCardTypeMummy             = new TextureRegion(cardsB, 400, 200, 200, 91);
        TexCardTypeNyanCat           = new TextureRegion(cardsB, 600, 260, 200, 102);
        TexCardTypePicat             = new TextureRegion(cardsB, 800, 260, 200, 109);
        TexCardTypeSpartan           = new TextureRegion(cardsB, 0,   340, 200, 106);
        // From here the rectangles have individual sizes and off-grid positions, e.g. Butterfly at
        // x=390, y=330 is 91×111, so each one must be adjusted on its own.
        TexCardTypeBat               = new TextureRegion(cardsB, 200, 340, 171, 111);
        TexCardTypeButterfly         = new TextureRegion(cardsB, 390, 330, 91, 111);
        TexCardTypeFire              = new TextureRegion(cardsB, 500, 340, 88, 78);
        TexCardTypeFish              = new TextureRegion(cardsB, 630, 390,  100, 101);
        TexCardTypeFox               = new TextureRegion(cardsB, 760, 380, 177, 119);
        TexCardTypeHamster           = new TextureRegion(cardsB, 0,   460, 180, 94);
        TexCardTypeOwl               = new TextureRegion(cardsB, 200, 460, 130, 93);
        TexCardTypePigPet            = new TextureRegion(cardsB, 350, 460, 94, 105);
        TexCardTypeSnitch            = new TextureRegion(cardsB, 480, 500, 199, 159);
        TexCardTypeStar              = new TextureRegion(cardsB, 690, 510, 120, 115);
    }
}
