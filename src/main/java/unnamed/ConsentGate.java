/*
 * Tells whether user consent has been given by asking the wrapped ConsentProvider. With no
 * provider it logs a warning and reports no consent.
 */
package unnamed;

import com.android.milliam.utils.LogUtils;

public class ConsentGate {

    private ConsentProvider mConsent;

    public ConsentGate(ConsentProvider consent) {
        mConsent = consent;
    }

    public void reset() {
    }

    public boolean isConsentGiven() {
        if (mConsent != null) {
            return mConsent.hasConsent();
        }
        LogUtils.warn(com.support.ads.StringCodec.decode(""),
                com.support.ads.StringCodec.decode(""));
        return false;
    }
}
