/*
 * Checks that SignApiImpl's sign and querySignStatus each send their request to the local
 * BackendServer and pass its refusal to their callbacks. Both calls are started before the wait,
 * and each callback stores a "code message" string, so their order does not matter. The server's
 * recorded requests show what each call sent.
 */
package com.didi.payment.paymethod.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.didi.payment.paymethod.open.param.QuerySignStatusParam;
import com.didi.payment.paymethod.open.param.SignParam;
import com.didi.rider.data.TestBackend;
import com.didichuxing.foundation.net.rpc.http.HttpRpcClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SignApiImplTest {

    private BackendServer server;

    @After
    public void stopBackend() {
        // Clears the setting as well, so later tests do not reach a stopped server.
        server.stop();
        System.clearProperty(HttpRpcClient.BACKEND_SETTING);
    }

    @Test
    public void signingAndItsStatusAreAskedOfTheGatewayWhichRefuses() throws Exception {
        server = BackendServer.start(0);
        // Set before either call so both requests go to this server.
        System.setProperty(HttpRpcClient.BACKEND_SETTING, server.url());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SignParam sign = new SignParam();
        sign.channelId = 182;
        sign.bindType = 1;
        // AtomicReferences give the callbacks a holder to fill, whichever thread calls them, which
        // waitFor's check then reads.
        AtomicReference<String> signed = new AtomicReference<>();
        AtomicReference<String> status = new AtomicReference<>();

        new SignApiImpl().sign(activity, sign, (code, message) -> signed.set(code + " " + message));
        QuerySignStatusParam query = new QuerySignStatusParam();
        query.channelId = 150;
        query.cmbParam = "agreement-1";
        new SignApiImpl().querySignStatus(activity, query, (code, message) -> status.set(code + " " + message));
        // Both must have answered, in either order.
        TestBackend.waitFor(() -> signed.get() != null && status.get() != null);

        // With no queued answer, each comes back as code -1 with the refusal text.
        assertEquals("-1 Adding a card is not available", signed.get());
        assertEquals("-1 Adding a card is not available", status.get());
        // The sign json carries channelId as channel_id, and the status query json carries
        // cmbParam as cmb_param.
        assertTrue(server.received().stream().anyMatch(r -> r.path.equals("web_wallet/passenger/withholdSign")
                && r.params.get("json").contains("\"channel_id\":182")));
        assertTrue(server.received().stream().anyMatch(r -> r.path.equals("web_wallet/passenger/withholdPollingQuery")
                && r.params.get("json").contains("\"cmb_param\":\"agreement-1\"")));
    }
}
