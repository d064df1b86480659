package unnamed;

import android.view.View;

import com.applovin.mediation.ads.MaxAdView;

/**
 * A banner that a BannerAdController loaded: gives the view to place.
 */
public class MaxBannerView {
    private final MaxAdView adView;

    public MaxBannerView(BannerAdController controller, MaxAdView adView) {
        this.adView = adView;
    }

    public View getView() {
        return adView;
    }
}
