// Stand-in for the Scoreloop SDK (a game's server, not served by any registry): holds the one ScoreloopManager.
package com.scoreloop.client.android.ui;

import android.content.Context;

public class ScoreloopManagerSingleton {
    private static ScoreloopManager INSTANCE;

    public static void init(Context pContext, String pGameSecret) {
        INSTANCE = new ScoreloopManager(pContext);
    }

    public static ScoreloopManager get() {
        return INSTANCE;
    }

    public static void destroy() {
        INSTANCE = null;
    }
}
