// Stand-in for the build-time thread instrumentation's thread helper (published under the short name i): a(name, owner) gives the name a thread takes; as a Thread, new i(target, name) is the named thread and a(thread, name) names it.
package com.didiglobal.booster.instrument;

public final class i extends Thread {
    private i() {
    }

    public i(Runnable target, String name) {
        super(target, name);
    }

    public i(Runnable target, String name, String owner) {
        super(target, a(name, owner));
    }

    public i(ThreadGroup group, Runnable target, String name, long stackSize, String owner) {
        super(group, target, a(name, owner), stackSize);
    }

    /** Names the thread as given and hands it back. */
    public static Thread a(Thread thread, String name) {
        thread.setName(name);
        return thread;
    }

    /** The name as given; the owner (the creating class, marked with a zero-width space) is kept only when no name is given. */
    public static String a(String name, String owner) {
        return name == null ? owner : name;
    }
}
