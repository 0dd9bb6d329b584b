// Stand-in for AndEngine (the game engine, not served by any registry): the source of a region's pixels.
package org.andengine.opengl.texture.atlas.bitmap.source;

public interface IBitmapTextureAtlasSource {
}
