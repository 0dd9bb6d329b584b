/*
 * Owns the scene flow. The splash is built once and reaches the engine through its creation
 * callback. The menu then replaces and disposes the splash, and after that the menu and a single
 * game scene swap back and forth. Each switch loads or unloads the matching resources around
 * building the new scene, and mCurrentScene follows the scene the engine shows, which is what key
 * handling and the tests read. createMenuScene needs an earlier createSplashScene, and
 * loadMenuScene needs an open game.
 */
package com.brilera.bubblebreakerrevolution.Managers;

import com.brilera.bubblebreakerrevolution.Games.ContinousGameScene;
import com.brilera.bubblebreakerrevolution.Games.SimpleGameScene;
import com.brilera.bubblebreakerrevolution.Scenes.BaseScene;
import com.brilera.bubblebreakerrevolution.Scenes.MainMenuScene;
import com.brilera.bubblebreakerrevolution.Scenes.SplashScene;

import org.andengine.engine.Engine;
import org.andengine.ui.IGameInterface.OnCreateSceneCallback;

/**
 * Singleton that creates the scenes, shows one at a time and keeps the one shown.
 */
public class SceneManager {

    //---------------------------------------------
    // SCENES
    //---------------------------------------------

    private static final SceneManager INSTANCE = new SceneManager();

    private BaseScene mSplashScene;
    private BaseScene mMenuScene;
    private BaseScene mGameScene;
    private BaseScene mCurrentScene;

    /**
     * loadGameScene tests only for SCENE_SIMPLE_GAME, so any other value, SCENE_MENU included,
     * opens a continuous game.
     */
    public enum SceneType {
        SCENE_SPLASH,
        SCENE_MENU,
        SCENE_SIMPLE_GAME,
        SCENE_CONTINOUS_GAME,
    }

    //---------------------------------------------
    // CLASS LOGIC
    //---------------------------------------------

    public static SceneManager getInstance() {
        return INSTANCE;
    }

    public BaseScene getCurrentScene() {
        return mCurrentScene;
    }

    /**
     * Updates the engine and mCurrentScene together, so getCurrentScene always matches what is
     * drawn.
     */
    private void setScene(Engine pEngine, BaseScene pScene) {
        pEngine.setScene(pScene);
        mCurrentScene = pScene;
    }

    public void createSplashScene(OnCreateSceneCallback pOnCreateSceneCallback) {
        ResourcesManager.getInstance().createSplashScreenTextures();
        mSplashScene = new SplashScene();
        // Set directly rather than through setScene, because the engine receives the splash from
        // the callback below.
        mCurrentScene = mSplashScene;
        pOnCreateSceneCallback.onCreateSceneFinished(mSplashScene);
    }

    /**
     * Replaces the splash by the main menu. The game resources are made here once, since the menu
     * buttons use the game font.
     */
    public void createMenuScene() {
        // All resource creation comes before new MainMenuScene, since that constructor builds the
        // buttons at once.
        ResourcesManager.getInstance().createMenuResources();
        ResourcesManager.getInstance().createGameResources();
        ResourcesManager.getInstance().loadMenuResources();
        mMenuScene = new MainMenuScene();
        setScene(ResourcesManager.getInstance().engine, mMenuScene);
        // Disposed only after the engine has switched to the menu, so a disposed scene is never
        // shown.
        mSplashScene.disposeScene();
        ResourcesManager.getInstance().unloadSplashScreen();
        mSplashScene = null;
    }

    /**
     * Opens a new game of the given mode, SCENE_SIMPLE_GAME or SCENE_CONTINOUS_GAME.
     */
    public void loadGameScene(SceneType pSceneType) {
        ResourcesManager.getInstance().unloadMenuTextures();
        ResourcesManager.getInstance().loadGameResources();
        if (pSceneType == SceneType.SCENE_SIMPLE_GAME) {
            mGameScene = new SimpleGameScene();
        } else {
            mGameScene = new ContinousGameScene();
        }
        setScene(ResourcesManager.getInstance().engine, mGameScene);
    }

    /**
     * Reuses the menu built at startup. The game scene is disposed after the switch and dropped,
     * so the next loadGameScene builds a fresh one.
     */
    public void loadMenuScene(Engine pEngine) {
        setScene(pEngine, mMenuScene);
        mGameScene.disposeScene();
        mGameScene = null;
        ResourcesManager.getInstance().unloadGameTextures();
        ResourcesManager.getInstance().loadMenuTextures();
    }
}
