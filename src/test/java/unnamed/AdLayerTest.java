package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.bralazo.bridge.R;
import com.bralazo.bridge.interf.IAdCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdLayerTest {
    private Activity activity;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager.getInstance().init(activity);
    }

    private AdUnit unit(int adId) {
        AdUnit unit = AdManager.getInstance().getAd(adId);
        unit.setActivity(activity);
        unit.setListener(AdCallbackWrapper.wrap(new Recorder(), adId));
        return unit;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bannerShowsItsViewInTheContainerOnceLoadedAndReportsClicks() {
        AdTimesCounter counter = AdTimesCounter.get(activity);
        int all = counter.getAdTimes();
        int full = counter.getFullAdTimes();
        BannerAdController banner = (BannerAdController) unit(4);
        banner.reset();
        FrameLayout container = new FrameLayout(activity);
        banner.setContainer(container, R.layout.ads_refresh_small_layout);
        banner.loadAndShow(null);
        assertEquals(0, container.getChildCount());

        idle();
        ViewGroup frame = (ViewGroup) container.getChildAt(0);
        assertTrue(frame.getChildAt(0) instanceof MaxAdView);
        assertTrue(banner.isShowing());
        assertEquals(Arrays.asList("OnShow"), events);
        assertEquals(all + 1, counter.getAdTimes());
        assertEquals(full, counter.getFullAdTimes());

        frame.getChildAt(0).performClick();
        assertEquals(Arrays.asList("OnShow", "OnClick"), events);
    }

    @Test
    public void anIdWithNoConfigFailsToLoad() {
        unit(99).load();
        idle();
        assertEquals(1, events.size());
        assertTrue(events.get(0).startsWith("OnLoadFailed"));
    }

    @Test
    public void showAskedBeforeTheLoadEndsShowsOnceLoadedAndIsCounted() {
        AdTimesCounter counter = AdTimesCounter.get(activity);
        int all = counter.getAdTimes();
        int full = counter.getFullAdTimes();
        AdUnit interstitial = unit(1);
        assertEquals(false, interstitial.show(null));
        interstitial.loadAndShow(null);
        assertTrue(events.isEmpty());

        idle();
        assertEquals(Arrays.asList("OnShow", "OnClose"), events);
        assertEquals(all + 1, counter.getAdTimes());
        assertEquals(full + 1, counter.getFullAdTimes());
    }

    @Test
    public void rewardedUnitReportsShowRewardAndCloseInOrder() {
        AdUnit reward = unit(2);
        reward.load();
        idle();
        assertTrue(reward.hasCache());
        assertTrue(reward.show(null));
        assertEquals(Arrays.asList("OnShow", "OnReward", "OnClose"), events);
    }

    private class Recorder implements IAdCallback {
        @Override
        public void OnLoadFailed(String error) {
            events.add("OnLoadFailed " + error);
        }

        @Override
        public void OnShow() {
            events.add("OnShow");
        }

        @Override
        public void OnShowFailed(String error) {
            events.add("OnShowFailed " + error);
        }

        @Override
        public void OnClick() {
            events.add("OnClick");
        }

        @Override
        public void OnClose() {
            events.add("OnClose");
        }

        @Override
        public void OnReward() {
            events.add("OnReward");
        }
    }
}
