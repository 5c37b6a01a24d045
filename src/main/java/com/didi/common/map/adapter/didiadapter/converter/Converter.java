/*
 * Static conversions from this library's model values to the vendor map's model classes: points,
 * options, bitmap descriptors and animations. It also converts between Android Point and PointF.
 * Only points and point lists convert back the other way. Point lists convert one entry at a time
 * through toMapLatLng, so a null entry stays null. Each options conversion copies just the fields
 * it names into a new vendor options object.
 */
package com.didi.common.map.adapter.didiadapter.converter;

import android.graphics.Point;
import android.graphics.PointF;

import com.didi.common.map.model.BitmapDescriptor;
import com.didi.common.map.model.CircleOptions;
import com.didi.common.map.model.HeatOverlayOptions;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.LineOptions;
import com.didi.common.map.model.MarkerOptions;
import com.didi.common.map.model.MaskLayerOptions;
import com.didi.common.map.model.PolygonOptions;
import com.didi.common.map.model.animation.AlphaAnimation;
import com.didi.common.map.model.animation.Animation;
import com.didi.common.map.model.animation.AnimationSet;
import com.didi.common.map.model.animation.RotateAnimation;
import com.didi.common.map.model.animation.ScaleAnimation;
import com.didi.common.map.model.animation.TranslateAnimation;
import com.didi.map.outer.model.BitmapHolder;
import com.didi.map.outer.model.BitmapHolderFactory;
import com.didi.map.outer.model.BorderPolygonOptions;
import com.didi.map.outer.model.MaskOptions;
import com.didi.map.outer.model.PolylineOptions;
import com.didi.map.outer.model.WeightedLatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts between the common map's values and the vendor map's.
 */
public final class Converter {

    private Converter() {
    }

    /**
     * Builds a new vendor point with the same latitude and longitude. A null point maps to null,
     * which lets optional values such as a marker's unset position pass straight through.
     */
    public static com.didi.map.outer.model.LatLng toMapLatLng(LatLng latLng) {
        return latLng == null ? null : new com.didi.map.outer.model.LatLng(latLng.latitude, latLng.longitude);
    }

    public static LatLng toLatLng(com.didi.map.outer.model.LatLng latLng) {
        return latLng == null ? null : new LatLng(latLng.latitude, latLng.longitude);
    }

    /**
     * Returns null for a null list. Otherwise it returns a new list of the same size and order;
     * for example, two vendor points give a two-element list of new model points.
     */
    public static List<LatLng> toLatLngList(List<com.didi.map.outer.model.LatLng> latLngs) {
        if (latLngs == null) {
            return null;
        }
        List<LatLng> list = new ArrayList<>(latLngs.size());
        for (com.didi.map.outer.model.LatLng latLng : latLngs) {
            list.add(toLatLng(latLng));
        }
        return list;
    }

    /**
     * Calls size() on the argument before looping, so the list must be non-null. LineOptions
     * always holds a non-null points list, so its getPoints() can be passed directly.
     */
    public static List<com.didi.map.outer.model.LatLng> toMapLatLngList(List<LatLng> latLngs) {
        List<com.didi.map.outer.model.LatLng> list = new ArrayList<>(latLngs.size());
        for (LatLng latLng : latLngs) {
            list.add(toMapLatLng(latLng));
        }
        return list;
    }

    /**
     * Wraps only the descriptor's bitmap in a vendor holder through BitmapHolderFactory. A null
     * descriptor yields null, so a marker without an icon gets a null holder.
     */
    public static BitmapHolder toBitmapHolder(BitmapDescriptor descriptor) {
        return descriptor == null ? null : BitmapHolderFactory.createHolder(descriptor.getBitmap());
    }

    /**
     * Widening int to float is exact for screen-sized coordinates, so toPoint(toPointF(p)) gives
     * back p.
     */
    public static PointF toPointF(Point point) {
        return new PointF(point.x, point.y);
    }

    /**
     * Rounds each coordinate with Math.round, which rounds halves up. For example, (10.5, -2.5)
     * becomes (11, -2), and (3.4, 3.6) becomes (3, 4).
     */
    public static Point toPoint(PointF point) {
        return new Point(Math.round(point.x), Math.round(point.y));
    }

    /**
     * A null title is sent as an empty string. The single scale factor becomes both axes of the
     * vendor's PointF scale, so scale 2 gives (2, 2). Rotation goes to rotateAngle, and a null
     * position or icon stays null.
     */
    public static com.didi.map.outer.model.MarkerOptions toMapMarkerOptions(MarkerOptions options) {
        return new com.didi.map.outer.model.MarkerOptions()
                .position(toMapLatLng(options.getPosition()))
                .icon(toBitmapHolder(options.getIcon()))
                .title(options.getTitle() == null ? "" : options.getTitle())
                .anchor(options.getAnchorU(), options.getAnchorV())
                .alpha(options.getAlpha())
                .rotateAngle(options.getRotation())
                .scale(new PointF(options.getScale(), options.getScale()))
                .zIndex(options.getZIndex())
                .visible(options.isVisible());
    }

    /**
     * Copies points, color, width, z-index and alpha. The width is narrowed from double to float,
     * so any precision beyond float is lost.
     */
    public static PolylineOptions toPolylineOptions(LineOptions options) {
        return new PolylineOptions()
                .addAll(toMapLatLngList(options.getPoints()))
                .color(options.getColor())
                .width((float) options.getWidth())
                .zIndex(options.getZIndex())
                .alpha(options.getAlpha());
    }

    /**
     * Copies the points, fill and stroke colors, stroke width, z-index and visibility into the
     * vendor's bordered polygon options.
     */
    public static BorderPolygonOptions toBorderPolygonOptions(PolygonOptions options) {
        return new BorderPolygonOptions()
                .addAll(toMapLatLngList(options.getPoints()))
                .fillColor(options.getFillColor())
                .strokeColor(options.getStrokeColor())
                .strokeWidth(options.getStrokeWidth())
                .zIndex(options.getZIndex())
                .visible(options.isVisible());
    }

    /**
     * Copies the center, radius, fill and stroke colors, stroke width and z-index. The center goes
     * through toMapLatLng, so a null center stays null.
     */
    public static com.didi.map.outer.model.CircleOptions toCircleOptions(CircleOptions options) {
        return new com.didi.map.outer.model.CircleOptions()
                .setCenter(toMapLatLng(options.getCenter()))
                .setRadius(options.getRadius())
                .setFillColor(options.getFillColor())
                .setStrokeColor(options.getStrokeColor())
                .setStrokeWidth(options.getStrokeWidth())
                .setZIndex(options.getZIndex());
    }

    /**
     * Only the color and z-index carry over to the vendor mask.
     */
    public static MaskOptions toMaskOptions(MaskLayerOptions options) {
        return new MaskOptions().setColor(options.getColor()).setZIndex(options.getZIndex());
    }

    /**
     * Pairs the i-th point with the i-th intensity. This relies on HeatOverlayOptions.add keeping
     * both lists the same length. For example, add(a, 0.5).add(b, 2.0) yields the weighted points
     * (a, 0.5) and (b, 2.0).
     */
    public static com.didi.map.outer.model.HeatOverlayOptions toHeatOverlayOptions(HeatOverlayOptions options) {
        List<WeightedLatLng> data = new ArrayList<>();
        for (int i = 0; i < options.getPoints().size(); i++) {
            data.add(new WeightedLatLng(toMapLatLng(options.getPoints().get(i)), options.getIntensities().get(i)));
        }
        return new com.didi.map.outer.model.HeatOverlayOptions().data(data).radius(options.getRadius());
    }

    /** Each kind of animation becomes the map's animation of that kind, a set with its members. */
    public static com.didi.map.outer.model.animation.Animation toMapAnimation(Animation animation) {
        // Exactly one branch below assigns this, and then it gets the shared duration and
        // interpolator.
        com.didi.map.outer.model.animation.Animation mapAnimation;
        if (animation instanceof AlphaAnimation) {
            AlphaAnimation alpha = (AlphaAnimation) animation;
            mapAnimation = new com.didi.map.outer.model.animation.AlphaAnimation(alpha.getFromAlpha(), alpha.getToAlpha());
        } else if (animation instanceof RotateAnimation) {
            RotateAnimation rotate = (RotateAnimation) animation;
            mapAnimation = new com.didi.map.outer.model.animation.RotateAnimation(rotate.getFromDegree(), rotate.getToDegree());
        } else if (animation instanceof ScaleAnimation) {
            ScaleAnimation scale = (ScaleAnimation) animation;
            mapAnimation = new com.didi.map.outer.model.animation.ScaleAnimation(scale.getFromX(), scale.getToX(),
                    scale.getFromY(), scale.getToY());
        } else if (animation instanceof TranslateAnimation) {
            TranslateAnimation translate = (TranslateAnimation) animation;
            mapAnimation = new com.didi.map.outer.model.animation.TranslateAnimation(toMapLatLng(translate.getFrom()),
                    toMapLatLng(translate.getTo()));
        } else {
            // Every animation that is not one of the four leaf kinds above is cast to a set here.
            AnimationSet set = (AnimationSet) animation;
            com.didi.map.outer.model.animation.AnimationSet mapSet =
                    new com.didi.map.outer.model.animation.AnimationSet(set.isShareInterpolator());
            // Members convert recursively, so nested sets keep their structure, and each member
            // keeps its own duration and interpolator.
            for (Animation member : set.getAnimations()) {
                mapSet.addAnimation(toMapAnimation(member));
            }
            mapAnimation = mapSet;
        }
        // Set after the branches, so every kind, sets included, carries the source's duration and
        // interpolator.
        mapAnimation.setDuration(animation.getDuration());
        mapAnimation.setInterpolator(animation.getInterpolator());
        return mapAnimation;
    }
}
