/*
 * Shows the app status alert as a non-collapsible, touchable notification with a warning icon
 * instead of a view inside the layout. The inflated view is only an empty placeholder. The
 * notification is dismissed on create and on destroy, so none is left over from an earlier
 * instance.
 */
package com.didi.rider.component.appstatus;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.rider.R;
import com.didi.rider.widget.notification.Notification;
import com.didi.rider.widget.notification.NotificationTypes;
import com.didi.rider.widget.notification.RiderNotificationView;
import com.didi.sdk.logging.Logger;

class AppStatusViewImpl extends AppStatusContract.View {

    private Logger logger = LoggerFactory.getLogger("AppStatusView");

    private Notification<RiderNotificationView.Data> notification;

    @NonNull
    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parentView) {
        return new View(getContext());
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        hide();
    }

    @Override
    protected void onDestroy() {
        hide();
        super.onDestroy();
    }

    @Override
    void setAlertContent(CharSequence content, View.OnClickListener listener) {
        // TextUtils.isEmpty treats both null and zero-length text as a request to hide.
        if (TextUtils.isEmpty(content)) {
            hide();
            logger.info("setAlertContent hide");
        } else {
            showAlert(content, listener);
            logger.info("setAlertContent show");
        }
    }

    @Override
    void hide() {
        // Dismisses by notification type rather than through the stored notification field, so it
        // also works before showAlert has ever run.
        Notification.dismiss(NotificationTypes.notificationTypeFour);
    }

    private void showAlert(CharSequence content, View.OnClickListener clickListener) {
        // getContext() must be an Activity here because it is cast for the notification view, and
        // each call builds and shows a new notification.
        notification = new Notification<RiderNotificationView.Data>()
                .setType(NotificationTypes.notificationTypeFour)
                .setCollapsible(false)
                .setTouchable(true)
                .setPriority(7000)
                .setView(new RiderNotificationView((Activity) getContext()) {
                    @Override
                    protected boolean onClick(android.view.View view, int id) {
                        // The listener receives a null view, and the tap always returns false.
                        if (clickListener != null) {
                            clickListener.onClick(null);
                        }
                        return false;
                    }
                })
                .setData(RiderNotificationView.Data.build()
                        .setBgColor(R.color.rider_color_E06060)
                        .setContent(content)
                        .setContentTextColor(R.color.white)
                        .setIconRes(R.drawable.rider_ic_notice_warning));
        notification.show();
    }
}
