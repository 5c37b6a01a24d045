/*
 * Wraps a vendor mask-layer delegate as a map element with an id fixed at construction, and
 * destroying it asks the delegate to remove the layer through VendorCall.run.
 */
package com.didi.common.map.model;

import com.didi.common.map.element.MapElement;
import com.didi.common.map.internal.IMaskLayerDelegate;
import com.didi.common.map.internal.VendorCall;

/**
 * A layer of one colour over the whole map, over the map vendor's mask layer.
 */
public class MaskLayer implements MapElement {
    private final String id;
    private final IMaskLayerDelegate delegate;

    public MaskLayer(String id, IMaskLayerDelegate delegate) {
        this.id = id;
        this.delegate = delegate;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void destroy() {
        VendorCall.run(delegate::remove);
    }
}
