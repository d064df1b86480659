package unnamed;

import com.bumptech.glide.load.DataSource;

/**
 * The transition factory.
 *
 * @param <R> the resource type
 */
public interface TransitionFactory<R> {
  /**
   * Builds a transition.
   *
   * @param dataSource      the data source
   * @param isFirstResource whether this is the first resource
   * @return the transition
   */
  Transition<R> build(DataSource dataSource, boolean isFirstResource);
}
