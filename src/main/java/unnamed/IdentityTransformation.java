package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * A singleton Glide Transformation that returns the resource unchanged. It keeps no type-specific
 * state, so the single raw instance is cast to any T. It also writes nothing into the disk cache
 * key, so applying it does not change cached entries.
 */
public final class IdentityTransformation<T> implements com.bumptech.glide.load.Transformation<T> {

  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final com.bumptech.glide.load.Transformation<?> INSTANCE = new IdentityTransformation<>();

  @SuppressWarnings("unchecked")
  @NonNull
  public static <T> IdentityTransformation<T> getInstance() {
    return (IdentityTransformation<T>) INSTANCE;
  }

  private IdentityTransformation() { }

  @NonNull
  @Override
  public com.bumptech.glide.load.engine.Resource<T> transform(@NonNull Context context,
      @NonNull com.bumptech.glide.load.engine.Resource<T> resource, int outWidth, int outHeight) {
    return resource;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Do nothing.
  }
}
