/*
 * For each incoming w.n snapshot, asks every SnapshotProvider for a MetricSnapshot part and passes
 * the non-null parts to one MetricSnapshot builder. It then stores the snapshot itself on that
 * builder and broadcasts the result to MetricSnapshotReceiver with the class names of the
 * Transmitter set. Sending happens on the receiving side, which rebuilds each transmitter from its
 * name. Both sets are fixed when the reporter is constructed.
 */
package com.google.android.libraries.navigation.internal.broadcast;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.navigation.internal.afg.w;
import com.google.common.base.Function;
import com.google.android.libraries.navigation.internal.yx.dq;
import com.google.android.libraries.navigation.internal.yx.dw;
import com.google.android.libraries.navigation.internal.yx.dz;
import com.google.android.libraries.navigation.internal.zz.aa;
import com.google.android.libraries.navigation.internal.zz.ao;

import java.util.List;
import java.util.Set;

final class MetricReporter implements SnapshotListener {

  private final Application application;

  private final Set<SnapshotProvider> providers;
  private final Set<Transmitter> transmitters;

  /**
   * The context is cast to Application, so callers must pass the application object itself; any
   * other Context fails here with ClassCastException.
   */
  MetricReporter(Context context,
      Set<SnapshotProvider> providers, Set<Transmitter> transmitters) {
    this.application = (Application) context;
    this.providers = providers;
    this.transmitters = transmitters;
  }

  @Override
  public final void onSnapshot(w.n snapshot) {
    // Returns early unless bit 1 of h's a is set (w.d.k's a is read when h is null), or when
    // either set is empty, since there is then nothing to gather or no one to send to.
    if (((snapshot.h == null ? w.d.k : snapshot.h).a & 1) == 0
        || providers.isEmpty() || transmitters.isEmpty()) {
      return;
    }
    dq listBuilder = dw.i();
    // Each provider's getSnapshot result goes into listBuilder through a, one entry per provider,
    // in set iteration order.
    for (SnapshotProvider provider : providers) {
      dz listElement = (dz) listBuilder.a(provider.getSnapshot());
    }
    ao.b(com.google.android.libraries.navigation.internal.zz.i.a(ao.d((dw) listBuilder.a()),
        (Function<List<MetricSnapshot>, Void>) snapshots -> {
          MetricSnapshot.Builder metricSnapshotBuilder = MetricSnapshot
                  .DEFAULT_INSTANCE.s();

          for (MetricSnapshot part : snapshots) {
            if (part != null) {
              metricSnapshotBuilder.a(part);
            }
          }

          // Copy the message before writing if the builder was already built.
          if (metricSnapshotBuilder.c_3) {
            metricSnapshotBuilder.p();
            metricSnapshotBuilder.c_3 = false;
          }
          MetricSnapshot metricSnapshotAddOn = metricSnapshotBuilder.b_4;
          // getClass() throws NullPointerException for a null snapshot before it is stored;
          // presence bit 1 is set together with the field.
          snapshot.getClass();
          metricSnapshotAddOn.snapshot = snapshot;
          metricSnapshotAddOn.presenceBits |= 1;

          int index = 0;
          // Only class names travel in the Intent; the receiver instantiates each through a
          // no-argument constructor, so every Transmitter class needs one.
          String[] transmitterNames = new String[transmitters.size()];
          for (Transmitter transmitter : transmitters) {
            transmitterNames[index++] = transmitter.getClass().getName();
          }

          Intent intent = new Intent();
          // The explicit component and setPackage keep the broadcast inside this app; the two
          // extra keys must match the ones MetricSnapshotReceiver reads.
          intent.setComponent(new ComponentName(application.getApplicationContext(),
              MetricSnapshotReceiver.class));
          intent.setPackage(application.getApplicationContext().getPackageName());
          intent.putExtra("Transmitters", transmitterNames);
          intent.putExtra("MetricSnapshot", metricSnapshotBuilder.t().o());
          application.sendBroadcast(intent);
          return null;
        }, aa.INSTANCE));
  }
}
