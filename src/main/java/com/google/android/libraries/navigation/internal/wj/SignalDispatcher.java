/*
 * Turns individual events into metric updates: each event's id is looked up in a fixed table and,
 * when found, the matching metric is fetched from the status metrics record and triggered.
 * Unmapped ids and batches produce no metric, and posting is handled exactly like direct logging.
 */
package com.google.android.libraries.navigation.internal.wj;

import android.util.SparseArray;

import com.google.android.libraries.navigation.internal.metrics.ah;
import com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord;
import com.google.android.libraries.navigation.internal.px.aa;
import com.google.android.libraries.navigation.internal.px.w;
import com.google.android.libraries.navigation.internal.zn.ac;
import com.google.android.libraries.navigation.internal.zn.i;

public final class SignalDispatcher implements EventSink {
    // Event ids mapped to the metric each one triggers.
    private static final SparseArray<w.c> codeMap = createCodeMap();
    /**
     * Source of metric objects; it is asked for one metric for each mapped event, every time such
     * an event arrives.
     */
    private final StatusMetricsRecord provider;

    public SignalDispatcher(StatusMetricsRecord provider) {
        this.provider = provider;
    }

    @Override
    public final void logEvent(i action) {
        // Keyed by the event's int id, not by the event object, so any two events sharing an id
        // reach the same metric.
        w.c code = codeMap.get(action.a);
        // SparseArray.get yields null for an absent id; such events are dropped without error.
        if (code == null) {
            return;
        }

        ((ah) provider.a(code)).a();
    }

    /**
     * Batches are accepted and discarded; no metric is updated for them.
     */
    @Override
    public final void logBatch(ac batch) {
    }

    /**
     * Runs synchronously on the caller's thread; no executor is involved.
     */
    @Override
    public final void postEvent(i action) {
        logEvent(action);
    }

    /**
     * Built once during class initialization and never written afterwards, since the only other
     * use is the lookup in logEvent.
     */
    private static SparseArray<w.c> createCodeMap() {
        SparseArray<w.c> map = new SparseArray<>();
        // SparseArray.put replaces an existing entry, so if two ids here were equal the later put
        // would win without any error.
        map.put(i.c_.a, aa.a);
        map.put(i.d_.a, aa.b);
        map.put(i.e_.a, aa.c);
        map.put(i.f_.a, aa.d);
        map.put(i.g_.a, aa.e);
        map.put(i.h_.a, aa.f);
        map.put(i.i_.a, aa.g_3);
        map.put(i.j_.a, aa.h);
        map.put(i.k_.a, aa.i);
        map.put(i.l_.a, aa.j);
        map.put(i.m_.a, aa.k);
        map.put(i.n_.a, aa.l);
        map.put(i.o_.a, aa.m);
        map.put(i.p_.a, aa.n);
        map.put(i.q_.a, aa.o);
        map.put(i.r_.a, aa.p);
        map.put(i.s_.a, aa.q);
        map.put(i.t_.a, aa.r);
        map.put(i.u_.a, aa.s);
        map.put(i.v_.a, aa.t);
        map.put(i.w_.a, aa.u);
        map.put(i.x_.a, aa.v);
        map.put(i.y_.a, aa.w_2);
        map.put(i.z_.a, aa.x);
        map.put(i.A_.a, aa.y);
        map.put(i.B_.a, aa.z);
        map.put(i.C_.a, aa.A);
        map.put(i.D_.a, aa.B);
        map.put(i.E_.a, aa.C);
        map.put(i.F_.a, aa.D);
        map.put(i.G_.a, aa.E);
        map.put(i.H_.a, aa.F);
        map.put(i.I_.a, aa.G);
        map.put(i.J_.a, aa.H);
        map.put(i.K_.a, aa.I);
        map.put(i.L_.a, aa.J);
        map.put(i.M_.a, aa.K);
        map.put(i.N_.a, aa.L);
        map.put(i.O_.a, aa.M);
        map.put(i.O.a, aa.N);
        map.put(i.P.a, aa.O);
        map.put(i.Q.a, aa.P);
        map.put(i.R.a, aa.Q);
        map.put(i.S.a, aa.R);
        map.put(i.T.a, aa.S);
        map.put(i.U.a, aa.T);
        map.put(i.V.a, aa.U);
        map.put(i.W.a, aa.V);

        // Entries are grouped only for readability; insertion order has no effect on lookups
        // because the array keys by id.
        map.put(i.X.a, aa.W);
        map.put(i.Y.a, aa.X);
        map.put(i.Z.a, aa.Y);
        map.put(i.ab.a, aa.Z);
        map.put(i.ac.a, aa.aa);
        map.put(i.ad.a, aa.ab);
        map.put(i.ae.a, aa.ac);
        map.put(i.af.a, aa.ad);
        map.put(i.ag.a, aa.ae);

        map.put(i.ah.a, aa.af);
        map.put(i.ai.a, aa.ag);
        map.put(i.aj.a, aa.ah);
        map.put(i.ak.a, aa.ai);
        map.put(i.al.a, aa.aj);
        map.put(i.an.a, aa.ak);
        map.put(i.ao.a, aa.al);
        map.put(i.ap.a, aa.am);
        map.put(i.aq.a, aa.an);
        map.put(i.ar.a, aa.ao);
        map.put(i.as.a, aa.ap);
        map.put(i.at.a, aa.aq);
        map.put(i.au.a, aa.ar);
        map.put(i.av.a, aa.as);
        map.put(i.aw.a, aa.at);
        map.put(i.ax.a, aa.au);
        map.put(i.ay.a, aa.av);
        map.put(i.az.a, aa.aw);
        map.put(i.aA.a, aa.ax);
        map.put(i.aB.a, aa.ay);
        map.put(i.aC.a, aa.az);
        map.put(i.aD.a, aa.aA);
        map.put(i.aE.a, aa.aB);
        map.put(i.aF.a, aa.aC);
        map.put(i.aG.a, aa.aD);
        map.put(i.aH.a, aa.aE);
        map.put(i.aI.a, aa.aF);
        map.put(i.aJ.a, aa.aG);
        map.put(i.aK.a, aa.aH);
        map.put(i.aL.a, aa.aI);
        map.put(i.aM.a, aa.aJ);
        map.put(i.aN.a, aa.aK);
        map.put(i.aO.a, aa.aL);
        // These two entries sit out of sequence at the end; that placement matters only if their
        // ids repeat an earlier key, in which case they override it.
        map.put(i.aa.a, aa.aM);
        map.put(i.am.a, aa.aN);
        return map;
    }
}
