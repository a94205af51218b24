package com.dalvatix.eatandrun.game.objects.terrain;

import com.dalvatix.eatandrun.base_objects.DisplayObject;
import com.dalvatix.eatandrun.game.GameProcess;
import com.dalvatix.eatandrun.game.objects.GameCamera;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Класс земли, по которой бежит персонаж.
 */
public class Terrain extends DisplayObject {

    // Текущее количество тайлов в земле
    private int _NumTiles;
    // Ширина тайла в отрисовке
    private float _DrawW;
    // Высота тайла в отрисовке
    private float _DrawH;
    // Координаты земли в отрисовке
    private float _DrawX, _DrawY;
    //Флаг, определяющий, был ли пересчёт размеров для отрисовки
    private boolean _DrawSizeCalculated = false;
    //Ширина тайлов краёв в отрисовке
    private float _DrawBorderW;

    //Текстуры для тайлов
    private TextureRegion _TerrainLeft, _TerrainMid, _TerrainRight;

    public int GetNumTiles() { return _NumTiles; }

    public void SetNumTiles(int numTiles)
    {
        _NumTiles = numTiles;

        // Logical width is tile count × 0.15 × screen width; for example, 10 tiles on a 1000 px
        // wide screen gives 1500 px.
        _w = GetNumTiles()*TerrainSettings.TERRAIN_COEF_W*Gdx.graphics.getWidth();
        // Scales the middle texture so one middle tile is 0.15 screen widths wide; a 240×900
        // region on a 1000 px screen gives 900 × 150/240 = 562.5 px height.
        _h = TerrainSettings.TexTerrainMid.getRegionHeight()
                *(Gdx.graphics.getWidth()*TerrainSettings.TERRAIN_COEF_W/TerrainSettings.TexTerrainMid.getRegionWidth());
    }

    public Terrain()
    {
        InitTerrainTextures();
    }

    private void InitTerrainTextures()
    {
        _TerrainLeft  = TerrainSettings.TexTerrainLeft;
        _TerrainMid   = TerrainSettings.TexTerrainMid;
        _TerrainRight = TerrainSettings.TexTerrainRight;
    }

    /**
     * Рассчитывает размеры тайла для отрисовки земли с заданными размерами.
     */
    private  void CalculateDrawSize()
    {
        //Ширина тайла округляется вверх до целого
        _DrawW = (float)Math.ceil(GetW()/_NumTiles);
        // Computed only once, so a later SetNumTiles after the first Draw does not change the tile
        // size.
        _DrawH = GetH();

        //Вычисляем ширину границы
        _DrawBorderW = _DrawW*TerrainSettings.TERRAIN_BORDER_COEF_W/TerrainSettings.TERRAIN_COEF_W;

        // Border width is DrawW × 0.025/0.15, i.e. one sixth of a tile: 150 px tiles give 25 px
        // borders.
        _DrawSizeCalculated = true;
    }

    @Override
    public void Update()
    {
        // Terrain scrolls left by the player speed every update; the player does not move along X
        // itself.
        Move(-GameProcess.Get().GetPlayerSpeed(), 0);
    }

    /**
     * Устанавливает позицию земли.
     */
    @Override
    public void SetPosition(float x, float y)
    {
        super.SetPosition(x,y);
    }

    /**
     * Рассчитывает координаты и размер для земли для отрисовки в соответствии с размером её логического объекта.
     */
    private void UpdateDrawCoordinates()
    {
        //Присваиваем соответствующие координаты и размеры.
        _DrawX = (float)Math.ceil(GetX());
        // Flips the top-down logical Y into batch space; only 0.94 of the height lies below GetY,
        // so the top 6% of the texture is drawn above the logical surface.
        _DrawY = (Gdx.graphics.getHeight()-(GetY()+GetH()*0.94f));
        //Пересчитываем ширину и высоту земли в отрисовке
        if(!_DrawSizeCalculated) CalculateDrawSize();
    }

    /**
     * The border tiles are drawn outside the logical width, left of X and right of X+W, so
     * collisions cover only the middle tiles.
     */
    @Override
    public void Draw(SpriteBatch batch)
    {
        //Рассчитываем координаты и размеры для отрисовки
        UpdateDrawCoordinates();

        //Выводим тайлы середины
        for(int i=0; i<_NumTiles; i++)
            batch.draw(_TerrainMid, _DrawX+i*_DrawW - GameCamera.Get().GetOffsetX(), _DrawY - GameCamera.Get().GetOffsetY(), _DrawW, _DrawH);

        //Тайл левого края
        batch.draw(_TerrainLeft, _DrawX -_DrawBorderW - GameCamera.Get().GetOffsetX(), _DrawY - GameCamera.Get().GetOffsetY(), _DrawBorderW, _DrawH);
        //Тайл правого края
        batch.draw(_TerrainRight, _DrawX+GetW() - GameCamera.Get().GetOffsetX(), _DrawY - GameCamera.Get().GetOffsetY(), _DrawBorderW, _DrawH);
    }

    @Override
    public void OnResume()
    {
        // Re-reads the shared regions, because TerrainSettings may have created new ones after
        // resume.
        InitTerrainTextures();
    }
}
