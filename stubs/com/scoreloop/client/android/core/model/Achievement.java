// Stand-in for the Scoreloop SDK (a game's server, not served by any registry): the player's value and achieved state for one award.
package com.scoreloop.client.android.core.model;

public class Achievement {
    private final Award mAward;
    private int mValue;
    private boolean mAchieved;

    public Achievement(Award pAward) {
        mAward = pAward;
    }

    public Award getAward() {
        return mAward;
    }

    public void setValue(int pValue) {
        mValue = pValue;
    }

    public int getValue() {
        return mValue;
    }

    public boolean isAchieved() {
        return mAchieved;
    }

    public void setAchieved() {
        mAchieved = true;
    }
}
