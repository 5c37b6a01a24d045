// Stand-in for the pay SDK's cashier page (maker's code and payment gateway, not available): the gateway
// is not reached, so every bill ends unpaid: the page returns RESULT_OK with result code 3 (failed).
package global.didi.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class GlobalUniPayActivity extends Activity {

    public static final String EXTRA_PAY_PARAM = "uni_pay_param";
    public static final String EXTRA_CODE = "code";
    public static final int CODE_FAILED = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        result.putExtra(EXTRA_PAY_PARAM, getIntent().getStringExtra(EXTRA_PAY_PARAM));
        result.putExtra(EXTRA_CODE, CODE_FAILED);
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
