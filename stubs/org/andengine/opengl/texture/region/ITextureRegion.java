// Stand-in for AndEngine (the game engine, not served by any registry): a region of a texture, with its size.
package org.andengine.opengl.texture.region;

public interface ITextureRegion {
    float getWidth();

    float getHeight();
}
