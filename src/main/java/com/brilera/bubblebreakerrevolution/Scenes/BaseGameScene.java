package com.brilera.bubblebreakerrevolution.Scenes;

import com.brilera.bubblebreakerrevolution.R;
import com.brilera.bubblebreakerrevolution.Dialogs.EndDialog;
import com.brilera.bubblebreakerrevolution.Dialogs.ExitDialog;
import com.brilera.bubblebreakerrevolution.Dialogs.PauseDialog;
import com.brilera.bubblebreakerrevolution.Elements.Game.GameHUD;
import com.brilera.bubblebreakerrevolution.Elements.Game.Map;
import com.brilera.bubblebreakerrevolution.Managers.AchievementManager;
import com.brilera.bubblebreakerrevolution.Managers.GameManager;
import com.mopub.mobileads.MoPubView;

/**
 * A game mode's scene: the HUD and the dialogs are made here, before the subclass makes its map.
 */
public abstract class BaseGameScene extends BaseScene {

    private static final String MOPUB_AD_UNIT_ID = "YOUR_AD_UNIT_ID";

    protected Map map;
    private PauseDialog mPauseDialog;
    private ExitDialog mExitDialog;

    /**
     * Runs from BaseScene's constructor, before the subclass's field initialisers and constructor
     * body.
     */
    @Override
    public void createScene() {
        // A new game starts from 0, and GameHUD must exist before any Map.
        GameManager.getInstance().restoreScore(0);
        camera.setHUD(new GameHUD());
        // Not kept in a field; the tests reach it through EndDialog.getInstance().
        new EndDialog(camera);
        mPauseDialog = new PauseDialog(camera);
        mExitDialog = new ExitDialog(camera);
    }

    /**
     * The maps call this with the number of bubbles popped; the move's n*(n+1) points also go to
     * the combo awards.
     */
    public void addToScore(int pCount) {
        GameHUD.getInstance().increaseScore(pCount);
        // Example: 3 bubbles give 3*4 = 12. A combo must exceed 1000, so 31 bubbles (992) is not
        // enough and 32 (1056) is.
        AchievementManager.getInstance().comboAchievement(pCount * (pCount + 1));
    }

    public void loadMopubAd() {
        // MoPubView is an Android view and is touched only on the UI thread, while scene code can
        // run on the engine's update thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MoPubView adView = activity.findViewById(R.id.adview);
                adView.setAdUnitId(MOPUB_AD_UNIT_ID);
                adView.loadAd();
            }
        });
    }

    @Override
    public void onBackKeyPressed() {
        // The dialog is still drawn over the game, but the game underneath stops updating and
        // taking touches.
        setChildScene(mExitDialog, false, true, true);
    }

    @Override
    public void onMenuKeyPressed() {
        setChildScene(mPauseDialog, false, true, true);
    }

    @Override
    public void disposeScene() {
        // The HUD is removed so the menu is not drawn with the game's HUD.
        camera.setHUD(null);
        this.detachSelf();
        this.dispose();
    }
}
