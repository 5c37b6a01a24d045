/*
 * Carries a map element's id, label, position, creation time and type, all set once in the
 * constructor; createTime and type are final, and the other fields can change only inside this
 * class.
 */
package com.didi.map.core.element;

import com.didi.map.outer.model.LatLng;

public class ElementInfo {

    private long elementId;
    private LatLng position;
    private String label;
    private final long createTime;
    private final int type;

    public ElementInfo(long elementId, String label, LatLng position, long createTime, int type) {
        this.elementId = elementId;
        this.position = position;
        this.label = label;
        this.createTime = createTime;
        this.type = type;
    }

}
