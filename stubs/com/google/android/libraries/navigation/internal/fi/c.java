// Stand-in for the navigation library's fi.c (schedules the map's frames), which is not in this tree.
package com.google.android.libraries.navigation.internal.fi;

public interface c {
    // A frame is wanted; a render is requested.
    void a();

    void b();

    // Resumed, paused.
    void c();

    void d();

    // The next frame is forced; back to the default.
    void e();

    void f();

    // Whether the last drawn frame was requested.
    boolean g();

    // The target frame rate, and whether to throttle.
    void a(long frameRate);

    long h();

    void a(boolean throttling);
}
