/*
 * Checks that a stop watch adds up its runs, reading the total in its own unit or another.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class StopWatchTest {

    @Test
    public void elapsedTimeAddsUpOverStartsAndStops() {
        StopWatch watch = new StopWatch(TimeUnit.SECONDS);
        // Starting 2000 ms back and stopping at once gives about 2 s.
        watch.start(System.currentTimeMillis() - 2000);
        watch.stop();
        assertEquals(2f, watch.getElapsed(), 0.2f);
        assertEquals(2000, watch.getElapsedMillis(), 200);

        watch.start(System.currentTimeMillis() - 60_000);
        // The unstopped second run counts too: 2 s + 60 s = 62 000 ms, or 62/60 minutes.
        assertEquals(62_000f, watch.getElapsed(TimeUnit.MILLISECONDS), 200f);
        assertEquals(62f / 60f, watch.getElapsed(TimeUnit.MINUTES), 0.01f);
    }
}
