/*
 * Game scene for the simple mode: the constructor registers itself as the static instance, builds
 * a SimpleMap, loads the ad and logs at error level under tag BBR.
 */
package com.brilera.bubblebreakerrevolution.Games;

import android.util.Log;

import com.brilera.bubblebreakerrevolution.Managers.SceneManager;
import com.brilera.bubblebreakerrevolution.Scenes.BaseGameScene;

public class SimpleGameScene extends BaseGameScene {
	private static SimpleGameScene INSTANCE;
	
	public SimpleGameScene()
	{
		SimpleGameScene.INSTANCE = this;
		this.createGame();
		
		this.loadMopubAd();
		
		Log.e("BBR", "Const Called");
		
	}
	
	public static SimpleGameScene getInstance()
	{
		return INSTANCE;
	}
	public void createGame()
	{
		map = new SimpleMap();
	}
	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_SIMPLE_GAME;
	}
	
}
