/*
 * Opens the PayPal detail page, taps remove and confirms the dialog while the local backend gives
 * no gateway answer. The test expects a toast and a page that stays open with RESULT_CANCELED. The
 * server is kept in a field so that stopBackend can stop it and clear the backend property after
 * the test, even when the test fails.
 */
package com.didi.sdk.global.paypal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.payment.R;
import com.didichuxing.foundation.net.rpc.http.HttpRpcClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class GlobalPayPalDetailActivityTest {

    private BackendServer server;

    @After
    public void stopBackend() {
        server.stop();
        System.clearProperty(HttpRpcClient.BACKEND_SETTING);
    }

    @Test
    public void removingPayPalWithoutAGatewayAnswerKeepsThePageOpen() throws Exception {
        server = BackendServer.start(0);
        System.setProperty(HttpRpcClient.BACKEND_SETTING, server.url());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // openDetail only records an intent started for a result; Robolectric does not launch it,
        // so the test builds the detail page from that intent.
        PayPalSignFlow.openDetail(host, 5);
        Intent intent = Shadows.shadowOf(host).getNextStartedActivityForResult().intent;
        GlobalPayPalDetailActivity page = Robolectric.buildActivity(GlobalPayPalDetailActivity.class, intent).setup().get();

        page.findViewById(R.id.tv_right).performClick();
        // Running the main looper lets the confirm dialog appear before getLatestDialog reads it.
        ShadowLooper.idleMainLooper();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String toast = null;
        // Polls up to 100 times at 50 ms, about five seconds in all, and runs the main looper each
        // round so that the failure callback posted there can raise its toast.
        for (int i = 0; i < 100 && toast == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            toast = ShadowToast.getTextOfLatestToast();
        }
        assertNotNull(toast);
        assertFalse(page.isFinishing());
        // The page keeps its default RESULT_CANCELED because removal never succeeded.
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(page).getResultCode());
    }
}
