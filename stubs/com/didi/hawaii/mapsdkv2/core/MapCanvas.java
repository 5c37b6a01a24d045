package com.didi.hawaii.mapsdkv2.core;

/**
 * Plain stand-in for the native map renderer's drawing canvas (no renderer here); handed to
 * GLInstrumentation tasks.
 */
public class MapCanvas {
}
