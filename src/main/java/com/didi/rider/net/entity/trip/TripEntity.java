/*
 * Holds one trip snapshot: its id, node counters, rider status, station lists, unconfirmed
 * deliveries, statistics and a polling interval, filled from JSON under the @SerializedName keys.
 * It is passed between Android components as a Parcelable and duplicated through copy(). Two
 * nested types, NodeCountEntity and RiderEntity, carry the counters and the rider state. Each of
 * the three types can be written to a Parcel, compared and cloned. For each type, the Parcel
 * constructor must read fields in exactly the order writeToParcel writes them. If one side changes
 * without the other, every later read is misaligned.
 */
package com.didi.rider.net.entity.trip;

import android.os.Parcel;
import android.os.Parcelable;

import com.didi.sofa.utils.ObjectUtils;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TripEntity implements Parcelable, Cloneable {

    @SerializedName("tripId")
    public String tripId;

    /**
     * The JSON key "trip" fills only the node counters, not the whole trip.
     */
    @SerializedName("trip")
    public NodeCountEntity nodeCount;

    @SerializedName("rider")
    public RiderEntity rider;

    @SerializedName("nodeList")
    public List<StationEntity> stations;

    /**
     * Comes from the "afterPoiList" key and uses the same element type as stations.
     */
    @SerializedName("afterPoiList")
    public List<StationEntity> todoNodes;

    @SerializedName("unconfirmedList")
    public List<UnconfirmedDeliveryEntity> unconfirmedDeliveries;

    @SerializedName("statistics")
    public List<TitleSubtitle> statistics;

    @SerializedName("tripLooperInterval")
    public int pollingInterval;

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Delegates to copy(), so clone() returns the same partly deep copy. copy() catches
        // CloneNotSupportedException itself, so that exception never propagates from here.
        return copy();
    }

    public TripEntity() {
        // do nothing.
    }

    /**
     * Field order mirrors writeToParcel. createTypedArrayList returns null for a list that was
     * written as null, so null lists survive the round trip.
     */
    protected TripEntity(Parcel in) {
        tripId = in.readString();
        nodeCount = in.readParcelable(NodeCountEntity.class.getClassLoader());
        rider = in.readParcelable(RiderEntity.class.getClassLoader());
        unconfirmedDeliveries = in.createTypedArrayList(UnconfirmedDeliveryEntity.CREATOR);
        stations = in.createTypedArrayList(StationEntity.CREATOR);
        todoNodes = in.createTypedArrayList(StationEntity.CREATOR);
        pollingInterval = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is the wire format that TripEntity(Parcel) depends on: string, two
        // parcelables, three typed lists, then an int.
        dest.writeString(tripId);
        dest.writeParcelable(nodeCount, flags);
        dest.writeParcelable(rider, flags);
        dest.writeTypedList(unconfirmedDeliveries);
        dest.writeTypedList(stations);
        dest.writeTypedList(todoNodes);
        dest.writeInt(pollingInterval);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TripEntity> CREATOR = new Creator<TripEntity>() {
        @Override
        public TripEntity createFromParcel(Parcel in) {
            return new TripEntity(in);
        }

        @Override
        public TripEntity[] newArray(int size) {
            return new TripEntity[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        // Compares the seven fields pairwise through ObjectUtils.isEqual. hashCode hashes the same
        // seven fields, so objects that compare equal also hash equally.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TripEntity)) {
            return false;
        }
        TripEntity that = (TripEntity) obj;
        return ObjectUtils.isEqual(tripId, that.tripId)
                && ObjectUtils.isEqual(nodeCount, that.nodeCount)
                && ObjectUtils.isEqual(rider, that.rider)
                && ObjectUtils.isEqual(stations, that.stations)
                && ObjectUtils.isEqual(todoNodes, that.todoNodes)
                && ObjectUtils.isEqual(unconfirmedDeliveries, that.unconfirmedDeliveries)
                && ObjectUtils.isEqual(statistics, that.statistics);
    }

    @Override
    public int hashCode() {
        return Objects.hash(tripId, nodeCount, rider, stations, todoNodes,
                unconfirmedDeliveries, statistics);
    }

    public TripEntity copy() {
        TripEntity cp = null;
        try {
            cp = (TripEntity) super.clone();
            cp.nodeCount = nodeCount == null ? null : nodeCount.clone();
            cp.rider = rider == null ? null : rider.clone();
            if (stations != null) {
                cp.stations = new ArrayList<>(stations.size());
                // Each element must be non-null, because deepCopy() is called on it directly.
                for (StationEntity e : stations) {
                    cp.stations.add(e.deepCopy());
                }
            }
        } catch (CloneNotSupportedException e) {
            // If cloning fails, cp stays null and copy() returns null instead of throwing.
            e.printStackTrace();
        }
        return cp;
    }

    @Override
    public String toString() {
        // Builds a multi-line, tab-indented dump meant for logs; statistics is not included.
        return "{" +
                "tripId: " + tripId +
                " nodeCount: " + nodeCount + "\n" +
                "\trider: " + rider + "\n" +
                "\tunconfirmedDeliveryList: " + unconfirmedDeliveries + "\n" +
                "\tstations: " + stations + "\n" +
                "\ttodoNodeList: " + todoNodes + "\n" +
                "\tpollingInterval: " + pollingInterval +
                "}";
    }

    /**
     * Progress counters for the trip: total nodes, nodes still to do, the remaining distance as
     * text, and a display flag.
     */
    public static class NodeCountEntity implements Parcelable, Cloneable {

        @SerializedName("totalNode")
        public int totalNode;

        @SerializedName("todoNode")
        public int todoNode;

        @SerializedName("todoDist")
        public String todoDistance;

        /**
         * Package-private so that the JSON adapter in this package can set it directly. Outside
         * code reads it only through isShowFullTrip().
         */
        @SerializedName("showFullTrip")
        int showFullTrip;

        public NodeCountEntity() {
            // Defaults showFullTrip to 1, so a default-built entity reports isShowFullTrip() as
            // true and has an empty distance string.
            this(0, 0, 1, "");
        }

        public NodeCountEntity(int total, int todo, int showFullTrip, String todoDistance) {
            this.totalNode = total;
            this.todoNode = todo;
            this.showFullTrip = showFullTrip;
            this.todoDistance = todoDistance;
        }

        NodeCountEntity(Parcel in) {
            totalNode = in.readInt();
            todoNode = in.readInt();
            showFullTrip = in.readInt();
            todoDistance = in.readString();
        }

        public static final Creator<NodeCountEntity> CREATOR = new Creator<NodeCountEntity>() {
            @Override
            public NodeCountEntity createFromParcel(Parcel in) {
                return new NodeCountEntity(in);
            }

            @Override
            public NodeCountEntity[] newArray(int size) {
                return new NodeCountEntity[size];
            }
        };


        public boolean isShowFullTrip() {
            // Only exactly 1 counts as true. Values such as 0 or -1 (the adapter's default when
            // the key is missing) give false.
            return showFullTrip == 1;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(totalNode);
            dest.writeInt(todoNode);
            dest.writeInt(showFullTrip);
            dest.writeString(todoDistance);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NodeCountEntity)) {
                return false;
            }
            NodeCountEntity that = (NodeCountEntity) obj;
            // The int fields are autoboxed for ObjectUtils.isEqual, so the comparison is by value.
            return ObjectUtils.isEqual(totalNode, that.totalNode)
                    && ObjectUtils.isEqual(todoNode, that.todoNode)
                    && ObjectUtils.isEqual(showFullTrip, that.showFullTrip)
                    && ObjectUtils.isEqual(todoDistance, that.todoDistance);
        }

        @Override
        public int hashCode() {
            return Objects.hash(totalNode, todoNode, showFullTrip, todoDistance);
        }

        @Override
        public String toString() {
            return "{" +
                    "totalNode: " + totalNode +
                    " todoNode: " + todoNode +
                    " showFullTrip: " + showFullTrip +
                    " todoDistance: " + todoDistance +
                    "}";
        }

        @Override
        public NodeCountEntity clone() {
            NodeCountEntity cloneEntity = null;
            try {
                // A shallow copy is enough here, because every field is an int or a String.
                cloneEntity = (NodeCountEntity) super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return cloneEntity;
        }
    }

    /**
     * The rider's id plus two integer status codes, parcelable and cloneable like the trip itself.
     */
    public static class RiderEntity implements Parcelable, Cloneable {

        @SerializedName("id")
        public String riderId;

        @SerializedName("workStatus")
        public int workStatus;

        @SerializedName("receiveType")
        public int receiveType;

        public RiderEntity() {
            // do nothing
        }

        RiderEntity(Parcel in) {
            riderId = in.readString();
            workStatus = in.readInt();
            receiveType = in.readInt();
        }

        public static final int TYPE_MANUAL_RECEIVE = 1;
        public static final int TYPE_AUTO_RECEIVE = 2;

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(riderId);
            dest.writeInt(workStatus);
            dest.writeInt(receiveType);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RiderEntity)) {
                return false;
            }
            RiderEntity that = (RiderEntity) obj;
            return ObjectUtils.isEqual(riderId, that.riderId)
                    && ObjectUtils.isEqual(workStatus, that.workStatus)
                    && ObjectUtils.isEqual(receiveType, that.receiveType);
        }

        @Override
        public int hashCode() {
            return Objects.hash(riderId, workStatus, receiveType);
        }

        public static final Creator<RiderEntity> CREATOR = new Creator<RiderEntity>() {
            @Override
            public RiderEntity createFromParcel(Parcel in) {
                return new RiderEntity(in);
            }

            @Override
            public RiderEntity[] newArray(int size) {
                return new RiderEntity[size];
            }
        };

        @Override
        public RiderEntity clone() {
            RiderEntity cloneEntity = null;
            try {
                // A shallow copy is enough, because riderId is a String and the other fields are
                // ints.
                cloneEntity = (RiderEntity) super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return cloneEntity;
        }

        @Override
        public String toString() {
            // Prints workStatus before riderId; the order is for reading only and nothing parses
            // it.
            return "{" +
                    "workStatus: " + workStatus +
                    " riderId: " + riderId +
                    " receiveType: " + receiveType +
                    "}";
        }
    }
}
