// Stand-in for AndEngine (the game engine, not served by any registry): wraps a menu item, which it holds at its own origin;
// its id, size and touches are the item's. The selected/unselected scales only matter to drawing.
package org.andengine.entity.scene.menu.item.decorator;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.input.touch.TouchEvent;

public class ScaleMenuItemDecorator extends Entity implements IMenuItem {
    private final IMenuItem mMenuItem;

    public ScaleMenuItemDecorator(final IMenuItem pMenuItem, final float pSelectedScale, final float pUnselectedScale) {
        mMenuItem = pMenuItem;
        attachChild(pMenuItem);
    }

    @Override
    public int getID() {
        return mMenuItem.getID();
    }

    @Override
    public float getWidth() {
        return mMenuItem.getWidth();
    }

    @Override
    public float getHeight() {
        return mMenuItem.getHeight();
    }

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        return mMenuItem.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
    }
}
