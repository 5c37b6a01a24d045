// Stand-in for the navigation library's app component ej.a_2: the accessors that the session and frame code read.
package com.google.android.libraries.navigation.internal.ej;

import android.content.Context;
import android.content.res.Resources;

import java.util.concurrent.Executor;

public interface a_2 {
    Resources d();

    Context e();

    com.google.android.libraries.navigation.internal.ec.b f();

    com.google.android.libraries.navigation.internal.mb.e g();

    com.google.android.libraries.navigation.internal.pq.b h();

    com.google.android.libraries.navigation.internal.fz.a_2 j();

    com.google.android.libraries.navigation.internal.ss.b m();

    com.google.android.libraries.navigation.internal.ob.a_2 n();

    com.google.android.libraries.navigation.internal.go.d o();

    com.google.android.libraries.navigation.internal.zz.bf v();

    Executor w();

    com.google.android.libraries.navigation.internal.zz.bf x();

    com.google.android.libraries.navigation.internal.zz.bf y();

    com.google.android.libraries.navigation.internal.zz.bf z();

    com.google.android.libraries.navigation.internal.pj.m B();

    com.google.android.libraries.navigation.internal.pj.h C();

    com.google.android.libraries.navigation.internal.mr.l D();

    com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord E();

    com.google.android.libraries.navigation.internal.em.p F();

    com.google.android.libraries.navigation.internal.nq.d G();

    com.google.android.libraries.navigation.internal.mn.a_2 H();

    com.google.android.libraries.navigation.internal.nu.a_2 I();

    com.google.android.libraries.navigation.internal.ly.d J();

    com.google.android.libraries.navigation.internal.nv.l N();

    com.google.android.libraries.navigation.internal.proto.MapFlags O();

    com.google.android.libraries.navigation.internal.proto.DiskCacheSettings T();

    com.google.android.libraries.navigation.internal.proto.ht U();
}
