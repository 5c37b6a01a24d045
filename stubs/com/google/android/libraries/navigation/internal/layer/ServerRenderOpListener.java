// Stand-in for the navigation library's render operation listener: told of the operations added and removed.
package com.google.android.libraries.navigation.internal.layer;

public interface ServerRenderOpListener {
    void onRenderOpsChanged(RenderOpUpdate update);
}
