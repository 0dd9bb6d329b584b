// Stand-in for AndEngine (the game engine, not served by any registry): a line of text, measured with its font's Paint.
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.HorizontalAlign;

/**
 * setText takes text of any length, unlike AndEngine, whose Text throws once the text outgrows the
 * first text's character count.
 */
public class Text extends Entity {
    private final Font mFont;
    private CharSequence mText;

    public Text(final float pX, final float pY, final Font pFont, final CharSequence pText, final VertexBufferObjectManager pVertexBufferObjectManager) {
        this(pX, pY, pFont, pText, new TextOptions(HorizontalAlign.LEFT), pVertexBufferObjectManager);
    }

    public Text(final float pX, final float pY, final Font pFont, final CharSequence pText, final TextOptions pTextOptions,
            final VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, 0, 0);
        mFont = pFont;
        setText(pText);
    }

    public CharSequence getText() {
        return mText;
    }

    public void setText(final CharSequence pText) {
        mText = pText;
        setSize(mFont.getPaint().measureText(pText.toString()), mFont.getPaint().getFontSpacing());
    }
}
