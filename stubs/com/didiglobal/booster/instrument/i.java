// Stand-in for the build-time thread instrumentation's thread-name helper (published under the short name i): a(name, owner) gives the name a thread takes.
package com.didiglobal.booster.instrument;

public final class i {
    private i() {
    }

    /** The name as given; the owner (the creating class, marked with a zero-width space) is kept only when no name is given. */
    public static String a(String name, String owner) {
        return name == null ? owner : name;
    }
}
