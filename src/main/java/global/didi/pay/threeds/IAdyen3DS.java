/*
 * Declares the Adyen 3DS entry point: checking a JSON result body for an action, handling actions
 * as JSON or Action, and managing one listener.
 */
package global.didi.pay.threeds;

import com.adyen.checkout.components.model.payments.response.Action;

import global.didi.pay.threeds.adyen.IAdyen3DSListener;

import org.json.JSONObject;

public interface IAdyen3DS {

    boolean checkActionJsonObject(JSONObject resultBody);

    void handleAction(JSONObject action);

    void handleAction(Action action);

    void registerListener(IAdyen3DSListener listener);

    void unregisterListener();
}
