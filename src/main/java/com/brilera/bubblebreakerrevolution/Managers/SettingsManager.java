/*
 * Persists the number of games played in private shared preferences. The constructor registers
 * itself as the instance and reads the stored count through the game activity's application
 * context. increasePlayedGameCount bumps the count, reports it to the achievement manager and
 * writes it back.
 */
package com.brilera.bubblebreakerrevolution.Managers;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.brilera.bubblebreakerrevolution.GameActivity;

public class SettingsManager
{
	private static SettingsManager INSTANCE;
	private SharedPreferences mSettings;
	private SharedPreferences.Editor mEditor;

	private static final String PREFS_NAME = "GAME_USERDATA";

	private static final String PLAYED_GAME_COUNT = "playedGameCount";

	private int mPlayedGameCount;

	public SettingsManager()
	{
		INSTANCE = this;
		init(GameActivity.act.getApplicationContext());
	}

	public static SettingsManager getInstance()
	{
		if (INSTANCE == null)
		{
			INSTANCE = new SettingsManager();
		}
		return INSTANCE;
	}

	public synchronized void init(Context pContext)
	{
		mSettings = pContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		mEditor = mSettings.edit();
		// A missing key yields 0, so the count starts from zero on first run.
		mPlayedGameCount = mSettings.getInt(PLAYED_GAME_COUNT, 0);
	}

	public synchronized void increasePlayedGameCount()
	{
		mPlayedGameCount++;
		// Achievements see the incremented count before it is saved.
		AchievementManager.getInstance().playedCountAchievement(mPlayedGameCount);
		mEditor.putInt(PLAYED_GAME_COUNT, mPlayedGameCount);

		// commit writes synchronously, so the new count is stored before the method returns.
		mEditor.commit();

		Log.e("BBR", "mPlayedGameCount: " + mPlayedGameCount);
	}

	public synchronized int getPlayedGameCount()
	{
		return mPlayedGameCount;
	}
}
