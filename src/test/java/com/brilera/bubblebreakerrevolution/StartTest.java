package com.brilera.bubblebreakerrevolution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.brilera.bubblebreakerrevolution.Elements.Game.Map;
import com.brilera.bubblebreakerrevolution.Games.ContinousGameScene;
import com.brilera.bubblebreakerrevolution.Games.SimpleGameScene;
import com.brilera.bubblebreakerrevolution.Managers.ResourcesManager;
import com.brilera.bubblebreakerrevolution.Managers.SceneManager.SceneType;
import com.brilera.bubblebreakerrevolution.scoreloop.Scoreloop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startShowsTheSplashThenTheMenu() {
        GameDriver game = new GameDriver();
        assertTrue(RuntimeEnvironment.getApplication() instanceof Scoreloop);
        assertEquals(SceneType.SCENE_SPLASH, game.scene().getSceneType());
        assertEquals(game.scene(), game.activity.getEngine().getScene());
        assertTrue(game.logged("Scoreloop", "Terms of service accepted in GameActivity"));

        game.idle(2.1f);
        assertEquals(SceneType.SCENE_MENU, game.scene().getSceneType());
        assertEquals(game.scene(), game.activity.getEngine().getScene());
        assertNull(ResourcesManager.getInstance().splash_region);
    }

    @Test
    public void menuItemsOpenTheirModeWithAFreshBoard() {
        Class<?>[] scenes = { SimpleGameScene.class, ContinousGameScene.class };
        for (int mode : new int[] { GameDriver.SIMPLE, GameDriver.CONTINOUS }) {
            GameDriver game = new GameDriver().openGame(mode);
            assertEquals(scenes[mode], game.scene().getClass());
            assertEquals(game.scene(), game.map().getGameScene());
            assertEquals(0, game.blanks());
            assertEquals(Map.BLOCKS_WIDTH * Map.BLOCKS_HEIGHT, game.map().getTable().length * game.map().getTable()[0].length);
            assertEquals(0, game.score());
        }
    }

    @Test
    public void aTouchOffTheItemsDoesNothingAndBackClosesTheApp() {
        GameDriver game = new GameDriver();
        game.idle(2.1f);
        game.tap(20, 20);
        game.tap(240, 600);
        assertEquals(SceneType.SCENE_MENU, game.scene().getSceneType());
        assertFalse(game.activity.isFinishing());

        game.key(KeyEvent.KEYCODE_BACK);
        assertTrue(game.activity.isFinishing());
    }
}
