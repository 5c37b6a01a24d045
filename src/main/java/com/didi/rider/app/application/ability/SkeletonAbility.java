/*
 * Configures the Skeleton framework. It installs a reference watcher whose two callbacks do
 * nothing and then turns watching on. It also supplies a config that answers service allocation
 * from the repo factory and does nothing when a service is released.
 */
package com.didi.rider.app.application.ability;

import android.app.Application;

import com.didi.app.nova.skeleton.Skeleton;
import com.didi.app.nova.skeleton.SkeletonConfig;
import com.didi.rider.data.RiderRepoFactory;

public final class SkeletonAbility {

    public static void init(Application application) {
        Skeleton.setReferenceWatcher(new Skeleton.ReferenceWatcher() {
            @Override
            public void watch(Object bean) {
            }

            @Override
            public void logBreadcrumb(String module, String tag, String message) {
            }
        });

        Skeleton.enableWatching();

        Skeleton.setConfig(new SkeletonConfig() {
            @Override
            public void releaseService(Object service) {
            }

            // Allocation is a plain lookup by class in RiderRepoFactory; this config creates
            // nothing itself.
            @Override
            public Object allocService(Class klass) {
                return RiderRepoFactory.getRepo(klass);
            }
        });
    }

}
