/*
 * A status-bar sprite button, drawn with the new-game texture region, that asks GameManager to
 * reset the game when a touch on it is released.
 */
package com.brilera.bubblebreakerrevolution.Elements.Buttons;

import com.brilera.bubblebreakerrevolution.Managers.GameManager;
import com.brilera.bubblebreakerrevolution.Managers.ResourcesManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class NewGameButton extends Sprite {

    //---------------------------------------------
    // CONSTRUCTOR
    //---------------------------------------------

    public NewGameButton(float pX, float pY, float pWidth, float pHeight) {
        super(pX, pY, pWidth, pHeight, ResourcesManager.getInstance().mNewGameButtonTextureRegion, ResourcesManager.getInstance().vbom);
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionUp()) {
            // Same as the dialogs' New Game: the score goes back to 0 with the new board.
            GameManager.getInstance().reset();
        }
        // Returning true on every action, down and move included, marks the touch as handled, so
        // only the release does any work but no touch passes through to areas beneath.
        return true;
    }
}
