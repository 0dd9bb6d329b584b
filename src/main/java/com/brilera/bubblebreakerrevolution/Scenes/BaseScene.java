/*
 * Base of every scene. The constructor copies the shared engine, activity, vbom and camera from
 * ResourcesManager and then calls createScene, so a subclass builds its content there and
 * ResourcesManager must already be prepared.
 */
package com.brilera.bubblebreakerrevolution.Scenes;

import com.brilera.bubblebreakerrevolution.GameActivity;
import com.brilera.bubblebreakerrevolution.Managers.ResourcesManager;
import com.brilera.bubblebreakerrevolution.Managers.SceneManager.SceneType;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A scene of the game, holding what ResourcesManager was prepared with; the subclass builds itself
 * in createScene.
 */
public abstract class BaseScene extends Scene {

    protected Engine engine;
    protected GameActivity activity;
    protected ResourcesManager resourcesManager;
    protected VertexBufferObjectManager vbom;
    protected Camera camera;

    public BaseScene() {
        this.resourcesManager = ResourcesManager.getInstance();
        this.engine = resourcesManager.engine;
        this.activity = resourcesManager.activity;
        this.vbom = resourcesManager.vbom;
        this.camera = resourcesManager.camera;
        // Runs inside the superclass constructor, before a subclass's own field initialisers, so a
        // field given a value in createScene must not also have an initialiser, or the initialiser
        // would overwrite it.
        createScene();
    }

    public abstract void createScene();

    public abstract void onBackKeyPressed();

    public void onMenuKeyPressed() {
    }

    public abstract SceneType getSceneType();

    public abstract void disposeScene();
}
