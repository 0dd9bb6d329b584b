package com.brilera.bubblebreakerrevolution.Scenes;

import com.brilera.bubblebreakerrevolution.Dialogs.EndDialog;
import com.brilera.bubblebreakerrevolution.Dialogs.ExitDialog;
import com.brilera.bubblebreakerrevolution.Dialogs.PauseDialog;
import com.brilera.bubblebreakerrevolution.Elements.Game.GameHUD;
import com.brilera.bubblebreakerrevolution.Elements.Game.Map;
import com.brilera.bubblebreakerrevolution.Managers.GameManager;

/**
 * A game mode's scene: the HUD and the dialogs are made here, before the subclass makes its map.
 */
public abstract class BaseGameScene extends BaseScene {

    protected Map map;
    private PauseDialog mPauseDialog;
    private ExitDialog mExitDialog;

    @Override
    public void createScene() {
        // A new game starts from 0, and GameHUD must exist before any Map.
        GameManager.getInstance().restoreScore(0);
        camera.setHUD(new GameHUD());
        new EndDialog(camera);
        mPauseDialog = new PauseDialog(camera);
        mExitDialog = new ExitDialog(camera);
    }

    public void addToScore(int pScore) {
    }

    public void loadMopubAd() {
    }

    @Override
    public void onBackKeyPressed() {
        setChildScene(mExitDialog, false, true, true);
    }

    @Override
    public void onMenuKeyPressed() {
        setChildScene(mPauseDialog, false, true, true);
    }

    @Override
    public void disposeScene() {
        camera.setHUD(null);
        this.detachSelf();
        this.dispose();
    }
}
