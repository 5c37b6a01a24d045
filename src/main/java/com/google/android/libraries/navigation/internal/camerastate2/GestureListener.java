/*
 * Receives camera-related gestures from TouchGestureHandler, which calls it only while its host
 * reports ready.
 */
package com.google.android.libraries.navigation.internal.camerastate2;

import com.google.android.libraries.navigation.internal.ey.af;
import com.google.android.libraries.navigation.internal.ey.p;
import com.google.android.libraries.navigation.internal.ey.q;
import com.google.android.libraries.navigation.internal.ul.j;

public interface GestureListener {

  void onTap();

  void onZoom(float factor);

  void onCameraMove(com.google.android.libraries.navigation.internal.ew.f update);

  void onStateChange(af newState);

  void onScroll(p event);

  void onRotate(com.google.android.libraries.navigation.internal.hr.c event);

  void onFling(j event);

  /**
   * Called when the last finger lifts, with true only if TouchGestureHandler judged the touch a
   * tap.
   */
  void onFollowChanged(boolean isFollowing);

  boolean onTouchEvent(q event);

  void onRelease();
}
