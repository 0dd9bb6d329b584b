/*
 * Shows one sprite from splash_region, centred in the camera, and ignores back while it is up.
 */
package com.brilera.bubblebreakerrevolution.Scenes;

import com.brilera.bubblebreakerrevolution.Managers.SceneManager.SceneType;

import org.andengine.entity.sprite.Sprite;

/**
 * The splash image, centred, shown while the game starts.
 */
public class SplashScene extends BaseScene {

    private Sprite mSplash;

    @Override
    public void createScene() {
        mSplash = new Sprite(0, 0, resourcesManager.splash_region, vbom);
        // Centred by halving the spare space; for example, a 200-wide image in the 480-wide camera
        // sits at x = 140.
        mSplash.setPosition((camera.getWidth() - mSplash.getWidth()) / 2, (camera.getHeight() - mSplash.getHeight()) / 2);
        attachChild(mSplash);
    }

    @Override
    public void onBackKeyPressed() {
    }

    @Override
    public SceneType getSceneType() {
        return SceneType.SCENE_SPLASH;
    }

    @Override
    public void disposeScene() {
        // The sprite is released before the scene itself.
        mSplash.detachSelf();
        mSplash.dispose();
        this.detachSelf();
        this.dispose();
    }
}
