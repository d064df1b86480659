package unnamed;

import com.bumptech.glide.load.w294;

import java.io.File;

public class NoOpDiskCache implements DiskCache {

    @Override
    public File getCacheDirectory(w294 key) {
        return null;
    }

    @Override
    public void loadFromCache(w294 key, DiskCache.Callback callback) {
        // do nothing
    }
}
