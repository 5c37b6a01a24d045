/*
 * Sends a MetricSnapshot; MetricSnapshotReceiver creates implementations by class name through a
 * no-argument constructor.
 */
package com.google.android.libraries.navigation.internal.broadcast;

import android.content.Context;

import com.google.android.libraries.navigation.internal.zz.bb;

public interface Transmitter {

  bb<Void> transmit(Context context, MetricSnapshot snapshot);
}
