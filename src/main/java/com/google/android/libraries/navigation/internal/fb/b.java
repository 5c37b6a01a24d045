/*
 * Base for pickable data that forwards picks to an optional listener and holds back work until
 * marked ready. a(listener), b_() and f() set the listener and the e flag together; i() exposes e,
 * and the picker uses the config listener instead of a(aa) while it is set. Runnables passed in
 * before k() are queued and run in order once k() is called, on the thread handler when one is
 * set.
 */
package com.google.android.libraries.navigation.internal.fb;

import com.google.android.libraries.navigation.internal.el.aa;
import com.google.common.base.Preconditions;
import com.google.android.libraries.navigation.internal.yx.dw;

import java.util.ArrayList;
import java.util.List;

public abstract class b<T extends com.google.android.libraries.navigation.internal.el.t<T, S>, S extends com.google.android.libraries.navigation.internal.adh.ch> implements com.google.android.libraries.navigation.internal.el.t<T, S> {
  private static final com.google.android.libraries.navigation.internal.za.d c_3 = com.google.android.libraries.navigation.internal.za.d.a("com/google/android/libraries/navigation/internal/fb/b");

  private final com.google.android.libraries.navigation.internal.ei.p g_3;
  private com.google.android.libraries.navigation.internal.el.aw<? super T> d_3 = null;
  private boolean e = false;
  public boolean a = false;
  public boolean b_4 = false;
  private final List<Runnable> f = new ArrayList<>();

  public b(com.google.android.libraries.navigation.internal.ei.p threadHandler) {
    this.g_3 = threadHandler;
  }

  @Override
  public synchronized void a(com.google.android.libraries.navigation.internal.el.aw<? super T> listener) {
    this.d_3 = listener;
    this.e = false;
  }

  @Override
  public synchronized void b_() {
    this.d_3 = null;
    this.e = true;
  }

  public final synchronized boolean i() { return this.e; }

  @Override
  public synchronized void f() {
    this.d_3 = null;
    this.e = false;
  }

  protected final synchronized boolean j() {
    return this.d_3 != null || this.e;
  }

  /**
   * Ordinal 0 goes to the listener's a, 1 to b, others are logged; with no listener nothing
   * happens.
   */
  protected final synchronized void a(aa type, T data) {
    if (this.d_3 != null) {
      switch (type.ordinal()) {
        case 0:
          this.d_3.a(data);
          break;
        case 1:
          this.d_3.b(data);
          break;
        default:
          com.google.android.libraries.navigation.internal.ob.o.a(c_3, "Unknown PickType: %s", type);
      }
    }
  }

  /**
   * Dropped entirely while b_4 is set.
   */
  public final void a(Runnable runnable) {
    synchronized (this) {
      if (this.b_4) {
        return;
      }
    }

    b(runnable);
  }

  /**
   * When ready, runs at once on the caller's thread outside the lock; otherwise queues. Returns
   * whether it ran.
   */
  protected final boolean b(Runnable runnable) {
    boolean ready;
    synchronized (this) {
      ready = this.a;
      if (!this.a) {
        this.f.add(runnable);
      }
    }
    if (ready) {
      runnable.run();
    }

    return ready;
  }

  /**
   * Sets ready even when b_4 is set, but then leaves the queue untouched. Otherwise copies and
   * clears the queue under the lock and runs the copy outside it; runnables added meanwhile run
   * immediately since a is already true.
   */
  public final void k() {
    com.google.android.libraries.navigation.internal.yx.dq pendingBuilder = new com.google.android.libraries.navigation.internal.yx.dz<>();

    synchronized (this) {
      this.a = true;

      if (this.b_4) {
        return;
      }

      pendingBuilder.a(this.f);
      this.f.clear();
    }

    dw<Runnable> snapshot = (dw<Runnable>)pendingBuilder.a();
    Runnable runnable = () -> {
      for (Runnable pend : snapshot) {
        pend.run();
      }
    };
    if (this.g_3 != null) {
      c(runnable);
    } else {
      runnable.run();
    }
  }

  /**
   * Runs inline when cq.c() is true; otherwise hands it to g_3.d() and then calls g_3.a().
   */
  protected final void c(Runnable runnable) {
    Preconditions.checkNotNull(this.g_3);

    if (com.google.android.apps.gmm.renderer.cq.c()) {
      runnable.run();
    }
    else {
      g_3.d(runnable);
      g_3.a();
    }
  }

  protected final synchronized void l() {
    f.clear();
  }

  protected abstract void a(aa pickType);
}
