/*
 * Glide app module base that is enabled by default and whose option hook leaves the GlideBuilder
 * unchanged; subclasses override configureOptions to change it.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class ModuleGlideAppModule extends AppModule {
  public boolean isEnabled() {
    return true;
  }

  public void configureOptions(
          @NonNull Context context,
          @NonNull com.bumptech.glide.GlideBuilder builder) {
    // Default implementation does nothing.
  }
}
