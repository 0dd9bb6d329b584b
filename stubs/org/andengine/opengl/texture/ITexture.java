// Stand-in for AndEngine (the game engine, not served by any registry): a texture; it holds no pixels.
package org.andengine.opengl.texture;

public interface ITexture {
    void load();

    void unload();
}
