/*
 * Reads single Gservices string values through a process-wide singleton. getInstance builds it
 * once under the class lock. If READ_GSERVICES is granted, the instance keeps the Context and
 * registers a GservicesChangeObserver, which only bumps FlagVersion.globalVersion. Without the
 * permission it holds no context and every read returns null. reset unregisters that observer and
 * drops the singleton, so the next getInstance checks the permission again.
 */
package com.google.android.libraries.navigation.internal.flags2;

import android.content.Context;
import android.database.ContentObserver;

import androidx.annotation.GuardedBy;
import androidx.core.content.PermissionChecker;

import com.google.android.libraries.navigation.internal.gservices.Gservices;

/** Flag loader used to read Gservices primitives. */
final class GservicesFlagLoader implements FlagLoader {

  @GuardedBy("GservicesLoader.class")
  private static GservicesFlagLoader instance;

  private final Context context;
  private final ContentObserver observer;

  static GservicesFlagLoader getInstance(Context context) {
    synchronized (GservicesFlagLoader.class) {
      if (instance == null) {
        // The permission is checked only when the singleton is created, so a permission granted
        // later is not seen until reset.
        boolean permissionGranted =
            PermissionChecker.checkSelfPermission(context, "com.google.android.providers.gsf.permission.READ_GSERVICES")
                == PermissionChecker.PERMISSION_GRANTED;
        instance = permissionGranted ? new GservicesFlagLoader(context) : new GservicesFlagLoader();
      }
      return instance;
    }
  }

  private GservicesFlagLoader(Context context) {
    this.context = context;
    this.observer = new GservicesChangeObserver(null);
    // true also reports changes to URIs below Gservices.CONTENT_URI.
    context.getContentResolver().registerContentObserver(Gservices.CONTENT_URI, true, observer);
  }

  private GservicesFlagLoader() {
    this.context = null;
    this.observer = null;
  }

  /**
   * Values are not cached: each call queries Gservices with a null default, so a missing key gives
   * null. A SecurityException is retried once with the calling identity cleared, and any remaining
   * failure also gives null.
   */
  private final String readValue(String flag) {
    if (context == null) {
      return null;
    }
    try {
      return IdentityCallRunner.runWithCallingIdentity(
          () -> Gservices.getString(context.getContentResolver(), flag, null));
    } catch (IllegalStateException | SecurityException e) {
      // The message is built but never logged.
      String valueOf = String.valueOf(flag);
      if (valueOf.length() != 0) {
        "Unable to read GServices for: ".concat(valueOf);
      } else {
        new String("Unable to read GServices for: ");
      }
      return null;
    }
  }

  final boolean isTrueValue(String flag) {
    String value = (String) getValue(flag);
    // Both a missing value and a value that doesn't fully match TRUE_PATTERN give false.
    return value != null && Gservices.TRUE_PATTERN.matcher(value).matches();
  }

  /** Clears internal state. */
  static synchronized void reset() {
    // An instance built without the permission has no context or observer, so there is nothing to
    // unregister.
    if (instance != null && instance.context != null && instance.observer != null) {
      instance.context.getContentResolver().unregisterContentObserver(instance.observer);
    }
    instance = null;
  }

  @Override
  public final Object getValue(String flag) {
    return readValue(flag);
  }
}
