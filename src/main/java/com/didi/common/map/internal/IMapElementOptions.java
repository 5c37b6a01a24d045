package com.didi.common.map.internal;

/**
 * Options that an element is built from.
 */
public interface IMapElementOptions {
}
