package com.brilera.bubblebreakerrevolution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brilera.bubblebreakerrevolution.Managers.SettingsManager;
import com.mopub.mobileads.MoPubView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    @Test
    public void aFinishedGameCountsAsPlayedAndUnlocksTheAwardItReaches() throws Exception {
        GameDriver game = new GameDriver().openGame(GameDriver.SIMPLE);
        for (int i = 0; i < 4; i++) {
            SettingsManager.getInstance().increasePlayedGameCount();
        }
        assertEquals(0, ShadowToast.shownToastCount());
        game.paintColumns(1);
        game.play(0, 0);
        assertEquals(5, SettingsManager.getInstance().getPlayedGameCount());
        assertTrue(GameDriver.achieved("played5times"));
        assertFalse(GameDriver.achieved("played10times"));
        assertEquals("You have unlocked \"5 games played\" achievement.", ShadowToast.getTextOfLatestToast());
        assertEquals(5, new SettingsManager().getPlayedGameCount());
    }

    @Test
    public void aMoveOver5000UnlocksAllThreeCombos() throws Exception {
        GameDriver game = new GameDriver().openGame(GameDriver.SIMPLE);
        game.paintColumns(5);
        game.play(0, 0);
        assertEquals(80 * 81, game.score());
        assertTrue(GameDriver.achieved("1000combo") && GameDriver.achieved("2000combo") && GameDriver.achieved("5000combo"));
        assertEquals(3, ShadowToast.shownToastCount());
    }

    @Test
    public void aFinishedGamesScoreIsSubmitted() throws Exception {
        GameDriver game = new GameDriver().openGame(GameDriver.SIMPLE);
        game.paintColumns(1);
        game.play(0, 0);
        for (int i = 0; i < 100 && !game.logged("Bubble Breaker", "Score submitted."); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(game.logged("Bubble Breaker", "Submitting score: 272"));
        assertTrue(game.logged("Scoreloop", "Score 272.0 recorded in mode 0"));
        assertTrue(game.logged("Bubble Breaker", "Score submitted."));
    }

    @Test
    public void eachGameSceneLoadsABanner() {
        GameDriver game = new GameDriver().openGame(GameDriver.CONTINOUS);
        MoPubView adView = game.activity.findViewById(R.id.adview);
        assertEquals("YOUR_AD_UNIT_ID", adView.getAdUnitId());
        assertTrue(game.logged("MoPub", "Ad requested for unit YOUR_AD_UNIT_ID"));
    }
}
