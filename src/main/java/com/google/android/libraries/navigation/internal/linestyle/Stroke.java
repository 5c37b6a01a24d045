/*
 * Describes one line stroke: a start and an end ARGB color, a width, an optional dash pattern with
 * an offset, two scalars k and l, and up to three texture keys for a stamp image and for start and
 * end cap masks. Instances come from the constructors or from one of two factories. Each factory
 * reads a different style message, scales values packed in eighths into floats, and turns optional
 * cap and stamp data into texture keys through CapTextureNames. The constructor derives f and e_3
 * once from the dash array. b() decides whether anything would be visible by checking the width,
 * the color alphas and the texture key names.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import android.graphics.Color;

import com.google.android.apps.gmm.map.internal.vector.gl.d;
import com.google.android.apps.gmm.map.internal.vector.gl.e;
import com.google.android.libraries.navigation.internal.acb.ad;
import com.google.android.libraries.navigation.internal.acb.ag;
import com.google.android.libraries.navigation.internal.acb.cs;
import com.google.android.libraries.navigation.internal.acc.ay;
import com.google.android.libraries.navigation.internal.acc.j;
import com.google.android.libraries.navigation.internal.acc.x;
import com.google.android.libraries.navigation.internal.ob.q;

import java.util.Arrays;

public final class Stroke
{
    /**
     * Start color as an ARGB int, read through Color.alpha in b(); when no separate end color is
     * given it equals endColor.
     */
    public final int color;
    public final int endColor;
    public final float width;
    /**
     * The constructor stores the caller's array reference as is; the factories share one empty
     * array for strokes without dashes.
     */
    public final int[] dashes;
    public final float offset;
    /**
     * k and l are 0 from the short constructors and from the ay factory; only the cs factory sets
     * them, from fields stored in eighths.
     */
    public final float k;
    public final float l;
    /**
     * Result of the private a(int[]) on dashes; it is never 0, because that helper returns 1
     * whenever its fold ends at 0.
     */
    public final int f;
    // Sum of all dash lengths.
    public final int e_3;
    /**
     * The three texture keys are not final and can be reassigned after construction; an unset key
     * holds e.a.
     */
    public e stampTextureKey;
    public e startCapMaskTextureKey;
    public e endCapMaskTextureKey;
    /**
     * m has color 0, width 1 and no dashes; color 0 has alpha 0, so b() for m depends only on its
     * texture key names.
     */
    public static final Stroke m;
    private static final int[] n;
    
    static {
        n = new int[0];
        m = new Stroke(0, 1.0f, new int[0], 0.0f);
    }
    
    /**
     * Single-color form: endColor is set to color, k and l to 0, and every texture key to e.a.
     */
    public Stroke(final int color, final float width, final int[] dashes, final float offset) {
        this(color, color, width, dashes, offset, com.google.android.apps.gmm.map.internal.vector.gl.e.a, 0.0f, 0.0f, com.google.android.apps.gmm.map.internal.vector.gl.e.a, com.google.android.apps.gmm.map.internal.vector.gl.e.a);
    }
    
    /**
     * Same defaults as the four-argument form, but keeps a separate end color.
     */
    public Stroke(final int color, final int endColor, final float width, final int[] dashes, final float offset) {
        this(color, endColor, width, dashes, offset, com.google.android.apps.gmm.map.internal.vector.gl.e.a, 0.0f, 0.0f, com.google.android.apps.gmm.map.internal.vector.gl.e.a, com.google.android.apps.gmm.map.internal.vector.gl.e.a);
    }
    
    public Stroke(final int color, final int endColor, final float width, final int[] dashes, final float offset, final e stampTextureKey, final float k, final float l, final e startCapMaskTextureKey, final e endCapMaskTextureKey) {
        this.color = color;
        this.endColor = endColor;
        this.width = width;
        this.dashes = dashes;
        this.offset = offset;
        this.k = k;
        this.l = l;
        this.stampTextureKey = stampTextureKey;
        this.startCapMaskTextureKey = startCapMaskTextureKey;
        this.endCapMaskTextureKey = endCapMaskTextureKey;
        // f is computed from the same array before the sum below; a null dashes gives f = 1 and
        // e_3 = 0. Example: {4, 2} gives e_3 = 6, and the int sum wraps if the lengths overflow.
        this.f = a(dashes);
        int total;
        if (dashes == null) {
            total = 0;
        }
        else {
            total = 0;
            for (int length = dashes.length, i = 0; i < length; ++i) {
                total += dashes[i];
            }
        }
        this.e_3 = total;
    }
    
    // Folds the positive dash lengths together with q.b; an empty or all-zero pattern yields 1.
    private static int a(final int[] lengths) {
        if (lengths == null || lengths.length == 0) {
            return 1;
        }
        int result = 0;
        for (int i = 0; i < lengths.length; ++i) {
            final int length = lengths[i];
            // The first entry seeds result even when it is zero or negative, so {-3, 4} starts
            // from -3 and then applies q.b(-3, 4). Leading zeros leave result at 0 until a later
            // entry seeds it. A positive seed is also folded with itself once, so {6} gives q.b(6,
            // 6).
            if (result == 0) {
                result = length;
            }
            if (length > 0) {
                result = q.b(result, length);
            }
        }
        if (result != 0) {
            return result;
        }
        return 1;
    }
    
    /**
     * Builds a stroke from a cs message, using bits of proto.a to decide which optional fields
     * apply; context is used only by CapTextureNames to build the cap mask names.
     */
    public static Stroke a(final cs proto, final ad context) {
        final boolean hasStamp = (proto.a & 0x20) != 0x0;
        int color;
        // With bit 0x20 set and bit 0x1 clear, color becomes -1, which is opaque white as an ARGB
        // int; otherwise proto.b is used.
        if (hasStamp && (proto.a & 0x1) == 0x0) {
            color = -1;
        }
        else {
            color = proto.b;
        }
        // Widths and offsets are stored in eighths.
        final float width = proto.d / 8.0f;
        int[] dashes;
        // Dash lengths are copied into a fresh array; an empty list reuses the shared n, so every
        // dashless stroke built here points at the same empty array.
        if (proto.e.size() > 0) {
            dashes = new int[proto.e.size()];
            for (int i = 0; i < proto.e.size(); ++i) {
                dashes[i] = proto.e.c(i);
            }
        }
        else {
            dashes = Stroke.n;
        }
        // Example: proto.d = 12 gives width 1.5 and proto.f = -4 gives offset -0.5; k and l are
        // scaled the same way.
        final float offset = proto.f / 8.0f;
        final float k = proto.h / 8.0f;
        final float l = proto.i / 8.0f;
        e stampTextureKey = com.google.android.apps.gmm.map.internal.vector.gl.e.a;
        e startCapMaskTextureKey = com.google.android.apps.gmm.map.internal.vector.gl.e.a;
        e endCapMaskTextureKey = com.google.android.apps.gmm.map.internal.vector.gl.e.a;
        if ((proto.a & 0x20) != 0x0) {
            stampTextureKey = e.a(proto.g, d.WRAP_T);
        }
        if ((proto.a & 0x200) != 0x0) {
            // An absent cap message falls back to the default instance ag.d, so a mask name is
            // still built from its fields.
            final ag startCap = (proto.j == null) ? ag.d : proto.j;
            startCapMaskTextureKey = e.a(CapTextureNames.a(startCap.b, (startCap.a & 0x2) != 0x0, startCap.c, context), d.NO_WRAP);
        }
        if ((proto.a & 0x400) != 0x0) {
            final ag endCap = (proto.k == null) ? ag.d : proto.k;
            endCapMaskTextureKey = e.a(CapTextureNames.a(endCap.b, (endCap.a & 0x2) != 0x0, endCap.c, context), d.NO_WRAP);
        }
        // Without bit 0x2, the end color repeats the start color, including the -1 chosen above.
        final int endColor = ((proto.a & 0x2) != 0x0) ? proto.c_3 : color;
        return new Stroke(color, endColor, width, dashes, offset, stampTextureKey, k, l, startCapMaskTextureKey, endCapMaskTextureKey);
    }
    
    /**
     * Builds a stroke from an ay reader and its j context; k and l are always 0 on this path.
     */
    public static Stroke a(final ay params, final j context) {
        int color;
        // Color falls back to -1 only when params.c() is true, the same test that adds the stamp
        // key below, and params.a.b is false.
        if (!params.c() || params.a.b) {
            color = params.a.a;
        }
        else {
            color = -1;
        }
        final float width = params.c.a / 8.0f;
        int[] dashes;
        // params.d.b is the dash count and params.a(i) reads each length; a count of 0 or less
        // reuses the shared empty array n.
        if (params.d.b > 0) {
            dashes = new int[params.d.b];
            for (int i = 0; i < params.d.b; ++i) {
                dashes[i] = params.a(i);
            }
        }
        else {
            dashes = Stroke.n;
        }
        final float offset = params.e.a / 8.0f;
        e stampTextureKey = com.google.android.apps.gmm.map.internal.vector.gl.e.a;
        e startCapMaskTextureKey = com.google.android.apps.gmm.map.internal.vector.gl.e.a;
        e endCapMaskTextureKey = com.google.android.apps.gmm.map.internal.vector.gl.e.a;
        if (params.c()) {
            stampTextureKey = com.google.android.apps.gmm.map.internal.vector.gl.e.a(params.b(), d.WRAP_T);
        }
        if (params.e()) {
            final x startCap = params.d();
            startCapMaskTextureKey = com.google.android.apps.gmm.map.internal.vector.gl.e.a(CapTextureNames.a(startCap.b(), startCap.a.b, startCap.a.a, context), d.NO_WRAP);
        }
        if (params.g()) {
            final x endCap = params.f();
            endCapMaskTextureKey = com.google.android.apps.gmm.map.internal.vector.gl.e.a(CapTextureNames.a(endCap.b(), endCap.a.b, endCap.a.a, context), d.NO_WRAP);
        }
        // endColor follows color, including the -1 fallback, unless params.b.b is set.
        int endColor = color;
        if (params.b.b) {
            endColor = params.b.a;
        }
        return new Stroke(color, endColor, width, dashes, offset, stampTextureKey, 0.0f, 0.0f, startCapMaskTextureKey, endCapMaskTextureKey);
    }
    
    /**
     * True only for a non-null, non-empty dash pattern, so the shared empty array n counts as
     * solid.
     */
    public final boolean a() {
        return this.dashes != null && this.dashes.length > 0;
    }
    
    /**
     * True when any of the three texture keys has a non-empty name from a().
     */
    private final boolean c() {
        return !this.stampTextureKey.a().isEmpty() || !this.startCapMaskTextureKey.a().isEmpty() || !this.endCapMaskTextureKey.a().isEmpty();
    }
    
    /**
     * Mixes color, endColor, the dash contents, and the offset and width bits. Texture keys, k and
     * l are left out, so strokes that are equal under equals always hash alike.
     */
    @Override
    public final int hashCode() {
        return ((((this.color + 31) * 31 + this.endColor) * 31 + Arrays.hashCode(this.dashes)) * 31 + Float.floatToIntBits(this.offset)) * 31 + Float.floatToIntBits(this.width);
    }
    
    /**
     * Example: width 2 with both colors 0x00FF0000 and no texture names gives false; the same
     * stroke with endColor 0x80FF0000 gives true.
     */
    public final boolean b() {
        return this.width > 0.0f && (Color.alpha(this.color) > 0 || Color.alpha(this.endColor) > 0 || this.c());
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof Stroke)) {
            return false;
        }
        final Stroke stroke = (Stroke)o;
        // Floats are compared by bit pattern, matching hashCode, so 0.0f and -0.0f differ and NaN
        // equals NaN.
        return this.color == stroke.color && this.endColor == stroke.endColor && Arrays.equals(this.dashes, stroke.dashes) && Float.floatToIntBits(this.offset) == Float.floatToIntBits(stroke.offset) && this.startCapMaskTextureKey.equals(stroke.startCapMaskTextureKey) && this.endCapMaskTextureKey.equals(stroke.endCapMaskTextureKey) && this.stampTextureKey.equals(stroke.stampTextureKey) && Float.floatToIntBits(this.width) == Float.floatToIntBits(stroke.width);
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Stroke{color=");
        sb.append(Integer.toHexString(this.color));
        // endColor is printed only when it differs from color, and each texture key only when its
        // name is non-empty.
        if (this.color != this.endColor) {
            sb.append(", endColor=");
            sb.append(Integer.toHexString(this.endColor));
        }
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", offset=");
        sb.append(this.offset);
        sb.append(", dashes=");
        sb.append(Arrays.toString(this.dashes));
        if (!this.stampTextureKey.a().isEmpty()) {
            sb.append(", stampTextureKey=");
            sb.append(this.stampTextureKey);
        }
        if (!this.startCapMaskTextureKey.a().isEmpty()) {
            sb.append(", startCapMaskTextureKey=");
            sb.append(this.startCapMaskTextureKey);
        }
        if (!this.endCapMaskTextureKey.a().isEmpty()) {
            sb.append(", endCapMaskTextureKey=");
            sb.append(this.endCapMaskTextureKey);
        }
        sb.append("}");
        return sb.toString();
    }
}
