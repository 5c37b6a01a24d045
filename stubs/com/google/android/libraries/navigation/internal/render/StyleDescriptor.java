// Stand-in for the renderer's style descriptor (render.StyleDescriptor): a style the renderer holds, held and passed on only.
package com.google.android.libraries.navigation.internal.render;

public interface StyleDescriptor {
}
