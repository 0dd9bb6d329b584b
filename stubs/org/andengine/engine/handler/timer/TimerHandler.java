// Stand-in for AndEngine (the game engine, not served by any registry): calls its callback once, after the given seconds of engine updates.
package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

public class TimerHandler implements IUpdateHandler {
    private final float mTimerSeconds;
    private final ITimerCallback mTimerCallback;
    private float mSecondsElapsed;
    private boolean mTriggered;

    public TimerHandler(final float pTimerSeconds, final ITimerCallback pTimerCallback) {
        mTimerSeconds = pTimerSeconds;
        mTimerCallback = pTimerCallback;
    }

    @Override
    public void onUpdate(final float pSecondsElapsed) {
        if (!mTriggered) {
            mSecondsElapsed += pSecondsElapsed;
            if (mSecondsElapsed >= mTimerSeconds) {
                mTriggered = true;
                mTimerCallback.onTimePassed(this);
            }
        }
    }
}
