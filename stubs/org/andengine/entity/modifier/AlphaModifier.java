// Stand-in for AndEngine (the game engine, not served by any registry): fades an entity's alpha.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class AlphaModifier extends BaseEntityModifier {
    private final float mFromAlpha;
    private final float mToAlpha;

    public AlphaModifier(final float pDuration, final float pFromAlpha, final float pToAlpha) {
        super(pDuration);
        mFromAlpha = pFromAlpha;
        mToAlpha = pToAlpha;
    }

    @Override
    protected void onSetValues(final IEntity pItem, final float pPercentageDone) {
        pItem.setAlpha(interpolate(mFromAlpha, mToAlpha, pPercentageDone));
    }
}
