/*
 * Activity lifecycle listener that hands each newly created activity to DecoratorInjector.inject.
 * Every other lifecycle callback is left empty.
 */
package com.didiglobal.font.decorator

import android.app.Activity
import android.app.Application
import android.os.Bundle

class DecoratorActivityCallbacks : Application.ActivityLifecycleCallbacks {
    /**
     * Called for each activity as it is created; the bundle is ignored. Any later activity event
     * does nothing here.
     */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        DecoratorInjector.inject(activity)
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) {

    }
}
