// Stand-in for the navigation library's style node: a view template that more styles can be added to.
package com.google.android.libraries.navigation.internal.style;

import com.google.android.libraries.navigation.internal.templates.CompositeStyle;

public interface StyleNode<T> extends Style<T> {
    @SuppressWarnings("unchecked")
    CompositeStyle<T> with(com.google.android.libraries.navigation.internal.templates.Style<T>... more);
}
