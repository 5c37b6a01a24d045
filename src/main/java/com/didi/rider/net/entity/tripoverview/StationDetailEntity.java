/*
 * Plain data model for one station in the trip overview's to-do list, mapped from JSON through
 * @SerializedName keys. Nested classes hold the ETA block and each delivery recipient. In each of
 * the three classes, equals and hashCode use the same fields, so they stay consistent when
 * instances are kept in hash sets or compared to detect list changes.
 */
package com.didi.rider.net.entity.tripoverview;

import com.didi.sofa.utils.ObjectUtils;
import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Objects;

public class StationDetailEntity {

    @SerializedName("next")
    public boolean next = false;


    /**
     * StationType has source retention and declares no values, so it only marks intent; any int is
     * accepted at compile and run time.
     */
    @SerializedName("type")
    @StationType
    public int type;

    @SerializedName("nodeTitle")
    public String nodeTitle;

    /**
     * 商家、用户地址
     */
    @SerializedName("address")
    public String address;


    /**
     * ETA
     */
    @SerializedName("remains")
    public StationDetailEta remains;
    /**
     * 外卖配送量
     */
    @SerializedName("deliveryCount")
    public int deliveryCount;

    /**
     * 收货人信息
     */
    @SerializedName("deliveryList")
    public List<DeliveryEntity> deliveryList;

    /**
     *  展开态
     */
    public transient boolean expanded = false;

    /**
     * Compares every serialized field but leaves out the transient expanded flag, so two entries
     * that differ only in expansion state are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StationDetailEntity)) return false;
        StationDetailEntity that = (StationDetailEntity) o;
        return !(next != that.next ||
                type != that.type ||
                deliveryCount != that.deliveryCount ||
                !ObjectUtils.isEqual(nodeTitle, that.nodeTitle) ||
                !ObjectUtils.isEqual(address, that.address) ||
                !ObjectUtils.isEqual(remains, that.remains) ||
                !ObjectUtils.isEqual(deliveryList, that.deliveryList));
    }

    @Override
    public int hashCode() {
        // Uses the same seven fields as equals; Objects.hash accepts null members.
        return Objects.hash(next, type, nodeTitle, address, remains, deliveryCount, deliveryList);
    }

    @Override
    public String toString() {
        // Prints only type, nodeTitle and deliveryList, with nodeTitle labelled addressName;
        // address, remains, next and deliveryCount are left out.
        return "{" +
                "type: " + type +
                " addressName: " + nodeTitle +
                " delivery_list: " + deliveryList +
                '}';
    }


    public static class StationDetailEta {
        @SerializedName("dist")
        public String dist;
        @SerializedName("time")
        public String time;

        @SerializedName("late")
        public boolean late = false;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof StationDetailEta)) return false;
            StationDetailEta that = (StationDetailEta) o;
            return !(late != that.late ||
                    !ObjectUtils.isEqual(dist, that.dist) ||
                    !ObjectUtils.isEqual(time, that.time));
        }

        @Override
        public int hashCode() {
            return Objects.hash(dist, time, late);
        }

        /**
         * Sets distance and time and returns this so calls can be chained; late keeps its current
         * value.
         */
        public StationDetailEta set(String dist, String time) {
            this.dist = dist;
            this.time = time;
            return this;
        }
    }


    public static class DeliveryEntity {

        //客户昵称
        @SerializedName("customerName")
        public String customerName;

        // 楼号
        @SerializedName("buildingName")
        public String buildingName;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof DeliveryEntity)) return false;
            DeliveryEntity that = (DeliveryEntity) o;
            return !(!ObjectUtils.isEqual(customerName, that.customerName) ||
                    !ObjectUtils.isEqual(buildingName, that.buildingName) ||
                    !ObjectUtils.isEqual(cETA, that.cETA));
        }

        @Override
        public int hashCode() {
            return Objects.hash(customerName, buildingName, cETA);
        }

        //预计送达到这个客户的时间
        public String cETA;
    }

    /**
     * SOURCE retention means the annotation is discarded after compilation and cannot be seen
     * through reflection.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface StationType {
    }
}
