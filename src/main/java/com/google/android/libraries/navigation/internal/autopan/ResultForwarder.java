/*
 * Bridges a completed result to a CameraListener: whatever the result value, accept calls
 * onSettingsChanged, which in AutoPanController applies the default zoom once the session is
 * ready.
 */
package com.google.android.libraries.navigation.internal.autopan;

import com.google.android.libraries.navigation.internal.mapcontrol.CameraListener;
import com.google.android.libraries.navigation.internal.executor.ResultConsumer;

final class ResultForwarder implements ResultConsumer {
  private final CameraListener listener;

  ResultForwarder(CameraListener listener) {
    this.listener = listener;
  }

  @Override
  public void accept(Object result) {
    listener.onSettingsChanged();
  }
}
