// Stand-in for AndEngine (the game engine, not served by any registry): the font manager.
package org.andengine.opengl.font;

public class FontManager {
}
