// Stand-in for the navigation library's render operation (held and passed on only).
package com.google.android.libraries.navigation.internal.layer;

public interface RenderOp {
}
