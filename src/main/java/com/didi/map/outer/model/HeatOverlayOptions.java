package com.didi.map.outer.model;

/**
 * What a heat overlay is made from.
 */
public class HeatOverlayOptions {
}
