/*
 * A pause overlay menu that either starts a new game or returns to the main menu. The constructor
 * builds a translucent dark rectangle and two buttons, each wrapped in a scale decorator. It then
 * runs the animator layout, disables the opaque background and makes the dialog its own click
 * listener. Unlike the other dialogs it keeps no static instance, so callers must hold the
 * reference they create.
 */
package com.brilera.bubblebreakerrevolution.Dialogs;

import com.brilera.bubblebreakerrevolution.Elements.Game.DialogMenuButton;
import com.brilera.bubblebreakerrevolution.Managers.GameManager;
import com.brilera.bubblebreakerrevolution.Managers.ResourcesManager;
import com.brilera.bubblebreakerrevolution.Managers.SceneManager;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;

public class PauseDialog extends MenuScene implements MenuScene.IOnMenuItemClickListener {

    protected static final int MENU_RESET = 0;
    protected static final int MENU_QUIT = MENU_RESET + 1;

    // ===========================================================
    // Constructors
    // ===========================================================

    public PauseDialog(Camera pCamera) {
        super(pCamera);
        this.createPauseMenu();
    }

    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================

    @Override
    public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem,
        float pMenuItemLocalX, float pMenuItemLocalY) {

        boolean consumed = true;
        // Handle events.
        switch (pMenuItem.getID()) {
        case MENU_RESET:
            // Resetting before back() means the game scene is already reset when this child scene
            // closes.
            GameManager.getInstance().reset();
            this.back();
            break;
        case MENU_QUIT:
        		SceneManager.getInstance().loadMenuScene(ResourcesManager.getInstance().engine);
            break;
        // Returning false leaves clicks with any other ID unhandled.
        default:
            consumed = false;
            break;
        }
        return consumed;
    }

    // ===========================================================
    // Methods
    // ===========================================================

    private void createPauseMenu() 
    {
        final Rectangle Rect = new Rectangle(0,0,480,800, ResourcesManager.getInstance().vbom);
        Rect.setColor(0.00470f,0.00470f,0.00470f, 0.7f);
        this.attachChild(Rect);

        final DialogMenuButton resetMenuItem = new DialogMenuButton(MENU_RESET, "New Game");
        // Grows the button to 1.1 times its size while selected and back to 1 otherwise; the
        // decorator reports the wrapped button's ID, so the click switch still matches MENU_RESET.
        final IMenuItem mRestButtonDec = new ScaleMenuItemDecorator(resetMenuItem, 1.1f, 1f);
        this.addMenuItem(mRestButtonDec);

        final DialogMenuButton quitButton = new DialogMenuButton(MENU_QUIT, "Quit");
        final IMenuItem mQuitButtonDec = new ScaleMenuItemDecorator(quitButton, 1.1f, 1f);
        this.addMenuItem(mQuitButtonDec);

        this.buildAnimations();

        this.setBackgroundEnabled(false);

        this.setOnMenuItemClickListener(this);
    }

}
