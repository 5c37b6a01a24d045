// Stand-in for the navigation library's camera update in progress (told when it starts, finishes or is cancelled), which is not in this tree.
package com.google.android.libraries.navigation.internal.camera;

public interface PendingCameraUpdate {
    void onStart();

    void onFinish();

    void onCancel();
}
