// Stand-in for the navigation library's shaded listening executor service under another plain name.
package com.google.android.libraries.navigation.internal.concurrent;

public interface TaskExecutor extends ObservableExecutorService {
}
