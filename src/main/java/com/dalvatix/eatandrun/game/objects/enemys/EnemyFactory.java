/*
 * Builds one randomly chosen enemy on a given terrain, drawing uniformly from the enemy types. The
 * flying pig is dropped from the choices when the new terrain is higher than the previous one.
 */
package com.dalvatix.eatandrun.game.objects.enemys;

import com.dalvatix.eatandrun.game.GameProcess;
import com.dalvatix.eatandrun.game.objects.terrain.Terrain;

import java.util.ArrayList;

public class EnemyFactory
{
	private static final int ENEMY_SHROOM = 0;
	private static final int ENEMY_SHROOM_SHIELDED = 1;
	private static final int ENEMY_PIG = 2;
	private static final int ENEMY_FLYING_PIG = 3;
	private static final int ENEMY_FLOWER = 4;


	//============================================================================================
	public Enemy GetRandomEnemy(Terrain onTerrain)
	{
		Enemy resultEnemy = null;

		ArrayList enemyTypes = new ArrayList();
		for(int i = 0; i < Enemy.NUM_OF_ENEMYS; i++) enemyTypes.add(i);

		// Removes by index; the list holds the types in order, so the index equals the type
		if (GameProcess.Get().IsNewTerrainHigherThanPrev()) enemyTypes.remove(ENEMY_FLYING_PIG);

		// After the removal the list is [0,1,2,4]. A random value of 0.9 gives index 3, which
		// selects type 4, the flower.
		int rndIdx = (int)Math.floor(Math.random() * enemyTypes.size());
		int rndType = (Integer)enemyTypes.get(rndIdx);

		switch (rndType)
		{
			case ENEMY_SHROOM: resultEnemy = new Shroom(onTerrain); break;
			case ENEMY_SHROOM_SHIELDED: resultEnemy = new ShroomShield(onTerrain); break;
			case ENEMY_PIG: resultEnemy = new Pig(onTerrain); break;
			case ENEMY_FLYING_PIG: resultEnemy = new PigFly(onTerrain); break;
			case ENEMY_FLOWER: resultEnemy = new Flower(onTerrain); break;
		}

		// Null only when the drawn type has no case, for example if NUM_OF_ENEMYS grows beyond the
		// constants above. The exception is then thrown to the caller.
		if (resultEnemy != null) return resultEnemy;
		else throw new NullPointerException("Не инстанциировали противника");
	}
	//============================================================================================
}
