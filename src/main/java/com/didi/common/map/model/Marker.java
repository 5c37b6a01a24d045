/*
 * Model marker that forwards changes to a vendor marker delegate through VendorCall, so setters
 * become no-ops where the vendor lacks the call. It keeps the options it was built from plus the
 * last scale and icon set. It answers position, icon size and drawn size from those values or the
 * delegate first, and from the options second. Removal has two steps: remove asks the owning map's
 * remover, while destroy takes the vendor marker off. Its info window is an inner object over the
 * same delegate.
 */
package com.didi.common.map.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.didi.common.map.Map;
import com.didi.common.map.element.MapElement;
import com.didi.common.map.internal.IMarkerDelegate;
import com.didi.common.map.internal.VendorCall;
import com.didi.common.map.listener.OnMarkerClickListener;
import com.didi.common.map.model.animation.Animation;

import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

/**
 * A marker on the map, over the map vendor's marker. Its click listener is kept as its tag, where
 * the map view's click dispatch looks for it.
 */
public class Marker implements MapElement {
    private final String id;
    private final IMarkerDelegate delegate;
    private final MarkerOptions options;
    /**
     * Holds either a caller's tag or the click listener, whichever setter ran last.
     */
    private Object tag;
    /**
     * Null until the holding map sets it, and while null, remove does nothing.
     */
    private Consumer<Marker> remover;
    /**
     * Boxed so that null can mean never set, in which case getSize falls back to the options'
     * scale.
     */
    private Float scale;
    /**
     * The last icon passed to setIcon; while null, getIconSize uses the options' icon.
     */
    private BitmapDescriptor icon;

    public Marker(String id, IMarkerDelegate delegate, MarkerOptions options) {
        this.id = id;
        this.delegate = delegate;
        this.options = options;
    }

    /** Width and height in pixels. */
    public static class Size {
        public final float width;
        public final float height;

        Size(float width, float height) {
            this.width = width;
            this.height = height;
        }
    }

    @Override
    public String getId() {
        return id;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    /** Where the vendor's marker stands, as it moves; once it is removed, where it was last set. */
    public LatLng getPosition() {
        LatLng position = delegate.getPosition();
        // The fallback reads the options given at construction, which setPosition does not change.
        return position != null ? position : options.getPosition();
    }

    public void setPosition(LatLng position) {
        VendorCall.run(() -> delegate.setPosition(position));
    }

    public void setScale(float scale) {
        // Recorded before the vendor call, so getSize reflects it even when the vendor lacks
        // setScale.
        this.scale = scale;
        VendorCall.run(() -> delegate.setScale(scale));
    }

    public void setRotation(float rotation) {
        VendorCall.run(() -> delegate.setRotation(rotation));
    }

    public void setIcon(Context context, BitmapDescriptor icon) {
        // Recorded before the vendor call, so getIconSize reflects it even when the vendor lacks
        // setIcon.
        this.icon = icon;
        VendorCall.run(() -> delegate.setIcon(context, icon));
    }

    public void startAnimation(Animation animation) {
        VendorCall.run(() -> delegate.startAnimation(animation));
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.tag = listener;
    }

    /** The map that holds the marker sets how it is taken off again. */
    public void setRemover(Consumer<Marker> remover) {
        this.remover = remover;
    }

    public void remove() {
        if (remover != null) {
            remover.accept(this);
        }
    }

    @Override
    public void destroy() {
        VendorCall.run(delegate::remove);
    }

    public void hideInfoWindow() {
        VendorCall.run(delegate::hideInfoWindow);
    }

    /** Whether the vendor's marker shows its info window. */
    public boolean isInfoWindowShown() {
        // Called directly, because this delegate method declares no checked exception.
        return delegate.isInfoWindowShown();
    }

    /** The icon's own size. */
    public Size getIconSize() {
        // Yields (0, 0) when neither a set icon nor the options' icon has a bitmap.
        BitmapDescriptor icon = this.icon != null ? this.icon : options.getIcon();
        Bitmap bitmap = icon == null ? null : icon.getBitmap();
        if (bitmap == null) {
            return new Size(0, 0);
        }
        return new Size(bitmap.getWidth(), bitmap.getHeight());
    }

    /** The icon's size as drawn, after the marker's scale. */
    public Size getSize() {
        Size size = getIconSize();
        // For example, a 40 x 60 icon with scale 1.5 gives 60 x 90. With no setScale call, the
        // options' scale applies, which is 1 by default.
        float scale = this.scale != null ? this.scale : options.getScale();
        return new Size(size.width * scale, size.height * scale);
    }

    @Override
    public List<LatLng> getPoints() {
        // A single-element list, which holds null when there is neither a live position nor an
        // options position.
        return Collections.singletonList(getPosition());
    }

    /** A window over this marker on the given map, shown and hidden by the vendor's marker; it keeps its view. */
    public InfoWindow buildInfoWindow(Map map, Context context) {
        // Each call returns a new window object over the same delegate, with its own content view.
        return new MarkerInfoWindow();
    }

    private class MarkerInfoWindow implements InfoWindow {
        private View contentView;

        @Override
        public void setPosition(LatLng latLng) {
            // Moving the window moves the marker itself.
            Marker.this.setPosition(latLng);
        }

        @Override
        public void show() {
            VendorCall.run(delegate::showInfoWindow);
        }

        @Override
        public void hide() {
            hideInfoWindow();
        }

        @Override
        public void setContentView(View view) {
            contentView = view;
        }

        @Override
        public boolean isShowing() {
            // Gives the same answer as the marker, read from the vendor.
            return isInfoWindowShown();
        }

        @Override
        public void update() {
            if (contentView != null) {
                // Redraws the content view if one was set, and does nothing without one.
                contentView.invalidate();
            }
        }

        @Override
        public Marker getMarker() {
            return Marker.this;
        }
    }
}
