/*
 * Holds the values one price row needs, built only through the create factory since the
 * constructor is private; no field is reassigned after construction. PriceInfoBinder reads the
 * money text, description, delivery id and source tag, and getMoney is package-private so only
 * classes in this package can read it.
 */
package com.didi.rider.business.triplist.item.price;

import android.annotation.SuppressLint;

public final class PriceInfo {

    private String title;
    private double amount;
    private String money;
    private String description;
    private String deliveryId;
    private String source;

    @SuppressLint("ParameterNumber")
    private PriceInfo(String title, double amount, String money, String description, String deliveryId, String source) {
        this.title = title;
        this.amount = amount;
        this.money = money;
        this.description = description;
        this.deliveryId = deliveryId;
        this.source = source;
    }

    @SuppressLint("ParameterNumber")
    public static PriceInfo create(String title, double amount, String money, String description, String deliveryId, String source) {
        return new PriceInfo(title, amount, money, description, deliveryId, source);
    }

    public String getDescription() {
        return description;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public String getSource() {
        return source;
    }

    String getMoney() {
        return money;
    }
}
