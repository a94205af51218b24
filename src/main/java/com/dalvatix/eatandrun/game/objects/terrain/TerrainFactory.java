package com.dalvatix.eatandrun.game.objects.terrain;

import com.badlogic.gdx.Gdx;

/**
 * Фабрика для создания новых тайлов.
 */
public final class TerrainFactory {

    //Флаг, показывающий, есть ли пересечение последней земли с предыдущей
    private static boolean LastTerrainIntersects = false;

    /**
     * Создаёт стартовую землю для начала уровня.
     */
    public static Terrain GetStartTerrain()
    {
        Terrain terrain = new Terrain();
        terrain.SetNumTiles(10);
        terrain.SetPosition(0, Gdx.graphics.getHeight()* 0.7f);

        return terrain;
    }

    /**
     * Возвращает объект-тайл со случайными размерами и координатами, на основе предыдущего.
     */
    public static Terrain GetRandomTerrain(Terrain preTerr)
    {
        Terrain terrain = new Terrain();

        //Устанавливаем случайное кол-во тайлов
        int numTiles = (int)Math.floor(TerrainSettings.MIN_NUM_TILES+Math.random()*(TerrainSettings.MAX_NUM_TILES-TerrainSettings.MIN_NUM_TILES+1));
        terrain.SetNumTiles(numTiles);

        //Сдвиг по Х до правого конца
        float offsetX;
        // Without an overlap the gap is -0.04 to 0.36 screen widths; after an overlap it is 0 to
        // 0.36, so two overlaps in a row are avoided.
        if(!LastTerrainIntersects)
            offsetX = (float)(-0.04f+Math.random()*TerrainSettings.MAX_OFFSET_X_COEF);
        else
            offsetX = (float)((Math.random()*TerrainSettings.MAX_OFFSET_X_COEF)*0.9f);

        //Вычисляем новые координаты
        float terrX = preTerr.GetX()+preTerr.GetW()+offsetX*Gdx.graphics.getWidth();
        float intersectVal = terrX-(preTerr.GetX()+preTerr.GetW());
        //Избегаем слишком близких платформ
        if(intersectVal>0 && intersectVal<Gdx.graphics.getWidth()*0.17f)
            terrX+=0.17f*Gdx.graphics.getWidth();
        //Сдвигаем пересекающуюся платформу на величину пересечения
        if(intersectVal<0 && (-intersectVal > terrain.GetW() || terrX<=Gdx.graphics.getWidth()))
        {
            // Subtracting the negative overlap puts the new piece right at the previous right
            // edge.
            terrX -= intersectVal;
        }

        // Static state, so it carries over between calls and between levels.
        LastTerrainIntersects = intersectVal<0;

        //При пересечении высота новой платформы должна заметно отличаться от высоты предыдущей
        float newTerrY;
        // New Y falls between 60% and 82% of screen height; after an overlap it retries until it
        // differs from the previous Y by at least 10% of screen height.
        do
        {
            newTerrY = (float)((1-(TerrainSettings.MIN_H_COEF+Math.random()*(TerrainSettings.MAX_H_COEF-TerrainSettings.MIN_H_COEF)))*Gdx.graphics.getHeight());
        }
        while(LastTerrainIntersects && Math.abs(newTerrY-preTerr.GetY())<Gdx.graphics.getHeight()*0.1f);

        terrain.SetPosition(terrX, newTerrY);

        return terrain;
    }
}
