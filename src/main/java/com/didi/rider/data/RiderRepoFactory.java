/*
 * Lazily builds one shared RepoManager and hands out repos from it. getRepo creates the manager on
 * first use, with a monitor that logs each repo's creation and destruction. peekRepo never creates
 * the manager. reset releases the manager, so the next getRepo builds a fresh one.
 */
package com.didi.rider.data;

import com.didi.app.nova.skeleton.repo.Repo;
import com.didi.app.nova.skeleton.repo.RepoManager;
import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.sdk.logging.Logger;

public final class RiderRepoFactory {

    private static final  Logger logger =  LoggerFactory.getLogger("RiderRepoFactory");

    private static volatile RepoManager repoManager;

    public static <T extends Repo> T getRepo(Class<T> watchedRepo) {
        // Double-checked locking builds the manager only once across threads, and the volatile
        // field makes the built manager visible to threads that skip the lock.
        if (repoManager == null) {
            synchronized (lock) {
                if (repoManager == null) {
                    repoManager = new RepoManager.Builder()
                            .monitor(new RepoManager.RepoMonitor() {
                                @Override
                                public void onRepoCreate(Repo repo) {
                                    logger.info("%s#onRepoCreate() ", String.valueOf(repo));
                                }

                                @Override
                                public void onRepoDestroy(Repo repo) {
                                    logger.info("%s#onRepoDestroy() ", String.valueOf(repo));
                                }
                            })
                            .build();
                }
            }
        }
        return repoManager.getRepo(watchedRepo);
    }

    /**
     * Returns null until getRepo has built the manager, and again after reset.
     */
    public static <T> T peekRepo(Class<T> repoCls) {
        if (repoManager == null) {
            return null;
        }
        return repoManager.peekRepo(repoCls);
    }


    public static void reset() {
        if (repoManager != null) {
            repoManager.release();
        }
        repoManager = null;
    }

    private static final Object lock = new Object();
}
