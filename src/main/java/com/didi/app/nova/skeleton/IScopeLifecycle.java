/*
 * Declares the six page lifecycle callbacks and the status values that listeners such as
 * ComponentList record.
 */
package com.didi.app.nova.skeleton;

/**
 * 生命周期管理接口,用于向页面上下文、组件等派发生命周期事件
 */

public interface IScopeLifecycle {

    /**
     * Stop is declared before Pause, so ordinal order does not match the callback order.
     */
    enum PageStatus {
        Create,
        Start,
        Resume,
        Stop,
        Pause,
        Destroy
    }

    void onCreate(LifecycleOwner2 owner);

    void onStart(LifecycleOwner2 owner);

    void onResume(LifecycleOwner2 owner);

    void onPause(LifecycleOwner2 owner);

    void onStop(LifecycleOwner2 owner);

    void onDestroy(LifecycleOwner2 owner);

}
