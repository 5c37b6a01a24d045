/*
 * Wraps Adyen action result data and converts it to JSON, with the details as a string under
 * "threeDSDetails" and the payment data under "paymentData".
 */
package global.didi.pay.threeds.model;

import com.adyen.checkout.components.ActionComponentData;

import org.json.JSONException;
import org.json.JSONObject;

public class AdyenActionComponentData {
    public ActionComponentData mData;

    public AdyenActionComponentData(ActionComponentData data) {
        this.mData = data;
    }

    public JSONObject trans() {
        JSONObject actionComponentJson = new JSONObject();
        try {
            actionComponentJson.put("threeDSDetails", mData.getDetails().toString());
            actionComponentJson.put("paymentData", mData.getPaymentData());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return actionComponentJson;
    }
}
