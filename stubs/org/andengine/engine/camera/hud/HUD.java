// Stand-in for AndEngine (the game engine, not served by any registry): a scene that the camera holds above the game scene.
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

public class HUD extends Scene {
}
