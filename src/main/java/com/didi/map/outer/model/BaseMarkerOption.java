package com.didi.map.outer.model;

/**
 * Base of the options that map elements with a position are made from.
 */
public class BaseMarkerOption {
}
