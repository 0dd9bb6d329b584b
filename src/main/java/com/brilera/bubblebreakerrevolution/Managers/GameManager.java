/*
 * Holds the running score in a lazily created singleton; reset zeroes it, rebuilds the board
 * through the Map singleton and refreshes the HUD score text, while incrementScore adds to the
 * score and restoreScore overwrites it.
 */
package com.brilera.bubblebreakerrevolution.Managers;

import com.brilera.bubblebreakerrevolution.Elements.Game.GameHUD;
import com.brilera.bubblebreakerrevolution.Elements.Game.Map;

public class GameManager {

    //-------------------------------------
    // SINGLETON
    //-------------------------------------

    private static GameManager INSTANCE;

    private int mCurrentScore = 0;

    //-------------------------------------
    // GETTER & SETTER
    //-------------------------------------

    public static GameManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new GameManager();
        }
        return INSTANCE;
    }

    //-------------------------------------
    // PUBLIC METHODS
    //-------------------------------------

    public void reset() {
        // Zeroed before updateScoreText runs, so the HUD redraws showing 0.
        mCurrentScore = 0;
        Map.getInstance().createMap();
        GameHUD.getInstance().updateScoreText();
    }

    public int getCurrentScore() {
        return mCurrentScore;
    }

    public void incrementScore(int pIncrementBy) {
        // pIncrementBy is added as given, so a negative value lowers the score.
        mCurrentScore += pIncrementBy;
    }
    
    public void restoreScore(int pRestoreScoreTo)
    {
    	mCurrentScore = pRestoreScoreTo;
    }
}
