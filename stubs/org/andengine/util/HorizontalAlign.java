// Stand-in for AndEngine (the game engine, not served by any registry): horizontal text alignment.
package org.andengine.util;

public enum HorizontalAlign {
    LEFT, CENTER
}
