// Stand-in for AndEngine (the game engine, not served by any registry): something that changes an item over a duration.
package org.andengine.util.modifier;

public interface IModifier<T> {
    float getDuration();

    boolean isFinished();

    void onUpdate(float pSecondsElapsed, T pItem);
}
