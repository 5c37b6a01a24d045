// Stand-in for the navigation library's ei.p (the render thread's task queue), which is not in this tree.
package com.google.android.libraries.navigation.internal.ei;

public interface p {
    // Wakes the render thread to run what is queued.
    void a();

    // Queues a task for the render thread.
    void d(Runnable task);

    // Queues a task for the next frame.
    void b(Runnable task);
}
