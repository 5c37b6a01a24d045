/*
 * Holds the two identifiers of one delivery order. fromMap builds it from a string-keyed map, and
 * callers read it back through the getters; a key that is missing or maps to null becomes an empty
 * string.
 */
package com.didi.rlab.uni_business.trip_manage;

import com.didi.rlab.uni_business.uniapi.UniModel;

import java.util.Map;

public class DeliveryOrder extends UniModel {
    private String customerOrderId;
    private String customerId;

    public DeliveryOrder() {
    }

    public String getCustomerOrderId() {
        return customerOrderId;
    }

    public String getCustomerId() {
        return customerId;
    }

    @SuppressWarnings("ALL")
    public static DeliveryOrder fromMap(Map<String, Object> map) {
        DeliveryOrder deliveryOrder = new DeliveryOrder();
        // The empty-string default means an order built by fromMap never returns null from its
        // getters. A present value that is not a String throws ClassCastException.
        deliveryOrder.customerOrderId = (String)(map.containsKey("customerOrderId") && map.get("customerOrderId") != null ? map.get("customerOrderId") : "");
        deliveryOrder.customerId = (String)(map.containsKey("customerId") && map.get("customerId") != null ? map.get("customerId") : "");
        return deliveryOrder;
    }
}
