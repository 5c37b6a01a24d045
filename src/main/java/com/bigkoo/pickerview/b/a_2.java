/*
 * Fluent builder for a picker. The constructor creates a settings object with type 2, each setter
 * writes fields of it and returns this for chaining, and a() passes the settings to b's
 * constructor.
 */
package com.bigkoo.pickerview.b;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.d.e;
import com.bigkoo.pickerview.d.f;
import com.bigkoo.pickerview.view.b;

import java.util.Calendar;

public class a_2 {

    private com.bigkoo.pickerview.c.a_2 a;

    /**
     * 必须填写的参数
     */
    public a_2(Context context, f listener) {
        // Any type other than 1 selects the time layout.
        this.a = new com.bigkoo.pickerview.c.a_2(2);
        this.a.F = context;
        this.a.a = listener;
    }

    public a_2 a(View.OnClickListener cancelClickListener) {
        this.a.b = cancelClickListener;
        return this;
    }

    /**
     * Six flags that replace the defaults, of which the first three start true.
     */
    public a_2 a(boolean[] type) {
        this.a.i = type;
        return this;
    }

    public a_2 a(boolean cancelable) {
        this.a.W = cancelable;
        return this;
    }

    /**
     * An int argument picks this overload over a(float), so a(5) sets ab while a(5f) sets V.
     */
    public a_2 a(int val) {
        this.a.ab = val;
        return this;
    }

    public a_2 b(boolean linkage) {
        this.a.ac = linkage;
        return this;
    }

    public a_2 a(Calendar date) {
        this.a.j = date;
        return this;
    }

    /**
     * 设置布局文件
     */
    public a_2 a(int layoutRes, com.bigkoo.pickerview.d.a_2 listener) {
        // Replaces the layout resource chosen in the constructor.
        this.a.C = layoutRes;
        this.a.d = listener;
        return this;
    }

    public a_2 a(Calendar startDate, Calendar endDate) {
        this.a.k = startDate;
        this.a.l = endDate;
        return this;
    }

    public a_2 a(float spacingMultiplier) {
        this.a.V = spacingMultiplier;
        return this;
    }

    public a_2 a(String labelYear, String labelMonth, String labelDay, String labelHour, String labelMinute, String labelSecond) {
        this.a.q = labelYear;
        this.a.r = labelMonth;
        this.a.s = labelDay;
        this.a.t = labelHour;
        this.a.u = labelMinute;
        this.a.v = labelSecond;
        return this;
    }

    public a_2 a(e timeSelectChangeListener) {
        this.a.c = timeSelectChangeListener;
        return this;
    }

    public b a() {
        return new b(this.a);
    }

}
