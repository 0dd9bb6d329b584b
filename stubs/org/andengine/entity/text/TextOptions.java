// Stand-in for AndEngine (the game engine, not served by any registry): how a text is laid out, which only matters to drawing.
package org.andengine.entity.text;

import org.andengine.util.HorizontalAlign;

public class TextOptions {
    public TextOptions(final HorizontalAlign pHorizontalAlign) {
    }
}
