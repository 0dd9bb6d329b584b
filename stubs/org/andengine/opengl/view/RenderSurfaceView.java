// Stand-in for AndEngine (the game engine, not served by any registry): the view the engine renders into. Nothing is
// drawn; the engine takes its touches.
package org.andengine.opengl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RenderSurfaceView extends View {
    public RenderSurfaceView(final Context pContext, final AttributeSet pAttributeSet) {
        super(pContext, pAttributeSet);
    }
}
