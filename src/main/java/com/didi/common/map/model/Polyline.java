/*
 * Binds an id, a vendor line delegate and the LineOptions the line was built from; destroy asks
 * the delegate to remove the line through VendorCall.run.
 */
package com.didi.common.map.model;

import com.didi.common.map.element.MapElement;
import com.didi.common.map.internal.IPolylineDelegate;
import com.didi.common.map.internal.VendorCall;

import java.util.List;

/**
 * A line on the map, over the map vendor's line.
 */
public class Polyline implements MapElement {
    private final String id;
    private final IPolylineDelegate delegate;
    private final LineOptions options;

    public Polyline(String id, IPolylineDelegate delegate, LineOptions options) {
        this.id = id;
        this.delegate = delegate;
        this.options = options;
    }

    @Override
    public String getId() {
        return id;
    }

    public LineOptions getOptions() {
        return options;
    }

    public List<LatLng> getPoints() {
        // Reads from the LineOptions given at construction, so the result is those options' points
        // and not anything read back from the vendor line.
        return options.getPoints();
    }

    @Override
    public void destroy() {
        VendorCall.run(delegate::remove);
    }
}
