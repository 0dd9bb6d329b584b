// Stand-in for AndEngine (the game engine, not served by any registry): a texture atlas; it holds no pixels, so loading and
// unloading have nothing to move.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas implements ITexture {
    public BitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight, final TextureOptions pTextureOptions) {
    }

    @Override
    public void load() {
    }

    @Override
    public void unload() {
    }
}
