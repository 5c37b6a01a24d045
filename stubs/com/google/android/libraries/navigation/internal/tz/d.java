// Stand-in for the navigation library's tz.d (an overlay that the app puts on the map: an image at a place, anchored at a point of the image), which is not in this tree.
package com.google.android.libraries.navigation.internal.tz;

import android.graphics.Bitmap;

import com.google.android.apps.gmm.map.api.model.s;

public class d {
    // The image, or null for the default one.
    public Bitmap a;
    // The place.
    public s b;
    // The anchor, as fractions of the image's width and height.
    public float d;
    public float e;
}
