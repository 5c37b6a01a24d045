/*
 * Builds and shows a UI kit drawer whose title is the given message. Its primary button carries
 * the platform's OK text and its one secondary button the platform's Cancel text. Each button's
 * click goes through an AntiShakeClickListener that forwards to the caller's listener.
 */
package com.didichuxing.security.cardverify.utils;

import android.app.Activity;
import android.view.View;

import com.didi.global.globaluikit.drawer.ButtonModel;
import com.didi.global.globaluikit.drawer.CommonDrawer;
import com.didi.global.globaluikit.drawer.LEGODrawerModel;
import com.didi.global.globaluikit.listener.AntiShakeClickListener;

import java.util.Collections;

/**
 * A UI kit drawer with the message and a confirm and a cancel button.
 */
public final class DialogUtils {

    /**
     * Returns the drawer after it has been shown, so the caller can keep hold of it.
     */
    public static CommonDrawer showDrawer(Activity activity, String msg, View.OnClickListener positiveListener,
                                          View.OnClickListener negativeListener) {
        LEGODrawerModel model = new LEGODrawerModel();
        model.titleModel = new LEGODrawerModel.WidgetModel();
        model.titleModel.text = msg;
        model.primaryButton = button(activity.getString(android.R.string.ok), positiveListener);
        model.secondaryButtons = Collections.singletonList(button(activity.getString(android.R.string.cancel), negativeListener));
        CommonDrawer drawer = new CommonDrawer(activity, model);
        drawer.show();
        return drawer;
    }

    private static ButtonModel button(String text, View.OnClickListener listener) {
        ButtonModel button = new ButtonModel();
        button.model = new LEGODrawerModel.WidgetModel();
        button.model.text = text;
        button.listener = new AntiShakeClickListener() {
            @Override
            public void onAntiShakeClick(View v) {
                // A null listener leaves the button with no action of its own here.
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        };
        return button;
    }
}
