/*
 * Starts AdyenActionActivity to run a payment action. The outcome comes back through the default
 * EventBus as an ActionComponentData or a ComponentError. registerListener must be called before
 * handleAction, or the event reaches this object unsubscribed or with no listener, and it is lost.
 * Events that arrive after unregisterListener are also not delivered.
 */
package global.didi.pay.threeds.adyen;

import androidx.fragment.app.FragmentActivity;

import com.adyen.checkout.components.ActionComponentData;
import com.adyen.checkout.components.ComponentError;
import com.adyen.checkout.components.model.payments.response.Action;

import global.didi.pay.threeds.IAdyen3DS;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * Runs a payment answer's action on AdyenActionActivity, which posts its outcome on the EventBus.
 */
public class Adyen3DS implements IAdyen3DS {

    private final FragmentActivity activity;
    /**
     * When null, incoming events are dropped.
     */
    private IAdyen3DSListener listener;

    public Adyen3DS(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean checkActionJsonObject(JSONObject resultBody) {
        // True only when the body holds an "action" member that is a JSON object. A string or a
        // missing value gives false.
        return resultBody != null && resultBody.optJSONObject("action") != null;
    }

    @Override
    public void handleAction(JSONObject action) {
        handleAction(new Action(action));
    }

    @Override
    public void handleAction(Action action) {
        AdyenActionActivity.startActionActivity(activity, action);
    }

    @Override
    public void registerListener(IAdyen3DSListener listener) {
        this.listener = listener;
        // EventBus throws if the same subscriber is registered twice, so a second registerListener
        // call only swaps the listener.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void unregisterListener() {
        EventBus.getDefault().unregister(this);
        listener = null;
    }

    @Subscribe
    public void onActionComponentData(ActionComponentData data) {
        if (listener != null) {
            listener.onSuccess(data);
        }
    }

    @Subscribe
    public void onComponentError(ComponentError error) {
        if (listener != null) {
            listener.onFailure(error);
        }
    }
}
