// Stand-in for AndEngine (the game engine, not served by any registry): moves an entity.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class MoveModifier extends BaseEntityModifier {
    private final float mFromX;
    private final float mToX;
    private final float mFromY;
    private final float mToY;

    public MoveModifier(final float pDuration, final float pFromX, final float pToX, final float pFromY, final float pToY) {
        super(pDuration);
        mFromX = pFromX;
        mToX = pToX;
        mFromY = pFromY;
        mToY = pToY;
    }

    @Override
    protected void onSetValues(final IEntity pItem, final float pPercentageDone) {
        pItem.setPosition(interpolate(mFromX, mToX, pPercentageDone), interpolate(mFromY, mToY, pPercentageDone));
    }
}
