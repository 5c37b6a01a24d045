/*
 * Counts persistence outcomes for the status store's storage under metric ac.e, one count per
 * event. a() records VERSION_UPDATE and b() records FAILURE. a(Object) records SUCCESS for loaded
 * data and NO_DATA for null. Each event adds the e value of an ab constant to the
 * IntValueCountMetric.
 */
package com.google.android.libraries.navigation.internal.notificationstatus;

import com.google.android.libraries.navigation.internal.metrics.IntValueCountMetric;
import com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord;
import com.google.android.libraries.navigation.internal.px.ab;
import com.google.android.libraries.navigation.internal.px.ac;

/** Generates stats for the persistence layer. */
final class StatusCallback implements com.google.android.libraries.navigation.internal.ph.c.a_2 {

  private final StatusMetricsRecord metrics;

  StatusCallback(StatusMetricsRecord registry) {
    metrics = registry;
  }

  private final void recordResult(NotificationStatusStore.StoredEntries load) {
    ((IntValueCountMetric) metrics.a(ac.e))
        .a(((load == null) ? ab.NO_DATA : ab.SUCCESS)
            .e);
  }

  @Override // com.google.android.libraries.navigation.internal.ph.c.a_2
  public final void a() {
    ((IntValueCountMetric) metrics.a(ac.e))
        .a(ab.VERSION_UPDATE.e);
  }

  @Override // com.google.android.libraries.navigation.internal.ph.c.a_2
  public final void b() {
    ((IntValueCountMetric) metrics.a(ac.e)).a(ab.FAILURE.e);
  }

  @Override // com.google.android.libraries.navigation.internal.ph.c.a_2
  public final void a(Object content) {
    // A null content passes the cast and is counted as NO_DATA.
    recordResult((NotificationStatusStore.StoredEntries) content);
  }
}
