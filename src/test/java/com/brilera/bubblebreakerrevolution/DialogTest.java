/*
 * Checks the in-game dialogs end to end through GameDriver: the pause dialog from the menu key or
 * the top button, the exit dialog from back, and the end dialog once no group is left. Each dialog
 * is checked with both its stay choice and its leave choice.
 */
package com.brilera.bubblebreakerrevolution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.brilera.bubblebreakerrevolution.Dialogs.EndDialog;
import com.brilera.bubblebreakerrevolution.Dialogs.ExitDialog;
import com.brilera.bubblebreakerrevolution.Dialogs.PauseDialog;
import com.brilera.bubblebreakerrevolution.Managers.SceneManager.SceneType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogTest {
    /**
     * Indices into a dialog's menu items as GameDriver.tapItem counts them: new game and quit for
     * the pause and end dialogs, yes and no for the exit dialog.
     */
    private static final int NEW_GAME = 0, QUIT = 1, YES = 0, NO = 1;

    @Test
    public void pauseFromMenuKeyOrMenuButtonOffersNewGameAndQuit() throws Exception {
        GameDriver game = new GameDriver().openGame(GameDriver.SIMPLE);
        // Columns 0 and 1 form one group of 32 bubbles, so the move scores 32 * 33 = 1056 before
        // New Game brings the score back to 0.
        game.paintColumns(2);
        game.play(0, 0);
        game.key(KeyEvent.KEYCODE_MENU);
        assertEquals(PauseDialog.class, game.scene().getChildScene().getClass());
        game.tapItem(game.scene().getChildScene(), NEW_GAME);
        assertFalse(game.scene().hasChildScene());
        assertEquals(0, game.score());
        assertEquals(0, game.blanks());

        // A tap near the top of the screen opens the same pause dialog as the menu key.
        game.tap(435, 24);
        assertEquals(PauseDialog.class, game.scene().getChildScene().getClass());
        game.tapItem(game.scene().getChildScene(), QUIT);
        assertEquals(SceneType.SCENE_MENU, game.scene().getSceneType());
        assertSame(game.scene(), game.activity.getEngine().getScene());
    }

    @Test
    public void backKeyAsksBeforeLeavingTheGame() {
        GameDriver game = new GameDriver().openGame(GameDriver.CONTINOUS);
        game.key(KeyEvent.KEYCODE_BACK);
        assertSame(ExitDialog.getInstance(), game.scene().getChildScene());
        game.tapItem(ExitDialog.getInstance(), NO);
        assertFalse(game.scene().hasChildScene());
        assertEquals(SceneType.SCENE_CONTINOUS_GAME, game.scene().getSceneType());

        game.key(KeyEvent.KEYCODE_BACK);
        game.tapItem(ExitDialog.getInstance(), YES);
        assertEquals(SceneType.SCENE_MENU, game.scene().getSceneType());
        // Leaving through the dialog returns to the menu without finishing the activity.
        assertFalse(game.activity.isFinishing());
    }

    @Test
    public void theEndDialogOpensWhenNoGroupIsLeft() throws Exception {
        GameDriver game = new GameDriver().openGame(GameDriver.SIMPLE);
        game.paintColumns(1);
        game.touchBubble(MotionEvent.ACTION_DOWN, 0, 0);
        game.touchBubble(MotionEvent.ACTION_UP, 0, 0);
        // The end dialog is not yet up 0.6 s after the pop, but it is up by 0.8 s.
        game.idle(0.6f);
        assertFalse(game.scene().hasChildScene());
        game.idle(0.2f);
        assertSame(EndDialog.getInstance(), game.scene().getChildScene());
        game.tapItem(EndDialog.getInstance(), NEW_GAME);
        assertFalse(game.scene().hasChildScene());
        assertEquals(0, game.score());
        assertEquals(0, game.blanks());

        // Waits for the new board, as openGame does, before painting it.
        game.idle(1.1f);
        game.paintColumns(1);
        game.play(0, 0);
        game.tapItem(EndDialog.getInstance(), QUIT);
        assertEquals(SceneType.SCENE_MENU, game.scene().getSceneType());
    }
}
