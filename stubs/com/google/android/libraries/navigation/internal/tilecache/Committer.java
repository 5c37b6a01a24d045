// Stand-in for the navigation library's tilecache.Committer (writes pending tiles to the cache), which is not in this tree.
package com.google.android.libraries.navigation.internal.tilecache;

public interface Committer {
    void commit();
}
