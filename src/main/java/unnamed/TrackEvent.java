/*
 * Builds an analytics event one param at a time and hands it to ReportDispatcher. send wraps the
 * type, name, current server time and params into one object, queues it, then asks for a dispatch.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One analytics event: its type, name and params, stamped with the server time when it is sent.
 */
public class TrackEvent {
    private final int type;
    private final String name;
    private final JSONObject params = new JSONObject();

    public TrackEvent(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public TrackEvent put(String key, String value) {
        try {
            params.put(key, value);
        } catch (JSONException e) {
            // JSONObject.put throws for a null key, so that case surfaces as an unchecked
            // IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    public void send() {
        try {
            JSONObject event = new JSONObject()
                    .put("type", type)
                    .put("name", name)
                    .put("time", ServerClock.instance.getServerTime())
                    .put("params", params);
            ReportDispatcher.instance.add(event);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // Each send posts the whole queue, so events left over from a failed post go out together
        // with this one.
        ReportDispatcher.instance.dispatch();
    }
}
