/*
 * Holds what CardData.getIcon needs to draw a step icon later; the step must be non-null, while
 * iconSize is only validated when the icon is rendered.
 */
package com.google.android.libraries.navigation.internal.hw;

import com.google.android.libraries.navigation.internal.route2.ai;
import com.google.common.base.Preconditions;

final class StepIconSpec {
    public final boolean highlighted;
    public final int iconSize;
    public final ai step;

    StepIconSpec(ai step, boolean highlighted, int iconSize) {
        this.step = Preconditions.checkNotNull(step);
        this.highlighted = highlighted;
        this.iconSize = iconSize;
    }
}
