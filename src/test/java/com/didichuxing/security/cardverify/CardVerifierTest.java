package com.didichuxing.security.cardverify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.didi.rider.R;
import com.didichuxing.foundation.net.rpc.http.HttpRpcClient;
import com.didichuxing.security.cardverify.activity.RandomPayTransActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CardVerifierTest {

    private BackendServer server;

    @After
    public void stopBackend() {
        server.stop();
        System.clearProperty(HttpRpcClient.BACKEND_SETTING);
    }

    @Test
    public void aVerificationWithoutAGatewayAnswerReportsFailure() throws Exception {
        server = BackendServer.start(0);
        System.setProperty(HttpRpcClient.BACKEND_SETTING, server.url());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AtomicReference<String> result = new AtomicReference<>();
        CardVerifier.start(host, new DiCardVerifyParam(), (code, msg) -> result.set(code + " " + msg));

        Intent intent = Shadows.shadowOf(host).getNextStartedActivity();
        RandomPayTransActivity page = Robolectric.buildActivity(RandomPayTransActivity.class, intent).setup().get();
        PopupWindow drawer = null;
        for (int i = 0; i < 100 && drawer == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            drawer = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        }
        drawer.getContentView().findViewById(R.id.ggk_drawer_btn_v1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("-1 Card verification is not available", result.get());
        assertTrue(page.isFinishing());
    }
}
