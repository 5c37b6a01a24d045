package com.google.android.libraries.navigation.internal.polyline;

import com.google.android.libraries.navigation.internal.zi.r;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/** Static class for converting S2Polylines into encoded strings for serialization. */
public final class PolylineEncoder {

  /**
   * Converts a S2Polyline into an encoded string usable for serialization. May return null under
   * exceptional circumstances.
   */
  public static String encode(r polyline) {
    polyline = r.a(polyline, 26);
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try {
      polyline.a(bytes);
    } catch (IOException e) {
      String message = "Could not encode s2 polyline: " + e;
      return null;
    }
    return com.google.android.libraries.navigation.internal.zl.a_2.b.a(bytes.toByteArray());
  }
}
