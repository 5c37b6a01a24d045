/*
 * Keeps the layout, hit-test and draw state for one label made of a primary part and an optional
 * secondary part. The init method a(...) loads the parts, the anchor r and the style values; a()
 * resets them so the object can be reused. updateScale recomputes sizes and the secondary part's
 * offset, caching on scale and anchor. Layout (a(bs, camera, boolean)) and drawing (a(bs, camera,
 * bz, boolean)) project the world origin to the screen, get a rotation from computeAngle and place
 * the parts from it. Two locks split shared state: transformLock guards screenOffset between
 * updateScale and drawing, and field a guards the values written by a(transformations, markDirty).
 */
package com.google.android.libraries.navigation.internal.fy;

import com.google.android.apps.gmm.renderer.bz;
import com.google.android.libraries.navigation.internal.acb.ay;
import com.google.android.libraries.navigation.internal.el.at;
import com.google.android.libraries.navigation.internal.yx.dw;

final class y extends p {
    /**
     * Used when no style is given or when the style's q() check is false.
     */
    private static final com.google.android.libraries.navigation.internal.acb.be.b DEFAULT_PROJECTION = com.google.android.libraries.navigation.internal.acb.be.b.PROJECTION_SCREEN_ALIGNED;
    /**
     * Returned by e() while r is null, and by the static a(anchorSpec) when parsing yields null.
     */
    private static final x DEFAULT_ANCHOR = x.BELOW_CENTER;
    /**
     * Reported by n() when there is no secondary part.
     */
    private static final ay.b DEFAULT_JUSTIFY = ay.b.CENTER_JUSTIFY;
    private t primaryPart;
    private t secondaryPart;
    /**
     * Set to true by init and reset; b() clears it only once every present part reports g() as
     * true.
     */
    private boolean pending;
    /**
     * May be null; when c_3.x() holds it takes part in hit tests and tap routing instead of the
     * feature's own a().
     */
    private com.google.android.libraries.navigation.internal.el.n position;
    private ba transformer;
    private com.google.android.libraries.navigation.internal.fl.g dimensions;
    /**
     * Gap between the two parts, from style.B or 0, multiplied by the scale in updateScale.
     */
    private float offset;
    /**
     * When world aligned, usesSimpleLayout can pick the single-part drawing path.
     */
    private com.google.android.libraries.navigation.internal.acb.be.b projection;
    private boolean visible;
    /**
     * Taken from feature.N() at init; when true, shouldFlipAngle always returns false.
     */
    private boolean mirrored;
    /**
     * When true, the primary part is drawn with 0 instead of scaledOffset; the secondary part
     * always gets scaledOffset.
     */
    private boolean flipped;
    /**
     * Cache key for updateScale, with lastScaleFactor; null after reset.
     */
    private x lastAnchor;
    /**
     * Chooses the part draw overload that also takes placement.i and a duration and returns
     * whether drawing finished.
     */
    private boolean hasInterpolation;
    /**
     * Its a value is copied out under lock a by the hit test and moved by setTransformations.
     */
    public com.google.android.libraries.navigation.internal.fl.b n;
    /**
     * Set under lock a by a(transformations, true); cleared by o(), by init and by reset.
     */
    public boolean o;
    /**
     * Start from style.z and style.A (or 0), and are replaced by transformation fields f and g
     * divided by 8.
     */
    public float p;
    public float q;
    public x r;
    /**
     * Volatile; true at init only when a secondary part exists; b(boolean) changes it, and it
     * gates secondary drawing and hit testing.
     */
    public volatile boolean s;
    public dw<com.google.android.libraries.navigation.internal.fl.ab> v;
    /**
     * Primary part's transform: updateScale sets its half-size, and updateCoordinates sets its
     * position and angle.
     */
    public final com.google.android.libraries.navigation.internal.gc.b m = new com.google.android.libraries.navigation.internal.gc.b();
    /**
     * Lock for n.a, o, t, u, p and q as written by setTransformations and read by the hit test.
     */
    public final Object a = new Object();
    /**
     * Guards screenOffset, which updateScale writes and the draw path reads.
     */
    private final Object transformLock = new Object();
    /**
     * Volatile so c() can read it from another thread; copied from primaryPart.f() after each
     * successful draw.
     */
    private volatile float opacity = 0.0f;
    private final com.google.android.libraries.navigation.internal.gc.b secondaryTransform = new com.google.android.libraries.navigation.internal.gc.b();
    /**
     * Secondary offset divided by the scale, so each draw can rotate it and multiply it by that
     * frame's scale.
     */
    private final com.google.android.apps.gmm.map.api.model.bb screenOffset = new com.google.android.apps.gmm.map.api.model.bb();
    /**
     * Both default to 1 and are restored to 1 by init and reset; bits 2 and 4 of a transformation
     * replace them.
     */
    public float t = 1.0f;
    public float u = 1.0f;
    /**
     * Zero after reset, so the next updateScale recomputes for any nonzero scale.
     */
    private float lastScaleFactor = 0.0f;

    /**
     * Must run before the other methods: it sets pending so b() checks readiness again, and sets s
     * only when a secondary part is passed.
     */
    final void a(LabelFeature feature, ba callback, com.google.android.libraries.navigation.internal.fl.ba style, int i,
            com.google.android.libraries.navigation.internal.fl.b anchorGroup, t primary,
            com.google.android.libraries.navigation.internal.fl.g dimensions, t secondary, x anchor, boolean visible,
            boolean flipped, com.google.android.apps.gmm.renderer.ac pass,
            com.google.android.libraries.navigation.internal.ga.b labelGroup,
            com.google.android.libraries.navigation.internal.el.n position,
            dw<com.google.android.libraries.navigation.internal.fl.ab> overlays, boolean hasInterpolation) {
        super.a(feature, i, style, pass, labelGroup);
        this.transformer = callback;
        this.n = anchorGroup;
        this.primaryPart = primary;
        this.dimensions = dimensions;
        this.secondaryPart = secondary;
        this.r = anchor;
        this.visible = visible;
        this.mirrored = feature.N();
        this.flipped = flipped;
        this.position = position;
        this.v = overlays;
        this.hasInterpolation = hasInterpolation;
        this.pending = true;
        this.s = secondary != null;
        this.o = false;
        this.t = 1.0f;
        this.u = 1.0f;
        // Without a style, offsets and the gap are zero and the default projection is used.
        if (style != null) {
            this.p = style.z;
            this.q = style.A;
            this.offset = style.B;
            // style.x is taken only when style.q() reports it set; otherwise the default is used
            // even if style.x holds a value.
            if (style.q()) {
                this.projection = style.x;
            } else {
                this.projection = DEFAULT_PROJECTION;
            }
        } else {
            this.p = 0.0f;
            this.q = 0.0f;
            this.offset = 0.0f;
            this.projection = DEFAULT_PROJECTION;
        }
    }

    /**
     * Picks the render pass from the feature's flags; the checks run in a fixed order and the
     * first match wins. For example, a feature with both C() and u() true gets ADS or
     * NAVIGATION_ADS, never a search-result pass.
     */
    static com.google.android.apps.gmm.renderer.ac a(LabelFeature feature) {
        if (feature.U()) {
            return com.google.android.apps.gmm.renderer.bq.BLUE_DOT_CALLOUT;
        }
        if (feature.R()) {
            return com.google.android.apps.gmm.renderer.bq.STARS;
        }
        if (com.google.android.libraries.navigation.internal.en.f.q(feature.a())) {
            return com.google.android.apps.gmm.renderer.bq.AR_MAPS_LABELS;
        }
        at.c friendLabel = com.google.android.libraries.navigation.internal.en.f.r(feature.a());
        if (friendLabel != null) {
            // A friend label whose b flag is set goes to the cluster pass, otherwise to the
            // single-friend pass.
            return friendLabel.b ? com.google.android.apps.gmm.renderer.bq.FRIEND_CLUSTER : com.google.android.apps.gmm.renderer.bq.FRIEND;
        } else if (feature.T()) {
            return com.google.android.apps.gmm.renderer.bq.TRANSIT_VEHICLE;
        } else {
            if (feature.C()) {
                return feature.q() ? com.google.android.apps.gmm.renderer.bq.NAVIGATION_ADS : com.google.android.apps.gmm.renderer.bq.ADS;
            } else if (feature.u()) {
                return feature.O() ? com.google.android.apps.gmm.renderer.bq.SEARCH_RESULT_ICONS : com.google.android.apps.gmm.renderer.bq.SEARCH_RESULT_MEASLES;
            } else if (feature.F()) {
                return com.google.android.apps.gmm.renderer.bq.TRAFFIC_INCIDENTS;
            } else {
                if (feature.H()) {
                    return com.google.android.apps.gmm.renderer.bq.MY_MAPS_LABELS;
                }
                // Last fallbacks in order: S() or en.f.p gives placemarks, then V(), then W(),
                // else the general bo.LABELS pass.
                return feature.S() || com.google.android.libraries.navigation.internal.en.f.p(feature.a())
                        ? com.google.android.apps.gmm.renderer.bq.PLACEMARK_LABELS : feature.V() ? com.google.android.apps.gmm.renderer.bq.VISUAL_EXPLORE_CLUSTER : feature.W() ? com.google.android.apps.gmm.renderer.bq.BIKESHARING_VEHICLE : com.google.android.apps.gmm.renderer.bo.LABELS;
            }
        }
    }

    /**
     * Resets the label for reuse: clears both parts, zeroes opacity and clears both cache keys so
     * updateScale recomputes; super.a() runs last.
     */
    @Override
    protected final void a() {
        this.primaryPart.a();
        t secondary = this.secondaryPart;
        if (secondary != null) {
            secondary.a();
        }
        // v becomes an empty list rather than null.
        this.v = dw.g();
        this.pending = true;
        this.r = null;
        this.visible = false;
        this.s = false;
        this.o = false;
        this.opacity = 0.0f;
        this.t = 1.0f;
        this.lastScaleFactor = 0.0f;
        this.lastAnchor = null;
        this.u = 1.0f;
        super.a();
    }

    /**
     * Exits early when neither scale nor anchor r changed. Otherwise it sets m to half the scaled
     * primary size (casts truncate) and, for a secondary part, spaces the centres half the summed
     * sizes plus the scaled gap apart. Example: primary 100x20, secondary 60x10, scale 1, offset
     * 4, ordinal 3: halfHeights (20+10)/2 = 15, so dy = 19 and dx = 0.
     */
    private final void updateScale(float scale) {
        if (this.lastScaleFactor == scale && this.lastAnchor == this.r) {
            return;
        }
        this.lastScaleFactor = scale;
        this.lastAnchor = this.r;
        int width = (int) (this.primaryPart.b() * scale);
        int height = (int) (this.primaryPart.c() * scale);
        this.m.a(0.0f, 0.0f, 0.0d, width / 2, height / 2);
        t secondary = this.secondaryPart;
        if (secondary != null) {
            int width2 = (int) (secondary.b() * scale);
            int height2 = (int) (this.secondaryPart.c() * scale);
            int halfWidths = (width + width2) / 2;
            int halfHeights = (height + height2) / 2;
            int gap = (int) (this.offset * scale);
            // With a secondary part present, r must not be null here, or checkNotNull throws
            // NullPointerException.
            int ordinal = com.google.common.base.Preconditions.checkNotNull(this.r).ordinal();
            // Offset of the secondary part from the primary one, by anchor position.
            int dx = 0;
            int dy;
            // Ordinals 1 and 3 move only along y, 2 and 4 only along x, and 5 to 8 along both; 0
            // and any other ordinal leave the offset at zero.
            switch (ordinal) {
                case 1:
                    dy = -halfHeights - gap;
                    break;
                case 2:
                    dx = halfWidths + gap;
                    dy = 0;
                    break;
                case 3:
                    dy = halfHeights + gap;
                    break;
                case 4:
                    dx = -halfWidths - gap;
                    dy = 0;
                    break;
                case 5:
                    dx = halfWidths + gap;
                    dy = halfHeights + gap;
                    break;
                case 6:
                    dx = -halfWidths - gap;
                    dy = halfHeights + gap;
                    break;
                case 7:
                    dx = halfWidths + gap;
                    dy = -halfHeights - gap;
                    break;
                case 8:
                    dx = -halfWidths - gap;
                    dy = -halfHeights - gap;
                    break;
                default:
                    dy = 0;
                    break;
            }
            // For these two anchors, secondary justification ordinals 1 and 2 replace dx to line
            // up one edge with a 10 pixel inset. Example: width 100, width2 60: ordinal 2 gives
            // (100-60)/2+10 = 30, ordinal 1 gives (60-100)/2-10 = -30.
            if (this.r == x.BELOW_CENTER || this.r == x.ABOVE_CENTER) {
                int justification = this.secondaryPart.a.ordinal();
                if (justification != 1) {
                    if (justification == 2) {
                        dx = ((width - width2) / 2) + 10;
                    }
                } else {
                    dx = ((width2 - width) / 2) - 10;
                }
            }
            float offsetX = dx;
            float offsetY = dy;
            // Positions the secondary transform relative to the primary, with half its own scaled
            // size.
            this.secondaryTransform.a(offsetX, offsetY, 0.0d, width2 / 2, height2 / 2);
            synchronized (this.transformLock) {
                // Stored divided by the scale: at scale 2 the example above gives dy = 38, stored
                // as 19, the same as at scale 1 apart from truncation.
                this.screenOffset.a(offsetX / scale, offsetY / scale);
            }
        }
    }

    /**
     * x = dimensions.a() * scale * width / 2 + offsetX * scale, and the same for y. Example: a() =
     * 1, width 100, scale 2, offsetX 3 gives 100 + 6 = 106.
     */
    private final void computeOffset(float width, float height, float offsetX, float offsetY, float scale, com.google.android.apps.gmm.map.api.model.bb result) {
        result.a(this.dimensions.a() * scale * width / 2.0f + offsetX * scale, this.dimensions.b() * scale * height / 2.0f + offsetY * scale);
    }

    /**
     * Computes the same raw offset as computeOffset, then rotates it by the unit direction (b as
     * cosine, c_3 as sine). Example: direction (0, 1) turns (rawX, rawY) into (-rawY, rawX).
     */
    private final void computeRotatedOffset(float width, float height, float offsetX, float offsetY, float scale, com.google.android.apps.gmm.map.api.model.bb direction, com.google.android.apps.gmm.map.api.model.bb result) {
        float rawX = this.dimensions.a() * scale * width / 2.0f + offsetX * scale;
        float rawY = this.dimensions.b() * scale * height / 2.0f + offsetY * scale;
        result.a((direction.b * rawX) + ((-direction.c_3) * rawY), (rawX * direction.c_3) + (rawY * direction.b));
    }

    @Override
    public final void b(boolean active) {
        this.s = active;
    }

    @Override
    public final com.google.android.libraries.navigation.internal.el.n g() {
        return this.position;
    }

    /**
     * Sends the tap to position only when c_3.x() holds, position is set and none of u, F, R or s
     * is set on c_3; otherwise it uses c_3.a().
     */
    private final void applyTarget(com.google.android.apps.gmm.map.api.model.u target) {
        boolean usesFeature = c_3.x() && (c_3.u() || c_3.F() || c_3.R() || c_3.s());
        if (c_3.x() && this.position != null && !usesFeature) {
            this.transformer.a(this.position, target);
        } else {
            this.transformer.a(c_3.a(), target);
        }
    }

    @Override
    public final boolean d() {
        return this.visible;
    }

    /**
     * Returns y.b.a for a miss, y.b.b for a primary hit and y.b.c for a secondary hit. The
     * secondary part is tried only when the primary misses, it exists, s is true and
     * includeSecondary is set. anchorOut gets n.a before any part is tested.
     */
    @Override
    public final int a(com.google.android.libraries.navigation.internal.gu.p query, boolean includeSecondary, com.google.android.apps.gmm.map.api.model.aa anchorOut) {
        com.google.android.libraries.navigation.internal.oa.b.a("intersects");
        if (!this.visible) {
            return com.google.android.libraries.navigation.internal.gu.y.b.a;
        }
        // A set position whose d() is false counts as a miss before any part is tested.
        if (c_3.x() && this.position != null && !this.position.d()) {
            return com.google.android.libraries.navigation.internal.gu.y.b.a;
        }
        // n.a can be moved by setTransformations on another thread, so it is copied under the same
        // lock.
        synchronized (this.a) {
            anchorOut.b(this.n.a);
        }
        boolean primaryHit = this.primaryPart.a(query);
        if (!primaryHit && this.secondaryPart != null && this.s && includeSecondary) {
            if (this.secondaryPart.b(query)) {
                return com.google.android.libraries.navigation.internal.gu.y.b.c;
            }
            return com.google.android.libraries.navigation.internal.gu.y.b.a;
        }
        com.google.android.libraries.navigation.internal.oa.b.b("intersects");
        return primaryHit ? com.google.android.libraries.navigation.internal.gu.y.b.b : com.google.android.libraries.navigation.internal.gu.y.b.a;
    }

    /**
     * Builds a tap target from the point, c_3.e(), n.a, two extensions read from c_3.a() and
     * whether hitType marks a primary hit, then passes it to applyTarget.
     */
    @Override
    public final void a(com.google.android.apps.gmm.map.api.model.aa point, int hitType, com.google.android.libraries.navigation.internal.mb.e events) {
        boolean primaryHit = hitType == com.google.android.libraries.navigation.internal.gu.y.b.b;
        com.google.android.libraries.navigation.internal.adh.at.c message = c_3.a();
        com.google.android.libraries.navigation.internal.adh.at.e typeKey = com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.acb.z.H);
        message.a(typeKey);
        Object typeValue = message.v_2.b(typeKey.d);
        // When the message holds no value for the key, the key's default b is used; otherwise the
        // key converts the stored value.
        com.google.android.libraries.navigation.internal.aca.c.a_2 typeExtension = (com.google.android.libraries.navigation.internal.aca.c.a_2) (typeValue == null ? typeKey.b : typeKey.a(typeValue));
        com.google.android.libraries.navigation.internal.adh.at.c message2 = c_3.a();
        com.google.android.libraries.navigation.internal.adh.at.e styleKey = com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.acb.z.I);
        message2.a(styleKey);
        Object styleValue = message2.v_2.b(styleKey.d);
        com.google.android.libraries.navigation.internal.acb.cb styleExtension = (com.google.android.libraries.navigation.internal.acb.cb) (styleValue == null ? styleKey.b : styleKey.a(styleValue));
        applyTarget(new com.google.android.apps.gmm.map.api.model.u(point, c_3.e(), this.n.a, com.google.android.apps.gmm.map.api.model.bc.a(typeExtension), styleExtension, primaryHit));
    }

    /**
     * True only when the label is not mirrored, the primary part is centre justified, and either
     * there is no secondary part or the anchor is AT_CENTER with a centre-justified secondary
     * part.
     */
    private final boolean shouldFlipAngle() {
        if (this.mirrored) {
            return false;
        }
        boolean primaryCentered = this.primaryPart.a == ay.b.CENTER_JUSTIFY;
        t secondary = this.secondaryPart;
        boolean secondaryCentered = secondary == null || (this.r == x.AT_CENTER && secondary.a == ay.b.CENTER_JUSTIFY);
        return primaryCentered && secondaryCentered;
    }

    /**
     * True when the primary's e() holds or the projection is world aligned, provided there is no
     * secondary part or its b_4 is empty.
     */
    private final boolean usesSimpleLayout() {
        if (this.primaryPart.e() || this.projection == com.google.android.libraries.navigation.internal.acb.be.b.PROJECTION_WORLD_ALIGNED) {
            t secondary = this.secondaryPart;
            return secondary == null || secondary.b_4.isEmpty();
        }
        return false;
    }

    /**
     * Writes a direction vector into direction and returns its angle in radians; scratchPoint and
     * screenPoint are overwritten as scratch. With a tilted camera and a world-relative placement
     * it projects a second world point along the label's heading and measures the screen direction
     * to it. Otherwise it uses the placement angle directly, minus the camera's l unless screen
     * relative.
     */
    private final double computeAngle(com.google.android.libraries.navigation.internal.eo.y camera, float screenX, float screenY, z placement,
            com.google.android.apps.gmm.map.api.model.aa scratchPoint, float[] screenPoint, com.google.android.apps.gmm.map.api.model.bb direction) {
        com.google.android.libraries.navigation.internal.eq.b cameraState = camera.m();
        float tilt = cameraState.k;
        boolean screenRelative = placement.a.b_4 == com.google.android.libraries.navigation.internal.fl.e.SCREEN_RELATIVE;
        // Any tilt within 1e-4 of zero counts as flat.
        boolean flat = -1.0E-4f < tilt && tilt < 1.0E-4f;
        if (!flat && !screenRelative) {
            com.google.android.apps.gmm.map.api.model.aa origin = placement.a.a;
            double radians = Math.toRadians(-placement.a.c);
            // The reach of the probe point grows with the zoom through w.a(j); the offsets below
            // are truncated to int.
            double distance = com.google.android.apps.gmm.map.api.model.w.a(cameraState.j) * 100.0f;
            int dx = (int) (Math.cos(radians) * distance);
            int dy = (int) (distance * Math.sin(radians));
            scratchPoint.d(origin.a + dx, origin.b + dy);
            // If the probe point does not project, the result falls back to direction (1, 0) and
            // angle 0.
            if (com.google.android.libraries.navigation.internal.eo.l.a(camera, scratchPoint, screenPoint)) {
                direction.b = screenPoint[0] - screenX;
                direction.c_3 = screenPoint[1] - screenY;
                // Negating both components turns the direction by 180 degrees, so it never points
                // to negative x when flipping is allowed.
                if (direction.b < 0.0f && shouldFlipAngle()) {
                    direction.b = -direction.b;
                    direction.c_3 = -direction.c_3;
                }
                com.google.android.apps.gmm.map.api.model.bb.b(direction, direction);
                return Math.atan2(direction.c_3, direction.b);
            }
            direction.b = 1.0f;
            direction.c_3 = 0.0f;
            return 0.0d;
        }
        double degrees = screenRelative ? placement.a.c : placement.a.c - cameraState.l;
        if (shouldFlipAngle()) {
            // Folds the angle into [-90, 90) degrees.
            degrees = ((degrees + 360.0d) + 90.0d) % 180.0d;
            degrees -= 90.0d;
        }
        double radians2 = Math.toRadians(degrees);
        direction.b = (float) Math.cos(radians2);
        direction.c_3 = (float) Math.sin(radians2);
        return radians2;
    }

    /**
     * Returns false when the origin does not project, leaving the transforms as they were.
     * Otherwise it places m, and the secondary transform when present, at the projected point plus
     * the scaled offset, rotated when placement.a.a() holds.
     */
    private final boolean updateCoordinates(bs request, com.google.android.libraries.navigation.internal.eo.y camera, z placement) {
        float[] screenPoint = request.g;
        com.google.android.apps.gmm.map.api.model.aa origin = placement.a.a;
        float offsetX = placement.e_3;
        float offsetY = placement.f;
        float scale = placement.b;
        if (!com.google.android.libraries.navigation.internal.eo.l.a(camera, origin, screenPoint)) {
            return false;
        }
        com.google.android.apps.gmm.map.api.model.bb anchorPoint = request.a;
        com.google.android.apps.gmm.map.api.model.bb offsetVector = request.b;
        com.google.android.apps.gmm.map.api.model.bb direction = request.c;
        com.google.android.apps.gmm.map.api.model.bb secondaryPoint = request.d;
        anchorPoint.a(screenPoint[0], screenPoint[1]);
        // When camera.b().b is false, the scale takes the per-point factor from eo.l.a and
        // updateScale runs again with it, so sizes follow that factor.
        if (!camera.b().b) {
            scale *= com.google.android.libraries.navigation.internal.eo.l.a(camera, origin);
            updateScale(scale);
        }
        if (placement.a.a()) {
            double angle = computeAngle(camera, anchorPoint.b, anchorPoint.c_3, placement, request.e, screenPoint, direction);
            computeRotatedOffset(this.primaryPart.b(), this.primaryPart.c(), offsetX, offsetY, scale, direction, offsetVector);
            anchorPoint.b(offsetVector);
            // Keeps m's b and c values, so only the position and angle change.
            this.m.a(anchorPoint.b, anchorPoint.c_3, angle, this.m.b.a(), this.m.c.a());
            if (this.secondaryPart != null) {
                // Rotates the stored unscaled secondary offset by direction, rescales it with this
                // call's scale and adds it to the primary position.
                com.google.android.apps.gmm.map.api.model.bb.d(this.screenOffset, direction, secondaryPoint);
                secondaryPoint.a(scale);
                secondaryPoint.b(anchorPoint);
                this.secondaryTransform.a(secondaryPoint.b, secondaryPoint.c_3, angle, this.secondaryTransform.b.a(), this.secondaryTransform.c.a());
            }
        } else {
            computeOffset(this.primaryPart.b(), this.primaryPart.c(), offsetX, offsetY, scale, offsetVector);
            com.google.android.apps.gmm.map.api.model.bb.b(anchorPoint, this.m.a, anchorPoint);
            anchorPoint.b(offsetVector);
            this.m.a(anchorPoint);
            if (this.secondaryPart != null) {
                this.secondaryTransform.a(anchorPoint);
            }
        }
        return true;
    }

    /**
     * Parses the spec into an anchor, falling back to the default when parsing returns null.
     */
    static x a(com.google.android.libraries.navigation.internal.acb.bb.d anchorSpec) {
        com.google.android.libraries.navigation.internal.fl.g parsed = com.google.android.libraries.navigation.internal.fl.g.a(anchorSpec);
        return parsed != null ? x.a(parsed.a) : DEFAULT_ANCHOR;
    }

    public final x e() {
        x anchor = this.r;
        return anchor == null ? DEFAULT_ANCHOR : anchor;
    }

    /**
     * Changes only the secondary part and does nothing without one. updateScale's cache keys do
     * not include justification, so layout changes only after scale or anchor change.
     */
    final void a(ay.b justification) {
        t secondary = this.secondaryPart;
        if (secondary != null) {
            secondary.a(justification);
        }
    }

    public final ay.b n() {
        t secondary = this.secondaryPart;
        return secondary == null ? DEFAULT_JUSTIFY : secondary.a;
    }

    /**
     * placement.a(this) must run first, because updateScale and updateCoordinates read placement.b
     * and the placement's origin.
     */
    @Override
    public final boolean a(bs request, com.google.android.libraries.navigation.internal.eo.y camera, boolean shouldDelay) {
        request.i.a(this);
        updateScale(request.i.b);
        return updateCoordinates(request, camera, request.i);
    }

    /**
     * Clears pending only once; after that the parts are not checked again until init or reset
     * sets it back to true.
     */
    @Override
    public final void b() {
        t secondary;
        if (this.pending) {
            if (this.primaryPart.g() && ((secondary = this.secondaryPart) == null || secondary.g())) {
                this.pending = false;
            }
        }
    }

    @Override
    public final float c() {
        return this.opacity;
    }

    /**
     * Draws the label and returns whether drawing finished. It returns true right away below
     * c_3.i() - 2: with i() = 15, zoom 12.9 skips drawing and 13 draws. When projection or a
     * simple-path draw fails it returns !placement.d.
     */
    @Override
    public final boolean a(bs request, com.google.android.libraries.navigation.internal.eo.y camera, bz renderer, boolean drawDebug) {
        float zoom = camera.m().j;
        float minZoom = c_3.i() - 2.0f;
        boolean drawn = true;
        if (zoom < minZoom) {
            return true;
        }
        z placement = request.i;
        placement.a(this);
        t.c state = this.primaryPart.d();
        // Passed to the primary part only when not flipped; the secondary part always gets it.
        float scaledOffset = h * placement.c;
        float offsetX = placement.e_3;
        float offsetY = placement.f;
        float[] screenPoint = request.g;
        if (!com.google.android.libraries.navigation.internal.eo.l.a(camera, placement.a.a, screenPoint)) {
            return !placement.d;
        }
        float screenX = screenPoint[0];
        float screenY = screenPoint[1];
        if (usesSimpleLayout()) {
            float scale = placement.b;
            com.google.android.apps.gmm.map.api.model.bb corner = request.a;
            // Corner shift from the dimensions: a() = 0.5, state.c() = 100, offsetX = 5 gives 0.5
            // * 0.5 * 100 - 5 = 20.
            corner.a((1.0f - this.dimensions.a()) * 0.5f * state.c() - offsetX, (1.0f - this.dimensions.b()) * 0.5f * state.d() - offsetY);
            double degrees;
            float angle;
            // Rotation by placement kind: ordinal 0 uses the placement angle c, ordinal 1 adds the
            // camera's l, any other gives 0; without rotation the camera's l alone is used.
            if (placement.a.a()) {
                int ordinal = placement.a.b_4.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        degrees = 0.0d;
                    } else {
                        angle = camera.m().l + placement.a.c;
                        degrees = angle;
                    }
                } else {
                    angle = placement.a.c;
                    degrees = angle;
                }
            } else {
                angle = camera.m().l;
                degrees = angle;
            }
            double radians = Math.toRadians(degrees);
            if (!this.primaryPart.a(request, renderer, screenX, screenY, scale, radians, corner, this.flipped ? 0.0f : scaledOffset, this.e_3, camera)) {
                return !placement.d;
            }
        } else {
            // Unlike the simple path, this scale includes the per-point factor from eo.l.a.
            float scale = placement.b * com.google.android.libraries.navigation.internal.eo.l.a(camera, placement.a.a);
            long duration = placement.h - placement.g;
            com.google.android.apps.gmm.map.api.model.bb direction = request.a;
            com.google.android.apps.gmm.map.api.model.bb offsetVector = request.c;
            com.google.android.apps.gmm.map.api.model.bb secondaryOffset = request.d;
            double angle = computeAngle(camera, screenX, screenY, placement, request.e, screenPoint, direction);
            computeRotatedOffset(state.c(), state.d(), offsetX, offsetY, scale, direction, offsetVector);
            float labelX = offsetVector.b + screenX;
            float labelY = offsetVector.c_3 + screenY;
            if (this.hasInterpolation) {
                drawn = this.primaryPart.a(request, renderer, labelX, labelY, angle, scale, direction, this.flipped ? 0.0f : scaledOffset, this.e_3, camera, placement.i, duration);
            } else {
                // The non-interpolating overload returns nothing checked here, so drawn is set to
                // true.
                this.primaryPart.a(request, renderer, labelX, labelY, angle, scale, direction, this.flipped ? 0.0f : scaledOffset, this.e_3);
                drawn = true;
            }
            if (this.secondaryPart != null && this.s) {
                t secondary = this.secondaryPart;
                // Read under the lock because updateScale may be rewriting screenOffset at the
                // same time.
                synchronized (this.transformLock) {
                    com.google.android.apps.gmm.map.api.model.bb.d(this.screenOffset, direction, secondaryOffset);
                }
                secondaryOffset.a(scale);
                // drawn is true only when both parts finish.
                drawn &= this.hasInterpolation
                        ? secondary.a(request, renderer, labelX + secondaryOffset.b, labelY + secondaryOffset.c_3, angle, scale, direction, scaledOffset, this.e_3, camera, placement.i, duration)
                        : secondary.a(request, renderer, labelX + secondaryOffset.b, labelY + secondaryOffset.c_3, angle, scale, direction, scaledOffset, this.e_3);
            }
        }
        // Reached only after both draw paths succeed, so a failed simple-path draw leaves the last
        // opacity in place.
        this.opacity = this.primaryPart.f();
        // Draws m and the secondary transform as last set by updateScale and updateCoordinates;
        // this method does not update them.
        if (drawDebug) {
            a(renderer, com.google.android.apps.gmm.renderer.bq.DEBUG_LABELS, this.m);
            if (this.secondaryPart != null) {
                a(renderer, com.google.android.apps.gmm.renderer.bq.DEBUG_LABELS, this.secondaryTransform);
            }
        }
        return drawn;
    }

    @Override
    public final com.google.android.libraries.navigation.internal.gc.b f() {
        return this.m;
    }

    /**
     * Delegates to the primary part only; the secondary part is never asked.
     */
    final boolean a(an listener) {
        return this.primaryPart.a(listener);
    }

    /**
     * Null without a secondary part, which also makes m() false.
     */
    @Override
    public final com.google.android.libraries.navigation.internal.gc.b i() {
        if (this.secondaryPart != null) {
            return this.secondaryTransform;
        }
        return null;
    }

    /**
     * Clears o under lock a, without touching the values setTransformations stored.
     */
    final void o() {
        com.google.android.libraries.navigation.internal.oa.b.a("clearTransformation");
        synchronized (this.a) {
            this.o = false;
        }
        com.google.android.libraries.navigation.internal.oa.b.b("clearTransformation");
    }

    /**
     * Applies only the fields whose bits are set in transformations.a: 1 location, 2 t, 4 u, 8
     * rotation, 16 p, 32 q; the rest keep their values. markDirty false leaves o as it is rather
     * than clearing it.
     */
    final void a(com.google.android.libraries.navigation.internal.el.bi.a_2 transformations, boolean markDirty) {
        com.google.android.libraries.navigation.internal.oa.b.a("setTransformations");
        synchronized (this.a) {
            if (markDirty) {
                this.o = true;
            }
            int i = transformations.a;
            if ((i & 1) != 0) {
                // A missing location falls back to the default instance e rather than being
                // skipped.
                com.google.android.libraries.navigation.internal.abe.b location = transformations.b_4 == null ? com.google.android.libraries.navigation.internal.abe.b.e : transformations.b_4;
                this.n.a.b(location.c, location.b_4);
            }
            if ((i & 2) != 0) {
                this.t = transformations.c;
            }
            if ((i & 4) != 0) {
                this.u = transformations.d;
            }
            if ((i & 16) != 0) {
                // Stored values are in eighths: f = 20 gives p = 2.5.
                this.p = transformations.f / 8.0f;
            }
            if ((i & 32) != 0) {
                this.q = transformations.g / 8.0f;
            }
            if ((i & 8) != 0) {
                com.google.android.libraries.navigation.internal.el.bi.a_2.b rotation = transformations.e == null ? com.google.android.libraries.navigation.internal.el.bi.a_2.b.d : transformations.e;
                com.google.android.libraries.navigation.internal.el.bi.a_2.b.b_2 mode = com.google.android.libraries.navigation.internal.el.bi.a_2.b.b_2.a(rotation.c);
                // Ordinal 1 sets a world-relative rotation and ordinal 2 a screen-relative one;
                // any other mode, including one that fails to parse, leaves the rotation
                // unchanged.
                int ordinal = (mode == null ? com.google.android.libraries.navigation.internal.el.bi.a_2.b.b_2.UNSPECIFIED : mode).ordinal();
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        this.n.a(rotation.b_4, com.google.android.libraries.navigation.internal.fl.e.SCREEN_RELATIVE);
                    }
                } else {
                    this.n.a(rotation.b_4, com.google.android.libraries.navigation.internal.fl.e.WORLD_RELATIVE);
                }
            }
        }
        com.google.android.libraries.navigation.internal.oa.b.b("setTransformations");
    }

    /**
     * True when a secondary part exists but s has switched it off.
     */
    @Override
    public final boolean m() {
        return i() != null && !this.s;
    }

    /**
     * Returns the larger of the two parts' a(i), counting a missing part as 0; for example 300 and
     * 500 give 500.
     */
    @Override
    public final long a(int i) {
        t primary = this.primaryPart;
        long primaryDuration = primary != null ? primary.a(i) : 0L;
        t secondary = this.secondaryPart;
        return Math.max(primaryDuration, secondary != null ? secondary.a(i) : 0L);
    }
}
