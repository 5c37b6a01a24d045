/*
 * Places a line label, either a text string or one sprite, along a projected polyline, and
 * produces both its glyph quads and an oriented collision box. The factory a_2 decides whether a
 * feature yields a label and fills an instance through the init method. a(view) then measures
 * width E and height C once, b() builds glyph data A and B, the bounds pass fills o_3, and the
 * draw pass lays the glyphs on the path held in z. Glyph and measurement state is guarded by the
 * semaphore b_4, which only the draw pass tries without blocking. Each pass remembers its last
 * viewport (G, H) and skips the path rebuild when projection.a accepts it.
 */
package com.google.android.libraries.navigation.internal.fy;

import android.text.TextUtils;

import com.google.android.apps.gmm.renderer.bz;
import com.google.android.apps.gmm.renderer.dd;
import com.google.android.apps.gmm.renderer.df;
import com.google.android.libraries.navigation.internal.acb.ay;

class v extends p {
    private static final com.google.android.libraries.navigation.internal.za.d a = com.google.android.libraries.navigation.internal.za.d.a("com/google/android/libraries/navigation/internal/fy/v");
    /**
     * Cosine of 60 degrees, the widest turn between kept path segments that the bend test still
     * accepts.
     */
    private static final double m = Math.toRadians(60.0);
    private static final double n = Math.cos(v.m);
    private dd A;
    private float[] B;
    /**
     * Label height before labelScale: the text size or the sprite height set by a(view).
     */
    private float C;
    /**
     * Set once a(view) has measured C and E, so measuring runs once until a() clears it.
     */
    private boolean D;
    /**
     * Label width before labelScale; a width of exactly zero makes a(view) refuse the label.
     */
    private float E;
    /**
     * Whether the last drawn path was reversed; feeds the hysteresis in the draw pass.
     */
    private boolean F;
    private float s;
    private float t;
    private int u;
    private com.google.android.libraries.navigation.internal.ge.b w;
    private com.google.android.apps.gmm.map.api.model.af x;
    private com.google.android.libraries.navigation.internal.gg.a_2 y;
    private ac z;
    private final com.google.android.libraries.navigation.internal.gc.b o_3 = new com.google.android.libraries.navigation.internal.gc.b();
    /**
     * Written by the draw pass and read by c(); holds the g.c_3 value of the middle glyph, or 0.
     */
    private volatile float p = 0.0F;
    private final com.google.android.apps.gmm.map.api.model.aa q = new com.google.android.apps.gmm.map.api.model.aa();
    /**
     * Defaults to b.b, which the path builder treats as centring the label on the anchor point.
     */
    private int r_2 = b.b;
    private String v_2 = "";
    private com.google.android.apps.gmm.renderer.Viewport G = null;
    private com.google.android.apps.gmm.renderer.Viewport H = null;

    final void a(LabelFeature feature, int styleId, String text, com.google.android.libraries.navigation.internal.fl.ba style, float scale, int anchorType,
            float offset, com.google.android.apps.gmm.map.api.model.aa anchor, int pivotIndex,
            com.google.android.apps.gmm.renderer.ac pass, com.google.android.libraries.navigation.internal.ga.b viewport,
            com.google.android.libraries.navigation.internal.gg.a_2 metrics,
            com.google.android.libraries.navigation.internal.ge.b sprite) {
        // Base state is set first; checkNotNull throws when feature.h().b() is null because the
        // label follows that line.
        super.a(feature, styleId, style, pass, viewport);
        x = com.google.common.base.Preconditions.checkNotNull(feature.h().b());
        this.t = scale;
        this.r_2 = anchorType;
        // Null text becomes empty so later code can test isEmpty to choose between the text and
        // the sprite.
        v_2 = com.google.common.base.Strings.nullToEmpty(text);
        s = offset;
        y = metrics;
        // The anchor is written into the label's own q.
        q.b(anchor);
        this.u = pivotIndex;
        this.w = sprite;
    }

    @Override
    protected final void a() {
        // Clears the label for reuse; E and C get a sentinel that a(view) overwrites because D is
        // cleared.
        v_2 = "";
        x = null;
        D = false;
        E = -5.590387E08F;
        y = null;
        C = -5.590387E08F;
        // Glyph data is released through c() before the reference is dropped, so b() builds it
        // again.
        dd glyphs = A;
        if (glyphs != null) {
            glyphs.c();
            A = null;
        }
        z = null;
        B = null;
        F = false;
        H = null;
        G = null;
        p = 0.0F;
        super.a();
    }

    @Override
    public final com.google.android.libraries.navigation.internal.gc.b f() {
        return o_3;
    }

    @Override
    public final float c() {
        return p;
    }

    @Override
    public final void b() {
        // Blocking acquire; while this runs, the draw pass fails tryAcquire and returns false.
        b_4.acquireUninterruptibly();
        try {
            // Existing glyphs are kept; a(view) discards them after each new measurement.
            if (A != null) {
                return;
            }
            if (!v_2.isEmpty()) {
                // Text glyphs are built at size C, which a(view) sets.
                A = y.c(v_2, d_3, C);
                B = y.b(v_2, d_3, C);
            } else {
                com.google.android.libraries.navigation.internal.ge.f spriteSource = this.w;
                if (spriteSource != null) {
                    df sprites = spriteSource.a();
                    if (sprites != null) {
                        // Sprite labels use the first entry of the sprite set, with B spanning 0
                        // to A.d.
                        A = sprites.a(0);
                        if (A != null) {
                            B = new float[]{0.0F, A.d};
                        }
                    }
                }
            }
        } finally {
            b_4.release();
        }
    }

    @Override
    public final boolean a(bs request, com.google.android.libraries.navigation.internal.eo.y view, bz renderer, boolean render) {
        // When view.m().j is more than 2 below c_3.i(), drawing is skipped but still reported as
        // handled.
        if (view.m().j < c_3.i() - 2.0F) {
            return true;
        }
        // Never blocks: if b() or a(view) holds the semaphore, false is returned so the caller can
        // try again.
        if (!b_4.tryAcquire()) {
            return false;
        }
        try {
            dd glyphs = A;
            // No glyphs yet, either because b() has not run or because a(view) discarded them.
            if (glyphs == null) {
                return false;
            }
            float labelScale = a(view, x, request.e);
            com.google.android.libraries.navigation.internal.eo.s projection = view.b();
            // When projection.a accepts the viewport saved in H, the path is not rebuilt and z is
            // given request.a instead.
            if (projection.a(H, request.a)) {
                ac placement = this.z;
                com.google.android.apps.gmm.map.api.model.bb start = request.a;
                placement.a(com.google.android.apps.gmm.map.api.model.bb.a(start, start));
            } else {
                com.google.android.libraries.navigation.internal.ez.a_2 path = request.h;
                // Width and height are scaled by labelScale; a projection failure or a sharp bend
                // hides the label while still returning true.
                if (!a(request, view, t, labelScale * E, labelScale * C, path)) {
                    return true;
                }
                com.google.android.apps.gmm.map.api.model.bb start = request.a;
                com.google.android.apps.gmm.map.api.model.bb end = request.b;
                // The first and last vertices are read into scratch points so dx is the horizontal
                // screen run.
                path.a(0, start);
                path.a(path.a - 1, end);
                float dx = end.b - start.b;
                // Reverse the path when it runs right to left, with some hysteresis to avoid flicker.
                if (!c_3.N() && (F ? dx < 15.0F : dx < -15.0F)) {
                    path.d();
                    F = true;
                } else {
                    F = false;
                }
                if (this.z == null) {
                    // z is created from glyph metrics on first use and reused on later frames.
                    this.z = ac.a(glyphs.b, glyphs.c, B, glyphs.e);
                }
                this.z.a(path, B, glyphs.f, labelScale);
            }
            // The viewport is saved so the next frame can test it.
            H = projection.a.d;
            a(renderer, this.z, glyphs, labelScale, this.h, e_3);
            ac placement = this.z;
            int middle = this.z.a.length / 2;
            ab glyph = placement.a[middle];
            // An empty middle slot gives 0.
            p = glyph != null ? glyph.g.c_3 : 0.0F;
            if (render) {
                a(renderer, e_3, f_3);
            }
        } finally {
            b_4.release();
        }
        return true;
    }

    private static void a(bz renderer, ac placement, dd glyphs, float labelScale, float depth, com.google.android.apps.gmm.renderer.ac pass) {
        // Nothing is emitted when labelScale is zero or negative or when renderer.a refuses
        // glyphs.g for this pass.
        if (!(labelScale <= 0.0F) && renderer.a(glyphs.g, pass)) {
            int length = placement.a.length;
            for (int i = 0; i < length; i++) {
                ab glyph = placement.a[i];
                // Each quad is sized by the glyph's c and d times glyphs.f and labelScale; the
                // unscaled c and d are passed as well.
                renderer.a(glyph.g.b, glyph.g.c_3, glyph.e, glyph.f, glyph.c * glyphs.f * labelScale, glyph.d * glyphs.f * labelScale, glyph.a, glyph.b, glyph.c,
                        glyph.d, depth);
            }
        }
    }

    private final boolean a(bs request, com.google.android.libraries.navigation.internal.eo.y view, float offset, float width,
            float height, com.google.android.libraries.navigation.internal.ez.a_2 path) {
        // x.b holds two values per vertex, so count is the vertex count.
        int count = x.b.length / 2;
        path.c();
        path.a(count);
        com.google.android.apps.gmm.map.api.model.aa point = request.e;
        float[] screen = request.g;
        com.google.android.apps.gmm.map.api.model.bb shift = request.d;
        // shift starts at zero, so a zero offset projects the vertices unchanged.
        shift.a(0.0F, 0.0F);
        if (offset != 0.0F) {
            float viewScale = view.w();
            // shift is filled by x.a, then shift.a is applied with -offset times view.w() and
            // l.a(view), then with g_3.d_3; the result is added to every vertex.
            x.a(viewScale, shift);
            shift.a(-offset * view.w() * com.google.android.libraries.navigation.internal.eo.l.a(view));
            shift.a(g_3.d_3);
        }
        for (int i = 0; i < count; i++) {
            x.a(i, point);
            if (offset != 0.0F) {
                point.a = (int) (point.a + shift.b);
                point.b = (int) (point.b + shift.c_3);
            }
            // Any vertex that fails to project stops placement.
            if (!com.google.android.libraries.navigation.internal.eo.l.b(view, point, screen)) {
                return false;
            }
            path.a(screen[0], screen[1]);
        }
        // The width is padded by 5 percent.
        float paddedWidth = 1.05F * width;
        // r_2 values 1, 2 and 3 from class b become 0 (from start), 1 (on anchor) and 2 (from
        // end).
        int anchor = r_2 - 1;
        float start;
        float end;
        if (anchor != 0) {
            if (anchor == 2) {
                // End anchor: the label ends s before the path end.
                end = path.a() - s;
                start = end - paddedWidth;
            } else {
                // Example: anchor distance 100, width 40: padded 42, start 79, end 121.
                start = a(request, path, q, u, view) - 0.5F * paddedWidth;
                end = paddedWidth + start;
            }
        } else {
            // Start anchor: the label begins s along the path.
            start = s;
            end = paddedWidth + start;
        }
        // path.a receives the interval from start to end together with three scratch points of
        // request.
        path.a(request.a, request.b, request.c, start, end);
        // Height is the shortest segment length the bend test looks at.
        return !a(path, height, request);
    }

    private boolean a(com.google.android.libraries.navigation.internal.eo.y view) {
        if (D) {
            return true;
        }
        float viewScale = view.w();
        // Size comes from ga.c.a, given d_3.p.c() when d_3.f() holds and 0 otherwise.
        float size = com.google.android.libraries.navigation.internal.ga.c.a(d_3.f() ? d_3.p.c() : 0, g_3, viewScale);
        D = true;
        b_4.acquireUninterruptibly();
        float width;
        try {
            if (!v_2.isEmpty()) {
                C = size;
                // Spacing passed to y.a defaults to 2.8, is replaced by d_3.p.d() when d_3.p
                // exists, and becomes 0 when d_3.p.b() is 0.
                float spacing = 2.8F;
                if (d_3.p != null) {
                    spacing = d_3.p.d();
                    if (d_3.p.b() == 0) {
                        spacing = 0.0F;
                    }
                }
                E = y.a(v_2, d_3.p, C, spacing);
            } else {
                com.google.android.libraries.navigation.internal.ge.f spriteSource = this.w;
                if (spriteSource != null) {
                    C = spriteSource.b;
                    E = spriteSource.a;
                }
            }
            width = E;
            // Glyphs built at the old size are discarded so b() rebuilds them with the new C.
            if (A != null) {
                A.c();
                A = null;
            }
        } finally {
            b_4.release();
        }
        // A zero width calls c_3.e() and refuses the label.
        if (width == 0.0F) {
            c_3.e();
            return false;
        }
        return true;
    }

    private final boolean b(bs request, com.google.android.libraries.navigation.internal.eo.y view, boolean render) {
        // Scale at the line's middle vertex, at most 1.
        float labelScale = a(view, x, request.e);
        com.google.android.libraries.navigation.internal.eo.s projection = view.b();
        if (projection.a(G, request.a)) {
            com.google.android.libraries.navigation.internal.gc.b bounds = this.o_3;
            com.google.android.apps.gmm.map.api.model.bb start = request.a;
            bounds.a(com.google.android.apps.gmm.map.api.model.bb.a(start, start));
        } else {
            // E and C are read under the lock because a(view) may rewrite them.
            b_4.acquireUninterruptibly();
            float width;
            float size;
            try {
                width = E * labelScale;
                size = C;
            } finally {
                b_4.release();
            }
            float height = labelScale * size;
            com.google.android.libraries.navigation.internal.ez.a_2 path = request.h;
            // Unlike the draw pass, a failed path makes this pass return false.
            if (!a(request, view, t, width, height, path)) {
                return false;
            }
            int count = path.a;
            com.google.android.apps.gmm.map.api.model.bb center = request.a;
            float halfLength;
            float halfHeight;
            // A two-vertex path is straight, so the box sits at its halfway point with the path
            // length and the label height.
            if (count == 2) {
                path.a(0.5F, center);
                halfLength = path.a() * 0.5F;
                halfHeight = height * 0.5F;
            } else {
                // A bent path gets a box over the chord from first to last vertex, widened to
                // cover the bulge at the middle vertex.
                com.google.android.apps.gmm.map.api.model.bb start = request.b;
                com.google.android.apps.gmm.map.api.model.bb end = request.c;
                com.google.android.apps.gmm.map.api.model.bb middle = request.d;
                path.a(0, start);
                path.a(count - 1, end);
                path.a(count / 2, middle);
                com.google.android.apps.gmm.map.api.model.bb.a(start, end, 0.5F, center);
                // end becomes the chord vector and middle the vector from start to the middle
                // vertex.
                com.google.android.apps.gmm.map.api.model.bb.b(end, start, end);
                float length = end.a();
                com.google.android.apps.gmm.map.api.model.bb.b(middle, start, middle);
                // Project the middle point onto the chord and keep its perpendicular part.
                com.google.android.apps.gmm.map.api.model.bb.a(end, middle.c(end) / (length * length), end);
                com.google.android.apps.gmm.map.api.model.bb bend = com.google.android.apps.gmm.map.api.model.bb.b(middle,
                        end, middle);
                // Example: chord (100,0), middle (50,10): projection (50,0), bend (0,10); the
                // center moves 5 toward the bulge, halfLength is 50 and halfHeight is (10 +
                // height) / 2.
                center.b(com.google.android.apps.gmm.map.api.model.bb.a(bend, 0.5F, bend));
                halfHeight = (middle.a() + height) * 0.5F;
                halfLength = length * 0.5F;
            }
            // path.b() gives the rotation that orients the box.
            float rotation = path.b();
            this.o_3.a(center.b, center.c_3, rotation, halfLength, halfHeight);
        }
        G = projection.a.d;
        if (render) {
            // With render set, the bounds are also passed to a(o_3).
            a(this.o_3);
        }
        return true;
    }

    @Override
    public final boolean a(bs request, com.google.android.libraries.navigation.internal.eo.y view, boolean render) {
        // Bounds are computed only after measuring succeeds.
        return a(view) && b(request, view, render);
    }

    private static float a(bs request, com.google.android.libraries.navigation.internal.ez.a_2 path,
            com.google.android.apps.gmm.map.api.model.aa anchor, int pivotIndex,
            com.google.android.libraries.navigation.internal.eo.y view) {
        // When view.m().k is positive, the distance is the lengths of the segments before the
        // pivot plus the screen distance from the pivot vertex to the projected anchor; otherwise
        // it is half the path length. Example: segments 30 and 40 before pivot 2, anchor 10 beyond
        // it: 80.
        if (view.m().k > 0.0F) {
            float length = 0.0F;
            for (int i = 0; i < pivotIndex; i++) {
                length += path.b(i);
            }
            com.google.android.apps.gmm.map.api.model.bb pivot = request.a;
            path.a(pivotIndex, pivot);
            float[] screen = request.g;
            // An anchor that cannot be projected is logged and gives 0.
            if (!com.google.android.libraries.navigation.internal.eo.l.b(view, anchor, screen)) {
                com.google.android.libraries.navigation.internal.ob.o.a(a,
                        "computeLengthToAnchor (%d %d %d) had no valid screen proj.", Integer.valueOf(anchor.a),
                        Integer.valueOf(anchor.b), Integer.valueOf(anchor.c));
                return 0.0F;
            }
            return length + (float) Math.hypot(screen[0] - pivot.b, screen[1] - pivot.c_3);
        }
        return path.a() * 0.5F;
    }

    // Returns true when the path turns more sharply than the allowed angle between segments.
    private static boolean a(com.google.android.libraries.navigation.internal.ez.a_2 path, float minSegmentLength, bs request) {
        // path.a counts vertices, so last is the segment count.
        int last = path.a - 1;
        if (last < 2) {
            return false;
        }
        // request.a holds the previous kept segment vector.
        path.b(0, request.a);
        for (int i = 1; i < last; i++) {
            // Segments shorter than minSegmentLength are skipped, except the final one, so small
            // jogs are ignored.
            if (!(path.b(i) < minSegmentLength) || i >= last - 1) {
                path.b(i, request.b);
                double dot = request.a.c(request.b);
                double maxCos = v.n;
                com.google.android.apps.gmm.map.api.model.bb previous = request.a;
                float previousSquared = previous.c(previous);
                com.google.android.apps.gmm.map.api.model.bb current = request.b;
                // Fails when the angle exceeds 60 degrees. Example: (10,0) then (0,10): dot 0 <
                // 0.5*10*10 = 50, so it bends; (10,0) then (10,5): dot 100 > 0.5*sqrt(100*125) ≈
                // 55.9, so it passes.
                if (dot < maxCos * Math.sqrt(previousSquared * current.c(current))) {
                    return true;
                }
                // The kept segment becomes the previous one.
                request.a.a(request.b);
            }
        }
        return false;
    }

    private static float a(com.google.android.libraries.navigation.internal.eo.y view,
            com.google.android.apps.gmm.map.api.model.af line, com.google.android.apps.gmm.map.api.model.aa point) {
        // b.length/2/2 is half the vertex count, so the middle vertex is written into point.
        line.a(line.b.length / 2 / 2, point);
        // Capped at 1 so the label never grows past its base size.
        return Math.min(1.0F, com.google.android.libraries.navigation.internal.eo.l.a(view, point));
    }

    public static final class a_2 extends s {
        public a_2(com.google.android.libraries.navigation.internal.ly.d cache) {
            // Registers with the cache under LINE_LABELS.
            super(cache, com.google.android.libraries.navigation.internal.ly.r.a_2.LINE_LABELS);
        }

        public final v a(bs request, LabelFeature feature, Integer id, ay descriptor, int styleId, com.google.android.apps.gmm.renderer.ac pass,
                com.google.android.libraries.navigation.internal.ga.b viewport,
                com.google.android.libraries.navigation.internal.ge.e styles,
                com.google.android.libraries.navigation.internal.gg.a_2 metrics,
                com.google.android.libraries.navigation.internal.ga.a_2 spritePool,
                com.google.android.libraries.navigation.internal.fw.a_2.f screen) {
            com.google.android.libraries.navigation.internal.fl.ba style = styles.a(feature.a(), feature.c(), styleId);
            // No label unless the style passes f() or h().
            if (!style.f() && !style.h()) {
                return null;
            }
            com.google.android.libraries.navigation.internal.acb.bb featureData = feature.a();
            com.google.android.libraries.navigation.internal.acb.bz labelStyle;
            // A missing label style falls back to bz.g.
            if (featureData.e == null) {
                labelStyle = com.google.android.libraries.navigation.internal.acb.bz.g;
            } else {
                labelStyle = featureData.e;
            }
            // c and e are divided by 8 to give the scale and offset values.
            float scale = labelStyle.c / 8.0F;
            com.google.android.libraries.navigation.internal.acb.bz.a_2 anchor = com.google.android.libraries.navigation.internal.acb.bz.a_2.a(labelStyle.d);
            // An unknown anchor value is treated as ANCHOR_MIDDLE.
            int anchorType = b.a(anchor == null ? com.google.android.libraries.navigation.internal.acb.bz.a_2.ANCHOR_MIDDLE : anchor);
            float offset = labelStyle.e / 8.0F;
            // Text comes from the first entry; empty text counts as none.
            String text = descriptor.b_4.get(0).b;
            if (TextUtils.isEmpty(text)) {
                text = null;
            }
            com.google.android.libraries.navigation.internal.acb.ax icon = null;
            com.google.android.libraries.navigation.internal.ge.b sprite = null;
            for (com.google.android.libraries.navigation.internal.acb.ax candidate : descriptor.b_4) {
                com.google.android.libraries.navigation.internal.fl.ba iconStyle;
                // Only entries with bit 2 or 4 of a get an icon style; the first whose style
                // passes h() is used.
                if ((candidate.a & 4) != 0 || (candidate.a & 2) != 0) {
                    iconStyle = styles.a(candidate, feature.a(), feature.c(), styleId);
                } else {
                    iconStyle = null;
                }
                if (iconStyle == null || !iconStyle.h()) {
                    continue;
                }
                sprite = com.google.android.libraries.navigation.internal.ge.b.a(spritePool, candidate, iconStyle, viewport, screen, false);
                // A sprite that cannot be built drops the whole label, even one with text.
                if (sprite == null) {
                    return null;
                }
                icon = candidate;
                break;
            }
            // A label needs text or an icon.
            if (text == null && icon == null) {
                return null;
            }
            com.google.android.apps.gmm.map.api.model.aa anchorPoint = request.e;
            // line.a writes the midpoint into request.e and returns the pivot vertex index used
            // for the anchor distance.
            int pivotIndex = com.google.common.base.Preconditions.checkNotNull(feature.h().b()).a(0.5F, anchorPoint);
            // The instance comes from the base class b(); a() below is what creates new ones.
            v label = (v) b();
            label.a(feature, id.intValue(), text, style, scale, anchorType, offset, anchorPoint, pivotIndex, pass, viewport, metrics, sprite);
            return label;
        }

        @Override
        protected final p a() {
            return new v();
        }
    }

    // Anchor positions of a label along its line.
    public static final class b {
        public static final int a;
        public static final int b;
        public static final int c;
        private static final int[] d;

        static {
            a = 1;
            b = 2;
            c = 3;
            d = a();
        }

        /**
         * Ordinal 0 maps to b, 1 to a, 2 to c, any other to b.
         */
        public static int a(com.google.android.libraries.navigation.internal.acb.bz.a_2 anchor) {
            int ordinal = anchor.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        return b;
                    }
                    return c;
                }
                return a;
            }
            return b;
        }

        private static int[] a() {
            return new int[]{a, b, c};
        }
    }
}
