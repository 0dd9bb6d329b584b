/*
 * Tests the board rules directly on Map and its helpers: group counting and selection while
 * dragging, falling and closing of empty columns, the end-of-game check, undo history, placement
 * of the points label, and the played and combo awards. A fresh simple game is opened before each
 * test, and colours are set with GameDriver.paint.
 */
package com.brilera.bubblebreakerrevolution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.brilera.bubblebreakerrevolution.Elements.Bubble.Bubble;
import com.brilera.bubblebreakerrevolution.Elements.Game.GameHUD;
import com.brilera.bubblebreakerrevolution.Elements.Game.Map;
import com.brilera.bubblebreakerrevolution.Elements.Game.Points;
import com.brilera.bubblebreakerrevolution.Elements.Game.PreviousTables;
import com.brilera.bubblebreakerrevolution.Managers.AchievementManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    private GameDriver game;
    private Map map;

    @Before
    public void openSimpleGame() {
        game = new GameDriver().openGame(GameDriver.SIMPLE);
        map = game.map();
    }

    @Test
    public void groupsAreCountedAndSelectedWholeAndADragReselects() throws Exception {
        // A 2x2 square of colour 3 (the count meets its cells twice) and a pair of colour 4.
        game.paint((i, j) -> i < 2 && j < 2 ? 3 : j == 15 && (i == 5 || i == 6) ? 4 : 1 + (i + j) % 2);
        // countColor from (0, 0) with colour 3 finds the four square cells, and a lone
        // checkerboard cell counts as 1. resetCount follows each count before the board is counted
        // again.
        assertEquals(4, map.countColor(1, 0, 0, 3));
        map.resetCount();
        assertEquals(1, map.countColor(1, 3, 3, map.getTable(3, 3).getBubbleColor()));
        map.resetCount();

        game.touchBubble(MotionEvent.ACTION_DOWN, 1, 1);
        assertEquals(4, map.mSelectedCount);
        assertTrue(map.getTable(0, 0).isSelected() && map.getTable(1, 0).isSelected() && map.getTable(0, 1).isSelected());
        // Dragging within the group keeps it selected, and its label shows 4 * 5 = 20.
        game.touchBubble(MotionEvent.ACTION_MOVE, 0, 1);
        assertTrue(map.getTable(1, 1).isSelected());
        assertEquals("20", GameHUD.getInstance().mPointsList.get(0).getText().toString());

        // Dragging onto the colour 4 pair drops the square's selection and selects the pair, still
        // with a single label. Lifting there pops the pair for 2 * 3 = 6 points.
        game.touchBubble(MotionEvent.ACTION_MOVE, 5, 15);
        assertFalse(map.getTable(0, 0).isSelected());
        assertTrue(map.getTable(6, 15).isSelected());
        assertEquals(2, map.mSelectedCount);
        assertEquals(1, GameHUD.getInstance().mPointsList.size());
        game.touchBubble(MotionEvent.ACTION_UP, 5, 15);
        game.idle(1f);
        assertEquals(6, game.score());
        assertEquals(2, game.blanks());
    }

    @Test
    public void bubblesFallAndEmptyColumnsCloseToTheRight() throws Exception {
        game.paint((i, j) -> i == 10 ? 3 : i == 3 && j >= 14 ? 4 : 1 + (i + j) % 2);
        Bubble top = map.getTable(3, 0);
        Bubble left = map.getTable(9, 15);

        // Popping the full column 10 empties it, and columns 0 to 9 shift one place right. Column
        // 0 is left blank, and the bubble from (9, 15) now sits at x = 9 + 420.
        game.play(10, 0);
        assertSame(left, map.getTable(10, 15));
        assertEquals(9 + 42 * 10, left.getX(), 0.01);
        for (int j = 0; j < Map.BLOCKS_HEIGHT; j++) {
            assertTrue(map.getTable(0, j).isBlank());
        }

        // Old column 3 is now column 4. Popping its bottom pair drops the bubble from row 0 two
        // rows, to row 2.
        game.play(4, 15);
        assertSame(top, map.getTable(4, 2));
        assertEquals(79 + 42 * 2, top.getY(), 0.01);
        assertTrue(map.getTable(4, 0).isBlank() && map.getTable(4, 1).isBlank());
    }

    @Test
    public void theGameEndsOnlyWhenNoTwoFilledNeighboursMatch() throws Exception {
        game.paint((i, j) -> 1 + (i + j) % 2);
        assertTrue(map.isEnd());
        // (1, 0) turns 1 beside the 1 at (0, 0), which makes a move possible. Likewise, (10, 14)
        // turns 2 beside the 2 at (9, 14), and once that cell is blanked the end returns.
        game.paint((i, j) -> i == 1 && j == 0 ? 1 : 1 + (i + j) % 2);
        assertFalse(map.isEnd());
        game.paint((i, j) -> i == 10 && j == 14 ? 2 : 1 + (i + j) % 2);
        assertFalse(map.isEnd());
        map.getTable(10, 14).setBlank();
        assertTrue(map.isEnd());
    }

    @Test
    public void historyKeepsChangedStatesAndUndoStepsBackThroughThem() throws Exception {
        PreviousTables history = new PreviousTables();
        // Adding the same unchanged table twice keeps only one entry.
        history.Add(0, map.getTable());
        history.Add(5, map.getTable());
        assertEquals(1, history.getSize());

        game.paint((i, j) -> j == 15 && i < 2 ? 3 : j == 15 && i >= 8 ? 4 : 1 + (i + j) % 2);
        // The pair scores 6 and the three colour 4 bubbles in columns 8 to 10 score 12, leaving
        // two history entries. Each tap on the undo button steps back one move.
        game.play(0, 15);
        game.play(10, 15);
        assertEquals(6 + 12, game.score());
        assertEquals(2, map.mPreviousTables.getSize());
        game.tap(390, 776);
        assertEquals(6, game.score());
        assertEquals(2, game.blanks());
        game.tap(390, 776);
        assertEquals(0, game.score());
        assertEquals(0, game.blanks());
        assertEquals(4, map.getTable(9, 15).getBubbleColor());
    }

    @Test
    public void pointsShowTheValueNearTheTouchKeptOnScreen() {
        // The text is n * (n + 1) of the last argument, here 2 * 3 = 6. The label sits three rows
        // above the touch row, at row 9 - 3 = 6.
        Points plain = new Points(3, 9, 2);
        assertEquals("6", plain.getText().toString());
        assertEquals(5 + 42 * 3, plain.getX(), 0.01);
        assertEquals(50 + 42 * 6, plain.getY(), 0.01);
        // Row 1 would put the label at 50 - 84 = -34, so y is held at 50 and x moves two columns
        // left, from 5 to 3. At column 2 the label moves right to column 4, and at column 11 it is
        // pulled back to column 10.
        Points topRight = new Points(5, 1, 4);
        assertEquals("20", topRight.getText().toString());
        assertEquals(5 + 42 * 3, topRight.getX(), 0.01);
        assertEquals(50, topRight.getY(), 0.01);
        Points topLeft = new Points(2, 0, 1);
        assertEquals(5 + 42 * 4, topLeft.getX(), 0.01);
        Points right = new Points(11, 7, 1);
        assertEquals(5 + 42 * 10, right.getX(), 0.01);
    }

    @Test
    public void playedAwardsUnlockOnlyAtTheirExactCountAndOnce() {
        // Only exact counts unlock: 6 unlocks nothing, 10 unlocks only the ten-plays award, and a
        // second 10 shows no new toast.
        AchievementManager.getInstance().playedCountAchievement(6);
        assertFalse(GameDriver.achieved("played5times"));
        AchievementManager.getInstance().playedCountAchievement(10);
        assertTrue(GameDriver.achieved("played10times"));
        assertFalse(GameDriver.achieved("played5times"));
        AchievementManager.getInstance().playedCountAchievement(10);
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void combosUnlockAbove1000And2000And5000EachOnce() {
        AchievementManager awards = AchievementManager.getInstance();
        // The bounds are strict, so 1000 and 5000 unlock nothing, and each award toasts only once.
        // BaseGameScene.addToScore passes a move's n * (n + 1) here, so 32 bubbles, worth 1056, is
        // the smallest single move past 1000.
        awards.comboAchievement(1000);
        assertEquals(0, ShadowToast.shownToastCount());
        awards.comboAchievement(1001);
        assertTrue(GameDriver.achieved("1000combo"));
        assertFalse(GameDriver.achieved("2000combo"));
        awards.comboAchievement(2001);
        assertEquals(2, ShadowToast.shownToastCount());
        awards.comboAchievement(5000);
        assertFalse(GameDriver.achieved("5000combo"));
        awards.comboAchievement(5001);
        assertTrue(GameDriver.achieved("5000combo"));
        assertEquals(3, ShadowToast.shownToastCount());
    }
}
