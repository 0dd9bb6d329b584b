/*
 * Drives bubble selection from touch events through the Map and GameHUD singletons. A press counts
 * the same-color group around the touched cell and, if it has more than one bubble, selects it and
 * shows a point preview. Dragging onto a bubble that is not selected clears the old selection and
 * repeats that count. Releasing deletes the selection unless the bubble under the finger is blank,
 * and removes the preview in every case.
 */
package com.brilera.bubblebreakerrevolution.Elements.Bubble;

import android.util.Log;

import com.brilera.bubblebreakerrevolution.Elements.Game.GameHUD;
import com.brilera.bubblebreakerrevolution.Elements.Game.Map;

import org.andengine.input.touch.TouchEvent;

//-------------------------------------------------
// TouchListener
//-------------------------------------------------
public class TouchListener {

    //-------------------------------------------------
    // Methods
    //-------------------------------------------------
    public static boolean OnTouch(Bubble pBubble, TouchEvent pSceneTouchEvent) {
        if (pSceneTouchEvent.isActionDown()) {
            Log.e("BBR", "pBubble Down: " + pBubble.getTablePositionX() + "  " + pBubble.getTablePositionY());
            // The selected count is cleared before each new count so the previous group does not
            // add to it.
            Map.getInstance().mSelectedCount = 0;
            // The count starts from the touched cell and its color; resetCount follows each count,
            // before any selection is made.
            int mCount = Map.getInstance().countColor(1,
                    pBubble.getTablePositionX(), pBubble.getTablePositionY(), pBubble.getBubbleColor());
            Map.getInstance().resetCount();
            // A lone bubble counts as 1 and is not selectable, so touching an isolated red bubble
            // selects nothing and shows no points.
            if (mCount > 1) {
                Map.getInstance().Select(pBubble.getTablePositionX(), pBubble.getTablePositionY(), pBubble.getBubbleColor());
                GameHUD.getInstance().addPointText(pBubble.getTablePositionX(), pBubble.getTablePositionY(), mCount);
            }
        }
        else if (pSceneTouchEvent.isActionMove()) {
            Log.e("BBR", "pBubble Move: " + pBubble.getTablePositionX() + "  " + pBubble.getTablePositionY());
            // Moving within the already selected group does nothing; entering another bubble
            // replaces the whole selection.
            if (!pBubble.isSelected()) {
                Map.getInstance().DeselectAll();
                Map.getInstance().mSelectedCount = 0;
                int mCount = Map.getInstance().countColor(1,
                        pBubble.getTablePositionX(), pBubble.getTablePositionY(), pBubble.getBubbleColor());
                Map.getInstance().resetCount();
                if (mCount > 1) {
                    Map.getInstance().Select(pBubble.getTablePositionX(), pBubble.getTablePositionY(), pBubble.getBubbleColor());
                    GameHUD.getInstance().addPointText(pBubble.getTablePositionX(), pBubble.getTablePositionY(), mCount);
                }
            }
        }
        else if (pSceneTouchEvent.isActionUp()) {
            Log.e("BBR", "pBubble Up: " + pBubble.getTablePositionX() + "  " + pBubble.getTablePositionY());
            // Releasing over an emptied cell skips the deletion but still clears the point text.
            if(!pBubble.isBlank())
                Map.getInstance().Delete();
            GameHUD.getInstance().deletePointText();
        }
        return true;
    }
}
