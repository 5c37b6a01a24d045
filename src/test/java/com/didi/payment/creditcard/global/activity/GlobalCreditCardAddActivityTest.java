package com.didi.payment.creditcard.global.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.didi.payment.creditcard.R;
import com.didi.payment.creditcard.global.model.SignCardParam;
import com.didi.payment.creditcard.open.DidiGlobalAddCardData;
import com.didi.payment.creditcard.open.GlobalCreditCardApiProvider;
import com.didi.rider.data.TestBackend;
import com.didichuxing.foundation.net.rpc.http.HttpRpcClient;
import com.didichuxing.apollo.sdk.ApolloSdk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class GlobalCreditCardAddActivityTest {

    private BackendServer server;

    @After
    public void restore() {
        ApolloSdk.init(RuntimeEnvironment.getApplication());
        if (server != null) {
            server.stop();
            System.clearProperty(HttpRpcClient.BACKEND_SETTING);
        }
    }

    /** As a host opens it: through the card API, which first asks the payment server for the bind settings. */
    private GlobalCreditCardAddActivity openThroughTheApi() throws Exception {
        server = BackendServer.start(0);
        System.setProperty(HttpRpcClient.BACKEND_SETTING, server.url());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DidiGlobalAddCardData.AddCardParam param = new DidiGlobalAddCardData.AddCardParam();
        param.bindType = 1;
        GlobalCreditCardApiProvider.createApi().addCardForResult(host, 7, param);
        Intent started = null;
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            started = Shadows.shadowOf(host).getNextStartedActivity();
        }
        GlobalCreditCardAddActivity activity = Robolectric.buildActivity(GlobalCreditCardAddActivity.class, started).setup().get();
        // The page asks the gateway for the channel's key as it opens; the answer comes back on the main looper.
        TestBackend.waitFor(() -> sent("web_wallet/passenger/withhold/v1/channel/key/query"));
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private boolean sent(String path) {
        return server.received().stream().anyMatch(r -> r.path.equals(path));
    }

    private GlobalCreditCardAddActivity open() {
        SignCardParam param = new SignCardParam();
        param.bindType = 1;
        param.apolloName = "card_bin_rules";
        param.blackCardApolloName = "card_black_bins";
        Intent intent = new Intent().putExtra("SIGN_PARAM", param);
        return Robolectric.buildActivity(GlobalCreditCardAddActivity.class, intent).setup().get();
    }

    private static void fill(Activity activity, String card, String expiry, String cvv) {
        ((EditText) activity.findViewById(R.id.et_card)).setText(card);
        ((EditText) activity.findViewById(R.id.et_date)).setText(expiry);
        ((EditText) activity.findViewById(R.id.et_cvv)).setText(cvv);
    }

    @Test
    public void aValidCardIsFormattedAndItsBindingIsRefused() throws Exception {
        GlobalCreditCardAddActivity activity = openThroughTheApi();
        TextView commit = activity.findViewById(R.id.btn_commit);
        assertFalse(commit.isEnabled());

        fill(activity, "4111111111111111", "1299", "123");
        assertEquals("4111 1111 1111 1111", ((EditText) activity.findViewById(R.id.et_card)).getText().toString());
        assertEquals("12/99", ((EditText) activity.findViewById(R.id.et_date)).getText().toString());
        assertTrue(commit.isEnabled());

        commit.performClick();
        TestBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Adding a card is not available", ShadowToast.getTextOfLatestToast());
        assertTrue(server.received().stream().anyMatch(r -> r.path.equals("web_wallet/passenger/withholdSign")
                && r.params.get("json").contains("\"expiry_date\":\"12/99\"") && !r.params.get("json").contains("4111")));
        assertFalse(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(activity).getResultCode());
    }

    @Test
    public void aNumberFailingItsCheckDigitOrAPastExpiryStopsTheSubmission() throws Exception {
        GlobalCreditCardAddActivity activity = openThroughTheApi();
        fill(activity, "4111111111111112", "1299", "123");
        activity.findViewById(R.id.btn_commit).performClick();
        assertEquals("Please enter a valid card number", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.findViewById(R.id.et_card).isActivated());

        fill(activity, "4111111111111111", "0120", "123");
        assertTrue(activity.findViewById(R.id.et_date).isActivated());
        activity.findViewById(R.id.btn_commit).performClick();
        assertEquals("Please enter a valid expiry date", ShadowToast.getTextOfLatestToast());
        assertFalse(sent("web_wallet/passenger/withholdSign"));
    }

    @Test
    public void aBinOfBothKindsAsksForTheTypeAndARefusedBinIsMarked() throws Exception {
        ApolloSdk.loadToggles("{\"card_bin_rules\": {\"allow\": true, \"params\": {\"choice_bins\": \"411111\"}},"
                + " \"card_black_bins\": {\"allow\": true, \"params\": {\"black_bins\": \"555555\"}}}");
        GlobalCreditCardAddActivity activity = open();
        fill(activity, "4111111111111111", "1299", "123");
        assertTrue(activity.findViewById(R.id.sv_card_type_select).isShown());
        assertFalse(activity.findViewById(R.id.btn_commit).isEnabled());
        activity.findViewById(R.id.layout_card_select_right).performClick();
        assertTrue(activity.findViewById(R.id.btn_commit).isEnabled());

        ((EditText) activity.findViewById(R.id.et_card)).setText("555555");
        assertFalse(activity.findViewById(R.id.sv_card_type_select).isShown());
        assertTrue(activity.findViewById(R.id.et_card).isActivated());
        assertEquals("This card is not supported", ShadowToast.getTextOfLatestToast());
    }
}
