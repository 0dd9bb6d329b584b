// Stand-in for AndEngine (the game engine, not served by any registry): an entity of the tree: position (top-left, y down),
// size, scale, alpha, colour, visibility, children and modifiers. Nothing is drawn.
package org.andengine.entity;

import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;

import java.util.ArrayList;
import java.util.List;

public class Entity implements IEntity, ITouchArea {
    private final List<IEntity> mChildren = new ArrayList<IEntity>();
    private final List<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();
    private IEntity mParent;
    private float mX;
    private float mY;
    private float mWidth;
    private float mHeight;
    private float mScale = 1;
    private float mRed = 1;
    private float mGreen = 1;
    private float mBlue = 1;
    private float mAlpha = 1;
    private boolean mVisible = true;

    public Entity() {
    }

    public Entity(final float pX, final float pY, final float pWidth, final float pHeight) {
        mX = pX;
        mY = pY;
        mWidth = pWidth;
        mHeight = pHeight;
    }

    @Override
    public float getX() {
        return mX;
    }

    @Override
    public float getY() {
        return mY;
    }

    @Override
    public void setPosition(final float pX, final float pY) {
        mX = pX;
        mY = pY;
    }

    @Override
    public float getWidth() {
        return mWidth;
    }

    @Override
    public float getHeight() {
        return mHeight;
    }

    public void setSize(final float pWidth, final float pHeight) {
        mWidth = pWidth;
        mHeight = pHeight;
    }

    public float getScaleX() {
        return mScale;
    }

    @Override
    public void setScale(final float pScale) {
        mScale = pScale;
    }

    public float getAlpha() {
        return mAlpha;
    }

    @Override
    public void setAlpha(final float pAlpha) {
        mAlpha = pAlpha;
    }

    public void setColor(final float pRed, final float pGreen, final float pBlue, final float pAlpha) {
        mRed = pRed;
        mGreen = pGreen;
        mBlue = pBlue;
        mAlpha = pAlpha;
    }

    /** Blending is the renderer's; nothing is drawn here. */
    public void setBlendFunction(final int pSourceBlendFunction, final int pDestinationBlendFunction) {
    }

    public boolean isVisible() {
        return mVisible;
    }

    public void setVisible(final boolean pVisible) {
        mVisible = pVisible;
    }

    /** Frees the entity's GL buffers on a device; there are none here. */
    public void dispose() {
    }

    @Override
    public IEntity getParent() {
        return mParent;
    }

    @Override
    public void setParent(final IEntity pParent) {
        mParent = pParent;
    }

    @Override
    public void onAttached() {
    }

    public int getChildCount() {
        return mChildren.size();
    }

    public IEntity getChildByIndex(final int pIndex) {
        return mChildren.get(pIndex);
    }

    public void attachChild(final IEntity pEntity) {
        mChildren.add(pEntity);
        pEntity.setParent(this);
        pEntity.onAttached();
    }

    public boolean detachChild(final IEntity pEntity) {
        if (mChildren.remove(pEntity)) {
            pEntity.setParent(null);
            return true;
        }
        return false;
    }

    public boolean detachSelf() {
        return mParent instanceof Entity && ((Entity) mParent).detachChild(this);
    }

    public void registerEntityModifier(final IEntityModifier pEntityModifier) {
        mEntityModifiers.add(pEntityModifier);
    }

    public void clearEntityModifiers() {
        mEntityModifiers.clear();
    }

    /** Advances the modifiers, dropping the finished ones, then the children. */
    @Override
    public void onUpdate(final float pSecondsElapsed) {
        for (final IEntityModifier modifier : new ArrayList<IEntityModifier>(mEntityModifiers)) {
            modifier.onUpdate(pSecondsElapsed, this);
            if (modifier.isFinished()) {
                mEntityModifiers.remove(modifier);
            }
        }
        for (final IEntity child : new ArrayList<IEntity>(mChildren)) {
            child.onUpdate(pSecondsElapsed);
        }
    }

    /** Scene coordinates: the entity's position plus its parents'. */
    @Override
    public float[] convertLocalToSceneCoordinates(final float pX, final float pY) {
        final float[] coordinates = { pX, pY };
        for (IEntity entity = this; entity != null; entity = entity.getParent()) {
            coordinates[0] += entity.getX();
            coordinates[1] += entity.getY();
        }
        return coordinates;
    }

    @Override
    public boolean contains(final float pX, final float pY) {
        final float[] origin = convertLocalToSceneCoordinates(0, 0);
        return pX >= origin[0] && pX < origin[0] + getWidth() && pY >= origin[1] && pY < origin[1] + getHeight();
    }

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        return false;
    }
}
