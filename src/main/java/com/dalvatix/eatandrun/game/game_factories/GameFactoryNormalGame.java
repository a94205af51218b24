/*
 * Grows a normal run one section at a time. Each call appends a random terrain after the last one,
 * may put an enemy on it, and adds its bonuses. When a gap separates the two terrains, it adds
 * bonuses over the gap, water under it, and maybe an enemy in the water and a cloud above it.
 * Everything goes into the GameProcess lists. The start call adds only the first terrain, and the
 * per-frame hook does nothing.
 */
package com.dalvatix.eatandrun.game.game_factories;

import com.dalvatix.eatandrun.game.GameProcess;
import com.dalvatix.eatandrun.game.objects.Cloud;
import com.dalvatix.eatandrun.game.objects.Water;
import com.dalvatix.eatandrun.game.objects.bonuses.BonusFactory;
import com.dalvatix.eatandrun.game.objects.enemys.EnemyFactory;
import com.dalvatix.eatandrun.game.objects.enemys.Ness;
import com.dalvatix.eatandrun.game.objects.terrain.Terrain;
import com.dalvatix.eatandrun.game.objects.terrain.TerrainFactory;
import com.badlogic.gdx.Gdx;

public class GameFactoryNormalGame extends GameFactory
{
	/**
	 * Each chance is compared with Math.random(), which lies in [0, 1).
	 */
	private static final float ENEMY_CHANCE = 0.35f;
	private static final float ENEMY_CHANCE_PER_DIFFICULT = 0.08f;
	private static final float MAX_ENEMY_CHANCE = 0.85f;
	private static final float NESS_CHANCE = 0.3f;
	private static final float CLOUD_CHANCE = 0.3f;
	// Water reaches this far under both terrains, past their border tiles.
	private static final float WATER_MARGIN_COEF = 0.05f;
	
	private EnemyFactory _EnemyFactory = new EnemyFactory();
	private BonusFactory _BonusFactory = new BonusFactory();
	
	/**
	 * Only the start terrain: the tutorial builds its course from it.
	 */
	@Override
	public void GenerateStartObjects()
	{
		GameProcess.Get().GetTerrainList().add(TerrainFactory.GetStartTerrain());
	}
	
	@Override
	public void GenerateObjects()
	{
		GameProcess process = GameProcess.Get();
		Terrain last = process.GetLastTerrain();
		Terrain next = TerrainFactory.GetRandomTerrain(last);
		
		// The enemy factory compares the last two terrains, so the new one is added first.
		process.GetTerrainList().add(next);
		
		// At difficulty 2 the chance is 0.35 + 0.16 = 0.51. At difficulty 7 it would be 0.91, so
		// it is held at 0.85.
		if (Math.random() < Math.min(ENEMY_CHANCE + ENEMY_CHANCE_PER_DIFFICULT * process.GetDifficult(), MAX_ENEMY_CHANCE))
			process.GetEnemyList().add(_EnemyFactory.GetRandomEnemy(next));
		
		process.GetBonusList().addAll(_BonusFactory.GenerateBonusesAt(next));
		
		// gapX is the right edge of the last terrain.
		float gapX = last.GetX() + last.GetW();
		float gap = next.GetX() - gapX;
		// When the terrains touch or overlap, the section gets no water, no Ness, no cloud and no
		// bonuses between them.
		if (gap <= 0) return;
		
		process.GetBonusList().addAll(_BonusFactory.GenerateBonusesBetween(last, next));
		
		float margin = WATER_MARGIN_COEF * Gdx.graphics.getWidth();
		// With a 1280 px wide screen the margin is 64. A gap of 200 at gapX 1000 gives water from
		// x 936 with a width of 328.
		Water water = new Water(gapX - margin, gap + 2 * margin);
		process.GetWaterList().add(water);
		
		// Ness is centred on the gap and placed at the water surface.
		if (Math.random() < NESS_CHANCE)
			process.GetEnemyList().add(new Ness(gapX + gap / 2, water.GetY()));
		
		if (Math.random() < CLOUD_CHANCE)
		{
			// The constructor already sizes the cloud, so GetW is valid for centring it. Y grows
			// downward, so the smaller terrain Y is the higher terrain, and the cloud sits 108 to
			// 216 px above it on a 720 px screen.
			Cloud cloud = new Cloud();
			// Above the higher terrain, within one jump of it.
			cloud.SetPosition(gapX + (gap - cloud.GetW()) / 2,
					Math.min(last.GetY(), next.GetY()) - (float)(0.15f + Math.random() * 0.15f) * Gdx.graphics.getHeight());
			process.GetCloudList().add(cloud);
		}
	}
	
	@Override
	public void UpdateOnFrameGenerator()
	{
		
	}
}
