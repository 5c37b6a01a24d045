/*
 * Hosts the unified pay flow by subclassing GlobalUniPayActivity. It launches follow-up screens
 * directly from itself and plays the rider pay animations when it closes.
 * RiderPaymentHelper.startPayment opens it with the same animation pair.
 */
package com.didi.rider.app.sdk.payment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import com.didi.rider.R;

import global.didi.pay.GlobalUniPayActivity;

@SuppressLint("Extends")
public class RiderPaymentActivity extends GlobalUniPayActivity {

  @Override
  public void callStartActivityForResult(Intent intent, int requestCode) {
    startActivityForResult(intent, requestCode);
  }

  @Override
  public void callStartActivity(Intent intent) {
    startActivity(intent);
  }

  @Override
  public void finish() {
    super.finish();

    // Called after super.finish so that the pair applies to this closing transition.
    overridePendingTransition(R.anim.rider_anim_activity_pay_enter, R.anim.rider_anim_activity_pay_exit);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

}
