// Stand-in for the navigation library's shaded Guava scheduled future under a plain name (ListenableScheduledFuture).
package com.google.android.libraries.navigation.internal.concurrent;

import java.util.concurrent.ScheduledFuture;

public interface ScheduledListenableResult<V> extends ListenableResult<V>, ScheduledFuture<V> {
}
