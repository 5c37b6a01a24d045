/*
 * Lets one observer hear an activity's trim-memory, stop and destroy events until it is released.
 */
package io.flutter.embedding.android;

/**
 * An activity that hosts Flutter containers lets one observer hear its memory and lifecycle
 * events.
 */
public interface FlutterActivityInjector {

    void injectFlutterActivityObserver(Observer observer);

    void releaseObserver();

    interface Observer {
        void onTrimMemory(int level);

        void onActivityStop();

        void onActivityDestroy();
    }
}
