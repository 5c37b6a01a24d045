/*
 * Checks which dialog the handler from SignErrorHandlerFactory shows for a sign error, depending
 * on the bind type, and which event its callback reports. showError builds a fresh activity and
 * lets the factory pick a handler for a SignCardParam of that bind type. It records the callback's
 * event in event[0] and returns the latest dialog once the main looper has idled.
 */
package com.didi.payment.creditcard.global.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.didi.payment.creditcard.global.model.SignCardParam;
import com.didi.payment.creditcard.global.model.bean.SignResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SignErrorHandlerFactoryTest {

    private AlertDialog showError(int bindType, int[] event, SignResult result) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SignCardParam param = new SignCardParam();
        param.bindType = bindType;
        ISignErrorHandler handler = SignErrorHandlerFactory.createHandler(activity, param);
        // The one-slot array lets the lambda write the event, since it may capture only
        // effectively final locals. The callers' -1 means no callback came. The result handed to
        // the callback must be the very object handled.
        handler.setCallback((e, r) -> {
            event[0] = e;
            assertSame(result, r);
        });
        handler.handleSignError(result);
        // Runs what showing the dialog posted to the main looper.
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void bindFailureOffersHomepageAndRetry() {
        int[] event = {-1};
        SignResult result = new SignResult();
        result.errNo = 1001;
        result.errMsg = "card refused";
        // Bind type 5 with an error number gets the dialog offering the home page, and its
        // negative button reports event 0.
        AlertDialog dialog = showError(5, event, result);
        assertEquals("Go to home page", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, event[0]);
    }

    @Test
    public void otherBindTypesOnlyShowTheMessage() {
        int[] event = {-1};
        SignResult result = new SignResult();
        result.errMsg = "card refused";
        // For bind type 1 the positive button only dismisses: event[0] stays -1 and the dialog
        // closes.
        AlertDialog dialog = showError(1, event, result);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(-1, event[0]);
        assertEquals(false, dialog.isShowing());
    }
}
