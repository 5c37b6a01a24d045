/*
 * Names the map vendors a MapView can be set to.
 */
package com.didi.common.map;

public enum MapVendor {
    DIDI,
    GOOGLE
}
