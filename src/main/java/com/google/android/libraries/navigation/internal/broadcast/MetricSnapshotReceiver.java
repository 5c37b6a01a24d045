/*
 * Takes the broadcast sent by MetricReporter, parses the MetricSnapshot bytes, rebuilds each named
 * Transmitter by reflection and calls transmit on it. goAsync keeps the broadcast open, and
 * ResultFinisher, handed to the value ao.d builds from the transmit results, finishes it.
 */
package com.google.android.libraries.navigation.internal.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.navigation.internal.adh.ah;
import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.bk;
import com.google.android.libraries.navigation.internal.zz.aa;
import com.google.android.libraries.navigation.internal.zz.ao;
import com.google.android.libraries.navigation.internal.zz.bb;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public final class MetricSnapshotReceiver extends BroadcastReceiver {

  @Override
  public final void onReceive(Context context, Intent intent) {
    // A broadcast missing either extra is dropped without doing any work.
    if (!intent.hasExtra("MetricSnapshot") || !intent.hasExtra("Transmitters")) {
      return;
    }
    byte[] snapshotBytes = intent.getByteArrayExtra("MetricSnapshot");

    MetricSnapshot snapshot;
    try {
      ah registry = ah.b();
      snapshot = at.a(MetricSnapshot.DEFAULT_INSTANCE, snapshotBytes, registry);
    } catch (bk e) {
      return;
    }
    PendingResult result = goAsync();
    String[] transmitterNames = intent.getStringArrayExtra("Transmitters");

    List<bb<Void>> transmitterFutures = new ArrayList<>(transmitterNames.length);
    for (String transmitterName : transmitterNames) {
      try {
        Constructor<?> constructor = Class.forName(transmitterName).getDeclaredConstructor();
        // setAccessible allows private constructors. A class that cannot be loaded, built or cast,
        // or whose transmit throws, is skipped, and the remaining transmitters still run.
        constructor.setAccessible(true);
        bb<Void> transmitFuture =
            ((Transmitter) constructor.newInstance()).transmit(context, snapshot);
        transmitterFutures.add(transmitFuture);
      } catch (Throwable ignored) {
      }
    }

    ao.d(transmitterFutures)
        .a(ResultFinisher.create(result), aa.INSTANCE);
  }
}
