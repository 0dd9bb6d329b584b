/*
 * Adds the drawable part of a bubble: a 40x40 image sprite that receives touches and passes them
 * to TouchListener, and a glow sprite that stays hidden until selection. One constructor copies a
 * BaseBubble straight into its slot, another builds from explicit values, and a third places the
 * image off screen and flies it in. Selection changes and removal update the state flags first and
 * then start the matching effect in Animations, whose removal effect calls back into refreshPos.
 */
package com.brilera.bubblebreakerrevolution.Elements.Bubble;

import com.brilera.bubblebreakerrevolution.Elements.Game.Map;
import com.brilera.bubblebreakerrevolution.Managers.ResourcesManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

//-------------------------------------------------
// Bubble
//-------------------------------------------------
public class Bubble extends BaseBubble {

    //-------------------------------------------------
    // Variables
    //-------------------------------------------------
    private Sprite mImage;
    private Sprite mGlow;

    //-------------------------------------------------
    // CONSTRUCTORS
    //-------------------------------------------------
    public Bubble(BaseBubble pBubble) {
        mTablePositionX = pBubble.getTablePositionX();
        mTablePositionY = pBubble.getTablePositionY();
        // Same formula as setScreenPositionX, applied to the copied grid position.
        mScreenPositionX = Map.getInstance().getPaddingX() + (mTablePositionX * Map.getInstance().getBubbleSize());
        mScreenPositionY = Map.getInstance().getPaddingY() + (mTablePositionY * Map.getInstance().getBubbleSize());
        mColor = pBubble.getBubbleColor();

        mSelected = false;
        mBlank = pBubble.isBlank();
        mCounted = false;

        mVisible = pBubble.isVisible();

        // The image must exist before the glow, since setGlowSprite reads the image position
        // through getX and getY.
        setImageSprite(mTablePositionX, mTablePositionY, mColor);
        setGlowSprite(mColor);

        // A hidden source, for example an already removed cell, produces a hidden sprite, and the
        // alpha is reset to fully opaque.
        mImage.setVisible(pBubble.isVisible());
        mImage.setAlpha(1f);
    }

    public Bubble(int pScreenX, int pScreenY, int pTableX, int pTableY, int pColor) {
        mTablePositionX = pTableX;
        mTablePositionY = pTableY;
        setScreenPositionX(pScreenX);
        setScreenPositionY(pScreenY);
        mColor = pColor;

        mSelected = false;
        mBlank = false;
        mCounted = false;

        mVisible = true;

        setImageSprite(pScreenX, pScreenY, pColor);
        setGlowSprite(pColor);
    }

    /**
     * Selected, blank and counted are left at their false defaults and visible at true.
     */
    public Bubble(int pX, int pY, int pColor) {
        mTablePositionX = pX;
        mTablePositionY = pY;
        setScreenPositionX(mTablePositionX);
        setScreenPositionY(mTablePositionY);
        mColor = pColor;

        setImageSprite(pX, pY, pColor);
        setGlowSprite(pColor);

        // Even rows fly in from the right, odd rows from the left
        if(pY % 2 == 0)
            mImage.setPosition(480f + (mTablePositionX * Map.getInstance().getBubbleSize()),
                Map.getInstance().getPaddingY() + (mTablePositionY * Map.getInstance().getBubbleSize()));
        else
            mImage.setPosition(-480f + (mTablePositionX * Map.getInstance().getBubbleSize()),
                    Map.getInstance().getPaddingY() + (mTablePositionY * Map.getInstance().getBubbleSize()));

        // Animates from the off-screen start to the slot over one second; for column 2 with size
        // 40 the image starts at x 560 and lands at paddingX + 80.
        Animations.StartUp(mImage, mGlow, getX(), getScreenPositionX(), getY(), getScreenPositionY());
    }

    //-------------------------------------------------
    // SPRITES
    //-------------------------------------------------
    public void setImageSprite(int pX, int pY, int pColor) {
        // Grid to pixel conversion for the sprite's top-left corner, for example padding 20, size
        // 40 and row 5 give y = 220.
        float mX = Map.getInstance().getPaddingX() + (pX * Map.getInstance().getBubbleSize());
        float mY = Map.getInstance().getPaddingY() + (pY * Map.getInstance().getBubbleSize());

        mImage = new Sprite(mX, mY,
                40f,
                40f,
                ResourcesManager.getInstance().getColorRegion(pColor),
                ResourcesManager.getInstance().vbom) {

            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                // Every touch on the image is routed to TouchListener, which always reports it as
                // handled.
                return TouchListener.OnTouch(Bubble.this, pSceneTouchEvent);
            }
        };
    }

    public Sprite getImageSprite() {
        return mImage;
    }

    public void setGlowSprite(int pColor) {
        // Placed at the image's top-left corner and hidden until Select shows it.
        mGlow = new Sprite(this.getX(), this.getY(),
                ResourcesManager.getInstance().getGlowColorRegion(pColor),
                ResourcesManager.getInstance().vbom);
        mGlow.setVisible(false);
    }

    public Sprite getGlowSprite() {
        return mGlow;
    }

    //-------------------------------------------------
    // Position
    public float getX() {
        // Reads the sprite, which can differ from getScreenPositionX while an animation is in
        // flight.
        return mImage.getX();
    }

    public float getY() {
        return mImage.getY();
    }

    //-------------------------------------------------
    // Selected
    public void setSelected() {
        // The guard stops a second select from restarting the glow effect on an already selected
        // bubble.
        if (!mSelected)
        {
            mSelected = true;

            Animations.Select(mGlow);
        }
    }

    public void setDeselected() {
        if (mSelected)
        {
            mSelected = false;

            Animations.Deselect(mGlow);
        }
    }

    //-------------------------------------------------
    // Delete
    public void refreshPos() {
        // Recomputes pixels from the current grid indices, so a bubble whose table position was
        // shifted moves to its new slot.
        setScreenPositionX(mTablePositionX);
        setScreenPositionY(mTablePositionY);
        Animations.Move(mImage, mGlow, getX(), getScreenPositionX(), getY(), getScreenPositionY());
    }

    public void onDelete() {
        // The blank check lets onDelete run once per bubble; later calls do nothing.
        if (!isBlank()) {
            setBlank();
            setVisible(false);
            Animations.Delete(this, mImage, mGlow);
        }
    }
}
