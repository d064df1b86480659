/*
 * Base ad loader that makes sure the AdColony SDK is configured with every known zone before a
 * load goes ahead. configureThenRun adds the current placementId, plus zones read from remote
 * config by syncZonesFromConfig, to a static list shared by all adapter instances. It then calls
 * AdColony.configure with the whole list and runs the caller's task. Configure calls are kept at
 * least 5000 ms apart through the static lastConfigureTime, and a call that arrives sooner is
 * posted on ThreadUtils for the remaining gap.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import com.adcolony.sdk.AdColony;
import com.android.milliam.utils.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AbstractAdColonyAdapter extends BaseAdLoader {

    protected  AtomicBoolean mInitialized = new AtomicBoolean(false);

    /**
     * Shared by every subclass instance and only ever grows, so once a placement is listed, later
     * loads skip reconfiguration.
     */
    static List<String> configuredZones = new ArrayList<>();
    /**
     * Epoch millis of the last AdColony.configure call. It is 0 until the first call, so the first
     * call always passes the 5000 ms check.
     */
    static long lastConfigureTime;

    @Override
    protected boolean canLoad() {
        // Returns true when the named class loads or no class is named. Any Throwable, such as
        // ClassNotFoundException when the SDK is absent, is logged and yields false.
        try {
            String clsName = com.support.ads.StringCodec.decode("");
            if (!TextUtils.isEmpty(clsName)) {
                Class.forName(clsName);
            }
            return true;
        } catch (Throwable e) {
            log(com.support.ads.StringCodec.decode("") + e.getMessage());
            return false;
        }
    }

    @Override
    protected void loadAd() {
    }

    @Override
    protected void configureThenRun(Runnable runnable) {
        // The placement is already in the configured set, so the base behaviour runs without
        // calling AdColony.configure again.
        if (configuredZones.contains(placementId)) {
            super.configureThenRun(runnable);
        } else {
            // Remote zones are merged first so that a single configure call covers them as well.
            syncZonesFromConfig();
            configuredZones.add(placementId);
            // Snapshot taken now, so a deferred configure uses the zones as they stand at this
            // moment.
            final String[] zones = configuredZones.toArray(new String[]{});
            long currentTimeMillis = System.currentTimeMillis();
            // Example: last configure at 10000 and now at 12000 gives 2000, so the task is posted
            // with a 3000 ms delay. Math.abs keeps the gap positive if the clock moved backwards.
            long timeSinceLastConfig = Math.abs(currentTimeMillis - lastConfigureTime);
            if (timeSinceLastConfig > 5000) {
                log(com.support.ads.StringCodec.decode("") + Arrays.toString(zones));
                AdColony.configure((Application) getAppContext().getApplicationContext(), context.getAppId(), zones);
                lastConfigureTime = currentTimeMillis;
                runnable.run();
            } else {
                // Deferred path: configureAdColony runs after 5000 minus the elapsed ms and
                // records the original currentTimeMillis as lastConfigureTime.
                ThreadUtils.postDelayed(() -> configureAdColony(zones, currentTimeMillis, runnable),
                        5000 - timeSinceLastConfig);
            }
        }
    }

    private void configureAdColony(final String[] zones, long currentTimeMillis, Runnable runnable) {
        log(com.support.ads.StringCodec.decode("") + Arrays.toString(zones));
        AdColony.configure((Application) getAppContext().getApplicationContext(), context.getAppId(), zones);
        lastConfigureTime = currentTimeMillis;
        runnable.run();
    }

    public void setInitialized(boolean initialized) {
        mInitialized.set(initialized);
    }

    private void syncZonesFromConfig() {
        // 确保所有的广告位都加到缓存里
        ZoneConfig zoneConfig = com.android.milliam.ab.AbConfig.getInstance().getConfig(com.support.ads.StringCodec.decode(""), ZoneConfig.class);
        // A missing config object or a missing zone array is logged and returns early, leaving
        // configuredZones unchanged.
        if (zoneConfig == null) {
            LogUtils.error(com.support.ads.StringCodec.decode(""),
                    com.support.ads.StringCodec.decode(""));
            return;
        }
        String[] zones = zoneConfig.getZones();
        if (zones == null) {
            LogUtils.warn(com.support.ads.StringCodec.decode(""),
                    com.support.ads.StringCodec.decode(""));
            return;
        }
        StringBuilder builder = new StringBuilder();
        for (String zone : zones) {
            // The contains check keeps duplicates out of the shared list, while the builder still
            // lists every zone for the log line.
            if (!configuredZones.contains(zone)) {
                configuredZones.add(zone);
            }
            builder.append(zone + com.support.ads.StringCodec.decode(""));
        }
        LogUtils.info(com.support.ads.StringCodec.decode(""),
                com.support.ads.StringCodec.decode("") + builder.toString());
    }
}
