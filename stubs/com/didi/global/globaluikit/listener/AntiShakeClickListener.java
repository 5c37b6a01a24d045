// Stand-in for the UI kit's click listener (maker's code, not available): a second click within half a second of the last one is dropped.
package com.didi.global.globaluikit.listener;

import android.os.SystemClock;
import android.view.View;

public abstract class AntiShakeClickListener implements View.OnClickListener {
    private static final long INTERVAL = 500;
    private long lastClick = -INTERVAL;

    public abstract void onAntiShakeClick(View v);

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < INTERVAL) {
            return;
        }
        lastClick = now;
        onAntiShakeClick(v);
    }
}
