/*
 * Adapts an Android Uri to the UrlModel-based loader so that http and https addresses are fetched
 * through the registered URL loader. The Factory takes the UrlModel-to-InputStream loader from the
 * registry and wraps it.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Loads {@link InputStream}s from {@link android.net.Uri}s with http or https schemes.
 */
public class HttpUriLoader<Data> implements ModelDataLoader<Uri, Data> {

    /**
     * Lookup is case-sensitive, so only lowercase schemes match; a Uri with no scheme yields null,
     * which the set does not contain.
     */
    private static final Set<String> supportedSchemes = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList("http", "https")));

    private final ModelDataLoader<UrlModel, Data> urlLoader;

    public HttpUriLoader(ModelDataLoader<UrlModel, Data> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public ModelDataLoader.LoadResult<Data> buildLoadData(
            @NonNull Uri uri, int width, int height, @NonNull com.bumptech.glide.load.Options options) {
        // The full Uri string becomes the URL, and width, height and options pass through
        // unchanged.
        UrlModel url = new UrlModel(uri.toString());
        return urlLoader.buildLoadData(url, width, height, options);
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        return supportedSchemes.contains(uri.getScheme());
    }

    /**
     * The default factory for {@link HttpUriLoader}s.
     */
    public static class Factory implements ModelDataLoaderFactory<Uri, InputStream> {

        @NonNull
        @Override
        public ModelDataLoader<Uri, InputStream> build(LoaderRegistry multiFactory) {
            return new HttpUriLoader<>(multiFactory.getLoader(UrlModel.class, InputStream.class));
        }
    }
}
