package com.brilera.bubblebreakerrevolution.scoreloop;

import android.app.Application;
import android.content.Context;

import com.scoreloop.client.android.core.model.Client;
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
		// The ToS is asked by GameActivity once it exists: no activity is there yet to show it over.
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
