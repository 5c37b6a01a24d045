/*
 * Reads and updates an EnumSet of a_2 values held in the nq.d store under i.bY, keyed by the b
 * from b_4, or b.b when that is null. a(Map) loads the current set, turns each entry into an add
 * or remove, and writes the set back once. It then calls c when c.a() is true and hands three
 * further keys to aa.a_2.a_3.a. Every dependency is a dagger Lazy, so nothing is fetched until a
 * method first needs it.
 */
package com.google.android.libraries.navigation.internal.cs;

import com.google.android.libraries.navigation.internal.acj.aa;
import com.google.android.libraries.navigation.internal.cq.a_2;
import com.google.android.libraries.navigation.internal.lw.b;
import com.google.android.libraries.navigation.internal.nq.i;
import com.google.android.libraries.navigation.internal.yv.af;
import com.google.common.base.Preconditions;

import java.util.EnumSet;
import java.util.Map;

public final class t {
  private final dagger.Lazy<com.google.android.libraries.navigation.internal.nq.d> a;
  private final dagger.Lazy<com.google.android.libraries.navigation.internal.ec.b> b_4;
  private final dagger.Lazy<com.google.android.libraries.navigation.internal.cj.c> d;
  private final af<s> c;

  public t(dagger.Lazy<com.google.android.libraries.navigation.internal.nq.d> store,
      dagger.Lazy<com.google.android.libraries.navigation.internal.ec.b> account,
      dagger.Lazy<com.google.android.libraries.navigation.internal.cj.c> sync,
      af<s> optional) {
    this.a = store;
    this.b_4 = account;
    this.d = sync;
    this.c = optional;
  }

  /**
   * A null from b_4 is replaced with b.b on this read, matching the key used by the write.
   */
  public final EnumSet<a_2> a() {
    b uid = b_4.get().b();
    if (uid == null) uid = b.b;
    return a(uid);
  }

  private final EnumSet<a_2> a(b uid) {
    return a.get().a(i.bY, uid, a_2.class);
  }

  private final void a(EnumSet<a_2> avoidances) {
    // Same null fallback as the public a(), so the set written here is found by a later read.
    b uid = b_4.get().b();
    if (uid == null) uid = b.b;
    a(uid, avoidances);
    // c.b().a() runs only after the store write has been made.
    if (c.a()) c.b().a();
  }

  private final void a(b uid, EnumSet<a_2> avoidances) {
    a.get().a(i.bY, uid, avoidances);
  }

  public final void a(Map<a_2, Integer> map) {
    EnumSet<a_2> avoidances = a();
    // An absent stored set starts empty, so the first update still writes a set.
    if (avoidances == null) avoidances = EnumSet.noneOf(a_2.class);
    for (Map.Entry<a_2, Integer> entry : map.entrySet()) {
      // A null key or value throws NullPointerException before any later entry is applied or
      // anything is written.
      a_2 avoidance = Preconditions.checkNotNull(entry.getKey());
      int value = Preconditions.checkNotNull(entry.getValue()).intValue();
      // The key's ordinal picks which constant changes: a value of 0 removes it, and any other
      // value, such as 1 or -1, adds it. Ordinals above 3 fall to default and are not added here.
      switch (avoidance.ordinal()) {
        case 0:
          if (value != 0) {
            avoidances.add(a_2.GOOD_TO_GO);
          } else {
            avoidances.remove(a_2.GOOD_TO_GO);
          }
          break;
        case 1:
          if (value != 0) {
            avoidances.add(a_2.AVOID_HIGHWAYS);
          } else {
            avoidances.remove(a_2.AVOID_HIGHWAYS);
          }
          break;
        case 2:
          if (value != 0) {
            avoidances.add(a_2.AVOID_TOLLS);
          } else {
            avoidances.remove(a_2.AVOID_TOLLS);
          }
          break;
        case 3:
          if (value != 0) {
            avoidances.add(a_2.AVOID_FERRIES);
          } else {
            avoidances.remove(a_2.AVOID_FERRIES);
          }
          break;
        default:
          break;
      }
    }
    // One write covers all entries, so the store sees only the final state.
    a(avoidances);
    // These three are never added to the stored set. d.get().b() runs after each one whether or not
    // its key is present, and a key mapped to null throws.
    if (d != null) {
      if (map.containsKey(a_2.AVOID_ODD_EVEN_ROADS)) {
        aa.a_2.a_3.a(map.get(a_2.AVOID_ODD_EVEN_ROADS).intValue());
      }
      d.get().b();
      if (map.containsKey(a_2.AVOID_RODIZIO_AREAS)) {
        aa.a_2.a_3.a(map.get(a_2.AVOID_RODIZIO_AREAS).intValue());
      }
      d.get().b();
      if (map.containsKey(a_2.AVOID_MANILA_NUMBER_CODING_ROADS)) {
        aa.a_2.a_3.a(map.get(a_2.AVOID_MANILA_NUMBER_CODING_ROADS).intValue());
      }
      d.get().b();
    }
  }
}
