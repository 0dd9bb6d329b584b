// Stand-in for the Scoreloop SDK (a game's server, not served by any registry): a client that only holds what it is given.
package com.scoreloop.client.android.core.model;

import android.content.Context;

public class Client {
    private final Context mContext;
    private final String mGameSecret;
    private final ClientObserver mObserver;

    public Client(Context pContext, String pGameSecret, ClientObserver pObserver) {
        mContext = pContext;
        mGameSecret = pGameSecret;
        mObserver = pObserver;
    }
}
