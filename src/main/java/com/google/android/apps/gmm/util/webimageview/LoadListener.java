package com.google.android.apps.gmm.util.webimageview;

import android.graphics.Bitmap;

/**
 * Callback for the progress of a single image load.
 */
public class LoadListener {

  /**
   * Every method does nothing, so subclasses override only the events they need.
   */
  public void onStart() {
  }

  public void onSuccess(Bitmap bitmap) {}

  public void onFailure() {}
}
