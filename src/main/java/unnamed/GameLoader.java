package unnamed;

import android.app.Activity;

import com.android.milliam.ab.AbManager;
import com.android.milliam.analy.Analytics;

/**
 * Starts the parts behind the bridge when the game inits.
 */
public class GameLoader {
    private static final GameLoader instance = new GameLoader();
    private volatile boolean ready;

    public static GameLoader getInstance() {
        return instance;
    }

    public void init(Activity activity) {
        ServerClock.instance.init(activity);
        AbManager.getInstance().init(activity);
        Analytics.getInstance().init(activity);
        AdManager.getInstance().init(activity);
        // events tracked before the collector's address was known go out now
        ServerClock.instance.run();
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }
}
