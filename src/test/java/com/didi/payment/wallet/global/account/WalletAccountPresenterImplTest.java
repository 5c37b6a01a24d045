/*
 * Checks what WalletCreateAccountActivity shows depending on an Apollo toggle, by reading the text
 * of the first view in its content.
 */
package com.didi.payment.wallet.global.account;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import com.didi.payment.wallet.global.account.view.WalletCreateAccountActivity;
import com.didichuxing.apollo.sdk.ApolloSdk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WalletAccountPresenterImplTest {

    @After
    public void restoreToggles() {
        // Re-initialising Apollo drops the toggles this test loaded.
        ApolloSdk.init(RuntimeEnvironment.getApplication());
    }

    private static String openedPageText() {
        // A fresh activity on each call, so it reads the toggles loaded just before.
        WalletCreateAccountActivity page = Robolectric.buildActivity(WalletCreateAccountActivity.class).setup().get();
        ViewGroup content = page.findViewById(android.R.id.content);
        return ((TextView) content.getChildAt(0)).getText().toString();
    }

    @Test
    public void withTheLocationSwitchOnAnAccountNeedsTheLocationPermission() throws Exception {
        ApolloSdk.loadToggles("{\"ibt_wallet_account_loc_intercept_toggle\": {\"allow\": true}}");
        assertEquals("Turn on location to open a wallet account", openedPageText());

        // With no toggles loaded, the first text view is empty.
        ApolloSdk.loadToggles("{}");
        assertEquals("", openedPageText());
    }
}
