/*
 * Gathers the points of the given markers, polylines and polygons, then finds the deepest whole
 * zoom at which their bounds fit the padded view. It first jumps the camera to the bounds' center
 * at zoom 20 to measure their pixel span, and then animates to the chosen zoom. When the animation
 * finishes, it scrolls so the center lands in the middle of the padded area, then tells the
 * listener. Elements of other types add nothing. With no points, the listener is told at once and
 * the camera is never touched.
 */
package com.didi.common.map;

import android.graphics.PointF;

import com.didi.common.map.element.MapElement;
import com.didi.common.map.listener.CancelableCallback;
import com.didi.common.map.model.CameraUpdate;
import com.didi.common.map.model.CameraUpdateFactory;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.LatLngBounds;
import com.didi.common.map.model.Marker;
import com.didi.common.map.model.Padding;
import com.didi.common.map.model.Polygon;
import com.didi.common.map.model.Polyline;

import java.util.ArrayList;
import java.util.List;

/**
 * Moves the camera so that the given elements fit inside the map view less the padding, measuring
 * them through the map's projection.
 */
public final class BestViewer {
    private static final int MAX_ZOOM = 20;
    /**
     * Static, so it is shared by every doBestView call, and a change applies to later calls only.
     */
    private static int animationDuration = 500;

    public interface IBestViewListener {
        void onFinished();
    }

    private BestViewer() {
    }

    public static void setAnimationDuration(int duration) {
        animationDuration = duration;
    }

    /**
     * The map has no location layer, so includeMyLocation adds no point. The fixed padding, when
     * given, is added to the padding.
     */
    public static void doBestView(Map map, boolean includeMyLocation, List<MapElement> elements,
                                  Padding padding, Padding fixedPadding, IBestViewListener listener) {
        List<LatLng> points = new ArrayList<>();
        if (elements != null) {
            for (MapElement element : elements) {
                if (element instanceof Marker) {
                    points.add(((Marker) element).getPosition());
                } else if (element instanceof Polyline) {
                    points.addAll(((Polyline) element).getPoints());
                } else if (element instanceof Polygon) {
                    points.addAll(((Polygon) element).getOptions().getPoints());
                }
            }
        }
        if (points.isEmpty()) {
            if (listener != null) {
                listener.onFinished();
            }
            return;
        }
        // A missing padding counts as zero on every side. Example: padding left 10 with fixed left
        // 20 leaves 30 pixels free on the left.
        Padding fit = padding == null ? new Padding(0, 0, 0, 0) : padding;
        if (fixedPadding != null) {
            fit = new Padding(fit.left + fixedPadding.left, fit.top + fixedPadding.top,
                    fit.right + fixedPadding.right, fit.bottom + fixedPadding.bottom);
        }
        LatLngBounds bounds = LatLngBounds.builder().include(points).build();
        // The bounds are measured at the deepest zoom, where a pixel is finest; each zoom level
        // less halves them.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(bounds.getCenter(), MAX_ZOOM));
        Projection projection = map.getProjection();
        PointF northeast = projection.toScreenLocation(bounds.northeast);
        PointF southwest = projection.toScreenLocation(bounds.southwest);
        // Screen y grows downward, so the southwest corner has the larger y. abs keeps both spans
        // positive either way.
        double spanX = Math.abs(northeast.x - southwest.x);
        double spanY = Math.abs(southwest.y - northeast.y);
        final int width = map.getView().getWidth() - fit.left - fit.right;
        final int height = map.getView().getHeight() - fit.top - fit.bottom;
        // The zoom that fits is 20 plus log2 of free pixels over spanned pixels. Example: a span
        // of 4000 pixels and a width of 1000 give 20 + log2(0.25) = 18. A zero span, as for a
        // single point, keeps 20.
        double zoomX = spanX <= 0 ? MAX_ZOOM : MAX_ZOOM + log2(width / spanX);
        double zoomY = spanY <= 0 ? MAX_ZOOM : MAX_ZOOM + log2(height / spanY);
        // Takes the tighter axis, rounds down so the points still fit, and caps the result at 20.
        // Example: zoomX 17.6 and zoomY 18.2 give 17.
        int zoom = (int) Math.min(MAX_ZOOM, Math.floor(Math.min(zoomX, zoomY)));
        // A final copy of the padding for the callback, since fit may be reassigned above.
        final Padding target = fit;
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(bounds.getCenter(), zoom), animationDuration,
                new CancelableCallback() {
                    @Override
                    public void onFinish() {
                        // The middle of the padded area, not of the map's own padding, holds the center.
                        PointF center = map.getProjection().toScreenLocation(bounds.getCenter());
                        CameraUpdate.CameraUpdateParams scroll = new CameraUpdate.CameraUpdateParams(
                                CameraUpdate.CameraUpdateParams.CameraUpdateType.SCROLL_BY);
                        // Offset from the padded area's middle to the center's pixel. Example: the
                        // center at x 500, with left 30 and width 900, gives 500 - (30 + 450) =
                        // 20.
                        scroll.scrollbyX = center.x - (target.left + width / 2f);
                        scroll.scrollbyY = center.y - (target.top + height / 2f);
                        map.moveCamera(new CameraUpdate(scroll));
                        if (listener != null) {
                            listener.onFinished();
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Change of base from the natural logarithm.
     */
    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
