package com.didi.rider.net.entity.tripoverview;

import com.didi.rider.net.entity.trip.TitleSubtitle;
import com.didi.sofa.utils.ObjectUtils;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * 订单页面概览
 *
 */

public class TripOverviewEntity {

    /**
     * 我的订单，批次id
     */
    @SerializedName("tripId")
    public String tripId;

    /**
     * 统计单量
     */
    @SerializedName("statistics")
    public List<TitleSubtitle> statistics;

    /**
     * 待完成 节点
     */
    @SerializedName("todoNodeList")
    public List<StationDetailEntity> todoNodeList;

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TripOverviewEntity)) {
            return false;
        }
        // Using instanceof rather than comparing classes lets a subclass instance equal a
        // TripOverviewEntity that holds the same three fields.
        TripOverviewEntity 
        that = (TripOverviewEntity) object;

        // Compare the data members and return accordingly
        return ObjectUtils.equals(this.tripId, that.tripId)
                && ObjectUtils.equals(this.statistics, that.statistics)
                && ObjectUtils.equals(this.todoNodeList, that.todoNodeList);
    }

    @Override
    public int hashCode() {
        // Objects.hash combines the same three fields that equals compares and accepts nulls, so
        // equal objects get equal hashes.
        return Objects.hash(tripId, statistics, todoNodeList);
    }

    @Override
    public String toString() {
        // statistics is left out of the string even though it takes part in equals.
        return "{tripId: " + tripId + " todoNodeList: " + todoNodeList + "}";
    }
}
