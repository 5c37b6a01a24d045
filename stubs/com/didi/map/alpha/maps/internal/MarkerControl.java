// Stand-in for the map SDK's marker control (the map engine is not available): the engine's side of markers, by id.
package com.didi.map.alpha.maps.internal;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.model.BitmapHolder;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.MapMarker;
import com.didi.map.outer.model.animation.Animation;

public interface MarkerControl {

    void onSetTouchableContent(MapMarker marker);

    void removeMarker(String id);

    void setPosition(String id, LatLng position);

    LatLng getPosition(String id);

    boolean showInfoWindow(String id);

    boolean hideInfoWindow(String id);

    boolean isInfoWindowShown(String id);

    void setAnchor(String id, float u, float v);

    void setVisible(String id, boolean visible);

    void setIcon(String id, BitmapHolder icon);

    void setMarkerRotateAngle(String id, float angle);

    float getRotateAngle(String id);

    void setAnimation(String id, Animation animation);

    void setAnimationListener(String id, Animation.AnimationListener listener);

    boolean startAnimation(String id);

    void setScale(String id, PointF scale);

    void setAlpha(String id, float alpha);

    void setClickable(String id, boolean clickable);

    boolean isClickable(String id);

    void setZIndex(String id, float zIndex);

    void setOnClickListener(String id, DidiMap.OnMarkerClickListener listener);

    DidiMap.OnMarkerClickListener getOnClickListener(String id);

    void setOnVisibleChangeListener(String id, DidiMap.OnMarkerVisibleChangeListener listener);

    Rect getScreenRect(String id);

    Rect getBound(String id);

    RectF getPixel20Bound(String id, float zoom);
}
