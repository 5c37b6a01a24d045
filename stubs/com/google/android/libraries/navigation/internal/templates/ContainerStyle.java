// Stand-in for the navigation library's container style: child views made by a factory from the content of a view model.
package com.google.android.libraries.navigation.internal.templates;

import com.google.android.libraries.navigation.internal.curvular.ChildFactory;
import com.google.android.libraries.navigation.internal.curvular.ContextFunction;

public final class ContainerStyle<P, C> extends CompositeStyle<P> {
    public final ChildFactory<C> childFactory;
    public final ContextFunction<P, C> content;

    public ContainerStyle(ChildFactory<C> childFactory, ContextFunction<P, C> content, Style<P>[] styles) {
        super(styles);
        this.childFactory = childFactory;
        this.content = content;
    }
}
