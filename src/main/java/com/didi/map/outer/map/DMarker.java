/*
 * Defines, as abstract methods only, what callers may ask of a marker on the map, from its
 * position and visibility to its info window and click listeners. Every behaviour comes from a
 * subclass. The constructor takes options, a marker control and an id yet stores none of them, so
 * a subclass must keep whatever it needs itself.
 */
package com.didi.map.outer.map;

import android.content.Context;
import android.graphics.Rect;

import com.didi.map.alpha.maps.internal.MarkerControl;
import com.didi.map.outer.model.BaseMarkerOption;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.MarkerOptions;

/**
 * A marker on the vendor map, as the map hands it out; the map engine's marker control does its
 * work.
 */
public abstract class DMarker {

    /**
     * All three arguments are ignored, so getId and getOptions must be backed by the subclass's
     * own fields.
     */
    protected DMarker(MarkerOptions options, MarkerControl control, String id) {
    }

    public abstract String getId();

    public abstract void remove();

    public abstract BaseMarkerOption getOptions();

    public abstract String getTouchableContent();

    public abstract void setTouchableContent(String content);

    public abstract DiMapInterface.IWindowAdapter getInfoWindowAdapter();

    public abstract void setInfoWindowAdapter(DiMapInterface.IWindowAdapter adapter);

    public abstract DiMapInterface.IOnInfoWindowClickListener getOnInfoWindowClickListener();

    public abstract void setOnInfoWindowClickListener(DiMapInterface.IOnInfoWindowClickListener listener);

    /**
     * The setter takes the general IOnMarkerClickListener, while the getter below returns
     * DidiMap's narrower OnMarkerClickListener. An implementation therefore has to bridge the two
     * types when it hands a stored listener back.
     */
    public abstract void setOnClickListener(DiMapInterface.IOnMarkerClickListener listener);

    public abstract DidiMap.OnMarkerClickListener getOnClickListener();

    public abstract void setOnInfoWindowVisibleChangeListener(DidiMap.OnInfoWindowVisibleChangeListener listener);

    public abstract void setPosition(LatLng point);

    public abstract void setPositionNotUpdate(LatLng point);

    public abstract LatLng getPosition();

    public abstract void setInfoWindowEnable(boolean enable);

    public abstract boolean isInfoWindowEnable();

    public abstract int getInfoWindowType();

    public abstract String getTitle();

    public abstract String getSnippet();

    public abstract float getAlpha();

    public abstract void setAlpha(float alpha);

    public abstract void showInfoWindow();

    public abstract void hideInfoWindow();

    public abstract boolean isInfoWindowShown();

    public abstract void setVisible(boolean visible);

    public abstract boolean isVisible();

    public abstract void setClickable(boolean clickable);

    public abstract boolean isClickable();

    public abstract void setZIndex(float zIndex);

    /**
     * Width and height need a Context, so a size can only be asked for where one is at hand.
     */
    public abstract int getWidth(Context context);

    public abstract int getHeight(Context context);

    public abstract float getAnchorU();

    public abstract float getAnchorV();

    public abstract Rect getScreenRect();
}
