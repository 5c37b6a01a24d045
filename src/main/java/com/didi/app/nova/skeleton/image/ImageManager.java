/*
 * Holds process-wide static settings for image loading: the application set by init and the
 * listener that report forwards each successful load's ImagePerformance to.
 */
package com.didi.app.nova.skeleton.image;

import android.app.Application;

import com.didi.app.nova.skeleton.image.performance.ImagePerformance;
import com.didi.app.nova.skeleton.image.performance.ImagePerformanceListener;

/**
 * The image loader's set-up: the application and who hears each load's timing.
 */
public final class ImageManager {
    private static Application application;
    private static ImagePerformanceListener performanceListener;

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }

    public static void setPerformanceListener(ImagePerformanceListener listener) {
        performanceListener = listener;
    }

    /**
     * Called by ImageLoader on every successful load; reports are dropped while no listener is
     * set.
     */
    static void report(ImagePerformance performance) {
        if (performanceListener != null) {
            performanceListener.onImagePerformance(performance);
        }
    }
}
