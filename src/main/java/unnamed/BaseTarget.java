/*
 * Describes a Glide-style request target. It receives the load lifecycle (started, failed, ready
 * with an optional transition, cleared), reports its size through a callback, and holds the
 * current request. It also extends Glide's LifecycleListener, so it receives start, stop and
 * destroy events.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 作为请求目标使用的接口，负责代表请求目标接收请求结果以及获取目标尺寸。
 */
public interface BaseTarget<R> extends com.bumptech.glide.manager.LifecycleListener  {


  void onLoadStarted(@Nullable Drawable placeholder);


  void onLoadFailed(@Nullable Drawable errorDrawable);

  void onResourceReady(@NonNull R resource,
      @Nullable Transition<? super R> transition);


  void onLoadCleared(@Nullable Drawable placeholder);

  /**
   * The size is delivered through the callback rather than returned, so it can arrive later;
   * removeCallback drops a callback that is still waiting.
   */
  void getSize(@NonNull SizeReadyCallback cb);


  void removeCallback(@NonNull SizeReadyCallback cb);


  void setRequest(@Nullable com.bumptech.glide.request.Request request);


  @Nullable
  com.bumptech.glide.request.Request getRequest();
}
