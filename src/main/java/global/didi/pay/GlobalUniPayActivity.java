/*
 * Takes a bill described by a JSON PayParam extra and sends its trade id to the cashier endpoint.
 * It then closes with a result intent. Input that cannot be read ends the activity at once.
 * Otherwise onCreate sends the request, and the network callback decides the outcome code. Every
 * path ends in finishWithCode.
 */
package global.didi.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.didi.payment.creditcard.global.config.UrlConfig;
import com.didi.unifiedPay.component.model.PayParam;
import com.didi.unifiedPay.util.UniPayParamUtil;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;

import global.didi.pay.net.CashierRpcService;

/**
 * The cashier: asks the payment gateway to pay the bill its pay parameters name, shows the gateway's message and
 * returns RESULT_OK with result code 1 when the gateway answers the bill paid, 3 (failed) otherwise.
 */
public class GlobalUniPayActivity extends Activity {

    /**
     * Holds the PayParam as a JSON string. The same string is copied unchanged into the result
     * intent.
     */
    public static final String EXTRA_PAY_PARAM = "uni_pay_param";
    public static final String EXTRA_CODE = "code";
    public static final int CODE_SUCCESS = 1;
    public static final int CODE_FAILED = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gson returns null when the extra is missing, so a missing extra and an empty trade id
        // both end as CODE_FAILED before any request is sent.
        PayParam payParam = new Gson().fromJson(getIntent().getStringExtra(EXTRA_PAY_PARAM), PayParam.class);
        if (payParam == null || TextUtils.isEmpty(payParam.outTradeId)) {
            finishWithCode(CODE_FAILED);
            return;
        }
        // The shared request fields come first. out_trade_id is added after them, so it replaces
        // any value of the same name.
        HashMap<String, Object> params = UniPayParamUtil.getCommonParam(this);
        params.put("out_trade_id", payParam.outTradeId);
        // CashierRpcService asks for its callback on the main thread, so the toast and finish()
        // below run on the UI thread.
        new RpcServiceFactory(this).newRpcService(CashierRpcService.class, UrlConfig.payUrl)
                .pay(params, new RpcService.Callback<CashierRpcService.PayResult>() {
                    @Override
                    public void onSuccess(CashierRpcService.PayResult result) {
                        // Both fields must match. For example, errNo 0 with status 2, or errNo 5
                        // with status 1, counts as failed.
                        boolean paid = result != null && result.errNo == 0 && result.status == 1;
                        // The gateway's message is shown whatever the outcome, including on
                        // success.
                        if (result != null && !TextUtils.isEmpty(result.errMsg)) {
                            Toast.makeText(GlobalUniPayActivity.this, result.errMsg, Toast.LENGTH_SHORT).show();
                        }
                        finishWithCode(paid ? CODE_SUCCESS : CODE_FAILED);
                    }

                    @Override
                    public void onFailure(IOException e) {
                        // A transport failure shows no message and reports CODE_FAILED.
                        finishWithCode(CODE_FAILED);
                    }
                });
    }

    /**
     * The activity result is always RESULT_OK. The outcome is carried only in EXTRA_CODE, and the
     * caller can match it to its request by the echoed pay parameter string.
     */
    private void finishWithCode(int code) {
        Intent result = new Intent();
        result.putExtra(EXTRA_PAY_PARAM, getIntent().getStringExtra(EXTRA_PAY_PARAM));
        result.putExtra(EXTRA_CODE, code);
        setResult(RESULT_OK, result);
        finish();
    }

    public void callStartActivityForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    public void callStartActivity(Intent intent) {
        startActivity(intent);
    }
}
