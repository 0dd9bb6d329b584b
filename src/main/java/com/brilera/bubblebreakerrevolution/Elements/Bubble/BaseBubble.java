/*
 * Holds a bubble's board state without any sprites: grid coordinates, screen coordinates derived
 * from them, a color and the selected, blank, counted and visible flags. Screen positions come
 * from the Map singleton's padding and bubble size, so Map must be set up before the setters run.
 * Grid positions change only by shifting, and the screen position is not updated until a setter is
 * called again.
 */
package com.brilera.bubblebreakerrevolution.Elements.Bubble;

import com.brilera.bubblebreakerrevolution.Elements.Game.Map;

//-------------------------------------------------
// BaseBubble
//-------------------------------------------------
public class BaseBubble {

    //-------------------------------------------------
    // VARIABLES
    //-------------------------------------------------
    protected boolean mSelected = false;
    /**
     * Set when the bubble is removed; a blank cell ignores later deletes and does not trigger a
     * deletion on touch release.
     */
    protected boolean mBlank = false;
    protected boolean mCounted = false;

    protected boolean mVisible = true;

    protected int mTablePositionX;
    protected int mTablePositionY;

    protected float mScreenPositionX;
    protected float mScreenPositionY;

    protected int mColor;

    //-------------------------------------------------
    // CONSTRUCTORS
    //-------------------------------------------------
    public BaseBubble() {
    }

    /**
     * Copies position, color, blank and visible state, but always starts the copy unselected and
     * uncounted.
     */
    public BaseBubble(BaseBubble pBubble) {
        mTablePositionX = pBubble.getTablePositionX();
        mTablePositionY = pBubble.getTablePositionY();
        mScreenPositionX = pBubble.getScreenPositionX();
        mScreenPositionY = pBubble.getScreenPositionY();
        mColor = pBubble.getBubbleColor();

        mSelected = false;
        mBlank = pBubble.isBlank();
        mCounted = false;

        mVisible = pBubble.isVisible();
    }

    //-------------------------------------------------
    // METHODS
    //-------------------------------------------------
    // X
    public float getScreenPositionX() {
        return mScreenPositionX;
    }

    public void setScreenPositionX(int pX) {
        // Maps a grid column to pixels, for example padding 20, bubble size 40 and column 3 give
        // 20 + 3 * 40 = 140.
        mScreenPositionX = Map.getInstance().getPaddingX() + (pX * Map.getInstance().getBubbleSize());
    }

    // Y
    public float getScreenPositionY() {
        return mScreenPositionY;
    }

    public void setScreenPositionY(int pY) {
        mScreenPositionY = Map.getInstance().getPaddingY() + (pY * Map.getInstance().getBubbleSize());
    }

    // TableX
    public void shiftTablePositionX(int pShiftBy) {
        // The shift can be negative; only the grid index changes here, and refreshPos recomputes
        // the screen position from it.
        mTablePositionX += pShiftBy;
    }

    public int getTablePositionX() {
        return mTablePositionX;
    }

    // TableY
    public void shiftTablePositionY(int pShiftBy) {
        mTablePositionY += pShiftBy;
    }

    public int getTablePositionY() {
        return mTablePositionY;
    }

    //VISIBLE
    public boolean isVisible() {
        return mVisible;
    }

    public void setVisible(boolean pVisible) {
        mVisible = pVisible;
    }

    //-------------------------------------------------
    // COLOR
    public int getBubbleColor() {
        return mColor;
    }

    //-------------------------------------------------
    // SELECTED
    public boolean isSelected() {
        return mSelected;
    }

    //-------------------------------------------------
    // BLANK
    public boolean isBlank() {
        return mBlank;
    }

    public void setBlank() {
        mBlank = true;
    }

    public void unSetBlank() {
        mBlank = false;
    }

    public boolean isCounted() {
        return mCounted;
    }

    public void setCounted(boolean counted) {
        mCounted = counted;
    }
}
