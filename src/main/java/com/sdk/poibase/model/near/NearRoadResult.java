/*
 * Gson-mapped response for a nearby-roads query: the HttpResultBase fields plus a search id and a
 * list of road points, each with coordinates, country code, coordinate type, poi id and source
 * tag.
 */
package com.sdk.poibase.model.near;

import com.google.gson.annotations.SerializedName;
import com.sdk.poibase.model.HttpResultBase;

import java.util.ArrayList;

/**
 * -------------------------------------------------------------------------------------------------------------------------------------|
 * 附近道路                                                                                                                             |
 * -------------------------------------------------------------------------------------------------------------------------------------|
 *
 */
public class NearRoadResult extends HttpResultBase {

    @SerializedName("searchid")
    public String searchid;

    @SerializedName("result")
    public ArrayList<NearRoadData> result;

    public static class NearRoadData {

        /**
         * Double.MIN_VALUE is the smallest positive double, so a real 0.0 coordinate stays
         * distinct from this sentinel; lng and lat keep it when the JSON omits those keys.
         */
        public static final double INVALID_VALUE = Double.MIN_VALUE;

        @SerializedName("lng")
        public double longitude = INVALID_VALUE;

        @SerializedName("lat")
        public double latitude = INVALID_VALUE;

        @SerializedName("canonical_country_code")
        public String canonicalCountryCode;

        @SerializedName("coordinate_type")
        public String coordinateType;

        @SerializedName("poiid")
        public String poiid;

        @SerializedName("srctag")
        public String srctag;
    }
}
