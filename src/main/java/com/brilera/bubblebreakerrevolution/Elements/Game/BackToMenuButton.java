/*
 * A fixed menu button for the HUD top bar that carries a centred "Menu" label and forwards a
 * released touch to the current scene's onMenuKeyPressed.
 */
package com.brilera.bubblebreakerrevolution.Elements.Game;

import android.util.Log;

import com.brilera.bubblebreakerrevolution.Managers.ResourcesManager;
import com.brilera.bubblebreakerrevolution.Managers.SceneManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.HorizontalAlign;

public class BackToMenuButton extends Sprite {

    private Text Label;

    public BackToMenuButton() {
        // Fixed at x 395, y 3 with an 80 by 42 size; GameHUD attaches it to the top-bar sprite, so
        // these coordinates are relative to that bar.
        super(395, 3, 80, 42, ResourcesManager.getInstance().mButtonTextureRegion, ResourcesManager.getInstance().vbom);
        Label = new Text(10, 10, ResourcesManager.getInstance().mGameFont, "Menu", new TextOptions(HorizontalAlign.CENTER), ResourcesManager.getInstance().vbom);
        Label.setPosition((this.getWidth() - Label.getWidth()) / 2, (this.getHeight() - Label.getHeight()) / 2);
        // Centring uses the label's unscaled size from the line above; the half scale is applied
        // only after positioning.
        Label.setScale(.5f);
        attachChild(Label);
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionUp()) {
            Log.e("BBR", "MenuButton pressed");
            SceneManager.getInstance().getCurrentScene().onMenuKeyPressed();
        }
        return true;
    }
}
