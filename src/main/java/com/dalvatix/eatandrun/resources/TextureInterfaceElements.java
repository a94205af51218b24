/*
 * Slices two interface atlases into public static regions that are null until Initialize runs; a
 * second call replaces each region with a new object. Initialize reads the
 * TEX_INTERFACE_ELEMENTS_A texture and then the _B texture through one local variable, so a
 * field's atlas depends only on which side of that switch its assignment sits. Names such as
 * TexStar, TexStrip, TexCoin and TexCrystal also exist in other resource classes with different
 * atlases and sizes, so the imported class decides the picture.
 */
package com.dalvatix.eatandrun.resources;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class TextureInterfaceElements
{
	public static TextureRegion TexMetersIndicator;
	public static TextureRegion TexCookieIndicator;
	public static TextureRegion TexEnergyIndicator;
	public static TextureRegion TexEnergyIndicatorFill;
	public static TextureRegion TexStrip;
	public static TextureRegion TexStripLong;
	public static TextureRegion TexGameResult;
	public static TextureRegion TexStar;
	public static TextureRegion TexButtonRun;
	public static TextureRegion TexButtonPause;
	public static TextureRegion TexFlag;
	public static TextureRegion TexButtonBigYellow;
	public static TextureRegion TexCrystal;
	public static TextureRegion TexCoin;
	public static TextureRegion TexMenuItemBorder;
	public static TextureRegion TexMenuItemFrame;
	public static TextureRegion TexCheckFrame;
	public static TextureRegion TexCheck;
	public static TextureRegion TexButtonOrange;
	public static TextureRegion TexButtonDarkBlue;
	public static TextureRegion TexButtonLeft;
	public static TextureRegion TexButtonRight;
	public static TextureRegion TexButtonUp;
	public static TextureRegion TexButtonDown;
	public static TextureRegion TexProgressBarFill;
	public static TextureRegion TexProgressBarBorder;
	public static TextureRegion TexButtonYellow;
	public static TextureRegion TexButtonShopCategory;
	public static TextureRegion TexButtonOrangeLong;
	public static TextureRegion TexButtonOrangeGradientLong;
	public static TextureRegion TexButtonShopImage;
	public static TextureRegion TexButtonAllyImage;
	public static TextureRegion TexButtonAchievImage;
	public static TextureRegion TexButtonCardImage;
	public static TextureRegion TexButtonPlayerControls;
	public static TextureRegion TexButtonOrangeSmall;
	public static TextureRegion TexTicket;
	public static TextureRegion TexGift;
	public static TextureRegion TexChain;
	public static TextureRegion TexButtonGift;
	public static TextureRegion TexButtonMenuBlue;
	public static TextureRegion TexLightCircle;
	public static TextureRegion TexAchievInGameBronze;
	public static TextureRegion TexAchievInGameSilver;
	public static TextureRegion TexAchievInGameGold;
	public static TextureRegion TexAchievGlobalBronze;
	public static TextureRegion TexAchievGlobalSilver;
	public static TextureRegion TexAchievGlobalGold;
	public static TextureRegion TexAchievCollectBronze;
	public static TextureRegion TexAchievCollectSilver;
	public static TextureRegion TexAchievCollectGold;
	public static TextureRegion TexCatHelperSpeak;
	public static TextureRegion TexCatHelper;
	public static TextureRegion TexLightEffect;
	public static TextureRegion TexCoffeeIndicatorEmpty;
	public static TextureRegion TexCoffeeIndicatorFill;
	public static TextureRegion TexCoffee;
	public static TextureRegion TexCoffeeEmptyBorder;
	public static TextureRegion TexEggA;
	public static TextureRegion TexEggB;
	public static TextureRegion TexEggC;
	public static TextureRegion TexButtonFriends;
	public static TextureRegion TexButtonInbox;
	public static TextureRegion TexButtonSpin;
	public static TextureRegion TexButtonEvents;
	public static TextureRegion TexButtonSettings;
	public static TextureRegion TexButtonJump;
	public static TextureRegion TexButtonRoll;
	public static TextureRegion TexButtonFly;
	public static TextureRegion TexShine;

	/**
	 * Each call builds new TextureRegion objects that reference the atlas textures rather than
	 * copying pixels, so the textures must still be loaded whenever these regions are drawn.
	 */
	public static void Initialize()
	{
		// Every region up to the second atlas below is cut from this atlas; moving a field to the other
		// block without changing its coordinates would cut the wrong pixels.
		Texture tex = Textures.GetTexture(Textures.TEX_INTERFACE_ELEMENTS_A);

		// TexCoffee and TexCoffeeEmptyBorder match this 154 by 154 size, while the fill region at
		// (662, 748) is 157 by 156.
		TexCoffeeIndicatorEmpty = new TextureRegion(tex, 0, 0, 154, 154);
		TexCoffeeIndicatorFill = new TextureRegion(tex, 662, 748, 157, 156);
		TexCoffee = new TextureRegion(tex, 840, 750, 154, 154);
		TexCoffeeEmptyBorder = new TextureRegion(tex, 1020, 800, 154, 154);
		TexCookieIndicator = new TextureRegion(tex, 170, 0, 88, 88);
		TexMetersIndicator = new TextureRegion(tex, 270, 0, 140, 137);
		// Indicator and fill are both 287 by 67, with the fill 70 pixels higher at y 180, so the
		// fill can be drawn over the frame at the same size.
		TexEnergyIndicator = new TextureRegion(tex, 0, 250, 287, 67);
		TexEnergyIndicatorFill = new TextureRegion(tex, 0, 180, 287, 67);
		TexStrip = new TextureRegion(tex, 450, 0, 500, 105);
		TexGameResult = new TextureRegion(tex, 575, 115, 254, 42);
		TexStar = new TextureRegion(tex, 990, 0, 155, 155);
		TexButtonRun = new TextureRegion(tex, 348, 396, 643, 222);
		// The pause button's right edge, 1180 + 72 = 1252, is the farthest x of any region from
		// atlas A, so that atlas must be at least 1252 pixels wide.
		TexButtonPause = new TextureRegion(tex, 1180, 23, 72, 72);
		TexFlag = new TextureRegion(tex, 1015, 205, 179, 557);
		TexButtonBigYellow = new TextureRegion(tex, 660, 185, 214, 189);
		TexCrystal = new TextureRegion(tex, 0, 343, 133, 143);
		TexCoin = new TextureRegion(tex, 172, 346, 133, 143);
		TexMenuItemBorder = new TextureRegion(tex, 333, 185, 197, 86);
		TexMenuItemFrame = new TextureRegion(tex, 333, 281, 80, 76);
		TexCheckFrame = new TextureRegion(tex, 432, 282, 42, 42);
		TexCheck = new TextureRegion(tex, 500, 280, 102, 111);
		TexButtonOrange = new TextureRegion(tex, 0, 512, 153, 70);
		TexButtonDarkBlue = new TextureRegion(tex, 0, 630, 403, 93);
		// The left and right arrows are both 25 by 30 on row y 630, 111 pixels apart; the up and
		// down arrows share column x 450 at 53 by 36.
		TexButtonLeft = new TextureRegion(tex, 523, 630, 25, 30);
		TexButtonRight = new TextureRegion(tex, 634, 630, 25, 30);
		TexButtonUp = new TextureRegion(tex, 450, 628, 53, 36);
		TexButtonDown = new TextureRegion(tex, 450, 686, 53, 36);
		// Border and fill are the same 617 by 76, with the border ending at 750 + 76 = 826 and the
		// fill starting at 830, so either can be drawn in the other's rectangle.
		TexProgressBarBorder = new TextureRegion(tex, 0, 750, 617, 76);
		TexProgressBarFill = new TextureRegion(tex, 0, 830, 617, 76);
		TexButtonYellow = new TextureRegion(tex, 165, 510, 158, 71);
		TexButtonShopCategory = new TextureRegion(tex, 681, 640, 241, 83);
		TexButtonOrangeLong = new TextureRegion(tex, 0, 920, 207, 68);
		TexButtonOrangeGradientLong = new TextureRegion(tex, 240, 920, 275, 74);
		TexButtonShopImage = new TextureRegion(tex, 0, 1000, 212, 158);
		TexButtonAllyImage = new TextureRegion(tex, 265, 1000, 168, 124);
		TexButtonAchievImage = new TextureRegion(tex, 240, 1128, 200, 126);
		TexButtonCardImage = new TextureRegion(tex, 470, 1010, 200, 160);
		TexButtonPlayerControls = new TextureRegion(tex, 700, 920, 147, 147);
		TexButtonOrangeSmall = new TextureRegion(tex, 673, 1474, 86, 70);
		TexTicket = new TextureRegion(tex, 900, 990, 120, 104);
		TexGift = new TextureRegion(tex, 1050, 980, 107, 116);
		TexChain = new TextureRegion(tex, 700, 1111, 250, 142);
		TexStripLong = new TextureRegion(tex, 0, 1300, 600, 96);
		TexButtonGift = new TextureRegion(tex, 555, 180, 94, 77);
		TexButtonMenuBlue = new TextureRegion(tex, 1024, 1110, 200, 90);
		// The five menu buttons sit in one row near y 1280, each 91 by 110 (Events 90 wide),
		// starting at x 689 and about 115 pixels apart.
		TexButtonEvents = new TextureRegion(tex, 689, 1278, 90, 110);
		TexButtonFriends = new TextureRegion(tex, 802, 1280, 91, 110);
		TexButtonInbox = new TextureRegion(tex, 918, 1280, 91, 110);
		TexButtonSpin = new TextureRegion(tex, 1033, 1277, 91, 110);
		TexButtonSettings = new TextureRegion(tex, 1144, 1279, 91, 110);
		// The jump and roll buttons are 145 pixels square and fly is 97; the jump button's bottom
		// edge, 1453 + 145 = 1598, is the lowest in atlas A.
		TexButtonJump = new TextureRegion(tex, 3, 1453, 145, 145);
		TexButtonRoll = new TextureRegion(tex, 173, 1451, 145, 145);
		TexButtonFly = new TextureRegion(tex, 350, 1472, 97, 97);
		TexShine = new TextureRegion(tex, 500, 1460, 100, 113);

		// The regions built above keep atlas A, because each TextureRegion stores the texture it
		// was given when constructed; only the later assignments see this new value.
		tex = Textures.GetTexture(Textures.TEX_INTERFACE_ELEMENTS_B);

		// The three eggs are 154 by 190 on the top row at x 20, 186 and 356.
		TexEggA = new TextureRegion(tex, 20, 0, 154, 190);
		TexEggB = new TextureRegion(tex, 186, 0, 154, 190);
		TexEggC = new TextureRegion(tex, 356, 0, 154, 190);
		TexLightCircle = new TextureRegion(tex, 530, 0, 200, 200);
		TexLightEffect = new TextureRegion(tex, 0, 824, 200, 200);
		// The achievement badges form a grid of 158-pixel squares, with bronze, silver and gold
		// columns near x 24, 195 and 370 and collect, global and in-game rows at y 219, 392 and
		// 566.
		TexAchievInGameBronze = new TextureRegion(tex, 22, 566, 158, 158);
		TexAchievInGameSilver = new TextureRegion(tex, 194, 566, 158, 158);
		TexAchievInGameGold = new TextureRegion(tex, 370, 566, 158, 158);
		TexAchievGlobalBronze = new TextureRegion(tex, 23, 392, 158, 158);
		TexAchievGlobalSilver = new TextureRegion(tex, 196, 392, 158, 158);
		TexAchievGlobalGold = new TextureRegion(tex, 372, 392, 158, 158);
		TexAchievCollectBronze = new TextureRegion(tex, 26, 219, 158, 158);
		TexAchievCollectSilver = new TextureRegion(tex, 196, 219, 158, 158);
		TexAchievCollectGold = new TextureRegion(tex, 367, 219, 158, 158);
		// Both cat helper images are 212 by 249; the plain one's right edge, 781 + 212 = 993, is
		// the widest in atlas B, and TexLightEffect reaches lowest at 824 + 200 = 1024.
		TexCatHelperSpeak = new TextureRegion(tex, 553, 221, 212, 249);
		TexCatHelper = new TextureRegion(tex, 781, 218, 212, 249);
	}
}
