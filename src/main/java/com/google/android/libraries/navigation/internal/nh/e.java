package com.google.android.libraries.navigation.internal.nh;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.didiglobal.booster.instrument.ShadowExecutors;
import com.google.android.libraries.navigation.internal.za.d;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * An {@link as} that keeps a request for a cellular internet network open
 * for a limited time using a {@code ConnectivityManager.NetworkCallback}.
 */
class e implements as {

  private static final d a = d.a("com/google/android/libraries/navigation/internal/nh/e");
  private final com.google.android.libraries.navigation.internal.ss.b h;
  private final ConnectivityManager b;
  private final b d_3;
  private final ScheduledExecutorService c;
  private final long e;

  @Nullable
  private ConnectivityManager.NetworkCallback f = null;
  /**
   * Unregister deadline in clock milliseconds, read and written only on the executor thread.
   */
  private long g;

  public e(
      final ConnectivityManager connectivityManager, final b gate,
      final com.google.android.libraries.navigation.internal.ss.b clock, final long timeoutMillis) {
    this.b = connectivityManager;
    this.c = ShadowExecutors.b("\u200bcom.google.android.libraries.navigation.internal.nh.e");
    this.d_3 = gate;
    this.h = clock;
    // The timeout is fixed; the passed value is not used.
    this.e = 30_000;
  }

  @Override
  public final boolean a() {
    // Callback-based network requests need API 21, so older devices always report false whatever
    // the gate says.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && d_3.a();
  }

  @Override
  public final void b() {
    e();
  }

  /**
   * Runs {@link #f()} on the executor thread.
   */
  private final void e() {
    // NetworkRequest and NetworkCallback need API 21, so older devices do nothing.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      return;
    }
    final Runnable refreshTask = () -> {
      f();
    };
    // All work on the callback and deadline goes through the executor rather than the caller's
    // thread.
    c.execute(refreshTask);
  }

  /**
   * Moves the unregister deadline forward. If no callback is registered yet,
   * reports the active network if it is not cellular, requests a cellular
   * internet network and schedules the callback to be unregistered once the
   * deadline has passed.
   *
   * <p>Note: This method should be called on the executor thread.
   */
  @RequiresApi(api = 21)
  private void f() {
    // Runs on the executor thread, which owns the callback and deadline state.
    g = h.d() + e;
    // Already registered: only the deadline moves, so repeated calls extend the lifetime instead
    // of stacking requests.
    if (f != null) {
      return;
    }
    h.d();
    // Set before requesting; cleared again if the request below throws, so a later call retries.
    f = new ConnectivityManager.NetworkCallback();
    g();

    try {
      // A failed request is swallowed; cleanup is still scheduled below.
      b.requestNetwork(
          new NetworkRequest.Builder()
              .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
              .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
              .build(),
          f);
    } catch (RuntimeException ex) {
      f = null;
    }

    h();
  }

  /**
   * Reports the active network as bad when it is not a cellular network.
   */
  private final void g() {
    // API 23 can read the active network's capabilities directly; API 21 and 22 must match its
    // NetworkInfo across all networks.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      final Network activeNetwork = b.getActiveNetwork();
      if (activeNetwork == null) {
        return;
      }

      final NetworkCapabilities networkCapabilities =
          b.getNetworkCapabilities(activeNetwork);
      // Unknown capabilities count as not cellular, so the network is still reported.
      if (networkCapabilities != null
          && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
        return;
      }

      // false reports that the network has no working connectivity.
      b.reportNetworkConnectivity(activeNetwork, false);
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      final NetworkInfo networkInfo = b.getActiveNetworkInfo();
      if (networkInfo == null || networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
        return;
      }

      // Only the first network whose info equals the active one is reported.
      for (Network n : b.getAllNetworks()) {
        if (networkInfo.equals(b.getNetworkInfo(n))) {
          b.reportBadNetwork(n);
          break;
        }
      }
    }
  }

  /**
   * Schedules {@link #i()} for when the deadline is reached.
   */
  private final void h() {
    // Example: deadline 130000 and clock 100000 give 30000 ms; a passed deadline gives zero or
    // less, which runs at once.
    final long delayUntilCleanup = g - h.d();
    final Runnable refreshTask = () -> {
      i();
    };
    c.schedule(refreshTask, delayUntilCleanup, TimeUnit.MILLISECONDS);
  }

  /**
   * Unregisters the network callback once the deadline has passed, otherwise
   * schedules itself again.
   *
   * <p>Note: This method should be called on the same executor thread
   * as {@link #f()}.
   */
  @RequiresApi(api = 21)
  private void i() {
    // A later f() moved the deadline: wait for the remaining time instead of unregistering.
    // Subtraction keeps the check correct if the clock values wrap.
    if (g - h.d() > 0) {
      h();
      return;
    }

    h.d();
    // If unregistering throws, f keeps its value and the exception is dropped.
    try {
      if (f != null) {
        b.unregisterNetworkCallback(f);
      }
      // Cleared so the next f() registers a fresh callback.
      f = null;
    } catch (RuntimeException ex) {
      ex.getMessage();
    }
  }
}
