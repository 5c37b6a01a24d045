/*
 * Declares an empty final class with no fields or methods.
 */
package com.didi.hawaii.mapsdkv2.adapter.overlay;

public final class OverlayAdapterUtil {
}
