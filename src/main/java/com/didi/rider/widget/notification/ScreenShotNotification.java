/*
 * Notification view with a feedback button that opens a feedback web page, passing the screenshot
 * path currently held in ScreenShotManager's static field. The ids returned by
 * provideClickableViewArray are the ones onClick handles, and the layout comes from
 * provideLayoutResourceId.
 */
package com.didi.rider.widget.notification;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.didi.rider.R;
import com.didi.rider.util.ScreenShotManager;
import com.didichuxing.omega.sdk.feedback.webview.neweb.AfantyWebActivity;

public class ScreenShotNotification extends BaseNotificationView<Void> {

    @Override
    public int[] provideClickableViewArray() {
        return new int[] {R.id.rider_btn_feedback};
    }

    @Override
    protected boolean onClick(View view, int id) {
        switch (id) {
            case R.id.rider_btn_feedback:
                // The path is read at click time, so whatever ScreenShotManager holds at that
                // moment is sent.
                AfantyWebActivity.startFeedbackForScreenShot(getActivity(), ScreenShotManager.screenShotPath, "https://apm.feedback.example/feedback2/static/#/AddFeedback");
                // Returning true reports the click as handled; any other id falls through to
                // false.
                return true;
            default:
                break;
        }
        return false;
    }

    @Override
    public void bindNotification(Notification<Void> notification) {
        // The payload type is Void, so there is no notification data to bind beyond the base
        // behavior.
        super.bindNotification(notification);
    }

    @Override
    public int provideLayoutResourceId() {
        return R.layout.rider_layout_notification_screen_shot;
    }

    public ScreenShotNotification(@NonNull Activity activity) {
        super(activity);
    }
}
