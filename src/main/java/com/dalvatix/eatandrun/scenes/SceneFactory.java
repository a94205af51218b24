/*
 * Maps a Scene.SCENE_* id to a new scene instance; any other id returns null.
 */
package com.dalvatix.eatandrun.scenes;

public class SceneFactory
{
	public static Scene GetScene(int sceneType)
	{
		switch (sceneType)
		{
			case Scene.SCENE_MENU:
				return new SceneMenu();
			case Scene.SCENE_GAME:
				return new SceneGame();
			case Scene.SCENE_GAME_TUTORIAL:
				return new SceneGameTutorial();
			case Scene.SCENE_STORY:
				return new SceneStory();
		}
		
		return null;
	}
}
