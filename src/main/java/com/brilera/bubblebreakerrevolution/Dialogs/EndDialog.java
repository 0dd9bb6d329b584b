/*
 * An end-of-game overlay menu that offers a new game or a return to the main menu. The constructor
 * stores the dialog as the static instance and builds its content: a translucent dark rectangle,
 * two buttons, then the animator layout. The opaque background is turned off so the game shows
 * through. Clicks come back to the dialog itself, which either resets the game through the game
 * manager and closes itself, or asks the scene manager to load the menu scene.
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

public class EndDialog extends MenuScene implements MenuScene.IOnMenuItemClickListener
{
	/**
	 * Holds the most recently constructed dialog; getInstance returns null until a constructor has
	 * run, and a later construction replaces it.
	 */
	private static EndDialog INSTANCE;
	
    public static EndDialog getInstance() 
    {
        return INSTANCE;
    }

    protected static final int MENU_RESET = 0;
    protected static final int MENU_QUIT = MENU_RESET + 1;

    // ===========================================================
    // Constructors
    // ===========================================================

    public EndDialog(Camera pCamera) 
    {
        super(pCamera);
        INSTANCE = this;
        this.createEndMenu();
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
            // The game is reset before back() closes this child scene, so the scene beneath is
            // already reset when the dialog disappears.
            GameManager.getInstance().reset();
            this.back();
            break;
        case MENU_QUIT:
        		SceneManager.getInstance().loadMenuScene(ResourcesManager.getInstance().engine);
            break;
        // Any other ID returns false, so the click is left unhandled.
        default:
            consumed = false;
            break;
        }
        return consumed;
    }

    // ===========================================================
    // Methods
    // ===========================================================

    private void createEndMenu() 
    {
        final Rectangle Rect = new Rectangle(0,0,480,800, ResourcesManager.getInstance().vbom);
        Rect.setColor(0.00470f,0.00470f,0.00470f, 0.7f);
        this.attachChild(Rect);

        final DialogMenuButton resetMenuItem = new DialogMenuButton(MENU_RESET, "New Game");
        this.addMenuItem(resetMenuItem);

        final DialogMenuButton quitMenuItem = new DialogMenuButton(MENU_QUIT, "Quit");
        this.addMenuItem(quitMenuItem);

        // Runs after both items are added so the layout places each of them.
        this.buildAnimations();

        this.setBackgroundEnabled(false);

        this.setOnMenuItemClickListener(this);
    }

}
