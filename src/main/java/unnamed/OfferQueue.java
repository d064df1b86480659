/*
 * Sends stored records in batches. getRetryDelay derives the wait from the stored primary count
 * and the retry policy. refill loads one batch, tops it up from the secondary type, marks the task
 * running and submits it.
 */
package unnamed;

import android.content.Context;

import com.android.milliam.utils.NetworkUtil;

import java.util.List;

import org.json.JSONObject;

class OfferQueue extends Task {

    OfferQueue(Context context, ReportManager manager) {
        super(context, manager);
    }

    int getLimit() {
        return getStore().getCount(ResponseType.PRIMARY);
    }

    void saveConfig(JSONObject config) {
        getStore().save(ResponseType.PRIMARY, config);
    }

    public long getRetryDelay() {
        int limit = getLimit();
        if (limit <= 0) {
            return -1;
        }
        RetryPolicy policy = getPolicy();
        long networkFailedRetryDelay = NetworkUtil.isAvailable(context
        ) ? getPolicy().getOnlineDelay() : policy.getOfflineDelay();
        // With 3 stored and 2 attempts the delay is 5000; once attempts reach 3 it is the online
        // or offline delay, chosen by network state; nothing stored gives -1.
        return policy.getAttempts() < limit ? 5000 : networkFailedRetryDelay;
    }

    public boolean refill() {
        if (!isEnabled()) {
            return false;
        }
        if (isBusy()) {
            return false;
        }
        RetryPolicy policy = getPolicy();
        ConfigStore store = getStore();
        int reqSize = policy.getBatchSize();
        List traces = store.load(ResponseType.PRIMARY, reqSize);
        if (traces.size() == 0) {
            hasPending = false;
            return false;
        }
        // 不足一批时用另一类型补齐
        if (traces.size() < reqSize) {
            // With batch size 10 and 4 primary records, this loads up to 6 secondary ones; addAll
            // needs load to return a modifiable list.
            traces.addAll(store.load(ResponseType.SECONDARY, reqSize - traces.size()));
        }
        running = true;
        submit(traces);
        return true;
    }

}
