// Stand-in for the navigation library's navigation session: its map, the future that tells when it is ready,
// whether auto-pan is active and the camera controller it moves the camera with.
package com.google.android.libraries.navigation.internal.session;

import com.google.android.libraries.navigation.internal.cameracontrol.CameraController;
import com.google.android.libraries.navigation.internal.concurrent.ObservableFuture;

public class NavigationSession {
    public final ObservableFuture<SessionState> readyFuture;
    private final SessionMap map;
    private boolean autoPanActive;
    private CameraController cameraController;

    public NavigationSession(SessionMap map, ObservableFuture<SessionState> readyFuture) {
        this.map = map;
        this.readyFuture = readyFuture;
    }

    public SessionMap getMap() {
        return map;
    }

    // The engine that would redraw the camera is a stand-in: nothing to redraw.
    public void refreshCamera() {
    }

    public void setAutoPanActive(boolean active) {
        autoPanActive = active;
    }

    public boolean isAutoPanActive() {
        return autoPanActive;
    }

    public void setCameraController(CameraController controller) {
        cameraController = controller;
    }

    public CameraController getCameraController() {
        return cameraController;
    }
}
