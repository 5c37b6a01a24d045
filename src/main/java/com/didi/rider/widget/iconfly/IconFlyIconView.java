/*
 * Floating launch icon that runs as an overlay window through IconFlyManager. show() adds it only
 * when overlay permission is granted. While attached, the instance listens for other pages being
 * added and replaces itself with a fresh icon each time. Visibility follows trip state and app
 * focus: the icon is shown when a trip exists and the app is in the background or home is pressed,
 * and hidden when the app returns to the foreground.
 */
package com.didi.rider.widget.iconfly;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.rider.R;
import com.didi.rider.data.trip.TripRepo;
import com.didi.rider.widget.iconfly.base.BaseIconFlyView;
import com.didi.rider.widget.iconfly.base.IconFlyManager;
import com.didi.rider.widget.iconfly.base.IconFlyPageConfig;
import com.didi.rider.widget.iconfly.utils.IconFlyPermissionUtil;
import com.didi.sofa.utils.ProcessUtils;
import com.didi.soda.andy.tools.AndyLog;

public class IconFlyIconView extends BaseIconFlyView {

    /**
     * Kept in a field so onDestroy can remove the exact listener instance that onCreate
     * registered.
     */
    IconFlyManager.FloatPageManagerListener listener = page -> handlePageAdd(page);

    private void handlePageAdd(BaseIconFlyView page) {
        // addPage notifies every listener, including the new icon's own listener, which registered
        // in onCreate; without this guard, adding an icon would remove and re-add itself
        // endlessly.
        if(page == this){
            AndyLog.debug("IconFlyIconView", "⚠️onPageAdd() called with page == this : page = [" + page + "]");
            return;
        }
        AndyLog.debug("IconFlyIconView", "⚠️onPageAdd() called with: page = [" + page + "]");
        // Removing first lets the SINGLE-mode check in addPage pass, so a new icon window is added
        // after the other page's window.
        IconFlyManager.getInstance().removePage(this);
        IconFlyPageConfig pageConfig = new IconFlyPageConfig(IconFlyIconView.class);
        IconFlyManager.getInstance().addPage(pageConfig);
    }

    public static void show() {
        // Without overlay permission nothing is added and the call does nothing else.
        boolean hasPermission = IconFlyPermissionUtil.hasOverlayPermission(FoundationApplicationListener.getApplication());
        if (hasPermission) {
            IconFlyPageConfig pageConfig = new IconFlyPageConfig(IconFlyIconView.class);
            IconFlyManager.getInstance().addPage(pageConfig);
        }
    }

    @Override
    protected void onCreate(Context context) {
        super.onCreate(context);
        AndyLog.debug("IconFlyIconView", "⚠️ onCreate() called with: context = [" + context + "]");
        // Registered in onCreate and dropped in onDestroy, so only attached instances react to
        // page adds.
        IconFlyManager.getInstance().addListener(listener);
    }

    @Override
    protected View onCreateView(Context context, ViewGroup container) {
        AndyLog.debug("IconFlyIconView", "⚠️ onCreateView() called with: context = [" + context + "], view = [" + container + "]");
        return LayoutInflater.from(context).inflate(R.layout.rider_float_launch_icon, container, false);
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        AndyLog.debug("IconFlyIconView", "⚠️ onViewCreated() called with: is isRunningInForeground = ["
                + ProcessUtils.isRunningInForeground(FoundationApplicationListener.getApplication()) + "]");
        boolean hasTrip = TripRepo.getInstance().hasTrip();
        // Starts visible only with a trip while the app is not in the foreground; for example, a
        // trip with the app open gives GONE until onEnterBackground or onHomeKey runs.
        if(hasTrip && !ProcessUtils.isRunningInForeground(FoundationApplicationListener.getApplication()) ){
            getRootView().setVisibility(View.VISIBLE);
        }else{
            getRootView().setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AndyLog.debug("IconFlyIconView", "⚠️ onDestroy() called");
        IconFlyManager.getInstance().removeListener(listener);
    }

    @Override
    protected void onEnterForeground() {
        AndyLog.debug("IconFlyIconView", "⚠️onEnterForeground() called");
        getRootView().setVisibility(View.GONE);

    }

    @Override
    protected void onEnterBackground() {
        AndyLog.debug("IconFlyIconView", "⚠️onEnterBackground() called");
        boolean hasTrip = TripRepo.getInstance().hasTrip();
        // Without a trip the visibility is left as it was, not hidden.
        if(hasTrip) {
            getRootView().setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onHomeKey() {
        boolean hasTrip = TripRepo.getInstance().hasTrip();
        if(hasTrip) {
            getRootView().setVisibility(View.VISIBLE);
        }
    }
}
