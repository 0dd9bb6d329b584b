// Stand-in for AndEngine (the game engine, not served by any registry): runs its modifiers together and ends with the longest;
// its end calls onModifierFinished(longest, item), which ends in onModifierFinished(item).
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

public class ParallelEntityModifier implements IEntityModifier {
    private final IEntityModifier[] mEntityModifiers;
    private IEntityModifier mLongest;
    private boolean mStarted;

    public ParallelEntityModifier(final IEntityModifier... pEntityModifiers) {
        mEntityModifiers = pEntityModifiers;
        for (final IEntityModifier modifier : pEntityModifiers) {
            if (mLongest == null || modifier.getDuration() > mLongest.getDuration()) {
                mLongest = modifier;
            }
        }
    }

    @Override
    public float getDuration() {
        return mLongest.getDuration();
    }

    @Override
    public boolean isFinished() {
        return mLongest.isFinished();
    }

    @Override
    public void onUpdate(final float pSecondsElapsed, final IEntity pItem) {
        if (isFinished()) {
            return;
        }
        if (!mStarted) {
            mStarted = true;
            onModifierStarted(pItem);
        }
        for (final IEntityModifier modifier : mEntityModifiers) {
            modifier.onUpdate(pSecondsElapsed, pItem);
        }
        if (isFinished()) {
            onModifierFinished(mLongest, pItem);
        }
    }

    protected void onModifierStarted(final IEntity pItem) {
    }

    public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem) {
        onModifierFinished(pItem);
    }

    protected void onModifierFinished(final IEntity pItem) {
    }
}
