package com.didi.payment.wallet.global.wallet.view.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.didi.payment.wallet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class WalletTopUpChannelActivityTest {

    @Test
    public void withoutAWalletServerTheTopUpPageOffersARetryAndItsHistory() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WalletTopUpChannelActivity.launch(host, 1);
        Intent intent = Shadows.shadowOf(host).getNextStartedActivity();
        WalletTopUpChannelActivity page = Robolectric.buildActivity(WalletTopUpChannelActivity.class, intent).setup().get();
        assertEquals(View.GONE, page.findViewById(R.id.ll_top_up_channel_content).getVisibility());
        View retry = page.findViewById(R.id.ll_top_up_channel_empty);
        assertEquals(View.VISIBLE, retry.getVisibility());

        page.findViewById(R.id.tv_right).performClick();
        Intent history = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(WalletTopupHistoryActivity.class.getName(), history.getComponent().getClassName());
        assertEquals(-1, history.getIntExtra("product_line", 0));
    }
}
