/*
 * Settings implementation that forwards every read to a LocalStore built from the wrapped
 * SdkConfig. getStore creates that store on first use and reuses it for every later call.
 */
package unnamed;

import com.android.milliam.analy.SdkConfig;

public class ConfigProxy implements Settings {

    private SdkConfig mSource;
    private LocalStore mStore;

    public ConfigProxy(SdkConfig source) {
        mSource = source;
    }

    @Override
    public String getDeviceId() {
        return getStore().getDeviceId();
    }

    public LocalStore getStore() {
        if (mStore == null) {
            mStore = new LocalStore(mSource);
        }
        return mStore;
    }

    @Override
    public int getInt(String key, int def) {
        return getStore().getInt(key, def);
    }

    @Override
    public String getString(String key, String def) {
        return getStore().getString(key, def);
    }

    @Override
    public boolean isFlagEnabled() {
        return getStore().isFlagEnabled();
    }
}
