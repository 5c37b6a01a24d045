/*
 * Wraps a map-SDK marker behind the common marker delegate and keeps a MarkerOptions copy in step
 * with every setter, so the options mirror what was last applied. Each setter first checks that
 * the marker still exists, then pushes the value to the marker (converting coordinates, icons and
 * animations through Converter), then records it in options. remove() hides any info window,
 * removes the marker and nulls both marker and options. After that, setters do nothing and getters
 * return null, false or 0. The map is held only to look up the marker's points.
 */
package com.didi.common.map.adapter.didiadapter;

import android.content.Context;
import android.graphics.PointF;

import com.didi.common.map.adapter.didiadapter.converter.Converter;
import com.didi.common.map.internal.IMapElementOptions;
import com.didi.common.map.internal.IMarkerDelegate;
import com.didi.common.map.model.BitmapDescriptor;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.MarkerOptions;
import com.didi.common.map.model.animation.Animation;
import com.didi.common.map.model.throwable.MapNotExistApiException;
import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.model.BitmapHolder;
import com.didi.map.outer.model.MapMarker;

import java.util.List;

public class MarkerAdapter implements IMarkerDelegate {
    /**
     * Null after remove(), and every method checks it, so calls on a removed marker are ignored or
     * return defaults.
     */
    private MapMarker marker;
    private DidiMap map;
    /**
     * getZIndex and getIcon answer from these options, not from the live marker, so they report
     * what was recorded here.
     */
    private MarkerOptions options;

    public MarkerAdapter(MapMarker marker, MarkerOptions options, DidiMap map) {
        this.map = map;
        this.marker = marker;
        this.options = options;
    }

    @Override
    public String getId() throws MapNotExistApiException {
        if (marker == null)
            return null;
        return marker.getId();
    }

    @Override
    public void remove() throws MapNotExistApiException {

        if (marker != null) {
            // The order is to hide the info window, remove the marker, then drop the reference so
            // that later calls see a removed marker.
            if (marker.isInfoWindowShown()) {
                marker.hideInfoWindow();
            }
            marker.remove();
            marker = null;
        }
        // Cleared even if the marker was already null, so getOptions, getZIndex and getIcon then
        // return null, 0 and null.
        options = null;
    }

    @Override
    public void setPosition(LatLng latLng) throws MapNotExistApiException {
        if (marker == null)
            return;
        // The marker gets map-SDK coordinates while options keep the caller's common LatLng.
        marker.setPosition(Converter.toMapLatLng(latLng));
        if (options != null) {
            options.position(latLng);
        }
    }

    @Override
    public void setVisible(boolean visible) throws MapNotExistApiException {
        if (marker == null) return;
        marker.setVisible(visible);
        if (options != null) {
            options.visible(visible);
        }
    }

    @Override
    public boolean isVisible() throws MapNotExistApiException {
        if (marker == null)
            return false;
        return marker.isVisible();
    }

    @Override
    public void setAnchor(float u, float v) throws MapNotExistApiException {
        if (marker == null) return;
        marker.setAnchorUV(u, v);
        if (options != null) {
            options.anchor(u, v);
        }
    }

    @Override
    public void setIcon(Context context, BitmapDescriptor bitmapDescriptor)
            throws MapNotExistApiException {
        if (marker == null) return;

        BitmapHolder bitmapHolder = Converter.toBitmapHolder(bitmapDescriptor);
        // The icon reaches the marker only when conversion gives a holder, but options record the
        // descriptor either way, so getIcon can return a descriptor the marker is not showing.
        if (bitmapHolder != null) {
            marker.setIconDescriptor(bitmapHolder);
        }

        if (options != null) {
            options.icon(bitmapDescriptor);

        }
    }

    @Override
    public void setRotation(float rotate) throws MapNotExistApiException {
        if (marker == null) return;
        marker.setRotateAngle(rotate);
        if (options != null) {
            options.rotation(rotate);
        }

    }

    @Override
    public void setScale(float scale) throws MapNotExistApiException {
        if (marker == null) return;
        // A single factor scales both axes equally, e.g. 1.5 becomes PointF(1.5, 1.5).
        marker.setScaleFactor(new PointF(scale, scale));
        if (options != null) {
            options.scale(scale);
        }
    }

    /**
     * The animation's listener hears the start and the end through the map animation's own
     * listener.
     */
    @Override
    public void startAnimation(Animation animation) throws MapNotExistApiException {
        // A null animation is ignored rather than passed on to the converter.
        if (marker == null || animation == null) return;
        com.didi.map.outer.model.animation.Animation mapAnimation = Converter.toMapAnimation(animation);
        // The forwarder is built only when a listener is present, so its callbacks never hold a
        // null listener.
        if (animation.getAnimationListener() != null) {
            mapAnimation.setAnimationListener(new AnimationListenerForwarder(this, animation.getAnimationListener()));
        }
        // startAnimation takes no argument, so the animation has to be applied first.
        marker.applyAnimation(mapAnimation);
        marker.startAnimation();
    }

    @Override
    public void showInfoWindow() throws MapNotExistApiException {
        if (marker != null) {
            marker.showInfoWindow();
        }
    }

    @Override
    public void hideInfoWindow() throws MapNotExistApiException {
        if (marker != null) {
            marker.hideInfoWindow();
        }
    }

    @Override
    public boolean isInfoWindowShown() {
        // Short-circuits, so a removed marker reports false without touching the SDK.
        return marker != null && marker.isInfoWindowShown();
    }

    @Override
    public IMapElementOptions getOptions() {
        return options;
    }

    @Override
    public int getZIndex() throws MapNotExistApiException {
        // Defaults to 0 once options are cleared by remove().
        int index = 0;
        if (options != null) {
            index = options.getZIndex();
        }
        return index;
    }

    @Override
    public Object getElement() {
        // The raw SDK marker, or null after remove().
        return marker;
    }

    @Override
    public List<LatLng> getPoints() throws MapNotExistApiException {
        if (map == null) {
            return null;
        }

        // Returns null only when no map was given; otherwise the map's points for this marker are
        // converted to common coordinates.
        return Converter.toLatLngList(map.getMarkerPoints(marker));
    }

    @Override
    public float getRotation() {
        if (marker != null) {
            return marker.getRotateAngle();
        }
        // A removed marker reports a rotation of 0.
        return 0;
    }

    @Override
    public LatLng getPosition() {
        if (marker != null) {
            return Converter.toLatLng(marker.getPosition());
        }
        return null;
    }

    @Override
    public BitmapDescriptor getIcon() {
        if (options != null) {
            return options.getIcon();
        }
        return null;
    }

    // Forwards map animation callbacks to the common listener.
    static class AnimationListenerForwarder implements com.didi.map.outer.model.animation.Animation.AnimationListener {
        final MarkerAdapter outer;
        final com.didi.common.map.model.animation.AnimationListener listener;
        AnimationListenerForwarder(MarkerAdapter outer, com.didi.common.map.model.animation.AnimationListener listener) {
            this.outer = outer;
            this.listener = listener;
        }

        /**
         * Both callbacks pass straight through to the common listener with no extra work.
         */
        @Override
        public void onAnimationStart() {
            listener.onAnimationStart();
        }

        @Override
        public void onAnimationEnd() {
            listener.onAnimationEnd();
        }
    }
}
