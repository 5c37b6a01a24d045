/*
 * Listener that ignores every render-op update. RenderOpDispatcher starts with its single instance
 * and compares against it to see whether a listener was set.
 */
package com.google.android.libraries.navigation.internal.feature2;

import com.google.android.libraries.navigation.internal.layer.RenderOpUpdate;
import com.google.android.libraries.navigation.internal.layer.ServerRenderOpListener;

final class NoOpRenderOpListener implements ServerRenderOpListener {
   public static final ServerRenderOpListener INSTANCE = new NoOpRenderOpListener();

   private NoOpRenderOpListener() {
   }

   @Override
   public final void onRenderOpsChanged(RenderOpUpdate update) {
      // Calls an empty static method and does nothing else.
      RenderOpDispatcher.noOp();
   }
}
