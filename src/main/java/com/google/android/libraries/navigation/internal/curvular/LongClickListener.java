/*
 * Long-click listener bound to one input. Each long click runs the handler on that input and
 * returns true through ViewBindings.consume, so the platform treats the event as handled.
 */
package com.google.android.libraries.navigation.internal.curvular;

import android.view.View;

final class LongClickListener<T extends ManeuverType> implements View.OnLongClickListener {
    private final ValueFunction<T, ManeuverType.ClickEvent> function;
    private final T input;
    LongClickListener(ValueFunction<T, ManeuverType.ClickEvent> function, T input) {
        this.function = function;
        this.input = input;
    }

    @Override
    public final boolean onLongClick(View v) {
        return ViewBindings.consume(function, input);
    }
}
