// Stand-in for the Scoreloop SDK (a game's server, not served by any registry): told when a score has been submitted.
package com.scoreloop.client.android.ui;

public interface OnScoreSubmitObserver {
    int STATUS_SUCCESS_SCORE = 1;

    void onScoreSubmit(int status, Exception error);
}
