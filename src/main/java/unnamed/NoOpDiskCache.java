/*
 * DiskCache that stores nothing: it reports no cache directory and never calls the callback passed
 * to loadFromCache.
 */
package unnamed;

import com.bumptech.glide.load.Key;

import java.io.File;

public class NoOpDiskCache implements DiskCache {

    @Override
    public File getCacheDirectory(Key key) {
        return null;
    }

    @Override
    public void loadFromCache(Key key, DiskCache.Callback callback) {
        // do nothing
    }
}
