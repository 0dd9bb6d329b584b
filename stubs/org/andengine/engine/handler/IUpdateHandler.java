// Stand-in for AndEngine (the game engine, not served by any registry): something the engine updates on each frame.
package org.andengine.engine.handler;

public interface IUpdateHandler {
    void onUpdate(float pSecondsElapsed);
}
