// Stand-in for the Scoreloop SDK (a game's server, not served by any registry): a callback that receives a result or an error.
package com.scoreloop.client.android.core.model;

public interface Continuation<T> {
    void withValue(T pValue, Exception pException);
}
