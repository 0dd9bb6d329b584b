// Stand-in for AndEngine (the game engine, not served by any registry): waits its duration, changing nothing.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class DelayModifier extends BaseEntityModifier {
    public DelayModifier(final float pDuration) {
        super(pDuration);
    }

    @Override
    protected void onSetValues(final IEntity pItem, final float pPercentageDone) {
    }
}
