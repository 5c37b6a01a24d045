/*
 * Turns a map holding a "deliveryList" of order maps into a list of DeliveryOrder objects. It uses
 * UniModel.mapList to apply DeliveryOrder.fromMap to each element in order.
 */
package com.didi.rlab.uni_business.trip_manage;

import com.didi.rlab.uni_business.uniapi.UniModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NodeTripModel extends UniModel {
    private List<DeliveryOrder> deliveryList;

    public NodeTripModel() {
    }

    public List<DeliveryOrder> getDeliveryList() {
        return deliveryList;
    }

    @SuppressWarnings("ALL")
    public static NodeTripModel fromMap(Map<String, Object> map) {
        NodeTripModel nodeTripModel = new NodeTripModel();
        // A missing or null deliveryList becomes an empty list, so the getter is non-null after
        // fromMap. An element that is not a map fails with ClassCastException when mapList hands
        // it to toDeliveryOrder.
        nodeTripModel.deliveryList = map.containsKey("deliveryList") && map.get("deliveryList") != null ? mapList((List<Map<String, Object>>)map.get("deliveryList"), (item) -> {
            return toDeliveryOrder(item);
        }) : new ArrayList();
        return nodeTripModel;
    }

    private static DeliveryOrder toDeliveryOrder(Map map) {
        return DeliveryOrder.fromMap(map);
    }
}
