// Stand-in for AndEngine (the game engine, not served by any registry): a font: its typeface and size, measured with a Paint.
package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

public class Font {
    private final Paint mPaint = new Paint();

    public Font(final Typeface pTypeface, final float pSize) {
        mPaint.setTypeface(pTypeface);
        mPaint.setTextSize(pSize);
    }

    public Paint getPaint() {
        return mPaint;
    }

    /** There are no glyph textures to load. */
    public void load() {
    }
}
