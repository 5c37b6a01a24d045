/*
 * Exercises GlobalCreditCardAddActivity's input checks and how it handles gateway answers from a
 * local BackendServer. Most tests open it with openThroughTheApi, which points HttpRpcClient at
 * the server and lets the card API start the page. open() builds it straight from a SignCardParam
 * with no server, for checks that need only Apollo toggles. submit queues the gateway's answer for
 * the next withholdSign and fills a valid card, and dialog finds the dialog fragment the page
 * shows. restore undoes toggles, the web proxy and the server setting after each test.
 */
package com.didi.payment.creditcard.global.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.didi.payment.base.proxy.WebViewProxyHolder;
import com.didi.payment.base.webpage.WebPageRequest;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class GlobalCreditCardAddActivityTest {

    /**
     * Null unless openThroughTheApi ran, which restore checks before stopping it.
     */
    private BackendServer server;

    @After
    public void restore() {
        // Re-initialising Apollo drops the toggles a test loaded, so they do not carry into later
        // tests.
        ApolloSdk.init(RuntimeEnvironment.getApplication());
        WebViewProxyHolder.setProxy(null);
        if (server != null) {
            server.stop();
            System.clearProperty(HttpRpcClient.BACKEND_SETTING);
        }
    }

    /** As a host opens it: through the card API, which first asks the payment server for the bind settings. */
    private GlobalCreditCardAddActivity openThroughTheApi() throws Exception {
        server = BackendServer.start(0);
        // Set before the card API is called, so its first request already goes to this server.
        System.setProperty(HttpRpcClient.BACKEND_SETTING, server.url());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DidiGlobalAddCardData.AddCardParam param = new DidiGlobalAddCardData.AddCardParam();
        param.bindType = 1;
        GlobalCreditCardApiProvider.createApi().addCardForResult(host, 7, param);
        Intent started = null;
        // The page starts only after the bind settings request is answered. So this polls up to
        // 100 times at 50 ms, idling the main looper each time to run the posted reply, until an
        // activity has been started.
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            started = Shadows.shadowOf(host).getNextStartedActivity();
        }
        GlobalCreditCardAddActivity activity = Robolectric.buildActivity(GlobalCreditCardAddActivity.class, started).setup().get();
        // The page asks the gateway for the channel's key as it opens; the answer comes back on the main looper.
        TestBackend.waitFor(() -> sent("web_wallet/passenger/withhold/v1/channel/key/query"));
        // The key request having arrived does not mean its answer was handled. The pause lets the
        // answer come back and the idle delivers it.
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private boolean sent(String path) {
        // Matches the exact path of any request the server has recorded so far.
        return server.received().stream().anyMatch(r -> r.path.equals(path));
    }

    private GlobalCreditCardAddActivity open() {
        SignCardParam param = new SignCardParam();
        param.bindType = 1;
        // These names match the toggle keys the BIN test loads.
        param.apolloName = "card_bin_rules";
        param.blackCardApolloName = "card_black_bins";
        Intent intent = new Intent().putExtra("SIGN_PARAM", param);
        return Robolectric.buildActivity(GlobalCreditCardAddActivity.class, intent).setup().get();
    }

    /**
     * Fields are set in card, expiry, cvv order. Each setText runs that field's formatting, as the
     * grouped number and 12/99 show.
     */
    private static void fill(Activity activity, String card, String expiry, String cvv) {
        ((EditText) activity.findViewById(R.id.et_card)).setText(card);
        ((EditText) activity.findViewById(R.id.et_date)).setText(expiry);
        ((EditText) activity.findViewById(R.id.et_cvv)).setText(cvv);
    }

    @Test
    public void aValidCardIsFormattedAndItsBindingIsRefused() throws Exception {
        GlobalCreditCardAddActivity activity = openThroughTheApi();
        TextView commit = activity.findViewById(R.id.btn_commit);
        // Stays disabled until all three fields hold acceptable values.
        assertFalse(commit.isEnabled());

        fill(activity, "4111111111111111", "1299", "123");
        // Sixteen digits are grouped in fours, and the expiry digits 1299 become 12/99.
        assertEquals("4111 1111 1111 1111", ((EditText) activity.findViewById(R.id.et_card)).getText().toString());
        assertEquals("12/99", ((EditText) activity.findViewById(R.id.et_date)).getText().toString());
        assertTrue(commit.isEnabled());

        commit.performClick();
        // With no answer queued the gateway refuses, and its refusal text shows as a toast.
        TestBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Adding a card is not available", ShadowToast.getTextOfLatestToast());
        // The request carries the formatted expiry, but its json never holds the card's digits
        // 4111.
        assertTrue(server.received().stream().anyMatch(r -> r.path.equals("web_wallet/passenger/withholdSign")
                && r.params.get("json").contains("\"expiry_date\":\"12/99\"") && !r.params.get("json").contains("4111")));
        assertFalse(activity.isFinishing());
        // RESULT_CANCELED is an Activity's result code until setResult is called, so none was set.
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(activity).getResultCode());
    }

    @Test
    public void aNumberFailingItsCheckDigitOrAPastExpiryStopsTheSubmission() throws Exception {
        GlobalCreditCardAddActivity activity = openThroughTheApi();
        // Differs from the valid number only in the last digit, so only the check digit fails.
        fill(activity, "4111111111111112", "1299", "123");
        activity.findViewById(R.id.btn_commit).performClick();
        // Read straight after the click with no wait, so this check runs before any request.
        assertEquals("Please enter a valid card number", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.findViewById(R.id.et_card).isActivated());

        fill(activity, "4111111111111111", "0120", "123");
        // The past expiry is marked as soon as it is typed, before any click.
        assertTrue(activity.findViewById(R.id.et_date).isActivated());
        activity.findViewById(R.id.btn_commit).performClick();
        assertEquals("Please enter a valid expiry date", ShadowToast.getTextOfLatestToast());
        // Neither bad input let a sign request out.
        assertFalse(sent("web_wallet/passenger/withholdSign"));
    }

    @Test
    public void aBinOfBothKindsAsksForTheTypeAndARefusedBinIsMarked() throws Exception {
        // Loaded before open() so the page reads them as it is created: 411111 is a bin of both
        // kinds and 555555 a refused one.
        ApolloSdk.loadToggles("{\"card_bin_rules\": {\"allow\": true, \"params\": {\"choice_bins\": \"411111\"}},"
                + " \"card_black_bins\": {\"allow\": true, \"params\": {\"black_bins\": \"555555\"}}}");
        GlobalCreditCardAddActivity activity = open();
        fill(activity, "4111111111111111", "1299", "123");
        // The card type must be chosen before the button enables, and the right-hand choice is
        // enough.
        assertTrue(activity.findViewById(R.id.sv_card_type_select).isShown());
        assertFalse(activity.findViewById(R.id.btn_commit).isEnabled());
        activity.findViewById(R.id.layout_card_select_right).performClick();
        assertTrue(activity.findViewById(R.id.btn_commit).isEnabled());

        ((EditText) activity.findViewById(R.id.et_card)).setText("555555");
        // Six digits of a refused bin are enough for the page to hide the type choice, mark the
        // field and show a toast.
        assertFalse(activity.findViewById(R.id.sv_card_type_select).isShown());
        assertTrue(activity.findViewById(R.id.et_card).isActivated());
        assertEquals("This card is not supported", ShadowToast.getTextOfLatestToast());
    }

    private static final String SIGN = "web_wallet/passenger/withholdSign";

    /** Fills a valid card and submits it; the gateway gives this answer to the signing. */
    private void submit(GlobalCreditCardAddActivity activity, String signAnswer) {
        // Queued before the click so it answers the sign request this submission makes.
        server.answerNext(SIGN, signAnswer);
        fill(activity, "4111111111111111", "1299", "123");
        activity.findViewById(R.id.btn_commit).performClick();
    }

    /** The view of the dialog the page shows, once it is shown. */
    private static View dialog(FragmentActivity activity) {
        // The page adds its dialog under the tag "tag". This returns null until then, which the
        // tests' waits rely on.
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("tag");
        return dialog != null ? dialog.getView() : null;
    }

    @Test
    public void aBankVerificationOpensItsPageAndItsReturnPollsTheOutcome() throws Exception {
        GlobalCreditCardAddActivity activity = openThroughTheApi();
        // The host's web container opens the page for the card page's result.
        List<WebPageRequest> pages = new ArrayList<>();
        // Records each request and starts a view intent for result with the request's own code, so
        // the shadow can hand a result back to the card page.
        WebViewProxyHolder.setProxy(request -> {
            pages.add(request);
            request.activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse(request.url)), request.requestCode);
        });
        // errNo 0 with a url makes the page open that verification page with this method and post
        // data.
        String verify = "{\"errNo\": 0, \"url\": \"https://bank.example/3ds\", \"requestType\": \"POST\", \"postData\": \"PaReq=a1\"}";
        ShadowActivity shadow = Shadows.shadowOf(activity);

        submit(activity, verify);
        TestBackend.waitFor(() -> pages.size() == 1);
        assertEquals("https://bank.example/3ds", pages.get(0).url);
        assertEquals("POST", pages.get(0).requestType);
        assertEquals("PaReq=a1", pages.get(0).postData);
        // Returns RESULT_OK with an error-message extra, after which the page polls the outcome.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("ADYEN_ERROR_MSG", "The bank declined the verification"));
        // The poll after the page is refused: the bank page's own message shows.
        TestBackend.waitFor(() -> "The bank declined the verification".equals(ShadowToast.getTextOfLatestToast()));
        // The poll reached the gateway even though the page's own message is what shows.
        assertTrue(sent("web_wallet/passenger/withholdPollingQuery"));

        submit(activity, verify);
        // Queued before the page returns, so the poll its return starts gets status 1 and card-7.
        server.answerNext("web_wallet/passenger/withholdPollingQuery", "{\"errNo\": 0, \"status\": 1, \"cardIndex\": \"card-7\"}");
        // pages keeps every opened page, so the second submission's page makes two.
        TestBackend.waitFor(() -> pages.size() == 2);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        TestBackend.waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The card index from the poll answer goes back to the caller under card_index.
        assertEquals("card-7", shadow.getResultIntent().getStringExtra("card_index"));
    }

    @Test
    public void aFailureWithGuideTextsShowsTheGuide() throws Exception {
        GlobalCreditCardAddActivity activity = openThroughTheApi();
        // errNo 3 with a failGuide. The checks below show leftTip lands on btn_confirm and
        // rightTip on btn_cancel.
        submit(activity, "{\"errNo\": 3, \"errMsg\": \"Declined\", \"failGuide\": {\"title\": \"Card not added\","
                + " \"content\": \"Your bank declined the card\", \"leftTip\": \"Go home\", \"rightTip\": \"Wait\"}}");
        TestBackend.waitFor(() -> dialog(activity) != null);

        assertEquals("Card not added", ((TextView) dialog(activity).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Your bank declined the card", ((TextView) dialog(activity).findViewById(R.id.tv_content)).getText().toString());
        assertEquals("Go home", ((TextView) dialog(activity).findViewById(R.id.btn_confirm)).getText().toString());
        assertEquals("Wait", ((TextView) dialog(activity).findViewById(R.id.btn_cancel)).getText().toString());
    }

    @Test
    public void aCardBoundAlreadyAsksToUpdateAndResubmits() throws Exception {
        GlobalCreditCardAddActivity activity = openThroughTheApi();
        // errNo 10001 makes the page ask whether to update the card already added.
        submit(activity, "{\"errNo\": 10001, \"errMsg\": \"This card is added already\"}");
        TestBackend.waitFor(() -> dialog(activity) != null);

        dialog(activity).findViewById(R.id.ll_confirm).performClick();
        // The update goes to the gateway as bind type 2, and its refusal shows.
        TestBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Adding a card is not available", ShadowToast.getTextOfLatestToast());
        // The resubmitted json differs in the bind type, which is sent as bind_card_type 2.
        assertTrue(server.received().stream().anyMatch(r -> r.path.equals(SIGN)
                && r.params.get("json").contains("\"bind_card_type\":2")));
    }
}
