// Stand-in for the thread-naming instrumentation (maker's build tool, not available).
package com.didiglobal.booster.instrument;

public final class ShadowThread {

    /** The creating class goes first, so thread dumps show where a thread comes from. */
    public static String makeThreadName(String name, String prefix) {
        return name == null ? prefix : prefix + "#" + name;
    }

    public static <T extends Thread> T setThreadName(T thread, String prefix) {
        thread.setName(makeThreadName(thread.getName(), prefix));
        return thread;
    }
}
