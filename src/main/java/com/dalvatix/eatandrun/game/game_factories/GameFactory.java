package com.dalvatix.eatandrun.game.game_factories;

/**
 * Builds a run's world into the GameProcess lists.
 */
public abstract class GameFactory
{
	/**
	 * GameFactoryNormalGame adds only the start terrain here.
	 */
	public abstract void GenerateStartObjects();
	/**
	 * GameFactoryNormalGame adds one terrain after the current last, plus what goes with it.
	 */
	public abstract void GenerateObjects();
	public abstract void UpdateOnFrameGenerator();
}
