/*
 * add and postQueued share one lock over the queue, and the single worker thread runs posts one at
 * a time, so two dispatches never post at once. A null or empty url makes postQueued return early,
 * and events stay queued until setUrl is called and another dispatch runs.
 */
package unnamed;

import com.android.milliam.utils.HttpUtil;
import com.android.milliam.utils.Logger;
import com.android.milliam.utils.TextUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Queues analytics events and posts them to the collector, as one JSON array, on a worker thread.
 * Events whose post fails stay queued for the next dispatch.
 */
public class ReportDispatcher {
    public static final ReportDispatcher instance = new ReportDispatcher();
    private static final String TAG = "ReportDispatcher";

    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final List<JSONObject> queue = new ArrayList<>();
    private volatile String url;

    public void setUrl(String url) {
        this.url = url;
    }

    public synchronized void add(JSONObject event) {
        queue.add(event);
    }

    public void dispatch() {
        worker.execute(this::postQueued);
    }

    private void postQueued() {
        List<JSONObject> events;
        synchronized (this) {
            // Copying under the lock lets add keep working while the post is in flight; events
            // added in the meantime go after the copied ones.
            events = new ArrayList<>(queue);
        }
        if (events.isEmpty() || TextUtil.isEmpty(url)) {
            return;
        }
        try {
            HttpUtil.postJson(url, new JSONArray(events).toString());
            synchronized (this) {
                // Only the first events.size() entries are removed. With 3 posted and 2 added
                // during the post, the 2 newer ones stay for the next dispatch.
                queue.subList(0, events.size()).clear();
            }
        } catch (IOException e) {
            Logger.error(TAG, events.size() + " events kept: " + e);
        }
    }
}
