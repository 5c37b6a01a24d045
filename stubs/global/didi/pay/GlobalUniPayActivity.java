// Stand-in for the payment SDK's payment screen (billing SDK, not rebuilt): the payment answers
// unpaid, the screen closes with RESULT_CANCELED.
package global.didi.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public abstract class GlobalUniPayActivity extends Activity {

    public abstract void callStartActivityForResult(Intent intent, int requestCode);

    public abstract void callStartActivity(Intent intent);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
