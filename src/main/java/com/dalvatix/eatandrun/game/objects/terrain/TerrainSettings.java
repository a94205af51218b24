package com.dalvatix.eatandrun.game.objects.terrain;

import com.dalvatix.eatandrun.resources.Textures;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class TerrainSettings
{
    public static final int TERRAIN_SET_BASE = 0;
    public static int CurrentTerrainSet = TERRAIN_SET_BASE;

    //Текстуры тайлов земли
    public static TextureRegion TexTerrainLeft, TexTerrainMid, TexTerrainRight;
    //Текстуры текущего набора окружения
    public static Texture[] TexCurrentParallax;

    //Минимальное и максимальное число тайлов в генерируемых кусках земли
    public static final int MIN_NUM_TILES = 1;
    public static final int MAX_NUM_TILES = 12;
    //Минимальная и максимальная высота расположения новой земли на экране
    public static final float MIN_H_COEF = 0.18f;
    public static final float MAX_H_COEF = 0.4f;
    //Коэфициент на максиальный сдвиг по Х
    public static final float MAX_OFFSET_X_COEF = 0.4f;

    //Коэфициент ширины земли на экране для генерации. На основе тайлов середины
    public static final float TERRAIN_COEF_W = 0.15f;
    //Коэфициент ширины границы, исходя из основного тайла
    public static final float TERRAIN_BORDER_COEF_W = 0.025000002f;


    /**
     * Инициализирует набор спрайтов на основе идентификатора набора.
     */
    public static void InitTerrainSet(int id)
    {

        Texture texTerrainSet = null; //Получаем текстуру набора земли
        // Only TERRAIN_SET_BASE picks a texture; any other id leaves texTerrainSet null.
        switch (id) {
            case TERRAIN_SET_BASE:
                texTerrainSet = Textures.GetTexture(Textures.TEX_TERRAIN_BASE);
                TexCurrentParallax = Textures.TexParallaxForest;
                break;
        }

        //Размеры каждого тайла
        final int TILE_BORDER_W = 40;
        // The atlas layout is: left border at 0–40, middle at 40–280, right border at 280–320, all
        // 900 high. 40/240 matches TERRAIN_BORDER_COEF_W/TERRAIN_COEF_W.
        final int TILE_MID_W = 240;
        final int TILE_H = 900;

        //Выставляем размеры текстур в спрайте
        TexTerrainLeft = new TextureRegion(texTerrainSet, 0, 0, TILE_BORDER_W, TILE_H);
        TexTerrainMid = new TextureRegion(texTerrainSet, TILE_BORDER_W, 0, TILE_MID_W, TILE_H);
        TexTerrainRight = new TextureRegion(texTerrainSet, TILE_BORDER_W+TILE_MID_W, 0, TILE_BORDER_W, TILE_H);
    }

}
