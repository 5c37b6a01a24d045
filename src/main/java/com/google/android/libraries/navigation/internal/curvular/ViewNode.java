/*
 * Extends the tagged view-and-owner pair with the tree-wide context, factory and callbacks, and
 * with the node's position and enabled flag. Subclasses resolve the bound value from a view model
 * and a Context, and keep the binding and the bound value themselves.
 */
package com.google.android.libraries.navigation.internal.curvular;

import android.content.Context;
import android.view.View;

/** The node of a bound view: its place in the tree and the value it is bound to. */
public abstract class ViewNode<V extends Point2D> extends EmptyMessageGroup<V> {
    final NodeContext nodeContext;
    final NodeFactory<V> nodeFactory;
    final NodeCallbacks<V> nodeCallbacks;
    final int index;
    final boolean enabled;

    protected ViewNode(View view, NodeContext nodeContext, NodeFactory<V> nodeFactory, ViewOwner viewOwner,
            NodeCallbacks<V> nodeCallbacks, int index, boolean enabled) {
        // super tags the view with this node, so getForView already returns it before the
        // remaining fields are assigned.
        super(view, viewOwner);
        this.nodeContext = nodeContext;
        this.nodeFactory = nodeFactory;
        this.nodeCallbacks = nodeCallbacks;
        this.index = index;
        this.enabled = enabled;
    }

    abstract V resolveBoundValue(Point2D point2D, Context context);

    abstract void setBinding(StepGroup<V> binding);

    public abstract StepGroup<V> getBinding();

    abstract void setBoundValue(V v);
}
