/*
 * A ViewNode that keeps its StepGroup binding and bound value in fields set through the overridden
 * setters, and can recover the node attached to a View.
 */
package com.google.android.libraries.navigation.internal.curvular;

import android.content.Context;
import android.view.View;

public final class ViewPropertyNode<V extends Point2D> extends ViewNode<V> {

    private StepGroup<V> binding;

    private V boundValue;

    public ViewPropertyNode(View view, NodeContext nodeContext, NodeFactory<V> nodeFactory, ViewOwner viewOwner,
                            NodeCallbacks<V> nodeCallbacks, int index, boolean enabled) {
        super(view, nodeContext, nodeFactory, viewOwner, nodeCallbacks, index, enabled);
    }

    @Override
    final V resolveBoundValue(Point2D point2D, Context context) {
        // The stored value is returned for any non-null point2D without comparing the two; context
        // is not used.
        if (point2D == null) {
            return null;
        }
        return boundValue;
    }

    @Override
    final void setBinding(StepGroup<V> binding) {
        this.binding = binding;
    }

    @Override
    public final StepGroup<V> getBinding() {
        return this.binding;
    }

    @Override
    final void setBoundValue(V v) {
        this.boundValue = v;
    }

    public static ViewPropertyNode<?> fromView(View view) {
        EmptyMessageGroup<?> group = EmptyMessageGroup.getForView(view);
        // Gives null when getForView returns null or a group of another EmptyMessageGroup type.
        if (group instanceof ViewPropertyNode) {
            return (ViewPropertyNode) group;
        }
        return null;
    }
}
