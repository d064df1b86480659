/*
 * Part of the AppLovin MAX stand-in (an outside ad service, not rebuilt here): how its ads load.
 * A load answers on the main looper: an empty unit id fails with an error, any other unit id is filled.
 */
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

class StandInLoader {

    /** Loads an ad for adUnitId; onFilled runs before the listener is told it loaded. */
    static void load(String adUnitId, MaxAdListener listener, Runnable onFilled) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (adUnitId == null || adUnitId.isEmpty()) {
                listener.onAdLoadFailed(adUnitId, new MaxError("no ad unit id"));
            } else {
                onFilled.run();
                listener.onAdLoaded(new MaxAd());
            }
        });
    }
}
