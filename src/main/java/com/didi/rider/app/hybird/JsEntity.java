/*
 * Pairs a JSON payload with the bridge callback that should receive its answer, kept as public
 * mutable fields, and prints both together through toString for logging.
 */
package com.didi.rider.app.hybird;

import androidx.annotation.NonNull;

import com.didi.onehybrid.jsbridge.CallbackFunction;

import org.json.JSONObject;

public class JsEntity {


    public JSONObject object;
    public CallbackFunction function;

    JsEntity(JSONObject object, CallbackFunction function) {
        this.object = object;
        this.function = function;
    }

    @NonNull
    @Override
    public String toString() {
        return "JsEntity{" +
                "object=" + object +
                ", function=" + function +
                '}';
    }
}
