/*
 * Model circle that pairs an id with a vendor circle delegate. destroy forwards removal through
 * VendorCall, so it is a no-op where the vendor lacks removal. It keeps the default empty points
 * list.
 */
package com.didi.common.map.model;

import com.didi.common.map.element.MapElement;
import com.didi.common.map.internal.ICircleDelegate;
import com.didi.common.map.internal.VendorCall;

/**
 * A circle on the map, over the map vendor's circle.
 */
public class Circle implements MapElement {
    private final String id;
    private final ICircleDelegate delegate;

    public Circle(String id, ICircleDelegate delegate) {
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
