// Stand-in for AndEngine (the game engine, not served by any registry): a modifier going linearly from its start to its end
// values over its duration; onModifierStarted runs at its first update, onModifierFinished at its end.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public abstract class BaseEntityModifier implements IEntityModifier {
    private final float mDuration;
    private float mSecondsElapsed;
    private boolean mStarted;
    private boolean mFinished;

    public BaseEntityModifier(final float pDuration) {
        mDuration = pDuration;
    }

    @Override
    public float getDuration() {
        return mDuration;
    }

    @Override
    public boolean isFinished() {
        return mFinished;
    }

    @Override
    public void onUpdate(final float pSecondsElapsed, final IEntity pItem) {
        if (mFinished) {
            return;
        }
        if (!mStarted) {
            mStarted = true;
            onModifierStarted(pItem);
        }
        mSecondsElapsed = Math.min(mDuration, mSecondsElapsed + pSecondsElapsed);
        onSetValues(pItem, mDuration == 0 ? 1 : mSecondsElapsed / mDuration);
        if (mSecondsElapsed >= mDuration) {
            mFinished = true;
            onModifierFinished(pItem);
        }
    }

    protected abstract void onSetValues(IEntity pItem, float pPercentageDone);

    protected void onModifierStarted(final IEntity pItem) {
    }

    protected void onModifierFinished(final IEntity pItem) {
    }

    protected static float interpolate(final float pFrom, final float pTo, final float pPercentageDone) {
        return pFrom + (pTo - pFrom) * pPercentageDone;
    }
}
