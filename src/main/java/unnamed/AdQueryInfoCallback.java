/*
 * Adapts the Google Mobile Ads query-info callback: each outcome, success or failure, is passed to
 * the QueryReporter first and then completionCallback.EF() is invoked, so the completion hook
 * fires once per callback whichever way generation ends.
 */
package unnamed;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public class AdQueryInfoCallback extends QueryInfoGenerationCallback {

    private com.unity3d.scar.adapter.common.gAQT completionCallback;
    private QueryReporter mReporter;

    public AdQueryInfoCallback(QueryReporter reporter, com.unity3d.scar.adapter.common.gAQT completionCallback) {
        this.completionCallback = completionCallback;
        mReporter = reporter;
    }

    @Override
    public void onFailure(String error) {
        mReporter.onFailure(error);
        completionCallback.EF();
    }

    @Override
    public void onSuccess(QueryInfo queryInfo) {
        mReporter.onSuccess(queryInfo);
        completionCallback.EF();
    }
}
