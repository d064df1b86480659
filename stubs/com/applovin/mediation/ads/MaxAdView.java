/*
 * Stand-in for AppLovin MAX's banner view (an outside ad service, not rebuilt here): a plain view that loads
 * as StandInLoader says and reports a click on it.
 */
package com.applovin.mediation.ads;

import android.content.Context;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends View {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        setOnClickListener(v -> {
            if (this.listener != null) {
                this.listener.onAdClicked(new MaxAd());
            }
        });
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /** Lets go of the listener: a destroyed view reports nothing more. */
    public void destroy() {
        listener = null;
    }

    public void loadAd() {
        StandInLoader.load(adUnitId, listener, () -> { });
    }
}
