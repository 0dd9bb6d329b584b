/*
 * Starts the game inside AndEngine's layout activity. The engine calls onCreateEngineOptions,
 * onCreateResources, onCreateScene and onPopulateScene in that order, so the camera exists before
 * ResourcesManager is prepared, and ResourcesManager is prepared before SceneManager builds the
 * splash. After two seconds of engine time, a timer swaps the splash for the main menu. Back and
 * menu keys go to whichever scene SceneManager holds as current.
 */
package com.brilera.bubblebreakerrevolution;

import android.os.Bundle;
import android.view.KeyEvent;

import com.brilera.bubblebreakerrevolution.Managers.ResourcesManager;
import com.brilera.bubblebreakerrevolution.Managers.SceneManager;
import com.scoreloop.client.android.core.model.Continuation;
import com.scoreloop.client.android.ui.ScoreloopManagerSingleton;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.LayoutGameActivity;

/**
 * The launcher activity: a 480x800 camera, the splash first, the main menu a moment later.
 */
public class GameActivity extends LayoutGameActivity {

    /**
     * Static handle to the running activity, assigned first thing in onCreate.
     */
    public static GameActivity act;

    private static final int CAMERA_WIDTH = 480;
    private static final int CAMERA_HEIGHT = 800;
    private static final float SPLASH_SECONDS = 2f;

    private Camera mCamera;

    @Override
    protected void onCreate(Bundle pSavedInstanceState) {
        // Assigned before super.onCreate, so the instance is already in place when the engine's
        // creation steps run.
        act = this;
        super.onCreate(pSavedInstanceState);

        // ask for the ToS
        ScoreloopManagerSingleton.get().askUserToAcceptTermsOfService(act, new Continuation<Boolean>() {
            public void withValue(Boolean pValue, Exception pException) {
                // we don't care for an exceptions etc. since we only want to ask for the tos
            }
        });
    }

    @Override
    public EngineOptions onCreateEngineOptions() {
        // Kept in a field because onCreateResources passes this same camera to ResourcesManager,
        // and every scene later reads it from there.
        mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
        return new EngineOptions(mCamera);
    }

    @Override
    public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) {
        // Must run before any scene exists, because BaseScene's constructor copies the engine,
        // activity, vbom and camera from ResourcesManager.
        ResourcesManager.prepareManager(mEngine, this, mCamera, getVertexBufferObjectManager());
        pOnCreateResourcesCallback.onCreateResourcesFinished();
    }

    @Override
    public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) {
        SceneManager.getInstance().createSplashScene(pOnCreateSceneCallback);
    }

    @Override
    public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) {
        // Fires after SPLASH_SECONDS and then unregisters itself, so the menu is created only
        // once.
        mEngine.registerUpdateHandler(new TimerHandler(SPLASH_SECONDS, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
                mEngine.unregisterUpdateHandler(pTimerHandler);
                SceneManager.getInstance().createMenuScene();
            }
        }));
        pOnPopulateSceneCallback.onPopulateSceneFinished();
    }

    @Override
    public boolean onKeyDown(int pKeyCode, KeyEvent pEvent) {
        // Both keys are consumed here. Back does nothing on the splash, finishes the activity from
        // the menu and opens the exit dialog in a game. The menu key does nothing unless the
        // current scene overrides onMenuKeyPressed.
        if (pKeyCode == KeyEvent.KEYCODE_BACK) {
            SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
            return true;
        }
        if (pKeyCode == KeyEvent.KEYCODE_MENU) {
            SceneManager.getInstance().getCurrentScene().onMenuKeyPressed();
            return true;
        }
        return super.onKeyDown(pKeyCode, pEvent);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_game;
    }

    @Override
    protected int getRenderSurfaceViewID() {
        return R.id.rendersurfaceview;
    }
}
