/*
 * Maps an ad style to how long its cached ads stay valid, in milliseconds, and logs the result in
 * seconds.
 */
package unnamed;

import com.android.milliam.utils.LogUtil;
import com.common.enum2.Style;

public class CacheDurationPolicy {

    public static final String TAG = com.support.ads.StringDecoder.decode("");

    /**
     *@Description 获得样式在缓存中的有效时间
     */
    public static long getCacheDuration(Style style) {
        // The checks run in order and the first matching style wins. Examples: Facebook gets one
        // hour, Vungle gets 10080 minutes (seven days), AdColony gets 18 minutes, Applovin gets 30
        // days, and an unmatched style gets 45 minutes.
        long age = 3600 * 24 * 1000L;

        if (style.isFbAd()) {
            age = 3600 * 1000L;
        } else if (style.isUnityAd()) {
            age = 45 * 60 * 1000L;
        } else if (style.isApplovin()) {
            age = 30 * 3600 * 24 * 1000L;
        } else if (style.isAdColony()) {
            age = 18 * 60 * 1000L;
        } else if (style.isIronsource()) {
            age = 30 * 3600 * 24 * 1000L;
        } else if (style.isVungle()) {
            age = 10080 * 60 * 1000L;
        } else if (style.isMtg()) {
            age = 45 * 60 * 1000L;
        } else {
            if (style.isTopOn() || style.isMax()) {
                age = 30 * 3600 * 24 * 1000L;
            } else if (style.isChartboost() || style.isPangle()) {
                age = 3600 * 24 * 1000L;
            } else if (style.isISMediation()) {
                age = 30 * 3600 * 24 * 1000L;
            } else {
                age = 45 * 60 * 1000L;
            }
        }

        LogUtil.info(TAG, com.support.ads.StringDecoder.decode("") + style.getName()
                + com.support.ads.StringDecoder.decode("") + age / 1000
                + com.support.ads.StringDecoder.decode(""));

        return age;
    }
}
