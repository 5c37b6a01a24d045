/*
 * Installs the floating icon feature once, when the remote config flag allows it. It registers
 * activity lifecycle callbacks that count started activities to detect foreground and background
 * transitions and forward them to IconFlyManager. On going to the background, it shows the icon if
 * the rider is online or has a trip. It then initializes the manager with the application.
 */
package com.didi.rider.widget.iconfly;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.rider.app.activity.manager.ActivityLifecycleCallbacks;
import com.didi.rider.app.sdk.apollo.ApolloConfig;
import com.didi.rider.data.trip.TripRepo;
import com.didi.rider.state.RiderStateMachine;
import com.didi.rider.widget.iconfly.base.IconFlyManager;
import com.didi.sofa.utils.ProcessUtils;
import com.didi.soda.andy.tools.AndyLog;

public final class IconFlyKit {

    /**
     * Set on the first enabled install so repeated calls register no second set of callbacks.
     */
    private static boolean installed;

    public static void postInstall() {
        if (ApolloConfig.isIconFlyEnabled())
            new Handler(Looper.getMainLooper()).post(() -> runInstall());
    }

    private static void runInstall() {
        install();
    }

    public static void install() {
        if(!ApolloConfig.isIconFlyEnabled()){
            AndyLog.debug("IconFlyKit", "⚠️install() called with: IconFly Not Enabled");
            return;
        }
        if (installed) return;
        installed = true;

        Application app = FoundationApplicationListener.getApplication();
        AndyLog.debug("IconFlyKit", "⚠️installAction() called with: app = [" + app + "]");
        app.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            int mStartedActivityCounts = 0;
            @Override
            public void onActivityStarted(Activity activity) {
                // Only the first start after zero, for example on launch or after a reset, counts
                // as entering the foreground.
                if (mStartedActivityCounts == 0) {
                    IconFlyManager.getInstance().notifyForeground();
                }
                mStartedActivityCounts++;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                mStartedActivityCounts--;
                // The counter alone does not decide; the process check does, and resetting to zero
                // makes the next start report foreground again.
                if (!ProcessUtils.isRunningInForeground(FoundationApplicationListener.getApplication())) {
                    mStartedActivityCounts = 0;
                    IconFlyManager.getInstance().notifyBackground();
                    if(RiderStateMachine.getInstance().isOnline() || TripRepo.getInstance().hasTrip()) {
                        IconFlyIconView.show();
                    }
                }
            }
        });

        IconFlyManager.getInstance().init(app);
    }
}
