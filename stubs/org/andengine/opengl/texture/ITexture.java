// Stand-in for AndEngine (the game engine, not served by any registry): a texture, loaded or not; it holds no pixels.
package org.andengine.opengl.texture;

public interface ITexture {
    boolean isLoadedToHardware();

    void load();

    void unload();
}
