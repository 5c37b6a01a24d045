/*
 * Opens the wallet's main list as a host does, through the navigator from WalletEntryFactory, then
 * builds the activity from the intent it started. It checks three things: with no server data the
 * balance and consume sections stay hidden, a balance section bound by hand shows the top-up guide
 * until it is closed, and opening the wallet by type 1 starts the boleto cash-in page.
 */
package com.didi.payment.wallet.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.didi.payment.wallet.R;
import com.didi.payment.wallet.entry.target.WalletEntryTarget;
import com.didi.payment.wallet.global.useraccount.topup.boleto.regular.view.activities.WalletBoletoCashinActivity;
import com.didi.payment.wallet.global.wallet.entity.WalletPageInfo;
import com.didi.payment.wallet.global.wallet.view.activity.WalletMainListActivity;
import com.didi.payment.wallet.global.wallet.view.view.WalletBalanceSectionView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class WalletEntryFactoryTest {

    @Test
    public void theWalletOpensWithoutServerSectionsAndItsBalanceTopUpGuideShowsUntilClosed() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WalletNavigator navigator = WalletEntryFactory.createNavigator();
        navigator.openWalletMainList(host, new WalletEntryTarget());
        Intent intent = Shadows.shadowOf(host).getNextStartedActivity();
        WalletMainListActivity wallet = Robolectric.buildActivity(WalletMainListActivity.class, intent).setup().get();
        WalletBalanceSectionView balance = wallet.findViewById(R.id.wallet_main_balance_section);
        // No section data has come from a server, so both sections are gone.
        assertEquals(View.GONE, balance.getVisibility());
        assertEquals(View.GONE, wallet.findViewById(R.id.wallet_main_consume_section).getVisibility());

        // One balance section with a single top-up menu item is enough for the guide to show.
        WalletPageInfo.BalanceSection section = new WalletPageInfo.BalanceSection();
        section.value = "12,50";
        WalletPageInfo.BalanceItem topUp = new WalletPageInfo.BalanceItem();
        topUp.id = "topup";
        topUp.title = "Top up";
        section.menuItems = Collections.singletonList(topUp);
        View guide = wallet.findViewById(R.id.v_tips);
        balance.bindData(section);
        // Once bound, the balance value is not enabled.
        assertFalse(wallet.findViewById(R.id.tv_balance_value).isEnabled());
        assertEquals(View.VISIBLE, guide.getVisibility());
        ((android.view.ViewGroup) guide).getChildAt(1).performClick();
        // Binding the same section again leaves the guide gone, so closing it is remembered past
        // the next bind.
        balance.bindData(section);
        assertEquals(View.GONE, guide.getVisibility());

        navigator.openWalletByType(wallet, 1);
        assertEquals(WalletBoletoCashinActivity.class.getName(),
                Shadows.shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
    }
}
