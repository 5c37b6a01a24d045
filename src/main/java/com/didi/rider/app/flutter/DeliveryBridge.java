/*
 * Fetches a delivery by id through the js-bridge service plugin held in ServiceRegistry. The JSON
 * that comes back is parsed into a DeliveryEntity, which is passed to the caller's callback.
 */
package com.didi.rider.app.flutter;

import com.didi.rider.net.entity.trip.DeliveryEntity;
import com.didi.rlab.uni_business.ServiceRegistry;
import com.didi.rlab.uni_business.jsbridge.RiderJsBridgeServicePlugin;
import com.didi.soda.nova.json.JsonUtils;

public final class DeliveryBridge {

    public static void requestDelivery(String deliveryId, RiderJsBridgeServicePlugin.Result<DeliveryEntity> resultCallback) {
        ServiceRegistry.get(RiderJsBridgeServicePlugin.class).getDelivery(deliveryId, deliveryJson -> parseDelivery(resultCallback, deliveryJson));
    }

    /**
     * The parsed result goes to the callback without any check, so the callback must cope with
     * whatever JsonUtils.fromJson yields for empty or malformed JSON.
     */
    private static void parseDelivery(RiderJsBridgeServicePlugin.Result resultCallback, String deliveryJson) {
        resultCallback.result(JsonUtils.fromJson(deliveryJson, DeliveryEntity.class));
    }

}
