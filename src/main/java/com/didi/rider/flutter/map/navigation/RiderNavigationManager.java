/*
 * Holds one shared navigation view for the whole process. Callers register a RiderNavigationView,
 * then show, hide or pad it through the shared instance. clearInstance drops both the view and the
 * instance, so the next getInstance builds a fresh, empty one. Show and hide are posted to the
 * view with a 300 ms delay, and they read the view again when they run, so a view cleared in the
 * meantime is skipped. The user's navigation type is read from UserRepo on each call rather than
 * stored here.
 */
package com.didi.rider.flutter.map.navigation;

import com.didi.rider.data.user.UserRepo;
import com.didi.rider.flutter.view.RiderNavigationView;

public final class RiderNavigationManager {

    private static RiderNavigationManager instance;

    private static int navType = 1;

    private RiderNavigationView navigationView;

    private RiderNavigationManager() {
    }

    /**
     * Double-checked lock: the outer null test skips locking once the instance exists, and the
     * inner test stops a second thread that also passed the first test from building another
     * instance.
     */
    public static RiderNavigationManager getInstance() {
        if (instance == null) {
            synchronized (RiderNavigationManager.class) {
                if (instance == null) {
                    instance = new RiderNavigationManager();
                }
            }
        }
        return instance;
    }

    /**
     * 清空不用的引用
     */
    public static void clearInstance() {
        // The view is nulled on the old instance before the instance is dropped, so delayed
        // runnables still holding that old instance find no view.
        if (instance != null) {
            instance.navigationView = null;
            instance = null;
        }
    }

    public void hideNavigationView() {
        if (getNavigationView() != null) {
            // The runnable calls getNavigationView() again instead of capturing the view, so if
            // clearInstance or setNavigationView(null) runs within the 300 ms, the delayed hide
            // does nothing.
            getNavigationView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RiderNavigationView view = getNavigationView();
                    if (view != null) {
                        view.hide();
                    }
                }
            }, 300);
        }
    }

    public void hideNavigationPanel() {
        if (getNavigationView() != null) {
            // Same delayed, re-checked hide as hideNavigationView, down to the same view.hide()
            // call.
            getNavigationView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RiderNavigationView view = getNavigationView();
                    if (view != null) {
                        view.hide();
                    }
                }
            }, 300);
        }
    }

    public void showNavigationView() {
        if (getNavigationView() != null) {
            // Delayed by 300 ms like the hides, so a show followed at once by a hide runs in
            // posting order once both delays end.
            getNavigationView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RiderNavigationView view = getNavigationView();
                    if (view != null) {
                        view.show();
                    }
                }
            }, 300);
        }
    }

    public void setViewPadding(int left, int top, int right, int bottom) {
        // Applied immediately, not posted; with no view registered the padding is dropped, not
        // kept for a view set later.
        if (getNavigationView() != null) {
            getNavigationView().setMapPadding(left, top, right, bottom);
        }
    }

    public RiderNavigationView getNavigationView() {
        return navigationView;
    }

    public void setNavigationView(RiderNavigationView navigationView) {
        this.navigationView = navigationView;
    }

    /**
     * Static and uncached: each call asks UserRepo again, so the result follows the current user.
     */
    public static int getCurrentUserType() {
        return UserRepo.getInstance().getNavType();
    }
}
