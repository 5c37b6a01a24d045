// Stand-in for the navigation library's fq.b (the tile disk cache), which is not in this tree: held only.
package com.google.android.libraries.navigation.internal.fq;

public interface b {
}
