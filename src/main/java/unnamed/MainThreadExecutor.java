package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread.
 */
public class MainThreadExecutor {

    private static Handler handler() {
        return new Handler(Looper.getMainLooper());
    }

    /** Runs the task now when called on the main thread, else posts it there. */
    public static void execute(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            handler().post(task);
        }
    }

    public static void executeDelayed(Runnable task, long delayMillis) {
        handler().postDelayed(task, delayMillis);
    }
}
