// Stand-in for the Adyen checkout SDK's action result (payment provider SDK, not available): the payment
// data and the details the action returned.
package com.adyen.checkout.components;

import org.json.JSONObject;

public class ActionComponentData {

    private final String paymentData;
    private final JSONObject details;

    public ActionComponentData(String paymentData, JSONObject details) {
        this.paymentData = paymentData;
        this.details = details;
    }

    public String getPaymentData() {
        return paymentData;
    }

    public JSONObject getDetails() {
        return details;
    }
}
