/*
 * Fans Android activity lifecycle events out to listeners registered for a particular activity
 * class, and keeps ActivityManager's activity stack in step with each activity's creation and
 * destruction. ActivityManager creates one dispatcher and registers it with the Application. It
 * also forwards its own listener add and remove calls here. Listeners live in a map from an exact
 * activity class to a list. Each callback looks up the list for the activity's runtime class and
 * calls the listeners in the order they were registered. Create and destroy events update the
 * manager's stack before any listener runs.
 */
package com.didi.rider.app.activity.manager;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityListenerDispatcher extends ActivityLifecycleCallbacks {
    /**
     * Keys are matched by Class equality, so a listener registered for a base class is not called
     * for its subclasses. A key is dropped once its list becomes empty.
     */
    private Map<Class, List<ActivityLifecycleCallbacks>> listenersByClass = new HashMap<>();

    private ActivityManager activityManager;

    ActivityListenerDispatcher(ActivityManager activityManager) {
        this.activityManager = activityManager;
    }

    /**
     * A null class or listener is ignored silently. The same listener may be added twice, and it
     * will then be called twice for each event.
     */
    public void addListener(Class clazz, ActivityLifecycleCallbacks lifecycleListener) {
        if (clazz != null && lifecycleListener != null) {
            List<ActivityLifecycleCallbacks> callbacks = listenersByClass.get(clazz);
            if (callbacks == null){
                callbacks = new ArrayList<>();
            }
            callbacks.add(lifecycleListener);
            // The put is needed on the first add because the new list is not yet in the map; for a
            // list that already exists it just stores the same list again.
            listenersByClass.put(clazz, callbacks);
        }
    }

    /**
     * Returns true only if the listener was in the list for that class. Only one matching
     * occurrence is removed, compared by equals.
     */
    public boolean removeListener(Class clazz, ActivityLifecycleCallbacks lifecycleListener){

        if(null == clazz || null == lifecycleListener){
            return false;
        }

        synchronized (listenersByClass){
            List<ActivityLifecycleCallbacks> callbacks = listenersByClass.get(clazz);

            if(null == callbacks || null == lifecycleListener){
                return false;
            }

            boolean result  =  callbacks.remove(lifecycleListener);

            // Dropping the empty list stops the map from keeping keys for classes with no
            // listeners. The callbacks' null-or-empty check covers both states anyway.
            if (callbacks.size() == 0){
                listenersByClass.remove(clazz);
            }

            return result;
        }

    }

    //////////////////////////////////
    //以下代码为lifecycle 生命周期回调
    //////////////////////////////////

    @Override
    public void onActivityResumed(Activity activity) {
        List<ActivityLifecycleCallbacks> callbacks = listenersByClass.get(activity.getClass());

        if (callbacks == null || callbacks.size() == 0){
            return;
        }
        // Iterating over a copy lets a listener add or remove listeners, itself included, during
        // dispatch without a ConcurrentModificationException. Such changes take effect from the
        // next event.
        List<ActivityLifecycleCallbacks> tmp = new ArrayList<>(callbacks);
        for (int i = 0; i < tmp.size(); i++){
            tmp.get(i).onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        List<ActivityLifecycleCallbacks> callbacks = listenersByClass.get(activity.getClass());

        if (callbacks == null || callbacks.size() == 0){
            return;
        }
        List<ActivityLifecycleCallbacks> tmp = new ArrayList<>(callbacks);
        for (int i = 0; i < tmp.size(); i++){
            tmp.get(i).onActivityStopped(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        List<ActivityLifecycleCallbacks> callbacks = listenersByClass.get(activity.getClass());

        if (callbacks == null || callbacks.size() == 0){
            return;
        }
        List<ActivityLifecycleCallbacks> tmp = new ArrayList<>(callbacks);
        for (int i = 0; i < tmp.size(); i++){
            tmp.get(i).onActivityPaused(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        List<ActivityLifecycleCallbacks> callbacks = listenersByClass.get(activity.getClass());

        if (callbacks == null || callbacks.size() == 0){
            return;
        }
        List<ActivityLifecycleCallbacks> tmp = new ArrayList<>(callbacks);
        for (int i = 0; i < tmp.size(); i++){
            tmp.get(i).onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

        // The activity is removed before the listeners run, so getTopActivity called inside a
        // destroy listener no longer returns this activity.
        activityManager.removeActivity(activity);

        List<ActivityLifecycleCallbacks> callbacks = listenersByClass.get(activity.getClass());

        if (callbacks == null || callbacks.size() == 0){
            return;
        }
        List<ActivityLifecycleCallbacks> tmp = new ArrayList<>(callbacks);
        for (int i = 0; i < tmp.size(); i++){
            tmp.get(i).onActivityDestroyed(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        List<ActivityLifecycleCallbacks> callbacks = listenersByClass.get(activity.getClass());

        if (callbacks == null || callbacks.size() == 0){
            return;
        }
        List<ActivityLifecycleCallbacks> tmp = new ArrayList<>(callbacks);
        for (int i = 0; i < tmp.size(); i++){
            tmp.get(i).onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The activity is pushed before the listeners run, so inside a create listener it is
        // already the top of the stack.
        activityManager.addActivity(activity);

        List<ActivityLifecycleCallbacks> callbacks = listenersByClass.get(activity.getClass());

        if (callbacks == null || callbacks.size() == 0){
            return;
        }
        List<ActivityLifecycleCallbacks> tmp = new ArrayList<>(callbacks);
        for (int i = 0; i < tmp.size(); i++){
            tmp.get(i).onActivityCreated(activity, savedInstanceState);
        }
    }

}
