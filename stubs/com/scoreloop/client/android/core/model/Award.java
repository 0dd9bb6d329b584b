// Stand-in for the Scoreloop SDK (a game's server, not served by any registry): an award with an id, a title and the value that achieves it.
package com.scoreloop.client.android.core.model;

public class Award {
    private final String mIdentifier;
    private final String mLocalizedTitle;
    private final int mAchievingValue;

    public Award(String pIdentifier, String pLocalizedTitle, int pAchievingValue) {
        mIdentifier = pIdentifier;
        mLocalizedTitle = pLocalizedTitle;
        mAchievingValue = pAchievingValue;
    }

    public String getLocalizedTitle() {
        return mLocalizedTitle;
    }

    public int getAchievingValue() {
        return mAchievingValue;
    }
}
