package com.didi.common.map.model;

/**
 * A labelled place of the base map that a tap can hit.
 */
public class Poi {
}
