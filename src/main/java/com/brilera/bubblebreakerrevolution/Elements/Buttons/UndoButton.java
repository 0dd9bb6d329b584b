/*
 * A two-tile status-bar button that restores the previous board through Map, showing tile 0 while
 * undo history exists and tile 1 when it is empty.
 */
package com.brilera.bubblebreakerrevolution.Elements.Buttons;

import com.brilera.bubblebreakerrevolution.Elements.Game.Map;
import com.brilera.bubblebreakerrevolution.Managers.ResourcesManager;

import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;

public class UndoButton extends TiledSprite {
    /**
     * Set by the constructor, so getInstance returns the most recently built button, or null
     * before one exists; Map calls setState through it.
     */
    private static UndoButton INSTANCE;

    public static UndoButton getInstance() {
        return INSTANCE;
    }

    //---------------------------------------------
    // CONSTRUCTOR
    //---------------------------------------------

    public UndoButton(float pX, float pY, float pWidth, float pHeight) {
        super(pX, pY, pWidth, pHeight, ResourcesManager.getInstance().mUndoButtonTextureRegion, ResourcesManager.getInstance().vbom);
        INSTANCE = this;
        // Starts on tile 1, the no-history look, until setState is called.
        setCurrentTileIndex(1);
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionUp()) {
            Map.getInstance().Restore();
            // Refreshes the tile after Restore so it matches whatever history remains.
            setState();
        }
        return true;
    }

    public void setState() {
        if (Map.getInstance().mPreviousTables.getSize() > 0) {
            setCurrentTileIndex(0);
        } else {
            setCurrentTileIndex(1);
        }
    }
}
