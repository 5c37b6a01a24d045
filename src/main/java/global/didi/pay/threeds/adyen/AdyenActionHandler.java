/*
 * Handles only redirect actions. handleAction opens the action's URL in an external viewer and
 * keeps the action. When the app is later sent the redirect URI, handleRedirectResponse turns its
 * query into the details for the kept action. The listener must be set before either call, because
 * both report through it with no null check.
 */
package global.didi.pay.threeds.adyen;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.adyen.checkout.components.ActionComponentData;
import com.adyen.checkout.components.ComponentError;
import com.adyen.checkout.components.model.payments.response.Action;
import com.adyen.checkout.core.exception.CheckoutException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Carries out a redirect action in the browser and reads its result from the redirect back; other
 * actions need the provider's in-app components and fail.
 */
public class AdyenActionHandler implements IAdyenActionHandler {

    private final Activity activity;
    private IAdyen3DSListener listener;
    /**
     * Kept so the later redirect response can be paired with this action's payment data.
     */
    private Action action;

    public AdyenActionHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void setListener(IAdyen3DSListener listener) {
        this.listener = listener;
    }

    @Override
    public void handleAction(Action action) {
        this.action = action;
        // Any action other than a redirect with a URL is reported as a failure at once, naming its
        // type.
        if (!openActivityHandle(action)) {
            listener.onFailure(new ComponentError(new CheckoutException("Unsupported action: " + action.getType())));
        }
    }

    @Override
    public void handleRedirectResponse(Uri data) {
        // Each query parameter becomes a string field. For example, ?redirectResult=abc&x=1 gives
        // {"redirectResult":"abc","x":"1"}. With no parameters the details are an empty object.
        JSONObject details = new JSONObject();
        try {
            for (String name : data.getQueryParameterNames()) {
                details.put(name, data.getQueryParameter(name));
            }
        } catch (JSONException e) {
            listener.onFailure(new ComponentError(new CheckoutException(e.getMessage())));
            return;
        }
        // If no action was handled first, the payment data is null.
        listener.onSuccess(new ActionComponentData(action == null ? null : action.getPaymentData(), details));
    }

    @Override
    public boolean openActivityHandle(Action action) {
        // A redirect with an empty or null URL is also refused, so the activity is never asked to
        // view a blank URI.
        if (!Action.TYPE_REDIRECT.equals(action.getType()) || TextUtils.isEmpty(action.getUrl())) {
            return false;
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(action.getUrl())));
        return true;
    }
}
