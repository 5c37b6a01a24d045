/*
 * Builds on the plain marker options with the set of candidate images, collision settings, an
 * optional route section and an animation setting. The class comment says the first image that
 * fits is chosen, so the order of addAnchorBitmap calls sets the preference. The setters here
 * return CollisionMarkerOption, but inherited ones return MarkerInfoOptions, so in a chain the
 * calls from this class must come before any inherited setter, or the result must be cast back.
 */
package com.didi.map.outer.model;

import com.didi.map.base.bubble.AnimationSetting;

import java.util.ArrayList;
import java.util.List;

/**
 * What a collision marker is made from: a marker that takes the first of its anchored images that
 * does not cover other elements, optionally placed along a route section.
 */
public class CollisionMarkerOption extends MarkerInfoOptions {

    /** Route points and the point ranges along which the marker may be placed. */
    public static class Section {
        /**
         * All fields are public and start null or 0; they are stored and returned as given, with
         * no check that the arrays have matching lengths.
         */
        public List<LatLng> routePoints;
        public int[] startNums;
        public int[] endNums;
        public long routeID;
    }

    /**
     * Kept in call order, so the image added first is tried first.
     */
    private final List<AnchorBitmapDescriptor> anchorBitmaps = new ArrayList<>();
    /**
     * type, collisionType, groupId and priority all default to 0, and section and animationSetting
     * to null, until their setters are called.
     */
    private int type;
    private int collisionType;
    private long groupId;
    private int priority;
    private boolean infoWindowCollied;
    private Section section;
    private AnimationSetting animationSetting;

    public CollisionMarkerOption addAnchorBitmap(AnchorBitmapDescriptor anchorBitmap) {
        anchorBitmaps.add(anchorBitmap);
        return this;
    }

    public CollisionMarkerOption type(int type) {
        this.type = type;
        return this;
    }

    public CollisionMarkerOption collisionType(int collisionType) {
        this.collisionType = collisionType;
        return this;
    }

    public CollisionMarkerOption groupId(long groupId) {
        this.groupId = groupId;
        return this;
    }

    public CollisionMarkerOption priority(int priority) {
        this.priority = priority;
        return this;
    }

    public CollisionMarkerOption infoWindowCollied(boolean infoWindowCollied) {
        this.infoWindowCollied = infoWindowCollied;
        return this;
    }

    public CollisionMarkerOption section(Section section) {
        this.section = section;
        return this;
    }

    public CollisionMarkerOption animationSetting(AnimationSetting animationSetting) {
        this.animationSetting = animationSetting;
        return this;
    }

    /**
     * Returns the held list itself, so adding to it adds candidate images to these options.
     */
    public List<AnchorBitmapDescriptor> getAllAnchorBitmap() {
        return anchorBitmaps;
    }

    public int getType() {
        return type;
    }

    public int getCollisionType() {
        return collisionType;
    }

    public long getGroupId() {
        return groupId;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isInfoWindowCollied() {
        return infoWindowCollied;
    }

    public Section getSection() {
        return section;
    }

    public AnimationSetting getAnimationSetting() {
        return animationSetting;
    }
}
