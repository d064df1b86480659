package unnamed;

import android.content.Context;

import com.android.milliam.utils.ConfigUtils;
import com.android.milliam.utils.Logger;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Gives the ad unit of each ad id, made from the "ads" entry of config.json:
 * {"id": {"type": "interstitial" | "open" | "reward" | "banner", "unit": "MAX ad unit id"}}.
 */
public class AdManager {
    public static final String CONFIG_KEY = "ads";
    public static final String TYPE_BANNER = "banner";
    private static final String TAG = "AdManager";
    private static final AdManager instance = new AdManager();

    private final Map<Integer, AdConfig> configs = new HashMap<>();
    private final Map<Integer, AdController> units = new HashMap<>();

    public static AdManager getInstance() {
        return instance;
    }

    public synchronized void init(Context context) {
        JSONObject ads = ConfigUtils.getJson(context, CONFIG_KEY);
        Iterator<String> ids = ads.keys();
        while (ids.hasNext()) {
            String id = ids.next();
            JSONObject ad = ads.optJSONObject(id);
            try {
                configs.put(Integer.parseInt(id), new AdConfig(null, ad.optString("unit"), null, ad.optString("type"), null));
            } catch (RuntimeException e) {
                Logger.error(TAG, "bad ad config " + id + ": " + e);
            }
        }
    }

    /** The same unit for an id each time; an id with no config gets a unit with no unit id, whose loads fail. */
    public synchronized AdUnit getAd(int adId) {
        AdController unit = units.get(adId);
        if (unit == null) {
            AdConfig config = configs.get(adId);
            String type = config == null ? "" : config.getAdType();
            unit = TYPE_BANNER.equals(type) ? new BannerAdController() : new FullScreenAdController(type);
            unit.adUnitId = config == null ? "" : config.getAdUnitId();
            unit.adId = adId;
            units.put(adId, unit);
        }
        return unit;
    }
}
