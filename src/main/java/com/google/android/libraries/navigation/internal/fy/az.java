/*
 * Features whose g().a() is false go straight to the ungrouped list; the rest are buffered, sorted
 * by the string key g().b(), and each run of equal keys is copied into a reused list for the
 * handler. Both buffers belong to the instance, so one instance must not serve two calls at once.
 */
package com.google.android.libraries.navigation.internal.fy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Groups keyed features into runs with equal keys and hands each run to a handler. */
final class az {
  private final List<LabelFeature> a = new ArrayList<>(200);
  private final List<LabelFeature> b = new ArrayList<>(4);

  final void a(cq handler, List<LabelFeature> features, List<LabelFeature> ungrouped) {
    for (int i = 0; i < features.size(); i++) {
      LabelFeature feature = features.get(i);
      if (!feature.g().a()) {
        ungrouped.add(feature);
      } else {
        a.add(feature);
      }
    }
    Collections.sort(
        a, (first, second) -> ((String) first.g().b()).compareTo((String) second.g().b()));

    // n stops at the first index with a different key; e.g. sorted keys A, A, B give the runs
    // [0,2) and [2,3).
    for (int i = 0, n; i < a.size(); i = n) {
      String key = (String) a.get(i).g().b();
      for (n = i + 1; n < a.size(); n++) {
        if (!key.equals(a.get(n).g().b())) {
          break;
        }
      }

      b.clear();
      for (int j = i; j < n; j++) {
        b.add(a.get(j));
      }
      handler.a(b, ungrouped);
    }

    a.clear();
  }
}
