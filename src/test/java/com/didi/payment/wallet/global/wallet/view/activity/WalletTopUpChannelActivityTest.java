/*
 * Robolectric tests of the wallet pages, each run against a fresh BackendServer. They cover the
 * balance on the wallet home, the channel list and promotion link on the top-up page, a reload
 * after a failed channel request, and the boleto row on both the current and the older top-up
 * page. startWalletServer must run first in every test. It sets the shared server field and the
 * HttpRpcClient property, and @After stops and clears both. The web view proxy is replaced by a
 * recorder in one test and reset afterwards.
 */
package com.didi.payment.wallet.global.wallet.view.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.didi.payment.base.proxy.WebViewProxyHolder;
import com.didi.payment.base.webpage.WebPageRequest;
import com.didi.payment.wallet.R;
import com.didi.payment.wallet.entry.WalletEntryFactory;
import com.didi.payment.wallet.entry.target.WalletEntryTarget;
import com.didi.payment.wallet.global.useraccount.topup.boleto.regular.view.activities.WalletBoletoCashinActivity;
import com.didi.rider.data.TestBackend;
import com.didichuxing.foundation.net.rpc.http.HttpRpcClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class WalletTopUpChannelActivityTest {

    /**
     * This field is set only by startWalletServer. stopBackend calls stop on it, so each test must
     * start the server before anything else.
     */
    private BackendServer server;

    @After
    public void stopBackend() {
        server.stop();
        System.clearProperty(HttpRpcClient.BACKEND_SETTING);
        // One test installs a recording proxy. Resetting it keeps later tests from recording into
        // this class's state.
        WebViewProxyHolder.setProxy(null);
    }

    /**
     * The server starts on a free port, and the property is set before any page is built. The
     * returned FragmentActivity is only a launch context.
     */
    private FragmentActivity startWalletServer() throws Exception {
        server = BackendServer.start(0);
        System.setProperty(HttpRpcClient.BACKEND_SETTING, server.url());
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void theWalletHomeShowsTheBalanceTheWalletServerSends() throws Exception {
        FragmentActivity host = startWalletServer();
        // The navigator records a start intent on the host, and the wallet home is built from that
        // intent.
        WalletEntryFactory.createNavigator().openWalletMainList(host, new WalletEntryTarget());
        WalletMainListActivity wallet = Robolectric.buildActivity(WalletMainListActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
        TextView balance = wallet.findViewById(R.id.tv_balance_value);

        // The balance text stays empty until the server's answer is shown, so its length is the
        // signal to continue.
        TestBackend.waitFor(() -> balance.getText().length() > 0);

        // With no queued answer, the server's default reply shows as "0,00", and the consume
        // section is expected to be visible.
        assertEquals("0,00", balance.getText().toString());
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.wallet_main_consume_section).getVisibility());
    }

    @Test
    public void theTopUpPageShowsTheServersChannelsAndOpensThePromotionLink() throws Exception {
        FragmentActivity host = startWalletServer();
        AtomicReference<WebPageRequest> opened = new AtomicReference<>();
        // Each WebPageRequest that the page hands to the proxy is kept here instead of opening a
        // web view, so its title and url can be read.
        WebViewProxyHolder.setProxy(opened::set);
        // The value 1 passed to launch is expected back as the product_line extra on the history
        // intent below.
        WalletTopUpChannelActivity.launch(host, 1);
        Intent intent = Shadows.shadowOf(host).getNextStartedActivity();
        WalletTopUpChannelActivity page = Robolectric.buildActivity(WalletTopUpChannelActivity.class, intent).setup().get();

        // The channel-name view exists only after the channel rows are inflated from the server's
        // answer.
        TestBackend.waitFor(() -> page.findViewById(R.id.tv_channel_name) != null);

        assertEquals("Boleto", ((TextView) page.findViewById(R.id.tv_channel_name)).getText().toString());
        page.findViewById(R.id.tv_top_up_channel_promotion_text).performClick();
        assertEquals("Top-up rules", opened.get().title);
        assertEquals("https://pay.example/topup/rules", opened.get().url);

        // getIntExtra falls back to 0, so the assertion of 1 proves that launch's value was
        // carried into the history intent.
        page.findViewById(R.id.tv_right).performClick();
        Intent history = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(WalletTopupHistoryActivity.class.getName(), history.getComponent().getClassName());
        assertEquals(1, history.getIntExtra("product_line", 0));
    }

    @Test
    public void aReloadOnResumeAfterAnErrorHidesTheEmptyView() throws Exception {
        FragmentActivity host = startWalletServer();
        // errno 1 makes the first channel request fail, which shows the empty view. Only this
        // first call is affected.
        server.answerNext("web_wallet/passenger/topup/channels", "{\"errno\":1,\"errmsg\":\"\"}");
        WalletTopUpChannelActivity.launch(host, 1);
        ActivityController<WalletTopUpChannelActivity> controller = Robolectric.buildActivity(WalletTopUpChannelActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup();
        View empty = controller.get().findViewById(R.id.ll_top_up_channel_empty);
        TestBackend.waitFor(() -> empty.getVisibility() == View.VISIBLE);

        // Pausing and resuming triggers a new channel request. That request gets the default
        // answer, so rows appear, and the empty view left from the error must be hidden again.
        controller.pause().resume();
        ViewGroup rows = controller.get().findViewById(R.id.ll_top_up_channel_channels);
        TestBackend.waitFor(() -> rows.getChildCount() > 0);

        assertEquals(View.GONE, empty.getVisibility());
    }

    @Test
    public void theBoletoRowOfEitherTopUpPageOpensTheBoletoCashInPage() throws Exception {
        FragmentActivity host = startWalletServer();
        WalletTopUpChannelActivity.launch(host, 1);
        WalletTopUpChannelActivity page = Robolectric.buildActivity(WalletTopUpChannelActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
        ViewGroup rows = page.findViewById(R.id.ll_top_up_channel_channels);
        TestBackend.waitFor(() -> rows.getChildCount() > 0);
        // The first row is the server's boleto channel, and clicking it must start the boleto
        // cash-in page.
        rows.getChildAt(0).performClick();
        assertEquals(WalletBoletoCashinActivity.class.getName(),
                Shadows.shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // The older page is launched from the same host, and its rows live in a different
        // container.
        WalletTopUpChannelActivityOldServer.launch(host, true);
        WalletTopUpChannelActivityOldServer oldPage = Robolectric.buildActivity(WalletTopUpChannelActivityOldServer.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
        ViewGroup oldRows = oldPage.findViewById(R.id.ll_channels);
        TestBackend.waitFor(() -> oldRows.getChildCount() > 0);
        oldRows.getChildAt(0).performClick();
        assertEquals(WalletBoletoCashinActivity.class.getName(),
                Shadows.shadowOf(oldPage).getNextStartedActivity().getComponent().getClassName());
    }
}
