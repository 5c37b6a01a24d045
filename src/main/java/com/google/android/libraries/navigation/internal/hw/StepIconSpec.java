package com.google.android.libraries.navigation.internal.hw;

import com.google.android.libraries.navigation.internal.route2.ai;
import com.google.android.libraries.navigation.internal.yv.al;

final class StepIconSpec {
    public final boolean highlighted;
    public final int iconSize;
    public final ai step;

    StepIconSpec(ai step, boolean highlighted, int iconSize) {
        this.step = al.a(step);
        this.highlighted = highlighted;
        this.iconSize = iconSize;
    }
}
