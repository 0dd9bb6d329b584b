// Stand-in for AndEngine (the game engine, not served by any registry): texture filtering options, which only matter to drawing.
package org.andengine.opengl.texture;

public class TextureOptions {
    public static final TextureOptions BILINEAR = new TextureOptions();
    public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
