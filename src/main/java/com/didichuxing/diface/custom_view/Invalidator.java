/*
 * Runnable that calls invalidate() on the wrapped ScanProgressView every time it runs, forcing a
 * redraw.
 */
package com.didichuxing.diface.custom_view;

class Invalidator implements Runnable {
    final ScanProgressView scanProgressView;

    Invalidator(ScanProgressView scanProgressView) {
        this.scanProgressView = scanProgressView;
    }

    @Override
    public void run() {
        scanProgressView.invalidate();
    }
}
