/*
 * Checks that the web bridge's add-card action first asks the gateway for its signing rules and
 * then opens the card page for a result. A local BackendServer is started, and HttpRpcClient is
 * pointed at it through a system property. The finally block stops the server and clears the
 * property even when an assertion fails, because both outlive the test.
 */
package com.didi.sdk.global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.didi.payment.creditcard.global.activity.GlobalCreditCardAddActivity;
import com.didi.payment.creditcard.global.model.SignCardParam;
import com.didi.rider.app.hybird.RiderLocalJsBridge;
import com.didi.rider.data.TestBackend;
import com.didichuxing.foundation.net.rpc.http.HttpRpcClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PayMethodListLauncherTest {

    @Test
    public void addingAPaymentCardFromTheWebPageOpensTheCardPageAfterAskingTheGatewayForItsSettings() throws Exception {
        // Port 0 lets the server choose any free port, and url() reports the address it actually
        // uses.
        BackendServer server = BackendServer.start(0);
        System.setProperty(HttpRpcClient.BACKEND_SETTING, server.url());
        try {
            FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            List<String> answers = new ArrayList<>();
            // The answers list collects each reply the bridge sends back to the page; exactly one
            // reply is expected.
            new RiderLocalJsBridge(null).startAddPaymentCard(answers::add);

            ShadowActivity shadow = Shadows.shadowOf(page);
            ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
            // The card page opens only after the network answer arrives, so the test polls; the
            // one-element array carries the found request out of the lambda.
            TestBackend.waitFor(() -> (started[0] = shadow.getNextStartedActivityForResult()) != null);
            Intent intent = started[0].intent;
            assertEquals(GlobalCreditCardAddActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(100, started[0].requestCode);
            // The card param's bindType must be FROM_SIDEBAR, and it is read from the serialized
            // SIGN_PARAM extra.
            assertEquals(DidiGlobalPayMethodListData.Entrance.FROM_SIDEBAR,
                    ((SignCardParam) intent.getSerializableExtra("SIGN_PARAM")).bindType);
            assertTrue(server.received().stream().anyMatch(r -> r.path.equals("web_wallet/passenger/signrule")));
            assertEquals(1, answers.size());
        } finally {
            server.stop();
            System.clearProperty(HttpRpcClient.BACKEND_SETTING);
        }
    }
}
