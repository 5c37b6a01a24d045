// Stand-in for the renderer's style registry (render.StyleDescriptorFactory), which the renderer, not rebuilt here, implements.
package com.google.android.libraries.navigation.internal.render;

import android.graphics.Bitmap;

import com.google.android.libraries.navigation.internal.styleproto.LegendStyle;
import com.google.android.libraries.navigation.internal.styleproto.StyleSpec;

public interface StyleDescriptorFactory {
    StyleDescriptor create(StyleSpec spec);

    StyleDescriptor createFromBitmap(Bitmap bitmap);

    StyleDescriptor getLegendStyle(LegendStyle style);

    // Frees a style made here.
    void release(StyleDescriptor descriptor);
}
