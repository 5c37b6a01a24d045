/*
 * Project-level hook for allocating services by class and releasing them.
 */
package com.didi.app.nova.skeleton;

/**
 * 骨架框架项目级配置
 */

public interface SkeletonConfig {

    Object allocService(Class klass);

    void releaseService(Object service);
}
