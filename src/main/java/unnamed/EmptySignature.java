/*
 * A singleton Glide Key that writes nothing into the disk cache digest, so using it leaves cache
 * keys unchanged.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class EmptySignature implements com.bumptech.glide.load.Key {
  private static final EmptySignature INSTANCE = new EmptySignature();

  @NonNull
  public static EmptySignature getInstance() {
    return INSTANCE;
  }

  private EmptySignature() { }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) { }

  @Override
  public String toString() {
    return "EmptySignature";
  }
}
