/*
 * Holds the cabinet settings response as one Gson-mapped object, with each of its five sections
 * read from the JSON key of the same name.
 */
package com.didi.rider.net.entity.cabinetsetting;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class CabinetSettingEntity {
    @SerializedName("cabinets")
    public CabinetsEntity cabinets;
    @SerializedName("vehicles")
    public VehiclesEntity vehicles;
    @SerializedName("orderPreference")
    public OrderPreferenceEntity orderPreference;
    @SerializedName("receiveType")
    public OrderWayEntity receiveType;
    @SerializedName("changeCity")
    public ChangeCityEntity changeCity;

    /**
     * Equality compares only cabinets, vehicles and receiveType, each through that section's own
     * equals. Settings that differ only in orderPreference or changeCity therefore compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        CabinetSettingEntity that = (CabinetSettingEntity) o;
        return Objects.equals(cabinets, that.cabinets) &&
                Objects.equals(vehicles, that.vehicles) &&
                Objects.equals(receiveType, that.receiveType);
    }

    /**
     * Hashes the same three fields that equals compares, so equal objects always get equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(cabinets, vehicles, receiveType);
    }
}
