// Stand-in for MoPub (an ad service, not served by any registry): a plain view whose ad loading only logs.
package com.mopub.mobileads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class MoPubView extends View {
    private String mAdUnitId;

    public MoPubView(Context pContext) {
        super(pContext);
    }

    public MoPubView(Context pContext, AttributeSet pAttributeSet) {
        super(pContext, pAttributeSet);
    }

    public void setAdUnitId(String pAdUnitId) {
        mAdUnitId = pAdUnitId;
    }

    public String getAdUnitId() {
        return mAdUnitId;
    }

    public void loadAd() {
        Log.i("MoPub", "Ad requested for unit " + mAdUnitId);
    }
}
