/*
 * Turns a travel mode and two state flags into a future renderable for a route style. The
 * constructor stores suppliers that each build a future style spec from the renderer, bitmap
 * resources or legend styles. a(travelMode, ...) picks one supplier by enum ordinal and flags. The
 * private generic a(bb) then waits on that future and converts the spec into an ax through a v
 * visitor bound to renderer b and the color feature a, the state every conversion shares.
 */
package com.google.android.libraries.navigation.internal.ew;

import android.content.res.Resources;

import com.google.android.apps.gmm.renderer.bs;
import com.google.android.libraries.navigation.internal.acb.bl;
import com.google.android.libraries.navigation.internal.el.ar;
import com.google.common.base.Suppliers;
import com.google.common.base.Supplier;
import com.google.android.libraries.navigation.internal.zz.bb;
import com.google.android.libraries.navigation.internal.zz.br;

public class k {
    /**
     * Its a() result picks the second style set in each choice made for ordinal 2: i over g, j
     * over h, f over e.
     */
    private final com.google.android.libraries.navigation.internal.jo.a_2 d_3;
    private static final com.google.android.libraries.navigation.internal.za.d c = com.google.android.libraries.navigation.internal.za.d.a("com/google/android/libraries/navigation/internal/ew/k");
    private final Supplier<bb<PolylineStyleSpec>> e;
    private final Supplier<bb<PolylineStyleSpec>> f;
    private final Supplier<bb<PolylineStyleSpec>> g;
    private final Supplier<bb<PolylineStyleSpec>> h;
    private final Supplier<bb<PolylineStyleSpec>> i;
    private final Supplier<bb<PolylineStyleSpec>> j;
    private final Supplier<bb<PolylineStyleSpec>> k_2;
    private final Supplier<bb<StampStyleSpec>> l;
    private final Supplier<bb<MarkerStyleSpec>> m;
    public final Supplier<com.google.android.libraries.navigation.internal.en.c> a;
    public final com.google.android.libraries.navigation.internal.el.bg b;

    public k(dagger.Lazy<com.google.android.libraries.navigation.internal.el.v> colorRes, dagger.Lazy<com.google.android.libraries.navigation.internal.el.bg> rendererProvider, Resources resources, com.google.android.libraries.navigation.internal.jo.a_2 flags) {
        this.d_3 = flags;
        // Fetched once here, while the lambdas below call rendererProvider.get() again on every run.
        this.b = rendererProvider.get();
        // None of these suppliers caches: every get() runs the lambda again, so each call to the
        // public a rebuilds the spec and, for e through j, decodes three bitmap resources through
        // the static a.
        this.e = () -> a(com.google.android.libraries.navigation.internal.eg.k.c,
                com.google.android.libraries.navigation.internal.eg.k.d,
                com.google.android.libraries.navigation.internal.eg.k.a, resources, rendererProvider.get(), 1);
        this.f = () -> a(com.google.android.libraries.navigation.internal.eg.k.e,
                com.google.android.libraries.navigation.internal.eg.k.e,
                com.google.android.libraries.navigation.internal.eg.k.b, resources, rendererProvider.get(), 1);
        this.g = () -> a(com.google.android.libraries.navigation.internal.eg.k.p,
                com.google.android.libraries.navigation.internal.eg.k.q,
                com.google.android.libraries.navigation.internal.eg.k.n, resources, rendererProvider.get(), 2);
        this.h = () -> a(com.google.android.libraries.navigation.internal.eg.k.d,
                com.google.android.libraries.navigation.internal.eg.k.d,
                com.google.android.libraries.navigation.internal.eg.k.a, resources, rendererProvider.get(), 1);
        this.i = () -> a(com.google.android.libraries.navigation.internal.eg.k.p,
                com.google.android.libraries.navigation.internal.eg.k.q,
                com.google.android.libraries.navigation.internal.eg.k.o, resources, rendererProvider.get(), 2);
        this.j = () -> a(com.google.android.libraries.navigation.internal.eg.k.e,
                com.google.android.libraries.navigation.internal.eg.k.e,
                com.google.android.libraries.navigation.internal.eg.k.b, resources, rendererProvider.get(), 1);
        // Legend style: the renderer's three LEGEND_STYLE values for primary, inactive primary and
        // secondary route, combined in that order by av.a.
        this.k_2 = () -> av.a(rendererProvider.get().a(bl.LEGEND_STYLE_PRIMARY_ROUTE),
                rendererProvider.get().a(bl.LEGEND_STYLE_PRIMARY_ROUTE_INACTIVE),
                rendererProvider.get().a(bl.LEGEND_STYLE_SECONDARY_ROUTE));
        this.l = () -> bd.a(rendererProvider.get());
        this.m = () -> com.google.android.libraries.navigation.internal.zz.ao.a(new MarkerStyleSpec(rendererProvider.get()));
        // Only this supplier goes through Suppliers.memoize; the color resource is read inside it, not at
        // construction.
        Supplier<com.google.android.libraries.navigation.internal.en.c> colorSupplier = Suppliers.memoize(() -> new com.google.android.libraries.navigation.internal.en.c(colorRes.get()));
        this.a = colorSupplier;
    }

    /**
     * Returns a future that receives the renderable for the chosen style once its spec future
     * succeeds; isDeactivated and isDimmed only matter for ordinal 2.
     */
    public final bb<ax> a(com.google.android.libraries.navigation.internal.acq.aa travelMode, boolean isDeactivated, boolean isDimmed) {
        // The style set is picked by the position of the travel mode in its enum.
        switch (travelMode.ordinal()) {
            // Ordinals 0, 5, 7 and 9 share the stamp style from l; reordering the enum changes
            // which style each mode gets.
            case 0:
            case 5:
            case 7:
            case 9:
                bb<StampStyleSpec> defaultStyle = this.l.get();
                return a(defaultStyle);
            case 2:
                // Deactivated is tested before dimmed, so with both true the deactivated set (i or
                // g) wins; with neither, e or f is used.
                if (isDeactivated) {
                    if (this.d_3.a()) {
                        return a(this.i.get());
                    } else {
                        return a(this.g.get());
                    }
                }
                if (isDimmed) {
                    if (this.d_3.a()) {
                        return a(this.j.get());
                    } else {
                        return a(this.h.get());
                    }
                }
                if (this.d_3.a()) {
                    return a(this.f.get());
                } else {
                    return a(this.e.get());
                }
            case 3:
                bb<MarkerStyleSpec> markerLoadedStyle = this.m.get();
                return a(markerLoadedStyle);
            // Any ordinal not listed above, such as 1, 4, 6, 8 or 10, falls back to the legend
            // polyline style.
            default:
                bb<PolylineStyleSpec> legendLoadedStyle = this.k_2.get();
                return a(legendLoadedStyle);
        }
    }

    /**
     * Creates an empty br and registers a callback on styles; on success the spec is rendered with
     * renderer b and the color feature and set on that br.
     */
    private final <T extends u> bb<ax> a(bb<T> styles) {
        br transformedRenderable = new br();
        com.google.android.libraries.navigation.internal.zz.ao.a(styles, new com.google.android.libraries.navigation.internal.zz.ap<T>() {
            private final void b(T styleNode) {
                // The color feature is fetched per success; whichever a.get() call comes first,
                // here or elsewhere, is the one that reads colorRes.
                transformedRenderable.a(k.a(k.this.b, styleNode, k.this.a.get()));
            }

            @Override
            public void a(T result) {
                b(result);
            }

            // Failures are ignored.
            @Override
            public void a(Throwable e) {
            }
        }, com.google.android.libraries.navigation.internal.zz.aa.INSTANCE);
        // Returned at once; if styles fails, this method never sets anything on it.
        return transformedRenderable;
    }

    /**
     * Double dispatch: the style node calls back into the matching overload of v, which picks the
     * renderable class for that spec kind.
     */
    static ax a(com.google.android.libraries.navigation.internal.el.bg renderer, u styleNode, com.google.android.libraries.navigation.internal.en.c colorFeature) {
        v styleBuilder = new v(renderer, colorFeature);
        ax renderable = styleNode.a(styleBuilder);
        return renderable;
    }

    /**
     * Turns the three resource ids into renderer style specs typed POLYLINE, POLYLINE_DIMMED and
     * POLYLINE_DEACTIVATED_WITH_STAMPS, each with animationMode as max frame, and combines them in
     * that order with av.b; for example supplier g passes eg.k.p, q and n with mode 2.
     */
    private static bb<PolylineStyleSpec> a(int drivingRes, int dimmedDrivingRes, int dimmedWalkingRes, Resources resources, com.google.android.libraries.navigation.internal.el.bg renderer, int animationMode) {
        ar drivingRouteSs = w.a(resources, drivingRes, renderer, bs.POLYLINE, animationMode);
        ar dimmedDrivingSs = w.a(resources, dimmedDrivingRes, renderer, bs.POLYLINE_DIMMED, animationMode);
        ar walkingSs = w.a(resources, dimmedWalkingRes, renderer, bs.POLYLINE_DEACTIVATED_WITH_STAMPS, animationMode);
        return av.b(drivingRouteSs, dimmedDrivingSs, walkingSs);
    }
}
