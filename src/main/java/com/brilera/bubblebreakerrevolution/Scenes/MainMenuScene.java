/*
 * Shows the two mode buttons in a MenuScene laid over this scene and turns a click into
 * SceneManager.loadGameScene with the matching mode. Back closes the activity.
 */
package com.brilera.bubblebreakerrevolution.Scenes;

import com.brilera.bubblebreakerrevolution.Elements.MainMenu.MainMenuButton;
import com.brilera.bubblebreakerrevolution.Managers.SceneManager;
import com.brilera.bubblebreakerrevolution.Managers.SceneManager.SceneType;

import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;

/**
 * The main menu: one button for each game mode.
 */
public class MainMenuScene extends BaseScene implements MenuScene.IOnMenuItemClickListener {

    /**
     * Item ids. The simple button is added first, and that is the order in which
     * GameDriver.tapItem counts items.
     */
    private static final int MENU_SIMPLE = 0;
    private static final int MENU_CONTINOUS = MENU_SIMPLE + 1;

    @Override
    public void createScene() {
        MenuScene menuChildScene = new MenuScene(camera);
        menuChildScene.addMenuItem(new MainMenuButton(MENU_SIMPLE, "Simple"));
        menuChildScene.addMenuItem(new MainMenuButton(MENU_CONTINOUS, "Continuous"));
        // Animations are built after both items are added. With the menu's background off, this
        // scene shows through it.
        menuChildScene.buildAnimations();
        menuChildScene.setBackgroundEnabled(false);
        menuChildScene.setOnMenuItemClickListener(this);
        // Not drawn modally, so this scene is still drawn, but updates and touches stop at the
        // menu.
        setChildScene(menuChildScene, false, true, true);
    }

    @Override
    public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY) {
        switch (pMenuItem.getID()) {
        case MENU_SIMPLE:
            SceneManager.getInstance().loadGameScene(SceneType.SCENE_SIMPLE_GAME);
            return true;
        case MENU_CONTINOUS:
            SceneManager.getInstance().loadGameScene(SceneType.SCENE_CONTINOUS_GAME);
            return true;
        // An unknown id leaves the click unhandled.
        default:
            return false;
        }
    }

    @Override
    public void onBackKeyPressed() {
        activity.finish();
    }

    @Override
    public SceneType getSceneType() {
        return SceneType.SCENE_MENU;
    }

    @Override
    public void disposeScene() {
        // Only the scene itself needs releasing, since this scene sets no HUD to clear.
        this.detachSelf();
        this.dispose();
    }
}
