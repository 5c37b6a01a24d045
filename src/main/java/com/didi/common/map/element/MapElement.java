package com.didi.common.map.element;

/**
 * An element that a Map holds under a tag: a marker, line or polygon.
 */
public interface MapElement {
    String getId();
}
