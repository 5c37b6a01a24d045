/*
 * Tracks pickable label targets and, on a pick, notifies one of them. The singleLabelEnabled
 * supplier, read on each call, selects the mode: when true each added target gets a pooled pick
 * entity registered with the renderer; when false targets go into three sets by render rank, and
 * three layer entities registered at construction hit test those sets and keep a decaying
 * candidate list between picks. Public methods are synchronized, and bit 32 on a target is set
 * when it is added and cleared on removal or reset.
 */
package com.google.android.libraries.navigation.internal.fy;

import android.util.SparseArray;

import com.google.common.base.Supplier;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/** Keeps label pick targets and picks the best label hit by a pick. */
class bc {
  private static final com.google.android.libraries.navigation.internal.za.d a =
      com.google.android.libraries.navigation.internal.za.d.a(
          "com/google/android/libraries/navigation/internal/fy/bc");

  /** Pools of pick entities, keyed by the target's render pass. */
  static final class d extends com.google.android.libraries.navigation.internal.ly.r {
    private final com.google.android.apps.gmm.renderer.ac a;

    private final boolean c;

    d(com.google.android.apps.gmm.renderer.ac provider, boolean allowHidden) {
      super(256, "SingleLabelPickEntityPool");
      this.a = provider;
      this.c = allowHidden;
    }

    /**
     * Builds an entry bound to this pool's provider and hidden setting and calls j_() on it before
     * it is handed out.
     */
    private final com.google.android.libraries.navigation.internal.gu.y e() {
      com.google.android.libraries.navigation.internal.gu.y entry =
          new com.google.android.libraries.navigation.internal.gu.y(
              a,
              c);
      entry.j_();
      return entry;
    }

    @Override
    protected final Object a() {
      return e();
    }
  }

  /**
   * Pools keyed by the target's j().c() rank, created lazily in d(o) and refilled in a(o, entity).
   */
  private final SparseArray<d> e_3 = new SparseArray<>();

  /** Remembers pick entities associated with active (added) labels. */
  private final Map<o, com.google.android.libraries.navigation.internal.gu.y> f = new HashMap<>();

  /** Remembers all label holders */
  private final Map<com.google.android.libraries.navigation.internal.acb.bb, WeakReference<a_2>> j =
      new WeakHashMap<>();

  /** Label candidates hit by recent picks, reused between pick events */
  private final List<b> k = new ArrayList<>();

  private final com.google.android.apps.gmm.renderer.ai l;

  private final com.google.android.libraries.navigation.internal.mb.e m;

  /**
   * Read on each pick and each pool creation; the negation of its f() is passed both as the
   * accessible-only pick argument and as a new pool's hidden setting.
   */
  private final javax.inject.Provider<
          com.google.android.libraries.navigation.internal.em.n>
      n;

  /**
   * Read on every call rather than cached: true selects per-target pooled entities, false selects
   * rank sets with shared layer entities.
   */
  private final Supplier<Boolean> o_2;

  /**
   * Rank sets for the shared mode: g_3 up to LABELS, h up to PLACEMARK, i above that; see c(o).
   */
  private final Set<o> g_3;
  private final Set<o> h;
  private final Set<o> i;
  /**
   * Shared layer entities, one per group kind; each one's pick routes back to a(pick, kind).
   */
  private final c b_4;
  private final c c;
  private final c d_3;

  public bc(
      com.google.android.apps.gmm.renderer.ai renderer,
      com.google.android.libraries.navigation.internal.mb.e eventSink,
      com.google.android.apps.gmm.renderer.ac layerOverlayDefault,
      com.google.android.apps.gmm.renderer.ac layerOverlayFront,
      com.google.android.apps.gmm.renderer.ac layerOverlayFirst,
      javax.inject.Provider<
              com.google.android.libraries.navigation.internal.em.n>
          flagFetcher,
      Supplier<Boolean> singleLabelEnabled) {
    this.l = renderer;
    this.m = eventSink;
    this.n = flagFetcher;
    this.o_2 = singleLabelEnabled;
    this.g_3 = new HashSet<>();
    this.h = new HashSet<>();
    this.i = new HashSet<>();
    this.b_4 = new c(layerOverlayDefault, e.BASE_LABELS).e_();
    this.c =
        new c(layerOverlayFront, e.OVERLAY_LABELS).e_();
    this.d_3 =
        new c(layerOverlayFirst, e.ABOVE_PLACEMARK_LABELS).e_();
    // Layer entities are registered only when single-label mode is off at construction time.
    if (!singleLabelEnabled.get()) {
      renderer.a(b_4, null);
      renderer.a(c, null);
      renderer.a(d_3, null);
    }
  }

  /**
   * Sets bit 32, then in single-label mode binds a pooled entity to target, records it in f,
   * passes options.c() to the resolved renderer when that is an fc.d, and registers the entity;
   * otherwise only adds target to its rank set.
   */
  public final synchronized void a(
      o target, com.google.android.libraries.navigation.internal.yv.af<co> options) {

    target.c(32);
    if (o_2.get()) {
      // Obtain a pick entity and register it with the renderer.
      com.google.android.libraries.navigation.internal.gu.y entry = d(target);
      entry.a(target);
      f.put(target, entry);

      com.google.android.libraries.navigation.internal.el.z renderer =
          b(target);
      if (renderer instanceof com.google.android.libraries.navigation.internal.fc.d) {
        ((com.google.android.libraries.navigation.internal.fc.d) renderer).a(options.c());
      }
      l.a(entry, renderer);
    } else {
      // Add label to set and let pick event select best candidate.
      Set<o> labels = c(target);
      labels.add(target);
    }
  }

  /**
   * Uses the target's own g(), else a holder found or made for its proto; holders are fc.d, so
   * only a g() of another type gets reported, and it is still returned rather than rejected.
   */
  private final com.google.android.libraries.navigation.internal.el.z b(
      o target) {

    com.google.android.libraries.navigation.internal.acb.bb proto = target.k().a();
    com.google.android.libraries.navigation.internal.el.z renderer = target.g();
    if (renderer == null) {
      renderer = a(proto);
    }

    if (!(renderer instanceof com.google.android.libraries.navigation.internal.fc.d)) {
      com.google.android.libraries.navigation.internal.ob.o.a(
          a,
          new IllegalStateException(
              String.format(
                  "%s implements %s but not %s.",
                  renderer.getClass().getName(),
                  com.google.android.libraries.navigation.internal.el.n.class.getName(),
                  com.google.android.libraries.navigation.internal.fc.a_2.class.getName())));
    }

    return renderer;
  }

  /**
   * Only pushes options.c() to the target's renderer when it is an fc.d; registration and pick
   * state stay unchanged.
   */
  final synchronized void b(
      o target, com.google.android.libraries.navigation.internal.yv.af<co> options) {

    com.google.android.libraries.navigation.internal.el.z renderer =
        b(target);

    if (renderer instanceof com.google.android.libraries.navigation.internal.fc.d) {
      ((com.google.android.libraries.navigation.internal.fc.d) renderer).a(options.c());
    }
  }

  /**
   * Bit 32 is cleared in both modes, even for a target that was never added; in single mode an
   * unknown target changes nothing else.
   */
  public final synchronized void a(o target) {
    // Release the pick entity, or remove the label from its set.
    if (o_2.get()) {
      com.google.android.libraries.navigation.internal.gu.y entry = f.remove(target);
      if (entry != null) {
        l.a(entry);
        entry.a();

        // The entity goes to the pool for the target's current rank; if no pool exists for that
        // rank it is dropped.
        a(target, entry);
      }
    } else {
      Set<o> labels = c(target);
      labels.remove(target);
    }
    target.b(32);
  }

  /**
   * Chooses a set by render rank: e.g. a rank equal to LABELS goes to g_3, a rank above LABELS up
   * to PLACEMARK to h, anything higher to i.
   */
  private final Set<o> c(o tag) {
    Set<o> labels;
    if (tag.j().c() <= com.google.android.apps.gmm.renderer.bo.LABELS.c()) {
      labels = g_3;
    } else if (tag.j().c() <= com.google.android.apps.gmm.renderer.bq.PLACEMARK.c()) {
      labels = h;
    } else {
      labels = i;
    }
    return labels;
  }

  /**
   * Full reset: clears bit 32 on every tracked target, removes every per-target entity from the
   * renderer and empties sets, map and candidates; single mode also calls d() on each pool and
   * drops them, otherwise the layer entities leave the renderer.
   */
  public final synchronized void a() {
    Iterator iterator =
        com.google.android.libraries.navigation.internal.yx.cj.a(g_3, h, i, f.keySet())
            .iterator();
    while (iterator.hasNext()) {
      ((o) iterator.next()).b(32);
    }
    for (com.google.android.apps.gmm.renderer.ad entity : f.values()) {
      l.a(entity);
    }
    f.clear();
    g_3.clear();
    h.clear();
    i.clear();
    k.clear();

    if (o_2.get()) {
      for (int index = 0; index < e_3.size(); index++) {
        d pool = e_3.valueAt(index);
        pool.d();
      }
      e_3.clear();
    } else {
      l.a(b_4);
      l.a(c);
      l.a(d_3);
    }
  }

  /**
   * Called from a layer entity's pick; the flag source is read once here, so every hit test in
   * this pick uses the same accessible-only value.
   */
  private synchronized boolean a(
      com.google.android.libraries.navigation.internal.gu.p pick, e kind) {
    boolean pickAccessibleOnly = !n.get().f();
    boolean picked = a(pick, pickAccessibleOnly, kind);
    return picked;
  }

  /**
   * Hit tests the labels at the pick location and notifies the best candidate.
   */
  private final synchronized boolean a(
      com.google.android.libraries.navigation.internal.gu.p pick,
      boolean pickAccessibleOnly,
      e kind) {
    com.google.android.apps.gmm.map.api.model.aa location =
        new com.google.android.apps.gmm.map.api.model.aa();

    // Outside the base labels, go on only if a label of this kind is hit.
    if (kind != e.BASE_LABELS) {
      // Overlay picks gate on h and above-placemark picks on i; a base pick skips the gate, and
      // the later stages cover all three sets for every kind.
      Set<o> labels =
          kind == e.OVERLAY_LABELS ? h : i;
      boolean anyHit = false;
      for (o target : labels) {
        if (com.google.android.libraries.navigation.internal.gu.y.b.a(
            target.a(pick, pickAccessibleOnly, location))) {
          anyHit = true;
          break;
        }
      }
      if (!anyHit) {
        return false;
      }
    }

    // Hit test candidates and let those that are not getting hits decay.
    for (Iterator<b> iterator = k.iterator(); iterator.hasNext(); ) {
      b candidate = iterator.next();
      o target = candidate.a;
      if (g_3.contains(target)
          || h.contains(target)
          || i.contains(target)) {
        int result = target.a(pick, pickAccessibleOnly, location);

        // A hit on a still-registered target adds one to the count and stores the hit result used
        // in selection.
        if (com.google.android.libraries.navigation.internal.gu.y.b.a(result)) {
          candidate.b++;
          candidate.c = result;
          continue;
        }
      }
      // A miss lowers the count and clears the result so the candidate can't win this pick; e.g. a
      // new candidate at 1 survives one miss at 0 and is removed at -1, while a winner reset to 0
      // goes on its first miss.
      candidate.b--;
      candidate.c = com.google.android.libraries.navigation.internal.gu.y.b.a;
      if (candidate.b < 0) {
        iterator.remove();
      }
    }

    // Test for new candidates that the pick has hit.
    for (o target : com.google.android.libraries.navigation.internal.yx.cj.a(g_3, h, i)) {
      // Target exists in candidate list
      boolean found = false;
      // Identity match by linear scan, so targets already scored above are not hit tested a second
      // time.
      for (int index = 0, len = k.size(); index < len; index++) {
        b candidate = k.get(index);
        if (candidate.a != target) {
          continue;
        }
        found = true;
        break;
      }

      if (!found) {
        int result = target.a(pick, pickAccessibleOnly, location);
        if (com.google.android.libraries.navigation.internal.gu.y.b.a(result)) {
          k.add(new b(target, result));
        }
      }
    }

    // Select the best candidate on each call.
    b best = a(k);
    // The winner gets the pick position, its hit result and the event sink, then its count resets
    // to 0 so a candidate that keeps being hit can overtake it later.
    if (best != null) {

      best.a.a(pick.a, best.c, m);
      best.b = 0;
      return true;
    }

    return false;
  }

  /**
   * Returns the best candidate holding a hit result, or null when none does; best is replaced only
   * when b.a ranks it below the newer candidate, so on an equal rank the earlier one stays.
   */
  private static b a(List<b> candidates) {
    int size = candidates.size();
    b best = null;
    for (int index = 0; index < size; index++) {
      b candidate = candidates.get(index);
      if (!com.google.android.libraries.navigation.internal.gu.y.b.a(candidate.c)) {
        continue;
      }
      if (best == null || best.a(candidate) < 0) {
        best = candidate;
      }
    }
    return best;
  }

  /**
   * Takes an entity from the pool for the label's rank, creating the pool on first use with the
   * label's j() as provider and the current hidden setting, which that pool then keeps.
   */
  private final com.google.android.libraries.navigation.internal.gu.y d(o label) {
    int rank = label.j().c();
    d pool = e_3.get(rank);
    if (pool == null) {
      boolean allowHidden = !n.get().f();
      pool = new d(label.j(), allowHidden);
      e_3.put(rank, pool);
    }
    return (com.google.android.libraries.navigation.internal.gu.y) pool.c();
  }

  private final void a(o label, com.google.android.libraries.navigation.internal.gu.y entity) {
    int rank = label.j().c();
    d pool = e_3.get(rank);
    if (pool != null) {
      pool.a(entity);
    }
  }

  private enum e {
    BASE_LABELS,
    OVERLAY_LABELS,
    ABOVE_PLACEMARK_LABELS
  }

  /** Pick entity for a label layer */
  private final class c extends com.google.android.libraries.navigation.internal.gu.f
      implements com.google.android.libraries.navigation.internal.gu.l {
    /** Group identifier */
    private final e a;

    c(com.google.android.apps.gmm.renderer.ac provider, e kind) {
      super(provider);
      this.a = kind;
    }

    /**
     * Sets h, passing this entity into it, and returns this so the constructor can chain the call.
     */
    final c e_() {
      this.h = new com.google.android.libraries.navigation.internal.gu.k(true, false, this);
      return this;
    }

    @Override
    public final boolean a(com.google.android.libraries.navigation.internal.gu.p pick) {
      return bc.this.a(pick, a);
    }
  }

  /** Pick candidate */
  private static final class b implements Comparable {
    /** Label target */
    public o a;

    /** Pick counter, decays on misses */
    public int b;

    /** Last returned pick state */
    public int c;

    b(o target, int lastResult) {
      this.a = target;
      this.b = 1;
      this.c = lastResult;
    }

    /**
     * Compares by count, then j().b(), then k().J(), then identity hash, each step used only when
     * the one before is equal.
     */
    public final int a(b other) {
      if (b != other.b) {
        return com.google.android.libraries.navigation.internal.zw.g.a(b, other.b);
      }

      int leftRank = a.j().b();
      int rightRank = other.a.j().b();
      if (leftRank != rightRank) {
        return com.google.android.libraries.navigation.internal.zw.g.a(leftRank, rightRank);
      }

      if (a.k().J() != other.a.k().J()) {
        return com.google.android.libraries.navigation.internal.zw.g.a(
            a.k().J(), other.a.k().J());
      }

      return com.google.android.libraries.navigation.internal.zw.g.a(hashCode(), other.hashCode());
    }

    @Override
    public final int compareTo(Object object) {
      return a((b) object);
    }
  }

  /**
   * Holds state for a label and acts as a look-up key for renderer-specific entities.
   */
  private static final class a_2
      implements com.google.android.libraries.navigation.internal.el.bd,
          com.google.android.libraries.navigation.internal.fc.d {
    /**
     * Volatile so a payload or paint state set on one thread is seen by other threads without
     * locking.
     */
    private volatile co b;

    private volatile com.google.android.libraries.navigation.internal.pj.d c;

    /** Look-up key for renderer-specific entities. */
    private final com.google.android.libraries.navigation.internal.acb.bb a;

    a_2(com.google.android.libraries.navigation.internal.acb.bb key) {
      this.a = key;
    }

    @Override
    public final com.google.android.libraries.navigation.internal.yv.af<co> s() {
      return com.google.android.libraries.navigation.internal.yv.af.c(b);
    }

    @Override
    public final void a(co payload) {
      this.b = payload;
    }

    @Override
    public final void a(com.google.android.libraries.navigation.internal.pj.d paintState) {
      this.c = paintState;
    }

    @Override
    public final com.google.android.libraries.navigation.internal.adh.ch h() {
      return a;
    }
  }

  /**
   * Returns the cached holder for key, or makes and caches one when none exists or the old one was
   * collected; keys are held weakly and holders through WeakReference, so a holder lives only
   * while something else refers to it.
   */
  private final a_2 a(com.google.android.libraries.navigation.internal.acb.bb key) {
    a_2 holder = null;

    WeakReference<a_2> weakRef = j.get(key);
    if (weakRef != null) {
      holder = weakRef.get();
    }

    if (holder == null) {
      holder = new a_2(key);
      j.put(key, new WeakReference<>(holder));
    }

    return holder;
  }
}
