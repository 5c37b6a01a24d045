package com.didi.map.core.element;

/**
 * What a click on the map's traffic icon names; handed to ElementClickListener.
 */
public class TrafficIcon {
}
