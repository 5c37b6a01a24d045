/*
 * Robolectric tests of the boleto cash-in page. The first test checks that the typed amount
 * enables the generate button and colours the minimum-amount hint, and that the history row starts
 * the history page. The second test runs a local BackendServer: one create request is refused,
 * then a queued answer lets the page start its slip. The history list then shows that slip and
 * opens it again. No activity is started for real: each target is built from the Intent that the
 * starting activity's shadow recorded, so the extras that the start methods put are present.
 */
package com.didi.payment.wallet.global.useraccount.topup.boleto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.didi.payment.wallet.R;
import com.didi.payment.wallet.global.useraccount.topup.boleto.regular.view.activities.WalletBoletoCashinActivity;
import com.didi.payment.wallet.global.useraccount.topup.boleto.regular.view.activities.WalletBoletoHistoryActivity;

import com.didi.rider.data.TestBackend;
import com.didichuxing.foundation.net.rpc.http.HttpRpcClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class WalletBoletoCashinActivityTest {

    @Test
    public void aBoletoNeedsAtLeastSevenReaisAndTheHistoryOpensFromThePage() {
        // The bare FragmentActivity only serves as the context for start. The Intent it records is
        // then used to build the real page.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WalletBoletoCashinActivity.start(host);
        Intent intent = Shadows.shadowOf(host).getNextStartedActivity();
        WalletBoletoCashinActivity page = Robolectric.buildActivity(WalletBoletoCashinActivity.class, intent).setup().get();
        EditText amount = page.findViewById(R.id.et_wallet_boleto_cashin_regular_amount);
        TextView generate = page.findViewById(R.id.btn_wallet_boleto_cashin_regular_generate);
        TextView minimum = page.findViewById(R.id.tv_wallet_boleto_cashin_minimum_amount);

        // Amounts use a comma for decimals. The test expects 6,99 to fall below the minimum, so
        // generate stays disabled and the hint turns red.
        amount.setText("6,99");
        assertFalse(generate.isEnabled());
        assertEquals(page.getColor(R.color.wallet_boleto_cashin_tv_min_value_red), minimum.getCurrentTextColor());

        // The dot is a thousands separator, so this is expected to read as 1007 reais, above the
        // minimum: the button enables and the hint colour goes back to default.
        amount.setText("1.007,00");
        assertTrue(generate.isEnabled());
        assertEquals(page.getColor(R.color.wallet_boleto_cashin_tv_min_value_default), minimum.getCurrentTextColor());

        // Only the class of the started component is checked here. The history page itself is not
        // built in this test.
        page.findViewById(R.id.rl_wallet_balance_boleto_cashin_history_entry).performClick();
        assertEquals(WalletBoletoHistoryActivity.class.getName(),
                Shadows.shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aBoletoIsRefusedUntilTheWalletServerIssuesItThenTheSlipShowsAndTheHistoryOpensIt() throws Exception {
        // Port 0 lets the server choose a free port. Its url() is then handed to HttpRpcClient
        // through the system property, which must be set before the page sends its first request.
        BackendServer server = BackendServer.start(0);
        System.setProperty(HttpRpcClient.BACKEND_SETTING, server.url());
        try {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            WalletBoletoCashinActivity.start(host);
            WalletBoletoCashinActivity page = Robolectric.buildActivity(WalletBoletoCashinActivity.class,
                    Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
            ((EditText) page.findViewById(R.id.et_wallet_boleto_cashin_regular_amount)).setText("8,29");

            page.findViewById(R.id.btn_wallet_boleto_cashin_regular_generate).performClick();

            // No answer is queued for this first create call, and the test expects the page to
            // show the refusal toast. The check waits, because the request completes after the
            // click returns.
            TestBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("Top-up is not available", ShadowToast.getTextOfLatestToast());
            // The request is matched by path, and the amount inside its json parameter is in
            // cents: "8,29" is sent as 829.
            assertTrue(server.received().stream().anyMatch(r -> r.path.equals("web_wallet/passenger/boleto/create")
                    && r.params.get("json").contains("\"amount\":829")));
            ((EditText) page.findViewById(R.id.et_wallet_boleto_cashin_regular_amount)).setText("20,00");

            // answerNext queues one reply for the next create call only. The page takes status,
            // amount and digitableLine from this reply.
            server.answerNext("web_wallet/passenger/boleto/create", "{\"errno\":0,\"errmsg\":\"\",\"status\":\"UNPAID\","
                    + "\"amount\":\"R$ 20,00\",\"digitableLine\":\"23790.50400 41990.901920 23006.333305 1 84520000002000\"}");
            page.findViewById(R.id.btn_wallet_boleto_cashin_regular_generate).performClick();
            // peek leaves the intent in the queue, so getNextStartedActivity on the next lines
            // still receives it.
            TestBackend.waitFor(() -> Shadows.shadowOf(page).peekNextStartedActivity() != null);
            // The slip page is expected to show status, amount and digitable line joined by
            // newlines, in that order.
            String slip = "UNPAID\nR$ 20,00\n23790.50400 41990.901920 23006.333305 1 84520000002000";
            assertEquals(slip, slipText(Shadows.shadowOf(page).getNextStartedActivity()));

            page.findViewById(R.id.rl_wallet_balance_boleto_cashin_history_entry).performClick();
            WalletBoletoHistoryActivity history = Robolectric.buildActivity(WalletBoletoHistoryActivity.class,
                    Shadows.shadowOf(page).getNextStartedActivity()).setup().get();
            RecyclerView list = history.findViewById(R.id.rv_boleto_history);
            // The list stays empty until the history request answers, so the test waits for a
            // child view before counting items.
            TestBackend.waitFor(() -> list.getChildCount() > 0);
            assertEquals(1, list.getAdapter().getItemCount());
            assertEquals("UNPAID", ((TextView) list.getChildAt(0)).getText().toString());
            // Clicking a history row must start the same slip content that the generate flow
            // produced.
            list.getChildAt(0).performClick();
            assertEquals(slip, slipText(Shadows.shadowOf(history).getNextStartedActivity()));
        } finally {
            // The server is stopped and the property cleared even when an assertion fails, so
            // later tests never reach this server.
            server.stop();
            System.clearProperty(HttpRpcClient.BACKEND_SETTING);
        }
    }

    /**
     * The cash-in activity class also renders a slip when it is built from a slip intent. This
     * helper builds it that way and returns the text of the slip view.
     */
    private static String slipText(Intent intent) {
        WalletBoletoCashinActivity slipPage = Robolectric.buildActivity(WalletBoletoCashinActivity.class, intent).setup().get();
        return ((TextView) slipPage.findViewById(R.id.tv_wallet_boleto_cashin_slip)).getText().toString();
    }
}
