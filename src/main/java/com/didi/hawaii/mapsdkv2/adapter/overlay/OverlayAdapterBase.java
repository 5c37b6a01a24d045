/*
 * Declares an empty public class with no fields or methods.
 */
package com.didi.hawaii.mapsdkv2.adapter.overlay;

public class OverlayAdapterBase {
}
