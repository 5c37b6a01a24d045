// Stand-in for the navigation library's shaded Guava: an executor service that gives listenable futures (ListeningExecutorService).
package com.google.android.libraries.navigation.internal.zz;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public interface bc extends ExecutorService {
    // Runs the task (submit).
    <T> bb<T> a(Callable<T> task);
}
