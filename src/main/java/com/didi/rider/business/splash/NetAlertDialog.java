/*
 * Bottom-anchored, non-cancelable dialog that tells the user the network is down, with one button
 * that dismisses it and opens the device settings. Showing it registers a connectivity broadcast
 * receiver on the host activity. When a broadcast reports the network available, the receiver
 * unregisters itself and dismisses the dialog if the activity is alive and the dialog is visible.
 * An AtomicBoolean ensures the receiver is unregistered at most once per registration, whether by
 * the receiver itself or by an outside caller of unregisterNetReceiver.
 */
package com.didi.rider.business.splash;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.didi.rider.R;
import com.didi.rider.dialog.base.DialogContent;
import com.didi.rider.dialog.factory.RiderDialogStyle;
import com.didi.rider.util.LocationSettingsUtil;
import com.didi.sdk.util.NetworkUtil;

import java.util.concurrent.atomic.AtomicBoolean;

import rui.widget.popup.PopupContainer;

public class NetAlertDialog extends Dialog {

    private Activity activity;

    private NetReceiver netReceiver;

    /**
     * Set true after registration and flipped back by compareAndSet, so a second unregister call
     * does nothing instead of hitting unregisterReceiver for a receiver that is no longer
     * registered.
     */
    private AtomicBoolean receiverRegistered = new AtomicBoolean(false);

    public NetAlertDialog(Activity context) {
        super(context, R.style.SplashNetAlertDialog);
        activity = context;
        PopupContainer container = new PopupContainer(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        container.setLayoutParams(layoutParams);

        DialogContent dialogContent = new DialogContent();
        dialogContent.title = context.getString(R.string.rider_monitor_network_error_title_tip);
        dialogContent.message = context.getString(R.string.rider_monitor_network_error_content_tip);
        dialogContent.addButton(R.id.rider_rui_dialog_button_confirm
                , context.getString(R.string.rider_base_go_setting)
                , RiderDialogStyle.getDefaultButtonStyle()
                , this::onConfirmClick);

        container.bind(dialogContent);

        setContentView(container);
        applyWindowLayout();
        // Back presses and outside touches do not close it; from inside, only the button or
        // restored connectivity does.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    private void onConfirmClick(View view) {
        // The receiver stays registered after this dismiss; it is removed only when the network
        // returns or unregisterNetReceiver is called.
        dismiss();
        LocationSettingsUtil.openSettings(activity);
    }

    @Override
    public void show() {
        // Each show creates and registers a fresh receiver and stores it in netReceiver.
        super.show();
        registerNetReceiver();
    }

    public void unregisterNetReceiver() {
        // compareAndSet(true, false) lets only the first of several callers through, so the
        // receiver and an outside caller cannot both unregister.
        if(netReceiver != null && receiverRegistered.compareAndSet(true, false)) {
            activity.unregisterReceiver(netReceiver);
        }
    }

    private void applyWindowLayout() {
        Window window = getWindow();
        if(window != null) {
            // Zero decor padding plus MATCH_PARENT width lets the content span the full screen
            // width at the bottom.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    private void registerNetReceiver() {
        netReceiver = new NetReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // CONNECTIVITY_ACTION is a sticky broadcast, so registering can deliver the current state
        // at once; if the network is already up, the dialog closes right after showing.
        activity.registerReceiver(netReceiver, intentFilter);
        receiverRegistered.set(true);
    }

    private class NetReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            if (NetworkUtil.isNetworkAvailable(context))
            {
                unregisterNetReceiver();
                // These checks skip dismissing when the host activity is finishing or destroyed,
                // or when the dialog is no longer showing.
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && isShowing())//网络已通，关闭对话框
                {
                    dismiss();
                }
            }
        }
    }

}
