/*
 * Keeps a Handler on the main thread's looper, created when the class loads, and a singleton
 * created lazily when the nested holder class first loads.
 */
package com.didi.rfusion.widget.toast;

import android.os.Handler;
import android.os.Looper;

/**
 * Toast控制器
 */
class RFToastController {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private RFToastController() {
    }

    private final static class InnerHolder {
        private static final RFToastController INSTANCE = new RFToastController();
    }

}
