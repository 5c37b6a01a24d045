/*
 * Supplies a listener whose callbacks do nothing, which BaseWebImageView installs when load gets
 * no listener and whenever its state is reset.
 */
package com.google.android.apps.gmm.util.webimageview;

import android.graphics.Bitmap;

/**
 * A listener that ignores every event.
 */
final class NoOpListener implements BaseWebImageView.Listener {
  @Override public void onStart(BaseWebImageView view) {}
  @Override public void onSuccess(BaseWebImageView view, Bitmap bitmap) {}
  /**
   * Reached after a reset, so setImageBitmap and setImageResource can call onCancel without
   * checking for null.
   */
  @Override public void onCancel(BaseWebImageView view) {}
  @Override public void onFailure(BaseWebImageView view) {}
}
