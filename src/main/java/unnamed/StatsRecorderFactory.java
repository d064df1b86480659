/*
 * Returns an AlternateStatsRecorder when o.l reports true for the context and a
 * DefaultStatsRecorder otherwise, both built from the same three arguments.
 */
package unnamed;

import android.content.Context;

import com.bytedance.sdk.openadsdk.core.e.i;
import com.bytedance.sdk.openadsdk.n.o;

public class StatsRecorderFactory {


    public static StatsRecorder create(Context context,i cacheManager, String spName){
        if(o.l(context)){
            return new AlternateStatsRecorder(context,cacheManager,spName);
        }else {

            return new DefaultStatsRecorder(context,cacheManager,spName);
        }
    }
}
