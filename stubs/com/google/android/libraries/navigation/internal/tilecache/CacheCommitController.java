// Stand-in for the navigation library's tilecache.CacheCommitController (schedules cache commits), which is not in this tree.
package com.google.android.libraries.navigation.internal.tilecache;

public interface CacheCommitController {
    void requestCommit();

    void requestCommitNow();

    void schedule(boolean now);

    Committer getCommitter();

    CacheSink getSink();

    Committer getPendingCommitter();
}
