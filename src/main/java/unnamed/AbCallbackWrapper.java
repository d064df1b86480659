/*
 * AbCallbackWrapper binds a test name to the game's IAbCallback, so AbManager can pass only the
 * content. onContent serializes the object with toString and hands over the name and text.
 */
package unnamed;

import com.bralazo.bridge.interf.IAbCallback;

import org.json.JSONObject;

/**
 * Hands one A/B test's content on to the game's callback.
 */
public class AbCallbackWrapper {
    private final IAbCallback callback;
    private final String name;

    private AbCallbackWrapper(IAbCallback callback, String name) {
        this.callback = callback;
        this.name = name;
    }

    public static AbCallbackWrapper wrap(IAbCallback callback, String name) {
        return new AbCallbackWrapper(callback, name);
    }

    public void onContent(JSONObject content) {
        // content must not be null; AbManager only calls this with stored, non-null contents.
        callback.OnAbContent(name, content.toString());
    }
}
