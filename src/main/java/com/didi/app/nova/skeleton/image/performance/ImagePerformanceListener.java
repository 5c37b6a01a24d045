/*
 * Receives one ImagePerformance per successful load, from ImageManager.report.
 */
package com.didi.app.nova.skeleton.image.performance;

public interface ImagePerformanceListener {
    void onImagePerformance(ImagePerformance performance);
}
