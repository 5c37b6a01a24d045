// Plain stand-in for the face SDK's EGL helper (the device's display and GL context binding; there is no GPU here):
// it keeps the shared context and the window each surface draws to, and binds nothing.
package com.didichuxing.sdk.alphaface.video_capture;

import android.opengl.EGLContext;

public class EGLBase {
    private final EGLContext sharedContext;
    private final boolean withDepthBuffer;
    private final boolean recordable;

    public EGLBase(EGLContext sharedContext, boolean withDepthBuffer, boolean recordable) {
        this.sharedContext = sharedContext;
        this.withDepthBuffer = withDepthBuffer;
        this.recordable = recordable;
    }

    public EglSurface createSurface(Object window) {
        return new EglSurface(window);
    }

    public void release() {
    }

    public static class EglSurface {
        private Object window;

        EglSurface(Object window) {
            this.window = window;
        }

        public void makeCurrent() {
        }

        public void swap() {
        }

        public void release() {
            window = null;
        }
    }
}
