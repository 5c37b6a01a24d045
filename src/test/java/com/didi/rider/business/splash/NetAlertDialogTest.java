/*
 * Shows NetAlertDialog on a PageHostActivity while the shadow connectivity manager reports a
 * disconnected network. It then sends two connectivity broadcasts: one while still offline, which
 * must leave the dialog up, and one after switching to connected, which must close it. Each
 * broadcast is followed by a looper idle so that the receiver runs before the check.
 */
package com.didi.rider.business.splash;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.didi.rider.testing.PageHostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetAlertDialogTest {

    private static void setConnected(Context context, boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A Wi-Fi NetworkInfo with subtype 0, marked available. Its state and detailed state both
        // follow the connected flag.
        NetworkInfo info = ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        shadowOf(manager).setActiveNetworkInfo(info);
    }

    @Test
    public void staysWhileOfflineAndClosesWhenTheNetworkReturns() {
        PageHostActivity activity = Robolectric.buildActivity(PageHostActivity.class).setup().get();
        setConnected(activity, false);
        NetAlertDialog dialog = new NetAlertDialog(activity);
        dialog.show();

        // A broadcast while still offline must not close the dialog.
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());

        // The state is switched before the broadcast, so whatever the dialog reads on receipt
        // already shows a connection.
        setConnected(activity, true);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
