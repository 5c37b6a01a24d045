/*
 * Declares the action presenter: it takes one listener, handles an Action, and processes redirect
 * return URIs.
 */
package global.didi.pay.threeds.adyen;

import android.net.Uri;

import com.adyen.checkout.components.model.payments.response.Action;

public interface IAdyenActionHandler {

    void setListener(IAdyen3DSListener listener);

    void handleAction(Action action);

    void handleRedirectResponse(Uri data);

    boolean openActivityHandle(Action action);
}
