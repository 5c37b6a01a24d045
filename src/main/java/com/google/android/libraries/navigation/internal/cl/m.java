/*
 * Callback that h gives the camera driver; it applies a finished request's legend, camera and
 * overlay results to h while holding h's lock. It swaps camera and overlay states in the session,
 * updates markers on overlay b (plus an add-stop placemark if the request has one), picks the
 * target by orientation, and may move to it. Finally it forwards a step-derived value to session
 * d_3 and runs the request's completion runnable.
 */
package com.google.android.libraries.navigation.internal.cl;

import com.google.android.apps.gmm.map.api.model.s;
import com.google.android.libraries.navigation.internal.acb.bl;
import com.google.android.libraries.navigation.internal.route2.ai;
import com.google.android.libraries.navigation.internal.route2.aw;
import com.google.android.libraries.navigation.internal.executor.LegacyThreadKind;
import com.google.android.libraries.navigation.internal.yx.dw;
import com.google.android.libraries.navigation.internal.yx.ex;

import java.util.List;

final class m implements o.a_2 {

    private final h a;

    m(h controller) {
        this.a = controller;
    }

    @Override
    public final void a(
            com.google.android.libraries.navigation.internal.cp.c request,
            com.google.android.libraries.navigation.internal.eu.b legend,
            com.google.android.libraries.navigation.internal.cn.d cameraUpdate,
            com.google.android.libraries.navigation.internal.cn.h overlayUpdate) {
        LegacyThreadKind.UI_THREAD.a(true);

        synchronized (a.e) {
            // The session receives both the new and the previous state; k and l are overwritten
            // only afterward, so d() later removes these newer states.
            a.a.a(cameraUpdate, a.k);
            a.a.b(cameraUpdate.d_3);
            a.a.c(cameraUpdate.c_3);
            a.a.a(overlayUpdate, a.l);

            a.k = cameraUpdate;
            a.l = overlayUpdate;

            List<com.google.android.libraries.navigation.internal.ei.m> markers = legend.b;
            aw addStop = request.F();
            s addStopLatLng = addStop != null ? addStop.d_3 : null;
            boolean addedStopMarker = addStop != null && addStopLatLng != null;
            if (addedStopMarker) {
                // 0 is used as the feature id when the stop has no c_3.
                long destinationFeatureId =
                        addStop.c_3 == null
                                ? 0
                                : addStop.c_3.c;

                a.b.a(
                        com.google.android.libraries.navigation.internal.ei.m.a(
                                addStopLatLng,
                                com.google.android.libraries.navigation.internal.ei.m.a_2.PLACEMARK,
                                bl.LEGEND_STYLE_POI_SEARCH_RESULT_GENERIC,
                                bl.LEGEND_STYLE_POI_SEARCH_RESULT_LABEL_LAYOUT,
                                destinationFeatureId));
            }

            dw<com.google.android.libraries.navigation.internal.ad.a_2> results;

            // Example: one legend marker and no add-stop marker adds that marker alone, hands back
            // the old tracked markers and leaves g empty; three markers, or one plus an add-stop,
            // go through the batch call whose results replace g.
            if (markers.size() == 1 && !addedStopMarker) {
                a.b.a(markers.get(0));
                a.b.a(a.g);
                a.g.clear();
            } else {
                results =
                        a.b.a(
                                markers, ex.a(a.g), true);
                a.g.clear();
                a.g.addAll(results);
                // b.a() is skipped when an add-stop placemark was added in this pass.
                if (!addedStopMarker) {
                    a.b.a();
                }
            }

            // Other orientations leave j as it was from the previous result.
            if (request.t() == com.google.android.libraries.navigation.internal.cp.c.c_2.NORTH_UP) {
                a.j = legend.c;
            } else if (request.t() == com.google.android.libraries.navigation.internal.cp.c.c_2.DESTINATION_UP) {
                a.j = legend.d_3;
            }

            // The target is applied when the request asks for it or when c() ran since this
            // request started (h true).
            if (request.e() || a.h) {
                a.a(a.j, request.f());
            }

            ai step = request.i();
            if (step != null && request.g()) {
                com.google.android.libraries.navigation.internal.fg.c indoor = com.google.android.libraries.navigation.internal.fg.c.a(step.D);
                if (indoor != null) {
                    a.a.d_3.a(indoor.a);
                }
            }

            if (a.c != null) {
                com.google.android.libraries.navigation.internal.lh.a_2 impl = a.c.a();
                throw new NoSuchMethodError();
            } else {
                Runnable callback = request.E();
                if (callback != null) {
                    // The runnable runs on this thread while h's lock is still held.
                    callback.run();
                }
            }
        }
    }
}
