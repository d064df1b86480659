/*
 * Measures elapsed wall-clock time across start and stop pairs, keeping the total of finished
 * spans in accumulated and adding the live span while running. Results are reported in
 * milliseconds or in a coarser TimeUnit.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public class StopWatch {
    private long elapsedBase;
    private boolean running = false;
    private TimeUnit unit;

    private long accumulated;

    public StopWatch(TimeUnit timeUnit) {
        unit = timeUnit;
        accumulated = 0;
    }

    private long currentElapsed(){
        // Example: accumulated 200, started at 1000 and read at 1600 gives 800; when stopped, only
        // accumulated is returned.
        return running ? System.currentTimeMillis() - elapsedBase + accumulated : accumulated;
    }

    public long getElapsedMillis(){
        return (long) getElapsed(TimeUnit.MILLISECONDS);
    }

    public float getElapsed() {
          return getElapsed(unit);
    }

    /**
     * Converts from milliseconds by division; 90000 ms is 1.5 in MINUTES. A unit not listed here,
     * such as NANOSECONDS, gets the millisecond value unchanged.
     */
    public float getElapsed(TimeUnit timeUnit) {
        float value = currentElapsed();
        try {
            if (timeUnit == TimeUnit.MILLISECONDS) {
            } else if (timeUnit == TimeUnit.SECONDS) {
                value /= 1000f;
            } else if (timeUnit == TimeUnit.MINUTES) {
                value /= 1000f;
                value /= 60f;//秒转分；
            } else if (timeUnit == TimeUnit.HOURS) {
                value /= 1000f;
                value /= 60f;
                value /= 60f;
            } else if (timeUnit == TimeUnit.DAYS) {
                value /= 1000f;
                value /= 60f;
                value /= 60f;
                value /= 24f;
            }
        } catch (Exception e) {
           e.printStackTrace();
            value =0f;
        }
        return value;
    }

    /**
     * The caller supplies the start time, which must come from System.currentTimeMillis, since
     * currentElapsed subtracts it from that clock.
     */
    public void start(long currentTimeMillis) {
        elapsedBase = currentTimeMillis;
        running = true;
    }

    public void stop() {
        // Folds the live span into accumulated, so a later start resumes the total; a second stop
        // keeps the same value.
        accumulated = currentElapsed();
        running = false;
    }
}
