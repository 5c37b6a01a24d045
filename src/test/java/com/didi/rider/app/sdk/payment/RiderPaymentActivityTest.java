/*
 * Starts RiderPaymentActivity with a PayParam serialised to JSON in the "uni_pay_param" extra,
 * waits until the activity finishes itself, then checks its result and the pay request the backend
 * received. The first test runs its own BackendServer and points HttpRpcClient at it through a
 * system property, which it clears again in finally. The second uses a signed-in TestBackend with
 * the main screen running and checks that the pay request carries the login token.
 */
package com.didi.rider.app.sdk.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.didi.rider.business.main.RiderMainActivity;
import com.didi.rider.data.TestBackend;
import com.didi.soda.nova.json.JsonUtils;
import com.didi.unifiedPay.component.model.PayParam;
import com.didichuxing.foundation.net.rpc.http.HttpRpcClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class RiderPaymentActivityTest {

    @Test
    public void theBillGoesToThePaymentGatewayAndEndsUnpaid() throws Exception {
        // The server is started on port 0 and its actual address is read back through url(), so no
        // fixed port is needed.
        BackendServer server = BackendServer.start(0);
        // Set before the activity is built and cleared in finally, so no later test inherits this
        // backend address.
        System.setProperty(HttpRpcClient.BACKEND_SETTING, server.url());
        try {
            PayParam payParam = new PayParam();
            payParam.outTradeId = "bill-1";
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), RiderPaymentActivity.class);
            intent.putExtra("uni_pay_param", JsonUtils.toJson(payParam));

            // Only create() is run, and waitFor polls isFinishing because the activity finishes on
            // its own after its asynchronous pay request.
            RiderPaymentActivity activity = Robolectric.buildActivity(RiderPaymentActivity.class, intent).create().get();
            TestBackend.waitFor(activity::isFinishing);

            ShadowActivity shadow = Shadows.shadowOf(activity);
            assertEquals(Activity.RESULT_OK, shadow.getResultCode());
            // The result intent must carry code 3; the default of 0 is returned if the extra is
            // missing, which fails the check.
            assertEquals(3, shadow.getResultIntent().getIntExtra("code", 0));
            // The toast text is expected after the pay request finishes with the activity still
            // unpaid.
            assertEquals("Paying a bill is not available", ShadowToast.getTextOfLatestToast());
            // The PayParam field outTradeId must reach the cashier pay request as out_trade_id
            // inside its json parameter.
            assertTrue(server.received().stream().anyMatch(r -> r.path.equals("web_wallet/passenger/cashier/pay")
                    && r.params.get("json").contains("\"out_trade_id\":\"bill-1\"")));
        } finally {
            server.stop();
            System.clearProperty(HttpRpcClient.BACKEND_SETTING);
        }
    }

    @Test
    public void aSignedInRiderPaysWithTheLoginToken() throws Exception {
        TestBackend backend = TestBackend.start(true);
        // The main screen is set up before the payment activity and is torn down before the
        // backend stops, in finally.
        ActivityController<RiderMainActivity> main = Robolectric.buildActivity(RiderMainActivity.class).setup();
        try {
            PayParam payParam = new PayParam();
            payParam.outTradeId = "bill-2";
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), RiderPaymentActivity.class);
            intent.putExtra("uni_pay_param", JsonUtils.toJson(payParam));

            RiderPaymentActivity activity = Robolectric.buildActivity(RiderPaymentActivity.class, intent).create().get();
            TestBackend.waitFor(activity::isFinishing);

            // The pay request's json parameter must hold the signed-in rider's token
            // "rider-token".
            assertTrue(backend.server.received().stream().anyMatch(r -> r.path.equals("web_wallet/passenger/cashier/pay")
                    && r.params.get("json").contains("\"token\":\"rider-token\"")));
        } finally {
            main.pause().stop().destroy();
            backend.stop();
        }
    }
}
