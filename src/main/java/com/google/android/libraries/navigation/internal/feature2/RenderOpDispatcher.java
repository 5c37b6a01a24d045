/*
 * Tracks which render operations are current and tells one listener what was added and removed
 * whenever a new full set arrives. Updates must come from the worker thread. The sets and listener
 * are changed under this object's lock, and the listener is called after the lock is released. A
 * listener set after ops already exist first receives every current op as an addition with no
 * removals.
 */
package com.google.android.libraries.navigation.internal.feature2;

import com.google.android.libraries.navigation.internal.collect.ImmutableSet;
import com.google.android.libraries.navigation.internal.collect.RegularImmutableSet;
import com.google.android.libraries.navigation.internal.layer.RenderOp;
import com.google.android.libraries.navigation.internal.layer.RenderOpUpdate;
import com.google.android.libraries.navigation.internal.layer.ServerRenderOpListener;
import com.google.android.libraries.navigation.internal.logging.Logger;
import com.google.android.libraries.navigation.internal.thread.ThreadRole;
import com.google.android.libraries.navigation.internal.util.LogUtil2;

import java.util.HashSet;
import java.util.Set;

class RenderOpDispatcher {
   private static final Logger logger = Logger.create("com/google/android/libraries/navigation/internal/fy/ct");
   private static final ServerRenderOpListener defaultListener = NoOpRenderOpListener.INSTANCE;
   private final Set<RenderOp> pendingAdds = new HashSet<>();
   private final Set<RenderOp> pendingRemovals = new HashSet<>();
   private final Set<RenderOp> currentIds = new HashSet<>();
   private ServerRenderOpListener listener = defaultListener;

   final synchronized void setListener(ServerRenderOpListener renderOpListener) {
      // A call after a real listener is set logs a message and still replaces the listener.
      if (!this.listener.equals(defaultListener)) {
         LogUtil2.log(logger, "Can only set the ServerRenderOpListener once!");
      }

      this.listener = renderOpListener;
      if (!this.currentIds.isEmpty()) {
         renderOpListener.onRenderOpsChanged(RenderOpUpdate.create(ImmutableSet.copyOf(this.currentIds), (ImmutableSet)RegularImmutableSet.EMPTY));
      }
   }

   // Diffs the given ops against the current set and reports the added and removed ones.
   final void updateRenderOps(Set<RenderOp> renderOps) {
      ThreadRole.WORKER.verify();
      ServerRenderOpListener listener;
      synchronized (this) {
         // Diff against the current set. For example, current {a,b} and new {b,c} give adds {c}
         // and removals {a}, and the current set becomes {b,c}.
         this.pendingAdds.addAll(renderOps);
         this.pendingAdds.removeAll(this.currentIds);
         this.pendingRemovals.addAll(this.currentIds);
         this.pendingRemovals.removeAll(renderOps);
         // Captured under the lock so the callback goes to the listener in effect when the diff
         // was taken.
         listener = this.listener;
         this.currentIds.addAll(this.pendingAdds);
         this.currentIds.removeAll(this.pendingRemovals);
      }

      // No callback when the new set equals the current one.
      if (!this.pendingAdds.isEmpty() || !this.pendingRemovals.isEmpty()) {
         listener.onRenderOpsChanged(RenderOpUpdate.create(ImmutableSet.copyOf(this.pendingAdds), ImmutableSet.copyOf(this.pendingRemovals)));
      }

      // Cleared so that the next call diffs from empty pending sets.
      this.pendingAdds.clear();
      this.pendingRemovals.clear();
   }

   static final void noOp() {
   }
}
