/*
 * Submits end-of-game scores to Scoreloop and logs the outcome. The single instance registers
 * itself as the score-submit observer when constructed. submitScore hands score and mode to the
 * Scoreloop singleton on the UI thread, and onScoreSubmit logs success or the failing status with
 * its exception.
 */
package com.brilera.bubblebreakerrevolution.scoreloop;

import android.util.Log;

import com.brilera.bubblebreakerrevolution.GameActivity;
import com.scoreloop.client.android.ui.OnScoreSubmitObserver;
import com.scoreloop.client.android.ui.ScoreloopManagerSingleton;

public class ScoreManager implements OnScoreSubmitObserver
{
	private static ScoreManager INSTANCE;

	public static ScoreManager getInstance()
	{
		if (INSTANCE == null)
		{
			INSTANCE = new ScoreManager();
		}
		return INSTANCE;
	}

	public ScoreManager()
	{
		ScoreloopManagerSingleton.get().setOnScoreSubmitObserver(this);
	}

	public void submitScore(final int pScore, final int pGameMode)
	{
		// The background thread only posts the work, so the Scoreloop call itself always runs on
		// the UI thread.
		Thread t = new Thread()
		{
			public void run()
			{
				GameActivity.act.runOnUiThread(new Runnable()
				{
					public void run()
					{
						// The score is passed boxed as a Double and the game mode as an Integer.
						ScoreloopManagerSingleton.get().onGamePlayEnded(Double.valueOf(pScore), Integer.valueOf(pGameMode));
						Log.e("Bubble Breaker", "Submitting score: " + pScore);
					}
				});
			}
		};
		t.start();
	}

	@Override
	public void onScoreSubmit(int status, Exception error)
	{
		// Any status other than STATUS_SUCCESS_SCORE is logged as a failure.
		if (status == STATUS_SUCCESS_SCORE)
			Log.e("Bubble Breaker", "Score submitted.");
		else
			Log.e("Bubble Breaker", "Score not submitted: status " + status, error);
	}
}
