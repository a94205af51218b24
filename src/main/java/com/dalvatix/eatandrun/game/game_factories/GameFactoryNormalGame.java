// SKELETON (throwaway): compile surface only, to be replaced
package com.dalvatix.eatandrun.game.game_factories;

public class GameFactoryNormalGame extends GameFactory
{
}
