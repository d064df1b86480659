/*
 * Checks, under Robolectric, that after each load the banner's container holds, at index 0, a view
 * made with the activity most recently given to the controller, across two activities in turn.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BannerAdControllerTest {

    @Test
    public void aLoadFromANewActivityPlacesThatActivitysBanner() {
        BannerAdController banner = new BannerAdController();
        banner.reset();
        banner.adUnitId = "banner-unit";
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        banner.setContainer(container, 0);
        // The second pass succeeds only if the placed view is made for the new activity rather
        // than left from the first pass.
        for (int i = 0; i < 2; i++) {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            banner.setActivity(activity);
            banner.onLoad();
            // idle() runs the tasks queued on the main looper, so work queued during onLoad has
            // run before the check.
            shadowOf(Looper.getMainLooper()).idle();
            assertSame(activity, container.getChildAt(0).getContext());
        }
        banner.reset();
    }
}
