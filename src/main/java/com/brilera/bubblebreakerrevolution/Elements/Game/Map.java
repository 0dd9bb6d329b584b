/*
 * Holds the bubble board and the rules for one move: flood-selecting a same-coloured group,
 * removing it, letting bubbles fall and packing columns to the right. The abstract hooks let each
 * game mode supply layout, the scene, scoring, refilling and the end dialog, which Delete calls in
 * a fixed order. Each Delete first records the score and board in mPreviousTables, and Restore
 * rebuilds the board's sprites from the latest record under the engine lock. GameHUD and
 * UndoButton instances must exist before a Map is built, since createMap clears point labels and
 * sets the undo tile.
 */
package com.brilera.bubblebreakerrevolution.Elements.Game;

import com.brilera.bubblebreakerrevolution.Elements.Bubble.Bubble;
import com.brilera.bubblebreakerrevolution.Elements.Buttons.UndoButton;
import com.brilera.bubblebreakerrevolution.Managers.GameManager;
import com.brilera.bubblebreakerrevolution.Managers.ResourcesManager;
import com.brilera.bubblebreakerrevolution.Managers.SceneManager;
import com.brilera.bubblebreakerrevolution.Managers.SettingsManager;
import com.brilera.bubblebreakerrevolution.scoreloop.ScoreManager;

import java.util.Random;

import org.andengine.entity.scene.Scene;

public abstract class Map {
    /**
     * Indexed [column][row], 11 columns by 16 rows; bubbles fall toward higher row indices.
     */
    protected Bubble[][] mTable;
    public static final int BLOCKS_WIDTH = 11;
    public static final int BLOCKS_HEIGHT = 16;
    protected static final float PADDING_Y = 79f;
    private static Map INSTANCE;
    public PreviousTables mPreviousTables;
    /**
     * Size of the current selection, grown by Select and cleared by Delete after scoring.
     */
    public int mSelectedCount = 0;

    public static Map getInstance() {
        return INSTANCE;
    }

    public Map() {
        INSTANCE = this;
        mTable = new Bubble[BLOCKS_WIDTH][BLOCKS_HEIGHT];
        // createMap runs inside this constructor, so subclass overrides such as getGameScene are
        // called before the subclass's own field initialisers have run.
        createMap();
    }

    public Bubble[][] getTable() {
        return mTable;
    }

    public Bubble getTable(int pX, int pY) {
        return mTable[pX][pY];
    }

    public abstract float getPaddingX();

    public abstract float getPaddingY();

    public abstract float getBubbleSize();

    public abstract Scene getGameScene();

    //Fills the table with random bubbles and resets the undo history
    public void createMap() {
        GameHUD.getInstance().deleteAllPointText();
        Random Generator = new Random();
        int j;
        for (int i = 0; i < BLOCKS_WIDTH; i++) {
            for (j = 0; j < BLOCKS_HEIGHT; j++) {
                // Only non-null on a rebuild: old bubbles leave the scene and their image sprites
                // are disposed before being replaced.
                if (mTable[i][j] != null) {
                    detachSprites(i, j);
                    mTable[i][j].getImageSprite().dispose();
                }
                // Colours are 1 to 5 from nextInt(5) + 1.
                mTable[i][j] = new Bubble(i, j, Generator
                        .nextInt(5) + 1);
            }
        }
        for (int i = 0; i < BLOCKS_WIDTH; i++) {
            for (j = 0; j < BLOCKS_HEIGHT; j++) {
                attachSprites(i, j);
            }
        }
        // A fresh history means undo is unavailable right after a new game, and its tile shows it.
        mPreviousTables = new PreviousTables();
        UndoButton.getInstance().setState();
    }

    public void attachSprites(int i, int j) {
        // The glow sprite is attached after the image, so it draws over it; only the image sprite
        // takes touches.
        getGameScene().attachChild(mTable[i][j].getImageSprite());
        getGameScene().attachChild(mTable[i][j].getGlowSprite());
        getGameScene().registerTouchArea(mTable[i][j].getImageSprite());
    }

    public void detachSprites(int i, int j) {
        getGameScene().unregisterTouchArea(mTable[i][j].getImageSprite());
        getGameScene().detachChild(mTable[i][j].getImageSprite());
        getGameScene().detachChild(mTable[i][j].getGlowSprite());
    }

    /**
     * Flood fill from a bubble across same-coloured neighbours; the selected check stops revisits,
     * and each newly selected bubble adds one to mSelectedCount.
     */
    public void Select(int pX, int pY, int pColor) {
        // Blank and already-selected cells stop the recursion; neighbours are only colour-checked
        // before the call, so a blank one is rejected here. Depth can reach the 176 cells of the
        // board.
        if (!mTable[pX][pY].isSelected() && !mTable[pX][pY].isBlank()) {
            mTable[pX][pY].setSelected();
            mSelectedCount++;
            if ((pX - 1) > -1 && mTable[pX - 1][pY].getBubbleColor() == pColor)
                Select(pX - 1, pY, pColor);
            if ((pY - 1) > -1 && mTable[pX][pY - 1].getBubbleColor() == pColor)
                Select(pX, pY - 1, pColor);
            if ((pX + 1) < BLOCKS_WIDTH && mTable[pX + 1][pY].getBubbleColor() == pColor)
                Select(pX + 1, pY, pColor);
            if ((pY + 1) < BLOCKS_HEIGHT && mTable[pX][pY + 1].getBubbleColor() == pColor)
                Select(pX, pY + 1, pColor);
        }
    }

    public int countColor(int pCount, int pX, int pY, int pColor) {
        // Returns pCount plus the number of newly reached group members; each matching neighbour
        // is tried with mCount + 1, and an already-counted one returns that value minus one,
        // cancelling the guess. For two touching same-colour bubbles A and B, countColor(1, A)
        // calls countColor(2, B), whose look back at A returns 2, so the answer is 2. Counted
        // flags persist, so resetCount must run before the next count.
        int mCount = pCount;
        if (!mTable[pX][pY].isCounted()) {
            mTable[pX][pY].setCounted(true);
            if ((pX - 1) > -1 && mTable[pX - 1][pY].getBubbleColor() == pColor && !mTable[pX - 1][pY].isBlank())
                mCount = countColor(mCount + 1, pX - 1, pY, pColor);
            if ((pY - 1) > -1 && mTable[pX][pY - 1].getBubbleColor() == pColor && !mTable[pX][pY - 1].isBlank())
                mCount = countColor(mCount + 1, pX, pY - 1, pColor);
            if ((pX + 1) < BLOCKS_WIDTH && mTable[pX + 1][pY].getBubbleColor() == pColor && !mTable[pX + 1][pY].isBlank())
                mCount = countColor(mCount + 1, pX + 1, pY, pColor);
            if ((pY + 1) < BLOCKS_HEIGHT && mTable[pX][pY + 1].getBubbleColor() == pColor && !mTable[pX][pY + 1].isBlank())
                mCount = countColor(mCount + 1, pX, pY + 1, pColor);
        } else
            mCount--;
        return mCount;
    }

    public void resetCount() {
        for (int i = 0; i < BLOCKS_WIDTH; i++) {
            for (int j = 0; j < BLOCKS_HEIGHT; j++) {
                mTable[i][j].setCounted(false);
            }
        }
    }

    public void DeselectAll() {
        for (int i = 0; i < BLOCKS_WIDTH; i++) {
            for (int j = 0; j < BLOCKS_HEIGHT; j++) {
                mTable[i][j].setDeselected();
            }
        }
        GameHUD.getInstance().deleteAllPointText();
    }

    public void moveBubblesDown(int pX, int pY) {
        // Looks upward from an empty cell for the nearest bubble and swaps it down, shifting table
        // positions by the gap. With rows 4 and 3 blank above empty row 5 and a bubble at row 2, k
        // stops at 2 and rows = 3. The scan stops at row 0 without testing it; the check after the
        // loop covers it.
        if (mTable[pX][pY].isBlank()) {
            int rows = 0;
            int k = pY;
            do {
                rows++;
            } while (--k > 0 && mTable[pX][k].isBlank());
            if (!mTable[pX][k].isBlank()) {
                Bubble tmp = mTable[pX][pY];
                mTable[pX][pY] = mTable[pX][k];
                mTable[pX][pY].shiftTablePositionY(rows);
                mTable[pX][k] = tmp;
                mTable[pX][k].shiftTablePositionY(-rows);
            }
        }

    }

    public void moveBubblesRight(int pX) {
        // A column whose bottom cell is blank is taken as empty, which holds only after the
        // falling pass; the nearest column to the left with a bottom bubble is swapped in whole,
        // rows holding the column distance.
        if (mTable[pX][BLOCKS_HEIGHT - 1].isBlank()) {
            int rows = 0;
            int k = pX;
            do {
                rows++;
            } while (--k > 0 && mTable[k][BLOCKS_HEIGHT - 1].isBlank());
            if (!mTable[k][BLOCKS_HEIGHT - 1].isBlank())
                for (int pY = BLOCKS_HEIGHT - 1; pY > -1; pY--) {
                    Bubble tmp = mTable[pX][pY];
                    mTable[pX][pY] = mTable[k][pY];
                    mTable[pX][pY].shiftTablePositionX(rows);
                    mTable[k][pY] = tmp;
                    mTable[k][pY].shiftTablePositionX(-rows);
                }
        }
    }

    /**
     * Applies the table positions set by the shift calls to every non-blank bubble.
     */
    private void refreshTable() {
        for (int j = 0; j < BLOCKS_HEIGHT; j++) {
            for (int i = 0; i < BLOCKS_WIDTH; i++) {
                if (!mTable[i][j].isBlank())
                    mTable[i][j].refreshPos();
            }
        }
    }

    public void Delete() {
        // The snapshot is taken before anything changes, so an undo returns to the board and score
        // from before this move.
        mPreviousTables.Add(GameManager.getInstance().getCurrentScore(), mTable);
        for (int j = 0; j < BLOCKS_HEIGHT; j++) {
            for (int i = 0; i < BLOCKS_WIDTH; i++) {
                if (mTable[i][j].isSelected()) {
                    mTable[i][j].onDelete();
                }
            }
        }
        // Bottom-up, so each blank takes the nearest bubble above it and the blank it leaves is
        // handled when its row comes up; row 0 has nothing above and is skipped.
        for (int j = BLOCKS_HEIGHT - 1; j > 0; j--) {
            for (int i = BLOCKS_WIDTH - 1; i > -1; i--) {
                moveBubblesDown(i, j);
            }
        }
        // Columns pack only after falling, because moveBubblesRight judges a column empty by its
        // bottom cell.
        for (int pX = BLOCKS_WIDTH - 1; pX > 0; pX--) {
            moveBubblesRight(pX);
        }
        getNextBubbles();
        refreshTable();
        // Scored before mSelectedCount is cleared on the next line.
        addToScore(mSelectedCount);
        mSelectedCount = 0;
        DeselectAll();
        if (isEnd()) {
            showEndDialog();
            // A finished game counts as played, and its score goes to its mode's leaderboard.
            SettingsManager.getInstance().increasePlayedGameCount();
            // Leaderboard 1 is used for the continuous-game scene and 0 for every other scene.
            ScoreManager.getInstance().submitScore(GameManager.getInstance().getCurrentScore(),
                    SceneManager.getInstance().getCurrentScene().getSceneType() == SceneManager.SceneType.SCENE_CONTINOUS_GAME ? 1 : 0);
        }
        UndoButton.getInstance().setState();
    }

    protected abstract void addToScore(int pCount);

    protected abstract void showEndDialog();

    protected abstract void getNextBubbles();

    public void Restore() {
        if (mPreviousTables.getSize() > 0) {
            MapContainer mContainer = mPreviousTables.getLast();
            GameManager.getInstance().restoreScore(mContainer.getScore());
            GameHUD.getInstance().updateScoreText();
            // Sprites are detached, disposed and re-created under the engine lock so the engine's
            // update cycle does not run over a half-rebuilt board.
            ResourcesManager.getInstance().engine.getEngineLock().lock();
            for (int i = 0; i < BLOCKS_WIDTH; i++) {
                for (int j = 0; j < BLOCKS_HEIGHT; j++) {
                    detachSprites(i, j);
                    mTable[i][j].getImageSprite().dispose();
                    // Each cell is rebuilt as a new Bubble from the snapshot's BaseBubble.
                    mTable[i][j] = new Bubble(mContainer.getTable()[i][j]);
                    attachSprites(i, j);

                }
            }
            ResourcesManager.getInstance().engine.getEngineLock().unlock();
        }
        // Point labels are cleared even when there is no history to restore.
        GameHUD.getInstance().deleteAllPointText();
    }

    public boolean isEnd() {
        // Returns false at the first non-blank bubble with a non-blank neighbour of the same
        // colour within the bounds tested below; true means no such pair was found.
        for (int i = 0; i < BLOCKS_WIDTH; i++) {
            for (int j = 0; j < BLOCKS_HEIGHT; j++) {
                if (
                        !mTable[i][j].isBlank() &&
                                ((
                                        i - 1 > 0 &&
                                                mTable[i - 1][j].getBubbleColor() == mTable[i][j].getBubbleColor() &&
                                                !mTable[i - 1][j].isBlank()
                                ) ||
                                        (
                                                i + 1 < BLOCKS_WIDTH &&
                                                        mTable[i + 1][j].getBubbleColor() == mTable[i][j].getBubbleColor() &&
                                                        !mTable[i + 1][j].isBlank()
                                        ) ||
                                        (
                                                j - 1 > 0 &&
                                                        mTable[i][j - 1].getBubbleColor() == mTable[i][j].getBubbleColor() &&
                                                        !mTable[i][j - 1].isBlank()
                                        ) ||
                                        (
                                                j + 1 < BLOCKS_HEIGHT &&
                                                        mTable[i][j + 1].getBubbleColor() == mTable[i][j].getBubbleColor() &&
                                                        !mTable[i][j + 1].isBlank()
                                        )
                                )
                        )
                    return false;
            }
        }
        return true;
    }
}
