// Stand-in for the navigation library's shaded Guava: a scheduled executor service that gives listenable futures (ListeningScheduledExecutorService).
package com.google.android.libraries.navigation.internal.zz;

import java.util.concurrent.ScheduledExecutorService;

public interface bf extends bc, ScheduledExecutorService {
}
