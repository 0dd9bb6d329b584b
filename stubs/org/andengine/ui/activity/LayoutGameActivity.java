// Stand-in for AndEngine (the game engine, not served by any registry): a game activity whose content is a layout holding
// the render view, which hands its touches to the engine.
package org.andengine.ui.activity;

public abstract class LayoutGameActivity extends BaseGameActivity {
    protected abstract int getLayoutID();

    protected abstract int getRenderSurfaceViewID();

    @Override
    protected void onSetContentView() {
        setContentView(getLayoutID());
        findViewById(getRenderSurfaceViewID()).setOnTouchListener(mEngine);
    }
}
