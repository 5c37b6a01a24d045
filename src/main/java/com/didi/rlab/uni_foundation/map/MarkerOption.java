package com.didi.rlab.uni_foundation.map;

import com.didi.rlab.uni_foundation.model.FlutterMarkerOptions;

/**
 * A marker's look set on the native side.
 */
public class MarkerOption extends FlutterMarkerOptions {
}
