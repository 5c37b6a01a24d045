/*
 * Click listener bound to one input value. Each click runs the handler function on that input
 * through ViewBindings.perform, which discards the returned click event.
 */
package com.google.android.libraries.navigation.internal.curvular;

import android.view.View;

final class ClickListener<T extends ManeuverType> implements View.OnClickListener {
    private final ValueFunction<T, ManeuverType.ClickEvent> function;
     private final T input;
    ClickListener(ValueFunction<T, ManeuverType.ClickEvent> function, T input) {
        this.function = function;

        this.input = input;
    }

     public final void onClick(View v) {
         ViewBindings.perform(function, input);

     }
}
