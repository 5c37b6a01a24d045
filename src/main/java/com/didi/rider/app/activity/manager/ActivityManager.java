/*
 * Holds a stack of live activities in creation order and offers lookups on it, along with
 * registration of lifecycle listeners for a given activity class. One shared instance is obtained
 * through getInstance. registerActivityCallbacks must be called with the Application so that its
 * dispatcher receives lifecycle events, which push activities onto this stack and remove them from
 * it. getInstance and registerActivityLifecycleListener do their work through AspectJ
 * around-closures handed to MethodAspect.traceMethod. They use join point descriptors that the
 * static initializer prepares once.
 */
package com.didi.rider.app.activity.manager;

import android.app.Activity;
import android.app.Application;

import com.didi.rider.business.statistics.MethodAspect;
import com.didi.trace.annotations.Trace;

import java.util.Stack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ActivityManager {

    /**
     * These join point descriptors are built once by initStaticParts and reused on every call of
     * the matching method.
     */
    private static JoinPoint.StaticPart getInstanceStaticPart = null;
    private static JoinPoint.StaticPart registerListenerStaticPart = null;

    /**
     * The top is the most recently created activity that has not yet been destroyed. The
     * dispatcher adds entries on create and removes them on destroy.
     */
    private Stack<Activity> activities = new Stack<>();
    /**
     * The dispatcher is given this manager so that its create and destroy callbacks can update the
     * stack.
     */
    private ActivityListenerDispatcher callbackDispatcher = new ActivityListenerDispatcher(this);
    private static ActivityManager instance;

    static {
        initStaticParts();
    }

    public ActivityManager() {
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ActivityManager.java", ActivityManager.class);
        getInstanceStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getInstance", "com.didi.rider.app.activity.manager.ActivityManager", "", "",
                "", "com.didi.rider.app.activity.manager.ActivityManager"), 25);
        registerListenerStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "registerActivityLifecycleListener",
                "com.didi.rider.app.activity.manager.ActivityManager",
                "java.lang.Class:com.didi.rider.app.activity.manager.ActivityLifecycleListener",
                "clazz:lifecycleListener", "", "void"), 117);
    }

    /**
     * Lazily creates the single instance with a double-checked lock. The outer test skips locking
     * once the instance is set, and the inner test stops two racing threads from both constructing
     * one. The joinPoint argument is not used.
     */
    static final ActivityManager obtainInstance(JoinPoint joinPoint) {
        if (instance == null) {
            synchronized (ActivityManager.class) {
                if (instance == null) {
                    instance = new ActivityManager();
                }
            }
        }
        return instance;
    }

    // The actual body runs in obtainInstance, wrapped by the trace aspect.
    @Trace
    public static ActivityManager getInstance() {
        try {
            JoinPoint joinPoint = Factory.makeJP(getInstanceStaticPart, null, null);
            MethodAspect aspect = MethodAspect.aspectOf();
            Object[] state = {joinPoint};
            return (ActivityManager) aspect.traceMethod(new ActivityManagerGetInstanceClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // Rethrows whatever the aspect throws, checked exceptions included, unchanged and
            // unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 检查当前栈中是否存在activity activity.class
     */
    public boolean hasActivity(Class activity) {
        if (activities != null && !activities.empty()) {
            for (int i = 0; i < activities.size(); i++) {
                // Matching uses only getSimpleName, so any activity whose class has the same
                // simple name counts as present.
                if (activities.get(i).getClass().getSimpleName().equals(activity.getSimpleName())) {
                    return true;
                }
            }
        }
        return false;
    }

    public Activity findActivity(Class activity) {
        if (activities != null && !activities.empty()) {
            for (int i = 0; i < activities.size(); i++) {
                if (activities.get(i).getClass().getSimpleName().equals(activity.getSimpleName())) {
                    // Returns the oldest match, because the scan starts at index 0, the bottom of
                    // the stack.
                    return activities.get(i);
                }
            }
        }
        return null;
    }

    public void registerActivityCallbacks(Application application) {
        // Activities created before this call never enter the stack, and their listeners get no
        // create event.
        application.registerActivityLifecycleCallbacks(callbackDispatcher);
    }

    /**
     * 判断当前栈是否为空
     */
    public boolean isStackEmpty() {
        return activities == null || activities.empty();
    }

    public Activity getTopActivity() {
        if (activities == null || activities.size() == 0) {
            return null;
        }
        return activities.peek();
    }

    // The actual body runs in addListenerInternal, wrapped by the trace aspect.
    @Trace
    public void registerActivityLifecycleListener(Class clazz, ActivityLifecycleCallbacks lifecycleListener) {
        try {
            JoinPoint joinPoint = Factory.makeJP(registerListenerStaticPart, this, this, clazz, lifecycleListener);
            MethodAspect aspect = MethodAspect.aspectOf();
            // The order of this array is fixed: the closure reads the manager, class, listener and
            // join point from indices 0 to 3.
            Object[] state = {this, clazz, lifecycleListener, joinPoint};
            aspect.traceMethod(new ActivityManagerRegisterListenerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Runs as the body of registerActivityLifecycleListener through
     * ActivityManagerRegisterListenerClosure. This null test repeats the one in the dispatcher's
     * addListener.
     */
    static final void addListenerInternal(ActivityManager manager, Class clazz, ActivityLifecycleCallbacks lifecycleListener, JoinPoint joinPoint) {
        if (clazz != null && lifecycleListener != null) {
            manager.callbackDispatcher.addListener(clazz, lifecycleListener);
        }
    }

    public void removeListener(Class clazz, ActivityLifecycleCallbacks lifecycleListener) {
        if (clazz != null && lifecycleListener != null) {
            callbackDispatcher.removeListener(clazz, lifecycleListener);
        }
    }

    public void addActivity(Activity activity) {
        if (activity != null) {
            activities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        if (activity != null) {
            // Stack.remove(Object) drops the first equal entry, so an activity is removed from
            // anywhere in the stack, not only from the top.
            activities.remove(activity);
        }
    }

    /**
     * T is inferred as RuntimeException at each call site, so any Throwable can be thrown without
     * a throws clause. The method never returns; its return type only lets callers write throw
     * sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
