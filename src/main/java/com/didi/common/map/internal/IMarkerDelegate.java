/*
 * Operations that a vendor marker must support for Marker, which wraps most of them in VendorCall
 * so that a MapNotExistApiException makes the call a no-op. getPosition, getIcon, getRotation,
 * isInfoWindowShown, getOptions and getElement declare no checked exception, so callers use them
 * directly.
 */
package com.didi.common.map.internal;

import android.content.Context;

import com.didi.common.map.model.BitmapDescriptor;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.animation.Animation;
import com.didi.common.map.model.throwable.MapNotExistApiException;

import java.util.List;

/**
 * A map vendor's marker behind a map element.
 */
public interface IMarkerDelegate {

    String getId() throws MapNotExistApiException;

    void remove() throws MapNotExistApiException;

    void setPosition(LatLng latLng) throws MapNotExistApiException;

    /**
     * Marker.getPosition treats null here as having no live position and falls back to its
     * options' position.
     */
    LatLng getPosition();

    void setVisible(boolean visible) throws MapNotExistApiException;

    boolean isVisible() throws MapNotExistApiException;

    void setAnchor(float u, float v) throws MapNotExistApiException;

    void setIcon(Context context, BitmapDescriptor bitmapDescriptor) throws MapNotExistApiException;

    BitmapDescriptor getIcon();

    void setRotation(float rotate) throws MapNotExistApiException;

    float getRotation();

    void setScale(float scale) throws MapNotExistApiException;

    void startAnimation(Animation animation) throws MapNotExistApiException;

    void showInfoWindow() throws MapNotExistApiException;

    void hideInfoWindow() throws MapNotExistApiException;

    /**
     * Marker and its info window both read this directly to answer whether the window is showing.
     */
    boolean isInfoWindowShown();

    int getZIndex() throws MapNotExistApiException;

    List<LatLng> getPoints() throws MapNotExistApiException;

    IMapElementOptions getOptions();

    /**
     * Returns the vendor's own object behind the delegate, typed as Object so this interface names
     * no vendor class.
     */
    Object getElement();
}
