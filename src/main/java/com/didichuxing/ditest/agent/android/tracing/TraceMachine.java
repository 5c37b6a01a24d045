/*
 * Declares a shared enabled flag, initially false, and two per-thread slots: one object and one
 * stack of objects. It also holds a static instance field, initially null. The class has only an
 * empty constructor, so these fields are only declared and initialized here.
 */
package com.didichuxing.ditest.agent.android.tracing;

import com.didichuxing.ditest.agent.android.logging.Logger;
import com.didichuxing.ditest.agent.android.logging.LoggerFactory;

import java.util.Stack;
import java.util.concurrent.atomic.AtomicBoolean;

public class TraceMachine {
    public static final AtomicBoolean enabled = new AtomicBoolean(false);
    private static final Logger logger = LoggerFactory.getLogger();
    private static final ThreadLocal<Object> threadLocalObject = new ThreadLocal();
    private static final ThreadLocal<TraceMachine.TraceStack> threadStacks = new ThreadLocal();
    private static TraceMachine instance = null;

    public TraceMachine() {
    }

    private static class TraceStack extends Stack<Object> {
        private TraceStack() {
        }
    }
}
