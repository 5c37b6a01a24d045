/*
 * Collects LineStyle settings in public fields that callers write directly, and the constructor
 * gives most of them a default. Fields the constructor leaves alone keep Java defaults: null for
 * objects and the boxed L, false for booleans and 0 for the remaining numbers. The only setter
 * with logic is a(d), which filters what reaches R. a() then passes the whole builder to the
 * LineStyle constructor.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.yx.dw;

/**
 * Mutable builder for LineStyle. Setters return this for chaining, and a() builds the result.
 */
public final class bc
{
    public int t;
    public float[] u;
    public com.google.android.libraries.navigation.internal.acb.a_2.a_3 O;
    public com.google.android.libraries.navigation.internal.acb.d R;
    /**
     * L is a boxed Integer, so it starts as null, a value distinct from 0.
     */
    public Integer L;
    public bo n;
    public bm o;
    public boolean b;
    public com.google.android.libraries.navigation.internal.acb.s.c F;
    public com.google.android.libraries.navigation.internal.acb.s.a_2 E;
    public com.google.android.libraries.navigation.internal.acb.be.b Q;
    public Stroke[] k;
    public Stroke[] l;
    public Stroke[] m;
    public boolean c_3;
    public float q;
    public float r;
    public float s_2;
    public int h;
    public int i;
    public int j;
    public boolean d_3;
    public float w;
    public float x;
    public int y;
    public int z;
    public com.google.android.apps.gmm.map.internal.vector.gl.e A;
    public com.google.android.libraries.navigation.internal.acb.l M;
    public int B;
    public com.google.android.libraries.navigation.internal.acb.s.d D;
    public com.google.android.apps.gmm.map.internal.vector.gl.e C;
    public int G;
    public boolean e_3;
    public boolean f;
    public int N;
    public w p;
    public boolean g;
    public com.google.android.apps.gmm.map.internal.vector.gl.e H;
    public com.google.android.libraries.navigation.internal.acb.s.d I;
    public com.google.android.libraries.navigation.internal.acb.s.a_2 J;
    public com.google.android.libraries.navigation.internal.acb.s.c K;
    public dw<ab> P;
    public long a;
    public int v;
    
    public bc() {
        this.h = 0;
        this.i = 0;
        this.j = 0;
        // All three stroke arrays start as the shared LineStyle.a rather than null.
        this.k = LineStyle.a;
        this.l = LineStyle.a;
        this.m = LineStyle.a;
        // w and x both default to 0.375, three eighths.
        this.w = 0.375f;
        this.x = 0.375f;
        this.y = 0;
        this.z = 0;
        this.A = com.google.android.apps.gmm.map.internal.vector.gl.e.a;
        // B, G and a (as a long) start at -1, while h, i, j, y, z and v start at 0.
        this.B = -1;
        this.C = com.google.android.apps.gmm.map.internal.vector.gl.e.a;
        this.D = com.google.android.libraries.navigation.internal.acb.s.d.TEXTURE_UNKNOWN;
        this.E = com.google.android.libraries.navigation.internal.acb.s.a_2.BLEND_NORMAL;
        this.F = com.google.android.libraries.navigation.internal.acb.s.c.OFFSET_NONE;
        this.G = -1;
        this.H = com.google.android.apps.gmm.map.internal.vector.gl.e.a;
        this.I = com.google.android.libraries.navigation.internal.acb.s.d.TEXTURE_UNKNOWN;
        this.J = com.google.android.libraries.navigation.internal.acb.s.a_2.BLEND_NORMAL;
        this.K = com.google.android.libraries.navigation.internal.acb.s.c.OFFSET_NONE;
        // P starts from dw.g() instead of null.
        this.P = dw.g();
        this.a = -1L;
        this.v = 0;
    }
    
    public final LineStyle a() {
        // Each call constructs a new LineStyle from the fields as they stand at that moment.
        return new LineStyle(this);
    }
    
    /**
     * Null is treated like a rejected value, so it also clears R. Example: a value with c = 3 sets
     * R to null even if an earlier call stored a valid one, while a value with c = 2 is stored.
     */
    public final bc a(final com.google.android.libraries.navigation.internal.acb.d value) {
        // Only values whose c field is at most 2 are kept; anything else clears R.
        final boolean accepted = (value != null) ? (value.c <= 2) : false;
        if (accepted) {
            this.R = value;
        }
        else {
            this.R = null;
        }
        return this;
    }
}
