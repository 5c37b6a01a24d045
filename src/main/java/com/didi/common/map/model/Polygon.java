/*
 * Binds an id, a vendor polygon delegate and the options the polygon was built from. Points are
 * read back from those options, not from the delegate, and destroy asks the delegate to remove the
 * shape through VendorCall.run.
 */
package com.didi.common.map.model;

import com.didi.common.map.element.MapElement;
import com.didi.common.map.internal.IPolygonDelegate;
import com.didi.common.map.internal.VendorCall;

import java.util.List;

/**
 * A filled polygon on the map, over the map vendor's polygon.
 */
public class Polygon implements MapElement {
    private final String id;
    private final IPolygonDelegate delegate;
    private final PolygonOptions options;

    public Polygon(String id, IPolygonDelegate delegate, PolygonOptions options) {
        this.id = id;
        this.delegate = delegate;
        this.options = options;
    }

    @Override
    public String getId() {
        return id;
    }

    public PolygonOptions getOptions() {
        return options;
    }

    @Override
    public List<LatLng> getPoints() {
        // Returns the very list PolygonOptions holds, so adding to it changes what both this and
        // the options report.
        return options.getPoints();
    }

    @Override
    public void destroy() {
        VendorCall.run(delegate::remove);
    }
}
