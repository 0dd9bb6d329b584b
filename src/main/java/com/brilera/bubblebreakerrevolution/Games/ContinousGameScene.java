/*
 * Game scene for the continuous mode: constructing it records itself as the static instance,
 * creates a ContinousMap and loads the ad, and getInstance hands back the latest scene built.
 */
package com.brilera.bubblebreakerrevolution.Games;

import com.brilera.bubblebreakerrevolution.Managers.SceneManager;
import com.brilera.bubblebreakerrevolution.Scenes.BaseGameScene;

public class ContinousGameScene extends BaseGameScene {
	private static ContinousGameScene INSTANCE;
	
	public ContinousGameScene()
	{
		// Set before createGame, since ContinousMap reaches its scene only through getInstance.
		ContinousGameScene.INSTANCE = this;
		this.createGame();
		
		this.loadMopubAd();
	}
	
	public static ContinousGameScene getInstance()
	{
		return INSTANCE;
	}
	public void createGame()
	{
		map = new ContinousMap();
	}
	
	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_CONTINOUS_GAME;
	}
	
}
