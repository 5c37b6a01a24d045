// Stand-in for the navigation library's shaded Guava future under another plain name (ListenableFuture).
package com.google.android.libraries.navigation.internal.concurrent;

public interface Task<V> extends ListenableResult<V> {
}
