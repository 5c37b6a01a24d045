/*
 * Static factory for templates of plain framework widgets; the private constructor prevents
 * instances.
 */
package com.google.android.libraries.navigation.internal.curvular;

import android.widget.Button;

import com.google.android.libraries.navigation.internal.templates.Style;
import com.google.android.libraries.navigation.internal.templates.ViewTemplate;
import com.google.android.libraries.navigation.internal.templates.WidgetStyle;

/** Templates of framework widgets that {@link ViewBindings} has no builder for. */
public final class ViewFactories {
    private ViewFactories() {
    }

    @SafeVarargs
    public static <T extends ManeuverType> ViewTemplate<T> button(Style<T>... styles) {
        // WidgetStyle receives the Button class and the styles as passed. With no styles, the
        // varargs array is simply empty.
        return new WidgetStyle<>(Button.class, styles);
    }
}
