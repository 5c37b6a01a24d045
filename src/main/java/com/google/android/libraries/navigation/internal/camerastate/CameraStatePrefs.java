package com.google.android.libraries.navigation.internal.camerastate;

import android.content.SharedPreferences;

import com.google.android.apps.gmm.map.api.model.s;
import com.google.android.libraries.navigation.internal.eq.a_2;
import com.google.android.libraries.navigation.internal.eq.b;
import com.google.android.libraries.navigation.internal.eq.k;
import com.google.android.libraries.navigation.internal.za.d;

/**
 * Reads and writes camera states to SharedPreferences as a sequence of key-value pairs.
 */
public final class CameraStatePrefs {
  private static final d logger =
      d.a("com/google/android/libraries/navigation/internal/er/b");

  /** Writes the camera state snapshot to shared preferences. */
  public static void writeState(SharedPreferences prefs, k snapshot) {
    b cameraState = snapshot.a;
    // Coordinates are narrowed from double to float. Near 37 degrees a float step is about 3.8e-6
    // degrees, under half a meter. All keys are written in one edit, which is applied
    // asynchronously.
    prefs
        .edit()
        .putFloat("lat", (float) cameraState.h.a)
        .putFloat("lng", (float) cameraState.h.b_4)
        .putFloat("zoom", cameraState.j)
        .putFloat("tilt", cameraState.k)
        .putFloat("bearing", cameraState.l)
        .putBoolean("tracking", snapshot.b)
        .putLong("timestamp", snapshot.c)
        .apply();
  }

  /** Reads the camera state snapshot from shared preferences. */
  public static k readState(SharedPreferences prefs) {
    // A missing float key, or a key stored under another type, yields null, so a partial state is
    // never returned.
    try {
      a_2 builder =
          b.a()
              .a(new s(readFloat(prefs, "lat"), readFloat(prefs, "lng")));
      builder.c = readFloat(prefs, "zoom");
      builder.d = readFloat(prefs, "tilt");
      builder.e = readFloat(prefs, "bearing");
      b cameraState = builder.a();
      // A missing tracking key reads as true, and a missing timestamp reads as 0.
      boolean trackingSaved = prefs.getBoolean("tracking", true);
      long timestamp = prefs.getLong("timestamp", 0);
      return new k(cameraState, trackingSaved, timestamp);
    } catch (ClassCastException | IllegalArgumentException ex) {
      // If the stored values are somehow malformed, ignore them.
      return null;
    }
  }

  /**
   * Returns the float for the given preference key. If the key does not exist, then an exception is
   * thrown.
   */
  private static float readFloat(SharedPreferences prefs, String key) {
    // A stored value exactly equal to -1000 cannot be told apart from a missing key, so it is
    // rejected too.
    float defaultValue = -1000f;
    float value = prefs.getFloat(key, defaultValue);
    if (value == defaultValue) {
      throw new IllegalArgumentException();
    }
    return value;
  }
}
