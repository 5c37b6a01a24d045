// Stand-in for the navigation library's shaded listening scheduled executor service: delayed tasks whose futures run listeners when done.
package com.google.android.libraries.navigation.internal.concurrent;

import java.util.concurrent.TimeUnit;

public interface ScheduledTaskExecutor extends ObservableExecutorService {
    ObservableFuture<?> schedule(Runnable command, long delay, TimeUnit unit);
}
