package com.didi.rider.app.sdk.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.didi.soda.nova.json.JsonUtils;
import com.didi.unifiedPay.component.model.PayParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class RiderPaymentActivityTest {

    @Test
    public void paymentEndsUnpaid() {
        PayParam payParam = new PayParam();
        payParam.outTradeId = "bill-1";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RiderPaymentActivity.class);
        intent.putExtra("uni_pay_param", JsonUtils.toJson(payParam));

        RiderPaymentActivity activity = Robolectric.buildActivity(RiderPaymentActivity.class, intent).create().get();

        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(3, shadow.getResultIntent().getIntExtra("code", 0));
    }
}
