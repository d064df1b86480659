package unnamed;

/**
 * Told the server time once ServerClock has it.
 */
public interface ClockListener {
    void onTime(long time);
}
