/*
 * Mutable location filled through setters and turned into a map of four doubles for sending
 * onward.
 */
package com.didi.rlab.uni_im_map.map;

import com.didi.rlab.uni_im_map.uniapi.UniModel;

import java.util.HashMap;
import java.util.Map;

public class LocationInfo extends UniModel {
    private double latitude;
    private double longitude;
    private double horizontalAccuracy;
    private double verticalAccuracy;

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setHorizontalAccuracy(double horizontalAccuracy) {
        this.horizontalAccuracy = horizontalAccuracy;
    }

    public void setVerticalAccuracy(double verticalAccuracy) {
        this.verticalAccuracy = verticalAccuracy;
    }

    /**
     * Unset fields go out as 0.0; the longitude is written under the key "longtitude", which any
     * reader of this map must use.
     */
    public Map<String, Object> toMap() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("latitude", latitude);
        map.put("longtitude", longitude);
        map.put("horizontalAccuracy", horizontalAccuracy);
        map.put("verticalAccuracy", verticalAccuracy);
        return map;
    }
}
