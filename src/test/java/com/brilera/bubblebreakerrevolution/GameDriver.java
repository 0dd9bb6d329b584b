/*
 * Test helper that launches GameActivity from the manifest's launch intent and plays it through
 * the real view and key paths. Touches go to the render surface view, keys go to the activity, and
 * time advances by idling the main looper. Board positions come from cell indices through
 * bubbleCentre, and paint rewrites bubble colours by reflection so a test can set up exact groups.
 * Scene, map and score are read from the SceneManager, Map and GameManager singletons.
 */
package com.brilera.bubblebreakerrevolution;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.brilera.bubblebreakerrevolution.Elements.Bubble.BaseBubble;
import com.brilera.bubblebreakerrevolution.Elements.Game.Map;
import com.brilera.bubblebreakerrevolution.Managers.GameManager;
import com.brilera.bubblebreakerrevolution.Managers.SceneManager;
import com.brilera.bubblebreakerrevolution.Managers.SettingsManager;
import com.brilera.bubblebreakerrevolution.Scenes.BaseScene;
import com.scoreloop.client.android.ui.ScoreloopManagerSingleton;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.IntBinaryOperator;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Drives the game as a player does: started from the manifest, touched through the render view. */
public class GameDriver {
    public static final int SIMPLE = 0;
    public static final int CONTINOUS = 1;

    public final GameActivity activity;

    public GameDriver() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() takes the activity through create, start and resume, so the splash is already
        // showing when the constructor returns.
        activity = Robolectric.buildActivity(GameActivity.class, launch).setup().get();
        // Robolectric keeps static singletons from test to test: read this test's preferences.
        new SettingsManager();
    }

    public static boolean achieved(String pAwardId) {
        return ScoreloopManagerSingleton.get().getAchievement(pAwardId).isAchieved();
    }

    public boolean logged(String pTag, String pMessage) {
        return ShadowLog.getLogsForTag(pTag).stream().anyMatch(log -> log.msg.equals(pMessage));
    }

    public void idle(float pSeconds) {
        // Advances the main looper's clock and runs whatever falls due. The product is cast to
        // long, so any fraction of a millisecond is dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (pSeconds * 1000)));
    }

    public BaseScene scene() {
        return SceneManager.getInstance().getCurrentScene();
    }

    public Map map() {
        return Map.getInstance();
    }

    public int score() {
        return GameManager.getInstance().getCurrentScore();
    }

    public void touch(int pAction, float pX, float pY) {
        // Down time and event time are both 0, and there is no meta state.
        MotionEvent event = MotionEvent.obtain(0, 0, pAction, pX, pY, 0);
        activity.findViewById(R.id.rendersurfaceview).dispatchTouchEvent(event);
        event.recycle();
    }

    public void tap(float pX, float pY) {
        touch(MotionEvent.ACTION_DOWN, pX, pY);
        touch(MotionEvent.ACTION_UP, pX, pY);
    }

    /** Taps the i-th menu item of a menu scene. */
    public void tapItem(Scene pMenuScene, int pIndex) {
        // Only IMenuItem children count, in child order, so pIndex skips any other children of the
        // menu scene.
        List<IMenuItem> items = new ArrayList<IMenuItem>();
        for (int i = 0; i < pMenuScene.getChildCount(); i++) {
            if (pMenuScene.getChildByIndex(i) instanceof IMenuItem) {
                items.add((IMenuItem) pMenuScene.getChildByIndex(i));
            }
        }
        IMenuItem item = items.get(pIndex);
        float[] origin = item.convertLocalToSceneCoordinates(0, 0);
        // Taps the middle of the item: its local origin converted to scene coordinates, plus half
        // its width and height.
        tap(origin[0] + item.getWidth() / 2, origin[1] + item.getHeight() / 2);
    }

    public void key(int pKeyCode) {
        // Only the key-down is sent, which is the event GameActivity.onKeyDown handles.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, pKeyCode));
    }

    /** From the start: past the splash, the menu item of the mode, until the bubbles have flown in. */
    public GameDriver openGame(int pMode) {
        // 2.1 s passes the 2 s splash timer. pMode is then used as the menu item index, 0 for
        // simple and 1 for continuous, matching the order of the menu buttons.
        idle(2.1f);
        tapItem(scene().getChildScene(), pMode);
        // 1.1 s lets the bubbles arrive before a test reads or paints them.
        idle(1.1f);
        return this;
    }

    public float[] bubbleCentre(int pX, int pY) {
        // Cell (i, j) starts at 9 + 42i, 79 + 42j, as the tests' position checks assert, and
        // adding 20 touches inside it; for example, cell (6, 15) is touched at (281, 729).
        return new float[] { 9 + 42 * pX + 20, 79 + 42 * pY + 20 };
    }

    public void touchBubble(int pAction, int pX, int pY) {
        touch(pAction, bubbleCentre(pX, pY)[0], bubbleCentre(pX, pY)[1]);
    }

    /** A move: touch down on a bubble, lift, and wait for the pop and the fall. */
    public void play(int pX, int pY) {
        touchBubble(MotionEvent.ACTION_DOWN, pX, pY);
        touchBubble(MotionEvent.ACTION_UP, pX, pY);
        idle(1f);
    }

    /** Gives every bubble the colour that pColorAt gives its cell. */
    public void paint(IntBinaryOperator pColorAt) throws Exception {
        // mColor is private, so it is set by reflection on each bubble the map already holds,
        // leaving the bubble objects themselves unchanged.
        Field color = BaseBubble.class.getDeclaredField("mColor");
        color.setAccessible(true);
        for (int i = 0; i < Map.BLOCKS_WIDTH; i++) {
            for (int j = 0; j < Map.BLOCKS_HEIGHT; j++) {
                color.setInt(map().getTable(i, j), pColorAt.applyAsInt(i, j));
            }
        }
    }

    /** Columns below pColumns in colour 3, the rest a checkerboard of 1 and 2 with no group. */
    public void paintColumns(int pColumns) throws Exception {
        paint((i, j) -> i < pColumns ? 3 : 1 + (i + j) % 2);
    }

    public int blanks() {
        int blanks = 0;
        for (int i = 0; i < Map.BLOCKS_WIDTH; i++) {
            for (int j = 0; j < Map.BLOCKS_HEIGHT; j++) {
                blanks += map().getTable(i, j).isBlank() ? 1 : 0;
            }
        }
        return blanks;
    }
}
