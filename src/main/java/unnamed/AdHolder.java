package unnamed;

import android.view.View;

import com.common.enum2.Style;

/**
 * Holds a loaded banner until it is placed in its container.
 */
public class AdHolder {
    private final MaxBannerView banner;
    private String adUnitId;
    private Style style;

    public AdHolder(MaxBannerView banner) {
        this.banner = banner;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    public View getView() {
        return banner.getView();
    }
}
