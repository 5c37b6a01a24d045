package com.google.android.libraries.navigation.internal.stacktrace;

import android.annotation.TargetApi;
import android.os.Build;

import com.google.android.libraries.navigation.internal.aad.b;

import java.util.HashSet;
import java.util.Set;

/**
 * Utility class for formatting a Java {@link Throwable} as a human-readable string.
 */
public final class ThrowableFormatter {

  /**
   * Gets a string representing a throwable.
   *
   * @param t Throwable to be printed. May be null.
   * @return string representing a throwable message.
   */
  public static String format(Throwable t) {
    StringBuilder sb = new StringBuilder();
    appendThrowable(t, sb, new HashSet<>(), null);
    return sb.toString();
  }

  @TargetApi(Build.VERSION_CODES.KITKAT)
  private static void appendThrowable(Throwable t, StringBuilder sb,
      Set<Throwable> marked, String prefix) {

    while (t != null && !marked.contains(t)) {
      marked.add(t);
      if (prefix != null) {
        sb.append(prefix);
      }
      sb.append(t.getClass().getName()).append(':');
      for (StackTraceElement trace : t.getStackTrace()) {
        sb.append("").append(trace);
      }

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        for (Throwable suppressed : b.a.a(t)) {
          appendThrowable(suppressed, sb, marked, "\nSuppressed: ");
        }
      }

      if (t.getCause() != null) {
        prefix = "\nCaused by: ";
        t = t.getCause();
      } else {
        t = null;
      }
    }
  }
}
