/*
 * Wraps a map-SDK polygon behind the common polygon delegate, keeping the PolygonOptions in step
 * when visibility changes. Queries read from the live polygon, and its points pass through
 * Converter into common LatLng. remove() drops both the polygon and the options, after which
 * getters return null, 0 or false and setVisible does nothing.
 */
package com.didi.common.map.adapter.didiadapter;

import com.didi.common.map.adapter.didiadapter.converter.Converter;
import com.didi.common.map.internal.IMapElementOptions;
import com.didi.common.map.internal.IPolygonDelegate;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.PolygonOptions;
import com.didi.common.map.model.throwable.MapNotExistApiException;
import com.didi.map.outer.model.Polygon;

import java.util.List;

public class PolygonAdapter implements IPolygonDelegate {

    private Polygon polygon;
    private PolygonOptions options;

    public PolygonAdapter(Polygon polygon, PolygonOptions options) {

        // With a null polygon the options are not stored either, so getOptions returns null for
        // such an adapter.
        if (polygon == null)
            return;


        this.options = options;
        this.polygon = polygon;
    }

    @Override
    public IMapElementOptions getOptions() {
        return options;
    }

    @Override
    public List<LatLng> getPoints() throws MapNotExistApiException {
        if (polygon != null) {
            return Converter.toLatLngList(polygon.getPoints());
        }

        return null;
    }

    @Override
    public Object getElement() {
        return polygon;
    }

    @Override
    public String getId() throws MapNotExistApiException {
        if (polygon == null)
            return null;
        return polygon.getId();
    }

    @Override
    public void remove() throws MapNotExistApiException {
        if (polygon != null) {
            polygon.remove();
            polygon = null;
            options = null;
        }
    }

    @Override
    public int getZIndex() throws MapNotExistApiException {
        if (polygon == null)
            return 0;
        // The cast drops any fractional part toward zero, e.g. 2.7 gives 2.
        return (int) polygon.getZIndex();
    }

    @Override
    public void setVisible(boolean visible) throws MapNotExistApiException {

        if (polygon != null) {
            polygon.setVisible(visible);

            // Options are written only while the polygon exists, so a removed adapter records
            // nothing.
            if (options != null) {
                options.visible(visible);
            }
        }
    }

    @Override
    public boolean isVisible() throws MapNotExistApiException {
        if (polygon == null)
            return false;
        return polygon.isVisible();
    }
}
