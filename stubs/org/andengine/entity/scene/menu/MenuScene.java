// Stand-in for AndEngine (the game engine, not served by any registry): a scene of menu items laid out as a column centred on
// the camera; releasing a touch over an item calls the click listener.
package org.andengine.entity.scene.menu;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.input.touch.TouchEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps items in a camera-centred column and passes a release over an item to the listener; down
 * and move touches select nothing, unlike AndEngine, which selects the item under the finger.
 */
public class MenuScene extends Scene {
    private final Camera mCamera;
    private final List<IMenuItem> mMenuItems = new ArrayList<IMenuItem>();
    private IOnMenuItemClickListener mOnMenuItemClickListener;

    public MenuScene(final Camera pCamera) {
        mCamera = pCamera;
    }

    public void addMenuItem(final IMenuItem pMenuItem) {
        mMenuItems.add(pMenuItem);
        attachChild(pMenuItem);
        registerTouchArea(pMenuItem);
    }

    public void setOnMenuItemClickListener(final IOnMenuItemClickListener pOnMenuItemClickListener) {
        mOnMenuItemClickListener = pOnMenuItemClickListener;
    }

    public void buildAnimations() {
        float height = 0;
        for (final IMenuItem item : mMenuItems) {
            height += item.getHeight();
        }
        float y = (mCamera.getHeight() - height) / 2;
        for (final IMenuItem item : mMenuItems) {
            item.setPosition((mCamera.getWidth() - item.getWidth()) / 2, y);
            y += item.getHeight();
        }
    }

    public void reset() {
        buildAnimations();
    }

    @Override
    public void back() {
        super.back();
        reset();
    }

    @Override
    protected boolean onAreaTouched(final ITouchArea pTouchArea, final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        if (!mMenuItems.contains(pTouchArea)) {
            return super.onAreaTouched(pTouchArea, pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        }
        if (pSceneTouchEvent.isActionUp() && mOnMenuItemClickListener != null) {
            return mOnMenuItemClickListener.onMenuItemClicked(this, (IMenuItem) pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY);
        }
        return true;
    }

    public interface IOnMenuItemClickListener {
        boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY);
    }
}
