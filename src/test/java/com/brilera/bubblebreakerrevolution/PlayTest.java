/*
 * Plays single moves on boards painted through GameDriver and checks selection, the points label,
 * popping, falling, scoring, continuous refill, undo, new game and the settings button. Most
 * boards are a checkerboard of colours 1 and 2 with one planted group, so only the move under test
 * can change anything.
 */
package com.brilera.bubblebreakerrevolution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.brilera.bubblebreakerrevolution.Elements.Bubble.Bubble;
import com.brilera.bubblebreakerrevolution.Elements.Buttons.UndoButton;
import com.brilera.bubblebreakerrevolution.Elements.Game.GameHUD;
import com.brilera.bubblebreakerrevolution.Elements.Game.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {
    /**
     * Tap positions of the status-bar buttons, in scene coordinates.
     */
    private static final float NEW_GAME_X = 335, UNDO_X = 390, SETTINGS_X = 445, STATUSBAR_Y = 776;

    /** A checkerboard with three bubbles of colour 3 side by side at the bottom, columns 5 to 7. */
    private GameDriver gameWithBottomGroup(int pMode) throws Exception {
        GameDriver game = new GameDriver().openGame(pMode);
        // Row 15 is the bottom row. The checkerboard has no group because its neighbours always
        // differ in colour.
        game.paint((i, j) -> j == 15 && i >= 5 && i <= 7 ? 3 : 1 + (i + j) % 2);
        return game;
    }

    @Test
    public void aMoveSelectsShowsPointsPopsAndScores() throws Exception {
        GameDriver game = gameWithBottomGroup(GameDriver.SIMPLE);
        Bubble above = game.map().getTable(5, 14);

        game.touchBubble(MotionEvent.ACTION_DOWN, 6, 15);
        game.idle(0.1f);
        assertTrue(game.map().getTable(6, 15).getGlowSprite().isVisible());
        assertEquals(3, game.map().getTable(6, 15).getGlowSprite().getScaleX(), 0);
        // Touch-down alone selects the whole group, columns 5 to 7. Columns 4 and 8 keep
        // checkerboard colours and stay unselected.
        for (int i = 4; i <= 8; i++) {
            assertEquals(i >= 5 && i <= 7, game.map().getTable(i, 15).isSelected());
        }
        assertEquals(1, GameHUD.getInstance().mPointsList.size());
        // A group of three is worth 3 * 4 = 12 points.
        assertEquals("12", GameHUD.getInstance().mPointsList.get(0).getText().toString());

        game.touchBubble(MotionEvent.ACTION_UP, 6, 15);
        game.idle(1f);
        assertEquals(12, game.score());
        // Three cells empty and each column above them drops by one, so row 0 of column 5 is
        // blank. The bubble from (5, 14) is the same object, now at row 15 with y = 79 + 630.
        assertEquals(3, game.blanks());
        assertTrue(game.map().getTable(5, 0).isBlank());
        assertSame(above, game.map().getTable(5, 15));
        assertEquals(79 + 15 * 42, above.getY(), 0.01);
        assertFalse(above.isSelected());
    }

    @Test
    public void aLoneBubbleIsNotSelected() throws Exception {
        GameDriver game = gameWithBottomGroup(GameDriver.SIMPLE);
        // (0, 0) has no same-coloured neighbour, so nothing is selected, labelled or popped.
        game.touchBubble(MotionEvent.ACTION_DOWN, 0, 0);
        assertFalse(game.map().getTable(0, 0).isSelected());
        assertTrue(GameHUD.getInstance().mPointsList.isEmpty());
        game.touchBubble(MotionEvent.ACTION_UP, 0, 0);
        game.idle(1f);
        assertEquals(0, game.blanks());
        assertEquals(0, game.score());
    }

    @Test
    public void continuousModeRefillsEmptyColumns() throws Exception {
        GameDriver game = new GameDriver().openGame(GameDriver.CONTINOUS);
        game.paintColumns(1);
        // Column 0 holds one group of 16, worth 16 * 17 = 272. In continuous mode the emptied
        // column is filled again, with every bubble at its row's y.
        game.play(0, 7);
        assertEquals(16 * 17, game.score());
        assertEquals(0, game.blanks());
        for (int j = 0; j < Map.BLOCKS_HEIGHT; j++) {
            assertEquals(79 + 42 * j, game.map().getTable(0, j).getY(), 0.01);
        }
    }

    @Test
    public void undoRestoresBoardAndScoreAndShowsAvailability() throws Exception {
        GameDriver game = gameWithBottomGroup(GameDriver.SIMPLE);
        Bubble before = game.map().getTable(5, 15);
        // Undo with no history changes nothing. Tile 1 marks undo as unavailable, and tile 0,
        // after a move, marks it as available.
        game.tap(UNDO_X, STATUSBAR_Y);
        assertSame(before, game.map().getTable(5, 15));
        assertEquals(1, UndoButton.getInstance().getCurrentTileIndex());
        assertEquals(3, game.map().getTable(6, 15).getBubbleColor());

        game.play(6, 15);
        assertEquals(0, UndoButton.getInstance().getCurrentTileIndex());
        // One undo restores the bottom row's colours and a score of 0.
        game.tap(UNDO_X, STATUSBAR_Y);
        assertEquals(0, game.score());
        assertEquals(0, game.blanks());
        for (int i = 0; i < Map.BLOCKS_WIDTH; i++) {
            assertEquals(i >= 5 && i <= 7 ? 3 : 1 + (i + 15) % 2, game.map().getTable(i, 15).getBubbleColor());
        }
        assertEquals(1, UndoButton.getInstance().getCurrentTileIndex());
    }

    @Test
    public void newGameGivesAFreshBoardFromZero() throws Exception {
        GameDriver game = gameWithBottomGroup(GameDriver.SIMPLE);
        game.play(6, 15);
        Bubble old = game.map().getTable(0, 0);

        // New game builds new bubble objects rather than repainting the old ones, and it leaves
        // undo unavailable.
        game.tap(NEW_GAME_X, STATUSBAR_Y);
        assertNotSame(old, game.map().getTable(0, 0));
        assertEquals(0, game.blanks());
        assertEquals(0, game.score());
        assertEquals(1, UndoButton.getInstance().getCurrentTileIndex());
    }

    @Test
    public void settingsButtonLogsItsPress() throws Exception {
        GameDriver game = new GameDriver().openGame(GameDriver.SIMPLE);
        game.tap(SETTINGS_X, STATUSBAR_Y);
        // The button's only visible effect is a log line under the BBR tag.
        assertTrue(game.logged("BBR", "Settings button pressed"));
    }
}
