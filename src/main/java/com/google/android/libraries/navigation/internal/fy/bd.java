/*
 * Computes a fixed rank for every label in the constructor and uses it as one key in the
 * comparator's chain. Labels matching the predicate record the largest proto rank h per id; labels
 * with v() true that en.f.a accepts are sorted by h and given consecutive ranks. A label with v()
 * true takes its id's recorded value, else its consecutive rank when accepted, else its own h, as
 * does any label with v() false.
 */
package com.google.android.libraries.navigation.internal.fy;

import com.google.android.libraries.navigation.internal.acb.bz;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * Comparator for labels that ranks each label by a rank kept per feature id.
 */
final class bd implements Comparator {
  /** Rank of each label */
  private final IdentityHashMap<LabelFeature, Integer> b;

  /** Labels that get new consecutive ranks */
  private final List<LabelFeature> a = new ArrayList<>();

  public bd(
      List<LabelFeature> labels,
      com.google.common.base.Predicate<LabelFeature> predicate,
      com.google.android.libraries.navigation.internal.em.n flags) {
    // Falls to the smallest h among collected labels; stays MAX_VALUE when none are collected, and
    // then no rank is drawn from it.
    int nextRank = Integer.MAX_VALUE;
    this.b = new IdentityHashMap<>(labels.size());
    com.google.android.libraries.navigation.internal.afe.au stablePositionById =
        new com.google.android.libraries.navigation.internal.afe.av();
    for (LabelFeature label : labels) {
      // Keep the highest rank seen for each id among the matching labels.
      if (predicate.apply(label)) {
        long idConstant = label.d();
        if (!stablePositionById.b(idConstant)
            || stablePositionById.c(idConstant) < label.a().h) {
          stablePositionById.a(idConstant, label.a().h);
        }
      }

      // Labels with v() false or rejected by en.f.a for these flags are left out of the
      // consecutive ranking.
      if (!label.v()
          || !com.google.android.libraries.navigation.internal.en.f.a(label.a(), flags)) {
        continue;
      }
      nextRank = Math.min(nextRank, label.a().h);
      a.add(label);
    }

    // Give the collected labels consecutive ranks from the lowest of their ranks, in rank order.
    com.google.android.libraries.navigation.internal.afe.au stableRankById =
        new com.google.android.libraries.navigation.internal.afe.av();
    // Sorting by h keeps ranks in h order; e.g. collected h values 7, 3, 5 become 3, 5, 7 and
    // receive ranks 3, 4, 5.
    Collections.sort(a, (first, second) -> Integer.compare(first.a().h, second.a().h));
    for (int i = 0; i < a.size(); i++) {
      stableRankById.a(a.get(i).d(), nextRank++);
    }

    for (LabelFeature label : labels) {
      int rank = label.a().h;
      if (!label.v()) {
        // Keeps its own rank.
      } else if (stablePositionById.b(label.d())) {
        rank = stablePositionById.c(label.d());
      } else if (stableRankById.b(label.d())
          && com.google.android.libraries.navigation.internal.en.f.a(label.a(), flags)) {
        rank = stableRankById.c(label.d());
      }
      b.put(label, rank);
    }
  }

  /**
   * Chains, in this order, L, Q, P, the constructor's rank, v, e, hash codes of the d_3 and e
   * proto fields with defaults standing in for null, w, and the label's own hash; checkNotNull
   * throws for any label absent from the constructor's list.
   */
  private final int b(LabelFeature left, LabelFeature right) {
    com.google.android.libraries.navigation.internal.yx.bq result =
        com.google.android.libraries.navigation.internal.yx.bq.a.a(left.L(), right.L())
            .a(left.Q(), right.Q())
            .a(left.P(), right.P())
            .a(
                com.google.common.base.Preconditions.checkNotNull(b.get(left)),
                com.google.common.base.Preconditions.checkNotNull(b.get(right)))
            .a(left.v(), right.v())
            .a(left.e(), right.e());

    com.google.android.libraries.navigation.internal.acb.bb leftProto = left.a();
    int leftHash =
        (leftProto.d_3 == null
                ? com.google.android.libraries.navigation.internal.acb.a_2.f
                : leftProto.d_3)
            .hashCode();
    com.google.android.libraries.navigation.internal.acb.bb rightProto = right.a();
    result =
        result.a(
            leftHash,
            (rightProto.d_3 == null
                    ? com.google.android.libraries.navigation.internal.acb.a_2.f
                    : rightProto.d_3)
                .hashCode());

    leftProto = left.a();
    leftHash = (leftProto.e == null ? bz.g : leftProto.e).hashCode();
    rightProto = right.a();
    result =
        result
            .a(leftHash, (rightProto.e == null ? bz.g : rightProto.e).hashCode())
            .a(left.w(), right.w())
            .a(left.hashCode(), right.hashCode());

    return result.a();
  }

  @Override
  public final int compare(Object obj0, Object obj1) {
    // The casts throw ClassCastException for arguments that are not labels.
    return b((LabelFeature) obj0, (LabelFeature) obj1);
  }
}
