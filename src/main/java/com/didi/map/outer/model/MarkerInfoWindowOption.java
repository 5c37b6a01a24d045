/*
 * Public info window settings for a marker, preset to defaults.
 */
package com.didi.map.outer.model;

import androidx.annotation.Keep;

@Keep
public class MarkerInfoWindowOption {
    public int infoWindowZindex = 100000;
    public boolean bestViewInclude = true;

}
