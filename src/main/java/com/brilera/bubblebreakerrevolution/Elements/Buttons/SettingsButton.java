/*
 * A status-bar sprite button with the settings texture region whose release only writes a log
 * line; no other state changes on touch.
 */
package com.brilera.bubblebreakerrevolution.Elements.Buttons;

import android.util.Log;

import com.brilera.bubblebreakerrevolution.Managers.ResourcesManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class SettingsButton extends Sprite {

    //---------------------------------------------
    // CONSTRUCTOR
    //---------------------------------------------

    public SettingsButton(float pX, float pY, float pWidth, float pHeight) {

        super(pX, pY, pWidth, pHeight, ResourcesManager.getInstance().mSettingsButtonTextureRegion, ResourcesManager.getInstance().vbom);

    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionUp()) {
            Log.e("BBR", "Settings button pressed");
        }
        // True is returned for every action, so touches on the button are consumed even though
        // nothing but the log happens.
        return true;
    }
}
