// Stand-in for the Scoreloop SDK (a game's server, not served by any registry): observer of a Client (the game passes null).
package com.scoreloop.client.android.core.model;

public interface ClientObserver {
}
