// SKELETON (throwaway): compile surface only, to be replaced
package com.dalvatix.eatandrun.game.game_factories;

public abstract class GameFactory
{
	public void GenerateStartObjects() {}
	public void GenerateObjects() {}
	public void UpdateOnFrameGenerator() {}
}
