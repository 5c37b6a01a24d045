/*
 * Runs the card-verification flow under Robolectric against a local backend. Each test starts a
 * verification from a host activity, builds the page that the host was asked to start, waits for
 * the drawer popup and presses its button. startVerification starts the backend and points the RPC
 * client at it through a system property, and stopBackend undoes both after each test. The tests
 * check the request sent to the risk gateway, the toast text and the page finishing, and that the
 * toast still appears after the page is recreated.
 */
package com.didichuxing.security.cardverify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.didi.payment.creditcard.open.DidiGlobalVerifyCardData;
import com.didi.payment.creditcard.open.GlobalCreditCardApiProvider;
import com.didi.rider.R;
import com.didi.rider.data.TestBackend;
import com.didichuxing.foundation.net.rpc.http.HttpRpcClient;
import com.didichuxing.security.cardverify.activity.RandomPayTransActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CardVerifierTest {

    /**
     * This is set only by startVerification, so each test must call that before stopBackend runs,
     * or server.stop() would throw a NullPointerException.
     */
    private BackendServer server;

    @After
    public void stopBackend() {
        server.stop();
        System.clearProperty(HttpRpcClient.BACKEND_SETTING);
    }

    private Intent startVerification() throws Exception {
        server = BackendServer.start(0);
        // The property is set before the verification starts so that the requests it makes land on
        // this server, where received() can inspect them.
        System.setProperty(HttpRpcClient.BACKEND_SETTING, server.url());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DidiGlobalVerifyCardData.VerifyCardParam card = new DidiGlobalVerifyCardData.VerifyCardParam();
        card.cardNo = "411111******1111";
        card.cardIndex = "card-7";
        // The request code 9 and the card's cardIndex are the values the first test later finds in
        // the gateway request's json field.
        GlobalCreditCardApiProvider.createApi().verifyCard(host, 9, card);
        // verifyCard does not build the page itself; it asks the host to start an activity, and
        // the tests build RandomPayTransActivity from this intent.
        return Shadows.shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void theCardAndRequestCodeReachTheRiskGatewayWhoseRefusalTheCallerHears() throws Exception {
        Intent intent = startVerification();
        RandomPayTransActivity page = Robolectric.buildActivity(RandomPayTransActivity.class, intent).setup().get();
        // Waiting for the drawer popup gives the backend exchange time to finish before the
        // server's received list is read.
        TestBackend.waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        assertTrue(server.received().stream().anyMatch(r -> r.path.equals("sec/risk-gateway/common/request_random_payment")
                && r.params.get("json").contains("\"card_index\":\"card-7\"") && r.params.get("json").contains("\"request_code\":9")));
        PopupWindow drawer = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();

        // ggk_drawer_btn_v1 is the drawer's button; idleMainLooper then runs whatever the click
        // queued on the main thread before the toast and finishing state are read.
        drawer.getContentView().findViewById(R.id.ggk_drawer_btn_v1).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("Card verification is not available", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
    }

    @Test
    public void theCallerStillHearsTheOutcomeAfterTheScreenIsRecreated() throws Exception {
        Intent intent = startVerification();
        ActivityController<RandomPayTransActivity> controller = Robolectric.buildActivity(RandomPayTransActivity.class, intent).setup();
        TestBackend.waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow first = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();

        // recreate destroys the page and builds a new instance from the same intent, as on a
        // configuration change. The new instance shows its own drawer, so the wait is for a popup
        // other than first.
        controller.recreate();
        TestBackend.waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != first);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.ggk_drawer_btn_v1).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("Card verification is not available", ShadowToast.getTextOfLatestToast());
    }
}
