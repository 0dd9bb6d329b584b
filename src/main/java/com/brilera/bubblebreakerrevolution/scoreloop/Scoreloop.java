package com.brilera.bubblebreakerrevolution.scoreloop;

import android.app.Application;
import android.content.Context;

import com.brilera.bubblebreakerrevolution.GameActivity;
import com.scoreloop.client.android.core.model.Client;
import com.scoreloop.client.android.core.model.Continuation;
import com.scoreloop.client.android.ui.ScoreloopManagerSingleton;

public class Scoreloop extends Application
{
	private static Client client;

	static void init(Context android_game_context)
	{
		if (client == null)
		{
			final String gameSecret = "YOUR_GAME_SECRET";
			client = new Client(android_game_context, gameSecret, null);
		}
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		// init only builds the Client once; later calls keep the first one.
		init(this);

		// initialize the singleton
		ScoreloopManagerSingleton.init(this, "YOUR_GAME_SECRET");

		// ask for the ToS
		ScoreloopManagerSingleton.get().askUserToAcceptTermsOfService(GameActivity.act, new Continuation<Boolean>()
		{
			public void withValue(Boolean pValue, Exception pException)
			{
				// we don't care for an exceptions etc. since we only want to ask for the tos
			}
		});

	}

	@Override
	public void onTerminate()
	{
		// destroy the singleton
		super.onTerminate();
		// The singleton is destroyed after the superclass call, so get() must not be used after
		// this.
		ScoreloopManagerSingleton.destroy();

	}

}
