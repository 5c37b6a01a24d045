package com.google.android.libraries.navigation.internal.spec;

import com.google.android.libraries.navigation.internal.util.Pair;

import java.util.ArrayList;
import java.util.List;

/** Builder class to prepare <tt>StateColorList</tt> values. */
public final class StateColorBuilder {

  private final List<Pair<int[], ColorSpec>> entries =
      new ArrayList<>(3);

  /** Adds the color to use for the given state set. */
  public final StateColorBuilder addState(ColorSpec child, int... state) {
    // Order matters: earlier entries win when several state sets match. The state array is kept as
    // passed.
    entries.add(Pair.of(state, child));
    return this;
  }

  /** Builds an immutable value object with the current state. */
  public final ColorSpec build() {
    int[][] stateArray = new int[entries.size()][];
    ColorSpec[] childArray = new ColorSpec[entries.size()];
    for (int i = 0, size = entries.size(); i < size; ++i) {
      Pair<int[], ColorSpec> entry = entries.get(i);
      stateArray[i] = entry.first;
      childArray[i] = entry.second;
    }

    boolean translucent = ArrayChecks.anyNullable((Object[]) childArray);
    // Wrapping the arrays in a StateKey gives content-based equality; comparing int[][] directly
    // would only compare references.
    StateKey key = new StateKey(stateArray, childArray);
    return new StateColorList(new Object[]{key}, childArray, stateArray, translucent);
  }
}
