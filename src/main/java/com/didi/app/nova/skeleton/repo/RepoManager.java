/*
 * Lazily creates and caches one repo per class through its no-argument constructor, then calls
 * onCreate and reports the creation to the monitor. All three methods synchronize on the manager,
 * so concurrent getRepo calls for the same class create one instance. release calls onDestroy on
 * every repo and reports each to the monitor, then empties the cache, so the next getRepo builds
 * fresh instances. The monitor is optional and fixed by the Builder.
 */
package com.didi.app.nova.skeleton.repo;

import java.util.HashMap;
import java.util.Map;

/**
 * One instance of each repo class, created on first request.
 */
public class RepoManager {
    private final Map<Class<?>, Repo> repos = new HashMap<>();
    private final RepoMonitor monitor;

    private RepoManager(RepoMonitor monitor) {
        this.monitor = monitor;
    }

    public synchronized <T extends Repo> T getRepo(Class<T> repoClass) {
        Repo repo = repos.get(repoClass);
        if (repo == null) {
            try {
                // Any declared no-argument constructor works, even a private one, because it is
                // made accessible; a class without one, or an abstract class, ends in
                // IllegalArgumentException.
                java.lang.reflect.Constructor<T> constructor = repoClass.getDeclaredConstructor();
                constructor.setAccessible(true);
                repo = constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot create repo " + repoClass.getName(), e);
            }
            repos.put(repoClass, repo);
            repo.onCreate();
            if (monitor != null) {
                monitor.onRepoCreate(repo);
            }
        }
        return (T) repo;
    }

    /**
     * Never creates; returns null for a class not requested yet, or not requested since release.
     */
    public synchronized <T> T peekRepo(Class<T> repoClass) {
        return (T) repos.get(repoClass);
    }

    public synchronized void release() {
        for (Repo repo : repos.values()) {
            repo.onDestroy();
            if (monitor != null) {
                monitor.onRepoDestroy(repo);
            }
        }
        repos.clear();
    }

    public interface RepoMonitor {
        void onRepoCreate(Repo repo);

        void onRepoDestroy(Repo repo);
    }

    public static class Builder {
        private RepoMonitor monitor;

        public Builder monitor(RepoMonitor monitor) {
            this.monitor = monitor;
            return this;
        }

        public RepoManager build() {
            return new RepoManager(monitor);
        }
    }
}
