// Stand-in for AndEngine (the game engine, not served by any registry): the texture manager; textures hold no pixels here.
package org.andengine.opengl.texture;

public class TextureManager {
}
