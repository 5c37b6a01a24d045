package global.didi.pay.threeds.adyen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.adyen.checkout.components.ActionComponentData;
import com.adyen.checkout.components.ComponentError;
import com.adyen.checkout.components.model.payments.response.Action;
import com.adyen.checkout.core.exception.CheckoutException;

import global.didi.pay.threeds.R;

import org.greenrobot.eventbus.EventBus;

public class AdyenActionActivity extends FragmentActivity implements IAdyen3DSListener {

    private IAdyenActionHandler mPresenter;
    public static final String EXTRA_ACTION = "action";
    private Action mAction;
    /**
     * Set once the activity is stopped; when it resumes afterwards the 3DS page is
     * closed and reported as failed.
     */
    private boolean forceClose = false;

    public static void startActionActivity(Context context, Action action) {
        Intent activity = new Intent(context, AdyenActionActivity.class);
        activity.putExtra(EXTRA_ACTION, action);
        context.startActivity(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adyen_action);
        mPresenter = new AdyenActionHandler(this);
        mPresenter.setListener(this);
        mAction = getIntent().getParcelableExtra(EXTRA_ACTION);
        // With no action extra the activity stays open and nothing is handled.
        if (mAction == null) {
            return;
        }
        mPresenter.handleAction(mAction);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // onNewIntent runs before onResume, so clearing the flag here stops the resume after a
        // valid redirect from being reported as a failure.
        forceClose = false;
        super.onNewIntent(intent);
        if (intent != null && intent.getAction() != null && intent.getAction().equals(Intent.ACTION_VIEW) &&
                intent.getData() != null && intent.getData().toString().startsWith("adyencheckout://")) {
            mPresenter.handleRedirectResponse(intent.getData());
        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reached when the user comes back after leaving the screen, for example from a browser,
        // and no redirect intent cleared the flag first.
        if (forceClose) {
            CheckoutException e = new CheckoutException(getString(R.string.threeds_fail_message));
            ComponentError componentError = new ComponentError(e);
            EventBus.getDefault().post(componentError);
            finish();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Set on every stop, so any later resume is treated as a failed 3DS unless onNewIntent
        // resets it.
        forceClose = true;
    }

    @Override
    public void onSuccess(ActionComponentData actionComponentData) {
        EventBus.getDefault().post(actionComponentData);
        finish();
    }

    @Override
    public void onFailure(ComponentError errorComponentData) {
        // The handler's own error is not forwarded; subscribers always get a new error built from
        // the localized fail message.
        CheckoutException e = new CheckoutException(getString(R.string.threeds_fail_message));
        ComponentError componentError = new ComponentError(e);
        EventBus.getDefault().post(componentError);
        finish();
    }
}
