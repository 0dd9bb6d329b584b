/*
 * Builds the in-game HUD: a top bar with the game title and menu button, and a bottom status bar
 * with new-game, undo and settings buttons plus a score line. Score changes go through GameManager
 * and are redrawn by updateScoreText, which Map also calls after an undo. Floating point labels
 * are kept in mPointsList, oldest first, so they can be faded out one at a time or all together.
 * The last constructed HUD is reachable through getInstance, which Map uses while building and
 * clearing the board.
 */
package com.brilera.bubblebreakerrevolution.Elements.Game;

import com.brilera.bubblebreakerrevolution.Elements.Buttons.NewGameButton;
import com.brilera.bubblebreakerrevolution.Elements.Buttons.SettingsButton;
import com.brilera.bubblebreakerrevolution.Elements.Buttons.UndoButton;
import com.brilera.bubblebreakerrevolution.Managers.GameManager;
import com.brilera.bubblebreakerrevolution.Managers.ResourcesManager;

import java.util.ArrayList;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.util.HorizontalAlign;

public class GameHUD extends HUD {

    private static GameHUD INSTANCE;
    /**
     * Status-bar layout in HUD pixels; the buttons are laid out right to left from a 480-pixel
     * width, each 40 wide with 15 of gap.
     */
    private static final float STATUSBAR_TOP = 752f;
    private static final float STATUSBAR_LEFT = 0f;
    private static final float STATUSBAR_PADDING_LEFT = 5f;
    private static final float STATUSBAR_HORIZONTAL_PADDING = 15f;
    private static final float STATUSBAR_BUTTONS_SIZE = 40f;






    public static GameHUD getInstance() {
        return INSTANCE;
    }

    /**
     * Visible point labels in insertion order; index 0 is the oldest and the first removed.
     */
    public ArrayList<Points> mPointsList = new ArrayList<Points>();
    protected Text scoreText;
    private BackToMenuButton mMenuButton;
    private Sprite mAdvertBackground;
    private Sprite mStatusbarBackground;
    private SettingsButton mSettingsButton;
    private UndoButton mUndoButton;
    private NewGameButton mNewGameButton;

    public GameHUD() {
        // Assigned before the HUD is built, so getInstance already returns this object while its
        // children are created.
        INSTANCE = this;
        createHUD();
    }

    private void createHUD() {

        //AdvertBackground
        mAdvertBackground = new Sprite(0, 0, ResourcesManager.getInstance().mAdvertBackgroundTextureRegion, ResourcesManager.getInstance().vbom);
        Text mGameName = new Text(0, 0, ResourcesManager.getInstance().mGameFont, "Bubble Breaker", ResourcesManager.getInstance().vbom);
        mGameName.setPosition((480 - mGameName.getWidth())/2, (mAdvertBackground.getHeight() - mGameName.getHeight())/2);
        mAdvertBackground.attachChild(mGameName);
        //Menu button, placed in the top bar by itself
        mMenuButton = new BackToMenuButton();
        this.registerTouchArea(mMenuButton);
        mAdvertBackground.attachChild(mMenuButton);
        this.attachChild(mAdvertBackground);

        //Statusbar
        mStatusbarBackground = new Sprite(STATUSBAR_LEFT, STATUSBAR_TOP, ResourcesManager.getInstance().mStatusbarBackgroundTextureRegion, ResourcesManager.getInstance().vbom);

        //Statusbar buttons
        //Settings
        mSettingsButton = new SettingsButton(0, 0, STATUSBAR_BUTTONS_SIZE, STATUSBAR_BUTTONS_SIZE);
        // Rightmost button: x = 480 - (40 + 15) = 425; y centres it in the status bar, whose child
        // it is.
        mSettingsButton.setPosition(480 - (STATUSBAR_BUTTONS_SIZE + STATUSBAR_HORIZONTAL_PADDING), (mStatusbarBackground.getHeight() - mSettingsButton.getHeight()) / 2);
        this.registerTouchArea(mSettingsButton);
        mStatusbarBackground.attachChild(mSettingsButton);

        //Undo
        mUndoButton = new UndoButton(0, 0, STATUSBAR_BUTTONS_SIZE, STATUSBAR_BUTTONS_SIZE);
        // Second from the right: 480 - (80 + 30) = 370.
        mUndoButton.setPosition(480 - (2*STATUSBAR_BUTTONS_SIZE + 2*STATUSBAR_HORIZONTAL_PADDING), (mStatusbarBackground.getHeight() - mUndoButton.getHeight()) / 2);
        this.registerTouchArea(mUndoButton);
        mStatusbarBackground.attachChild(mUndoButton);

        //New Game
        mNewGameButton = new NewGameButton(0, 0, STATUSBAR_BUTTONS_SIZE, STATUSBAR_BUTTONS_SIZE);
        // Third from the right: 480 - (120 + 45) = 315.
        mNewGameButton.setPosition(480 - (3*STATUSBAR_BUTTONS_SIZE + 3*STATUSBAR_HORIZONTAL_PADDING), (mStatusbarBackground.getHeight() - mNewGameButton.getHeight()) / 2);
        this.registerTouchArea(mNewGameButton);
        mStatusbarBackground.attachChild(mNewGameButton);

        this.attachChild(mStatusbarBackground);
        //Statusbar score text
        scoreText = new Text(0, 0, ResourcesManager.getInstance().mScoreFont, "Score: 0123456789", new TextOptions(HorizontalAlign.LEFT), ResourcesManager.getInstance().vbom);
        // Attached to the HUD rather than the status bar, so STATUSBAR_TOP is added to centre it
        // vertically in the bar.
        scoreText.setPosition(STATUSBAR_PADDING_LEFT, STATUSBAR_TOP + (mStatusbarBackground.getHeight() - scoreText.getHeight())/2);
        this.attachChild(scoreText);
        updateScoreText();
    }

    public void increaseScore(int pCount) {
        // A group of n bubbles scores n(n+1), the same value Points shows: 3 bubbles give 12, 10
        // give 110.
        GameManager.getInstance().incrementScore((pCount + 1) * pCount);
        updateScoreText();
    }

    public void updateScoreText() {
        scoreText.setText("Score: " + GameManager.getInstance().getCurrentScore());
    }

    public void addPointText(int pX, int pY, int pCount) {
        Points p = new Points(pX, pY, pCount);
        // With six labels already shown the oldest starts fading out first, so at most six stay in
        // the list.
        if (mPointsList.size() > 5) {
            deletePointText();
        }
        mPointsList.add(p);
        this.attachChild(p);
    }

    public void deletePointText() {
        if (!mPointsList.isEmpty()) {
            Points p = mPointsList.get(0);
            mPointsList.remove(p);
            // Delete only starts the fade; the label detaches itself once the animation ends.
            p.Delete();
        }
    }

    public void deleteAllPointText() {
        try {
            // Iterates over a copy so removing from mPointsList does not break the loop.
            for (Points p : new ArrayList<Points>(mPointsList)) {
                mPointsList.remove(p);
                p.Delete();
            }
        } catch (Exception e) {
        }
    }

}
