/*
 * Adapts the game's INtpCallback to ClockListener by passing each onTime value on to OnNtpTime
 * unchanged; wrap is the only way to build one.
 */
package unnamed;

import com.bralazo.bridge.interf.INtpCallback;

/**
 * Hands ServerClock's time on to the game's callback.
 */
public class NtpCallbackWrapper implements ClockListener {
    private final INtpCallback callback;

    private NtpCallbackWrapper(INtpCallback callback) {
        this.callback = callback;
    }

    public static NtpCallbackWrapper wrap(INtpCallback callback) {
        return new NtpCallbackWrapper(callback);
    }

    @Override
    public void onTime(long time) {
        callback.OnNtpTime(time);
    }
}
