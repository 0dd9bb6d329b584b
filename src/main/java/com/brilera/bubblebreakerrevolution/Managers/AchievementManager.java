/*
 * Tracks Scoreloop awards for games played and for combo size, unlocking them and showing a toast
 * with the award's localized title. A lazily created single instance loads achievements on
 * construction when the Scoreloop singleton has not loaded them yet. The two arrays cache
 * achievements by id. The unlock methods instead fetch each achievement from the singleton by id
 * on every access.
 */
package com.brilera.bubblebreakerrevolution.Managers;

import android.widget.Toast;

import com.brilera.bubblebreakerrevolution.GameActivity;
import com.scoreloop.client.android.core.model.Achievement;
import com.scoreloop.client.android.ui.ScoreloopManagerSingleton;

public class AchievementManager
{
	private static AchievementManager INSTANCE;

	/**
	 * Each id is looked up in the Scoreloop singleton; its index pairs with the same index in
	 * mPlayedTimesAchievements.
	 */
	private final String mPlayedTimesAwardIds[] =
	{ "played5times", "played10times", "played25times", "played50times", "played100times", "played250times", "played500times" };

	private final String mComboAwardIds[] =
	{ "1000combo", "2000combo", "5000combo" };

	/**
	 * Sized to match the id lists; entries stay null unless loadAchievements finds achievements
	 * already loaded.
	 */
	private Achievement mPlayedTimesAchievements[] = new Achievement[mPlayedTimesAwardIds.length];
	private Achievement mComboAchievements[] = new Achievement[mComboAwardIds.length];

	public AchievementManager()
	{
		if (!ScoreloopManagerSingleton.get().hasLoadedAchievements())
		{
			prepare();
		}
	}

	public static AchievementManager getInstance()
	{
		if (INSTANCE == null)
		{
			INSTANCE = new AchievementManager();
		}
		return INSTANCE;
	}

	public void prepare()
	{
		loadAchievements();
	}

	public void loadAchievements()
	{
		// No observer is passed, and the cache is filled only if the singleton reports
		// achievements loaded right after this call returns.
		ScoreloopManagerSingleton.get().loadAchievements(null);

		if (ScoreloopManagerSingleton.get().hasLoadedAchievements())
		{
			for (int i = 0; i < mPlayedTimesAwardIds.length; i++)
			{
				mPlayedTimesAchievements[i] = ScoreloopManagerSingleton.get().getAchievement(mPlayedTimesAwardIds[i]);
			}

			for (int i = 0; i < mComboAwardIds.length; i++)
			{
				mComboAchievements[i] = ScoreloopManagerSingleton.get().getAchievement(mComboAwardIds[i]);
			}
		}
	}

	/**
	 * For each award not yet achieved, records the total played count as its value and unlocks it
	 * when that value equals the award's achieving value. With a target of 10, a count of 9 only
	 * records progress, and the call with a count of 10 unlocks it.
	 */
	public void playedCountAchievement(int pGamePlayedCount)
	{
		for (int i = 0; i < mPlayedTimesAwardIds.length; i++)
		{
			if (!ScoreloopManagerSingleton.get().getAchievement(mPlayedTimesAwardIds[i]).isAchieved())
			{
				ScoreloopManagerSingleton.get().getAchievement(mPlayedTimesAwardIds[i]).setValue(pGamePlayedCount);
				if (ScoreloopManagerSingleton.get().getAchievement(mPlayedTimesAwardIds[i]).getValue() == ScoreloopManagerSingleton.get()
						.getAchievement(mPlayedTimesAwardIds[i]).getAward().getAchievingValue())
				{
					ScoreloopManagerSingleton.get().getAchievement(mPlayedTimesAwardIds[i]).setAchieved();
					GameActivity.act.toastOnUIThread("You have unlocked \""
							+ ScoreloopManagerSingleton.get().getAchievement(mPlayedTimesAwardIds[i]).getAward().getLocalizedTitle()
							+ "\" achievement.", Toast.LENGTH_LONG);
				}
			}
		}
	}

	/**
	 * The three thresholds are strict and checked independently. A combo of 5001 unlocks every one
	 * still locked in one call, with a toast for each. A combo of exactly 1000 unlocks none.
	 */
	public void comboAchievement(int pCombo)
	{
		if (pCombo > 1000)
		{
			if (!ScoreloopManagerSingleton.get().getAchievement(mComboAwardIds[0]).isAchieved())
			{
				// The value is set to 1 before marking achieved, since these awards are
				// all-or-nothing rather than counted.
				ScoreloopManagerSingleton.get().getAchievement(mComboAwardIds[0]).setValue(1);
				ScoreloopManagerSingleton.get().getAchievement(mComboAwardIds[0]).setAchieved();
				GameActivity.act.toastOnUIThread("You have unlocked \""
						+ ScoreloopManagerSingleton.get().getAchievement(mComboAwardIds[0]).getAward().getLocalizedTitle() + "\" achievement.",
						Toast.LENGTH_LONG);
			}
		}

		if (pCombo > 2000)
		{
			if (!ScoreloopManagerSingleton.get().getAchievement(mComboAwardIds[1]).isAchieved())
			{
				ScoreloopManagerSingleton.get().getAchievement(mComboAwardIds[1]).setValue(1);
				ScoreloopManagerSingleton.get().getAchievement(mComboAwardIds[1]).setAchieved();
				GameActivity.act.toastOnUIThread("You have unlocked \""
						+ ScoreloopManagerSingleton.get().getAchievement(mComboAwardIds[1]).getAward().getLocalizedTitle() + "\" achievement.",
						Toast.LENGTH_LONG);
			}
		}

		if (pCombo > 5000)
		{
			if (!ScoreloopManagerSingleton.get().getAchievement(mComboAwardIds[2]).isAchieved())
			{
				ScoreloopManagerSingleton.get().getAchievement(mComboAwardIds[2]).setValue(1);
				ScoreloopManagerSingleton.get().getAchievement(mComboAwardIds[2]).setAchieved();
				GameActivity.act.toastOnUIThread("You have unlocked \""
						+ ScoreloopManagerSingleton.get().getAchievement(mComboAwardIds[2]).getAward().getLocalizedTitle() + "\" achievement.",
						Toast.LENGTH_LONG);
			}
		}
	}
}
