/*
 * Routes stop and destroy of a FlutterActivityAndFragmentDelegate by page type. A root page reacts
 * only to the activity callbacks, and a normal page only to its own onStop and onDestroy. Those
 * two page callbacks also move the given LifecycleRegistry for any type. For a type that is
 * neither constant, the delegate is never stopped or destroyed here.
 */
package io.flutter.embedding.android;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

/**
 * 处理不同场景的生命周期迁移
 */
class SkeletonFlutterDestroyDelegate {

    public static final int PAGE_TYPE_ROOT_PAGE = 1;
    public static final int PAGE_TYPE_NORMAL_PAGE = 2;

    /**
     * Fixed at construction; every branch compares against one of the two constants.
     */
    private int mPageType;

    public SkeletonFlutterDestroyDelegate(int pageType) {
        mPageType = pageType;
    }

    public boolean isNormalPage() {
        return mPageType == PAGE_TYPE_NORMAL_PAGE;
    }

    /**
     * 当fragmentAndActivityDelegate托管给Activity时, 生命周期由Activity接管;
     *
     * @param delegate fragmentAndActivityDelegate
     */
    public void onActivityStop(FlutterActivityAndFragmentDelegate delegate) {
        if (mPageType == PAGE_TYPE_ROOT_PAGE) {
            onStopInternal(delegate);
        }
    }

    public void onActivityDestroy(FlutterActivityAndFragmentDelegate delegate) {
        if (mPageType == PAGE_TYPE_ROOT_PAGE) {
            onDestroyInternal(delegate);
        }
    }

    public void onStop(LifecycleRegistry lifecycleRegistry, FlutterActivityAndFragmentDelegate delegate) {
        if (lifecycleRegistry != null) {
            // ON_STOP is sent before the delegate stops, whereas ON_DESTROY below is sent only
            // after the delegate is torn down.
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        if (mPageType == PAGE_TYPE_NORMAL_PAGE) {
            onStopInternal(delegate);
        }
    }

    public void onDestroy(LifecycleRegistry lifecycleRegistry, FlutterActivityAndFragmentDelegate delegate) {
        if (mPageType == PAGE_TYPE_NORMAL_PAGE) {
            onDestroyInternal(delegate);
        }
        if (lifecycleRegistry != null) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
    }

    private void onStopInternal(FlutterActivityAndFragmentDelegate delegate) {
        if (delegate == null) {
            return;
        }
        delegate.onStop();
    }

    private void onDestroyInternal(FlutterActivityAndFragmentDelegate delegate) {
        if (delegate == null) {
            return;
        }
        // A NullPointerException from onDestroyView is logged and swallowed, so onDetach still
        // runs.
        try {
            delegate.onDestroyView();
        } catch (NullPointerException e) {
            FlutterHelper.log(this, e.toString());
            e.printStackTrace();
        }
        delegate.onDetach();
    }

}
