/*
 * Holds a fixed list of ViewOperation rules built from varargs.
 */
package com.google.android.libraries.navigation.internal.curvular;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The relative layout rules of a view. */
public final class RelativeRules {
    public final List<ViewOperation> rules;

    private RelativeRules(List<ViewOperation> rules) {
        this.rules = rules;
    }

    /**
     * The list is wrapped unmodifiable, so callers cannot add or remove rules. A call with no
     * arguments gives an empty list.
     */
    static RelativeRules of(ViewOperation... rules) {
        return new RelativeRules(Collections.unmodifiableList(Arrays.asList(rules)));
    }
}
