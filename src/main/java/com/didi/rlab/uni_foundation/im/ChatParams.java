/*
 * Parses chat session details from a string map. Numeric uids and the order id are parsed from
 * decimal text, while names, avatars and the secrete value are copied as strings. Instances come
 * only from fromMap, since the constructor is private.
 */
package com.didi.rlab.uni_foundation.im;

import java.util.Map;

public class ChatParams {

    private long customerUid;
    private long riderUid;
    private String secrete;
    private String riderAvatar;
    private String riderName;
    private String customerAvatar;
    private String customerName;
    private long orderId;

    private ChatParams() {
    }

    public long getCustomerUid() {
        return customerUid;
    }

    public void setCustomerUid(long customerUid) {
        this.customerUid = customerUid;
    }

    public void setRiderUid(long riderUid) {
        this.riderUid = riderUid;
    }

    public String getSecrete() {
        return secrete;
    }

    public void setSecrete(String secrete) {
        this.secrete = secrete;
    }

    public String getRiderAvatar() {
        return riderAvatar;
    }

    public void setRiderAvatar(String riderAvatar) {
        this.riderAvatar = riderAvatar;
    }

    public String getRiderName() {
        return riderName;
    }

    public void setRiderName(String riderName) {
        this.riderName = riderName;
    }

    public String getCustomerAvatar() {
        return customerAvatar;
    }

    public void setCustomerAvatar(String customerAvatar) {
        this.customerAvatar = customerAvatar;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    /**
     * A null or empty map yields an instance with zero ids and null strings. Otherwise each field
     * is set only when its key is present, so absent keys keep those defaults. Long.parseLong
     * throws NumberFormatException when a present numeric value is null or not a decimal long, and
     * nothing here catches it. Example: {customerUid: "42", riderName: "A"} gives customerUid 42,
     * riderName "A", riderUid 0 and orderId 0.
     */
    public static ChatParams fromMap(Map<String, String> params) {

        if (params == null || params.isEmpty()) {
            return new ChatParams();
        }

        final ChatParams chatParams = new ChatParams();
        if (params.containsKey("customerUid")) {
            chatParams.setCustomerUid(Long.parseLong(params.get("customerUid")));
        }

        if (params.containsKey("riderUid")) {
            chatParams.setRiderUid(Long.parseLong(params.get("riderUid")));
        }

        if (params.containsKey("secrete")) {
            chatParams.setSecrete(params.get("secrete"));
        }

        if (params.containsKey("riderAvatar")) {
            chatParams.setRiderAvatar(params.get("riderAvatar"));
        }

        if (params.containsKey("riderName")) {
            chatParams.setRiderName(params.get("riderName"));
        }

        if (params.containsKey("customerAvatar")) {
            chatParams.setCustomerAvatar(params.get("customerAvatar"));
        }

        if (params.containsKey("customerName")) {
            chatParams.setCustomerName(params.get("customerName"));
        }

        if (params.containsKey("orderId")) {
            chatParams.setOrderId(Long.parseLong(params.get("orderId")));
        }

        return chatParams;
    }
}
