// Stand-in for the navigation library's tilecache.PrefetchListener (told how a prefetch goes), which is not in this tree.
package com.google.android.libraries.navigation.internal.tilecache;

public interface PrefetchListener {
}
