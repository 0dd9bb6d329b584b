// Stand-in for AndEngine (the game engine, not served by any registry): the engine. No GL: while started it runs
// a frame on the main Looper about every 16 ms, and it takes the render view's touches.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class Engine implements View.OnTouchListener {
    private static final long FRAME_MILLIS = 16;

    private final Camera mCamera;
    private final ReentrantLock mEngineLock = new ReentrantLock();
    private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
    private final List<Runnable> mUpdateThreadRunnables = new ArrayList<Runnable>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mFrame = new Runnable() {
        @Override
        public void run() {
            final long now = SystemClock.uptimeMillis();
            onUpdate((now - mLastTick) / 1000f);
            mLastTick = now;
            mHandler.postDelayed(this, FRAME_MILLIS);
        }
    };
    private Scene mScene;
    private boolean mRunning;
    private long mLastTick;

    public Engine(final EngineOptions pEngineOptions) {
        mCamera = pEngineOptions.getCamera();
    }

    public Camera getCamera() {
        return mCamera;
    }

    public Scene getScene() {
        return mScene;
    }

    public void setScene(final Scene pScene) {
        mScene = pScene;
    }

    public ReentrantLock getEngineLock() {
        return mEngineLock;
    }

    public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
        mUpdateHandlers.add(pUpdateHandler);
    }

    public void unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
        mUpdateHandlers.remove(pUpdateHandler);
    }

    public void runOnUpdateThread(final Runnable pRunnable) {
        synchronized (mUpdateThreadRunnables) {
            mUpdateThreadRunnables.add(pRunnable);
        }
    }

    public void start() {
        if (!mRunning) {
            mRunning = true;
            mLastTick = SystemClock.uptimeMillis();
            mHandler.post(mFrame);
        }
    }

    public void stop() {
        mRunning = false;
        mHandler.removeCallbacks(mFrame);
    }

    protected void onUpdate(final float pSecondsElapsed) {
        mEngineLock.lock();
        try {
            final List<Runnable> runnables;
            synchronized (mUpdateThreadRunnables) {
                runnables = new ArrayList<Runnable>(mUpdateThreadRunnables);
                mUpdateThreadRunnables.clear();
            }
            for (final Runnable runnable : runnables) {
                runnable.run();
            }
            for (final IUpdateHandler handler : new ArrayList<IUpdateHandler>(mUpdateHandlers)) {
                handler.onUpdate(pSecondsElapsed);
            }
            if (mScene != null) {
                mScene.onUpdate(pSecondsElapsed);
            }
            if (mCamera.getHUD() != null) {
                mCamera.getHUD().onUpdate(pSecondsElapsed);
            }
        } finally {
            mEngineLock.unlock();
        }
    }

    /** The render view's x/y are taken as camera coordinates; the HUD is touched before the scene. */
    @Override
    public boolean onTouch(final View pView, final MotionEvent pMotionEvent) {
        final TouchEvent event = new TouchEvent(pMotionEvent.getActionMasked(), pMotionEvent.getX(), pMotionEvent.getY());
        if (mCamera.getHUD() != null && mCamera.getHUD().onSceneTouchEvent(event)) {
            return true;
        }
        return mScene != null && mScene.onSceneTouchEvent(event);
    }
}
