// Stand-in for the navigation library's tilecache.CacheSink (the tile data sink), which is not in this tree.
package com.google.android.libraries.navigation.internal.tilecache;

public interface CacheSink {
    void requestCommit();
}
