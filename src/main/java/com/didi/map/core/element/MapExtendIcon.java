package com.didi.map.core.element;

/**
 * What a click on the map's extended icon names; handed to ElementClickListener.
 */
public class MapExtendIcon {
}
