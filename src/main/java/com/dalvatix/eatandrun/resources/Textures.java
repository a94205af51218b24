/*
 * Turns asset names into paths under "data/graphics/" and asks the ResourceManager singleton to
 * load them in groups for startup, the menu, the story and a game run. Names holding "%" are
 * templates that are expanded into numbered files or animation files before loading. Loading and
 * lookup are separate steps: the Load methods request the files, then InitGameTextures and the
 * region classes called by InitTextureAtlases read them back. GetTexture returns a blank 32x32
 * alpha texture for any path not loaded, so calling an Init step before its Load step gives
 * placeholders instead of an error.
 */
package com.dalvatix.eatandrun.resources;

import com.dalvatix.eatandrun.client.PlayerData;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;

public final class Textures
{
	////////////GAME///////////
	//Background
	public static final String TEX_STARS = "background/Stars.png";
	public static final String TEX_SUN = "background/Sun.png";
	public static final String TEX_MOON = "background/Moon.png";
	public static final String TEX_BACKGROUND_GAME = "background/BackgroundGame.jpg";
	
	//Parallax
	public static final String TEX_PARALLAX_FOREST = "parallaxes/Forest%.png";
	/**
	 * Holds forest parallax layers 1 and 2, in that order. It stays null until InitGameTextures
	 * runs, and after that it holds placeholders for any layer not loaded.
	 */
	public static Texture[] TexParallaxForest;
	
	//Pets
	public static final String TEX_PET_FIRE = "pets/Fire.png";
	public static final String TEX_PET_BIRD = "pets/Bird.png";
	public static final String TEX_PET_KING_COOKIE = "pets/KingCookie.png";
	public static final String TEX_PET_MUSH = "pets/Mush.png";
	public static final String TEX_PET_CAT_ANGEL = "pets/CatAngel.png";
	public static final String TEX_PET_CAT_DEVIL = "pets/CatDevil.png";
	public static final String TEX_PET_STAR = "pets/Star.png";
	public static final String TEX_PET_OWL = "pets/Owl.png";
	public static final String TEX_PET_SNITCH = "pets/Snitch.png";
	public static final String TEX_PET_BUTTERFLY = "pets/Butterfly.png";
	public static final String TEX_PET_FOX = "pets/Fox.png";
	public static final String TEX_PET_PIG = "pets/Pig.png";
	public static final String TEX_PET_BAT = "pets/Bat.png";
	public static final String TEX_PET_HAMSTER = "pets/Hamster.png";
	public static final String TEX_PET_FISH = "pets/Fish.png";
	
	//Terrains
	public static final String TEX_TERRAIN_BASE = "terrains/TerrainBase.png";
	public static final String TEX_TERRAIN_DARK = "terrains/TerrainDark.png";
	
	//Objects
	public static final String TEX_ENEMY_SHROOM = "enemys/Shroom.png";
	public static final String TEX_ENEMY_BRONE_SHROOM = "enemys/BroneShroom.png";
	public static final String TEX_ENEMY_PIG = "enemys/Pig.png";
	public static final String TEX_ENEMY_PIG_FLY = "enemys/PigFly.png";
	public static final String TEX_ENEMY_FLOWER = "enemys/Flower.png";
	public static final String TEX_ENEMY_NESS = "enemys/Ness.png";
	public static final String TEX_BONUS_COOKIES = "bonuses/Cookies.png"; 
	public static final String TEX_BONUS_CUP = "bonuses/Cup.png";
	public static final String TEX_INTERFACE_TUTORIAL = "interface/InterfaceTutorial.png";
	public static final String TEX_WATER = "Water.png";
	public static final String TEX_CLOUD = "Cloud.png";
	public static final String TEX_BONUS_TIME = "BonusTime.jpg";
	public static final String TEX_EFFECT_FLY = "effects/Fly.png";
	public static final String TEX_EFFECT_SHIELD = "effects/Shield.png";
	public static final String TEX_EFFECT_TRIPLE_JUMP = "effects/TripleJump.png";
	public static final String TEX_EFFECT_VAC = "effects/Vac.png";
	
	//Skins
	public static final String SKIN_CONCHITA = "characters/conchita/Conchita%.png";
	/**
	 * In each skin template "%" becomes an animation name such as Walk, Jump, Fly, Roll, Sleep or
	 * Run, so SKIN_PICAT with "Jump" gives characters/picat/PicatJump.png.
	 */
	public static final String SKIN_PICAT = "characters/picat/Picat%.png";
	public static final String SKIN_CAT = "characters/cat/Cat%.png";
	public static final String SKIN_NYANCAT = "characters/nyancat/Nyancat%.png";
	public static final String SKIN_UNICORN = "characters/unicorn/Unicorn%.png";
	public static final String SKIN_LOKI = "characters/loki/Loki%.png";
	public static final String SKIN_SPARTAN = "characters/spartan/Spartan%.png";
	public static final String SKIN_DRAGON = "characters/dragon/Dragon%.png";
	public static final String SKIN_FIRECAT_BLUE = "characters/firecatblue/Firecatblue%.png";
	public static final String SKIN_MUMMY = "characters/mummy/Mummy%.png";
	public static final String SKIN_FIRECAT = "characters/firecat/Firecat%.png";
	public static final String SKIN_KNIGHT = "characters/knight/Knight%.png";
	public static final String SKIN_PHARAON = "characters/pharaon/Pharaon%.png";
	
	////////////MENU///////////	
	//Backgrounds
	public static final String TEX_INTERFACE_FADE = "interface/Fade.png";
	public static final String TEX_BACKGROUND_MENU = "background/BackgroundMenu.jpg";
	/**
	 * "%" is replaced with a page number from 1 to 6 by LoadStoryTextures, for example
	 * story/Story_3.png.
	 */
	public static final String TEX_STORY = "story/Story_%.png";
	
	//Interface
	public static final String TEX_INTERFACE_PANELS = "interface/InterfacePanels.png";
	public static final String TEX_INTERFACE_ITEMS = "interface/Items.png";
	public static final String TEX_INTERFACE_CALENDAR = "interface/InterfaceCalendar.png";
	public static final String TEX_INTERFACE_SPIN = "interface/InterfaceSpin.png";
	
	public static final String TEX_INTERFACE_ELEMENTS_A = "interface/InterfaceElementsA.png";
	public static final String TEX_INTERFACE_ELEMENTS_B = "interface/InterfaceElementsB.png";
	public static final String TEX_CARDS_A = "cards/CardsA.png";
	public static final String TEX_CARDS_B = "cards/CardsB.png";
	
	
	// Returns an empty placeholder texture when the file has not been loaded
	public static Texture GetTexture(String a_filename)
	{
		// Both the check and the lookup add the same prefix that the Load helpers use, so callers
		// pass only the relative name. A new placeholder Texture is built on every call for a
		// missing file.
		if (!ResourceManager.Get().TextureLoaded("data/graphics/" + a_filename))
			return new Texture(32, 32, Pixmap.Format.Alpha);
		else return ResourceManager.Get().GetTexture("data/graphics/" + a_filename);
	}
	
	public static void LoadGameTextures()
	{
		LoadTexture(TEX_BACKGROUND_GAME, true);
		
		//Bonuses
		LoadTexture(TEX_BONUS_COOKIES, true);
		LoadTexture(TEX_BONUS_CUP, true);
		
		//Effects
		LoadTexture(TEX_EFFECT_FLY, true);
		LoadTexture(TEX_EFFECT_SHIELD, true);
		LoadTexture(TEX_EFFECT_TRIPLE_JUMP, true);
		LoadTexture(TEX_EFFECT_VAC, true);
		
		//Enemys
		LoadTexture(TEX_ENEMY_BRONE_SHROOM, true);
		LoadTexture(TEX_ENEMY_FLOWER, true);
		LoadTexture(TEX_ENEMY_NESS, true);
		LoadTexture(TEX_ENEMY_PIG, true);
		LoadTexture(TEX_ENEMY_PIG_FLY, true);
		LoadTexture(TEX_ENEMY_SHROOM, true);
		
		//Interface
		LoadTexture(TEX_INTERFACE_TUTORIAL, true);
		
		//Background objects
		LoadTexture(TEX_STARS, true);
		// The sun is the only game texture loaded with mipmaps; the rest use linear loading.
		LoadTextureMipmap(TEX_SUN);
		LoadTexture(TEX_TERRAIN_BASE, true);
		LoadTexture(TEX_MOON, true);
		LoadTexture(TEX_WATER, true);
		LoadTexture(TEX_CLOUD, true);
		LoadTexture(TEX_BONUS_TIME, true);
		
		//Parallax
		LoadParallax(TEX_PARALLAX_FOREST);
		
		// The menu also loads these pet textures, so they are requested again whenever both groups
		// are loaded.
		LoadPetTextures();
		// Only the selected character's six animation sheets are loaded here, while the menu loads
		// just the Walk sheet of every character.
		LoadPlayerSkin();
	}
	
	/**
	 * Must follow LoadGameTextures, because it reads back the parallax layers, and GetTexture
	 * would hand out placeholders for layers not yet loaded.
	 */
	public static void InitGameTextures()
	{	
		InitParallaxes();
	}
	
	private static void LoadPlayerSkin()
	{
		// The id-to-skin order differs from the declaration order, for example id 1 is the unicorn
		// and id 2 is Conchita. An id outside 0 to 12 matches no case, and no skin is loaded.
		switch (PlayerData.Get().GetAnimationPackId()) 
		{
			case 0: LoadSkin(SKIN_CAT);
					break;
			case 1: LoadSkin(SKIN_UNICORN);
					break;
			case 2: LoadSkin(SKIN_CONCHITA);
					break;
			case 3: LoadSkin(SKIN_PICAT);
					break;
			case 4: LoadSkin(SKIN_NYANCAT);
					break;
			case 5: LoadSkin(SKIN_LOKI);
					break;
			case 6: LoadSkin(SKIN_SPARTAN);
					break;
			case 7: LoadSkin(SKIN_DRAGON);
					break;
			case 8: LoadSkin(SKIN_FIRECAT_BLUE);
					break;
			case 9: LoadSkin(SKIN_MUMMY);
					break;
			case 10: LoadSkin(SKIN_FIRECAT);
					break;
			case 11: LoadSkin(SKIN_KNIGHT);
					break;	
			case 12: LoadSkin(SKIN_PHARAON);
					break;	
		}
	}
	
	/////INITIALIZE TEXTURES AND REGIONS/////
	public static void LoadMainTextures()
	{
		// Uses ResourceManager's Main variants for the fade and the four interface sheets. The
		// fade is requested again through the plain loader in LoadMenuTextures.
		LoadMainTexture(TEX_INTERFACE_FADE, true);
		
		LoadMainTextureMipmap(TEX_INTERFACE_ITEMS);
		LoadMainTextureMipmap(TEX_INTERFACE_PANELS);
		LoadMainTextureMipmap(TEX_INTERFACE_ELEMENTS_A);
		LoadMainTextureMipmap(TEX_INTERFACE_ELEMENTS_B);
	}
	
	private static void LoadPetTextures()
	{
		LoadTexture(TEX_PET_BIRD, true);
		LoadTexture(TEX_PET_CAT_ANGEL, true);
		LoadTexture(TEX_PET_CAT_DEVIL, true);
		LoadTexture(TEX_PET_KING_COOKIE, true);
		LoadTexture(TEX_PET_MUSH, true);
		LoadTexture(TEX_PET_STAR, true);
		LoadTexture(TEX_PET_OWL, true);
		LoadTexture(TEX_PET_SNITCH, true);
		LoadTexture(TEX_PET_BUTTERFLY, true);
		LoadTexture(TEX_PET_FOX, true);
		LoadTexture(TEX_PET_PIG, true);
		LoadTexture(TEX_PET_BAT, true);
		LoadTexture(TEX_PET_FIRE, true);
		LoadTexture(TEX_PET_HAMSTER, true);
		LoadTexture(TEX_PET_FISH, true);
	}
	
	public static void LoadMenuTextures()
	{
		LoadPetTextures();
		LoadTextureMipmap(TEX_CARDS_A);
		LoadTextureMipmap(TEX_CARDS_B);
		LoadTexture(TEX_BACKGROUND_MENU, true);
		LoadTextureMipmap(TEX_INTERFACE_CALENDAR);
		LoadTexture(TEX_INTERFACE_FADE, true);
		LoadTexture(TEX_INTERFACE_SPIN, true);
		// Loads only the Walk sheet for each of the 13 skins, so that all characters can be shown
		// in the menu without their other animations.
		LoadSkinWalkAnimation(SKIN_CAT);
		LoadSkinWalkAnimation(SKIN_CONCHITA);
		LoadSkinWalkAnimation(SKIN_UNICORN);
		LoadSkinWalkAnimation(SKIN_PICAT);
		LoadSkinWalkAnimation(SKIN_NYANCAT);
		LoadSkinWalkAnimation(SKIN_LOKI);
		LoadSkinWalkAnimation(SKIN_SPARTAN);
		LoadSkinWalkAnimation(SKIN_DRAGON);
		LoadSkinWalkAnimation(SKIN_FIRECAT);
		LoadSkinWalkAnimation(SKIN_MUMMY);
		LoadSkinWalkAnimation(SKIN_FIRECAT_BLUE);
		LoadSkinWalkAnimation(SKIN_KNIGHT);
		LoadSkinWalkAnimation(SKIN_PHARAON);
	}
	
	public static void LoadStoryTextures()
	{
		// The bound of 7 makes i run from 1 to 6, which loads Story_1.png through Story_6.png.
		for (int i = 1; i < 7; i++)
			LoadTexture(TEX_STORY.replace("%", i + ""), true);
	}
	
	private static void LoadSkinWalkAnimation(String file)
	{
		// Builds the prefixed path itself instead of going through LoadTexture, always with linear
		// set to true.
		ResourceManager.Get().LoadTexture("data/graphics/" + file.replace("%", "Walk"), true);
	}
	
	private static void LoadSkin(String file)
	{
		// Builds the six animation paths from one template. For SKIN_CAT these are
		// characters/cat/CatWalk.png through characters/cat/CatRun.png.
		ResourceManager.Get().LoadTexture("data/graphics/" + file.replace("%", "Walk"), true);
		ResourceManager.Get().LoadTexture("data/graphics/" + file.replace("%", "Jump"), true);
		ResourceManager.Get().LoadTexture("data/graphics/" + file.replace("%", "Fly"), true);
		ResourceManager.Get().LoadTexture("data/graphics/" + file.replace("%", "Roll"), true);
		ResourceManager.Get().LoadTexture("data/graphics/" + file.replace("%", "Sleep"), true);
		ResourceManager.Get().LoadTexture("data/graphics/" + file.replace("%", "Run"), true);
	}
	
	/**
	 * Runs each region class's Initialize in a fixed order and loads no files itself.
	 */
	public static void InitTextureAtlases()
	{
		TexturePanels.Initialize();
		TextureInterfaceCalendar.Initialize();
		TextureInterfaceTutorial.Initialize();
		TextureInterfaceSpin.Initialize();
		TextureInterfaceElements.Initialize();
		TextureGameObjects.Initialize();
		TextureItems.Initialize();
		TextureCards.Initialize();
	}
	
	private static void InitParallaxes()
	{
		// Rebuilds the array on each call, replacing any earlier one.
		TexParallaxForest = GetParallax(TEX_PARALLAX_FOREST);
	}
	
	/**
	 * Adds the shared prefix and passes the linear flag unchanged. Every caller in this class
	 * passes true.
	 */
	private static void LoadTexture(String file, boolean linear)
	{
		String texName = "data/graphics/" + file;
		ResourceManager.Get().LoadTexture(texName, linear);
	}
	
	/**
	 * Same prefixing as LoadTexture but goes through ResourceManager's mipmap loader, which takes
	 * no linear flag.
	 */
	private static void LoadTextureMipmap(String file)
	{
		String texName = "data/graphics/" + file;
		ResourceManager.Get().LoadTextureMipmap(texName);
	}
	
	private static void LoadMainTexture(String file, boolean linear)
	{
		String texName = "data/graphics/" + file;
		ResourceManager.Get().LoadMainTexture(texName, linear);
	}
	
	/**
	 * Mipmap counterpart of LoadMainTexture, used only for the interface sheets at startup.
	 */
	private static void LoadMainTextureMipmap(String file)
	{
		String texName = "data/graphics/" + file;
		ResourceManager.Get().LoadMainTextureMipmap(texName);
	}
	
	private static void LoadParallax(String file)
	{
		// The layer count of 2 must match the array size in GetParallax. Layers are numbered from
		// 1, so the forest template gives parallaxes/Forest1.png and parallaxes/Forest2.png.
		for (int i = 0; i < 2; i++)
		{
			String texName = "data/graphics/" + file.replace("%", (i + 1) + "");
			ResourceManager.Get().LoadTexture(texName, true);
		}
	}
	
	private static Texture[] GetParallax(String file)
	{
		// Index i holds layer i + 1, matching the numbering used when the layers were loaded.
		Texture[] result = new Texture[2];
		
		for (int i = 0; i < result.length; i++)
			result[i] = GetTexture(file.replace("%", (i + 1) + ""));
		
		return result;
	}
	
}
