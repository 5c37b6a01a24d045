package com.google.android.apps.gmm.util.webimageview;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/**
 * Interface representing an image loader.
 */
public interface ImageLoader {

  /**
   * Cancels any pending request for the given view.
   */
  void cancel(View target);

  /**
   * Loads the specified url into the specified target.
   *
   * @param officialUrl the url of the image we want to load
   * @param callback the callback for whether the request succeeded or failed.
   * @param options a bag that holds additional options that may be set for a request
   * @param logString a string of descriptive information that can be printed for debugging.
   * @param target the view to load the image into
   * @param placeholder the placeholder drawable to use
   * @param fadeTimeMs the fade duration, in milliseconds
   * @param animate whether to animate the transition
   */
  void load(
      String officialUrl,
      LoadListener callback,
      BitmapLoadOptions options,
      String logString,
      ImageView target,
      Drawable placeholder,
      int fadeTimeMs,
      boolean animate);
}
