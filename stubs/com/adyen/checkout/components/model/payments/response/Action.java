// Stand-in for the Adyen checkout SDK's action (payment provider SDK, not available): the action a payment
// answer asks the app to carry out, read from its JSON.
package com.adyen.checkout.components.model.payments.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class Action implements Parcelable {

    public static final String TYPE_REDIRECT = "redirect";

    private final String type;
    private final String paymentData;
    private final String url;

    public Action(JSONObject json) {
        type = json.optString("type", null);
        paymentData = json.optString("paymentData", null);
        url = json.optString("url", null);
    }

    private Action(Parcel in) {
        type = in.readString();
        paymentData = in.readString();
        url = in.readString();
    }

    public String getType() {
        return type;
    }

    public String getPaymentData() {
        return paymentData;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(paymentData);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Action> CREATOR = new Creator<Action>() {
        @Override
        public Action createFromParcel(Parcel in) {
            return new Action(in);
        }

        @Override
        public Action[] newArray(int size) {
            return new Action[size];
        }
    };
}
