/*
 * Operations on a vendor polygon. Each method that reaches the vendor declares
 * MapNotExistApiException, which VendorCall can turn into a no-op or a fallback. getOptions and
 * getElement declare no checked exception.
 */
package com.didi.common.map.internal;

import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.throwable.MapNotExistApiException;

import java.util.List;

/**
 * A map vendor's polygon behind a map element.
 */
public interface IPolygonDelegate {

    String getId() throws MapNotExistApiException;

    void remove() throws MapNotExistApiException;

    int getZIndex() throws MapNotExistApiException;

    void setVisible(boolean visible) throws MapNotExistApiException;

    boolean isVisible() throws MapNotExistApiException;

    List<LatLng> getPoints() throws MapNotExistApiException;

    IMapElementOptions getOptions();

    Object getElement();
}
