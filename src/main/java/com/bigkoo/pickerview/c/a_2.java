/*
 * Settings for a picker, held in public fields with defaults that the builder in package b fills
 * before passing the object on. The constructor's type only decides the layout resource C.
 */
package com.bigkoo.pickerview.c;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.d.e;
import com.bigkoo.pickerview.d.f;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class a_2 {
    public int A;
    public int B;
    public ViewGroup D;
    public Context F;
    public String G;
    public String H;
    public String I;
    public boolean W;
    public f a;
    public View.OnClickListener b;
    public e c;
    public com.bigkoo.pickerview.d.a_2 d;
    public Calendar j;
    public Calendar k;
    public Calendar l;
    public int m;
    public int n;
    public String q;
    public String r;
    public String s;
    public String t;
    public String u;
    public String v;
    public int w;
    public int x;
    public int y;
    public int z;
    public boolean e = false;
    public boolean f = false;
    public boolean g = false;
    public boolean h = false;
    /**
     * Replaced whole by the builder's a(boolean[]).
     */
    public boolean[] i = {true, true, true, false, false, false};
    public boolean o = false;
    public boolean p = false;
    public int E = 17;
    public int J = -16417281;
    public int K = -16417281;
    public int L = -16777216;
    public int M = -1;
    public int N = -657931;
    public int O = 17;
    public int P = 18;
    public int Q = 18;
    public int R_2 = -5723992;
    public int S = -14013910;
    public int T = -2763307;
    public int U = -1;
    /**
     * Set by the builder's a(float) spacing multiplier.
     */
    public float V = 1.6F;
    public boolean X = true;
    public boolean Y = false;
    public Typeface Z = Typeface.MONOSPACE;
    public WheelView.DividerType aa = WheelView.DividerType.FILL;
    /**
     * Set by the builder's a(int).
     */
    public int ab = 9;
    public boolean ac = false;
    // 布局资源id
    public int C;

    /**
     * Type 1 picks the options layout and every other value picks the time layout; the builder
     * passes 2.
     */
    public a_2(int type) {
        if (type == 1) {
            this.C = R.layout.pickerview_options;
        } else {
            this.C = R.layout.pickerview_time;
        }
    }
}
