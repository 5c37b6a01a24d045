/*
 * Assembles a directions request of type fn.g from a travel mode, a cv.c filter and a co.a_2
 * context, using client parameters and lazily injected providers that the constructor stores and
 * never replaces. The two public methods first run the consistency check c, then the private
 * four-argument a, which copies the base message fn.g.U, works out once whether the request is a
 * blended mixed-mode one, and passes that flag to a fixed sequence of helpers. Each helper
 * rewrites one sub-message: transit options, mode options, mode tabs, traffic, personal routes,
 * route options, two-wheeler options and time options. Further request-level flags are written
 * after the helpers. The public b then merges the user's stored avoidances into the finished
 * request. The helpers must run in their order, because later steps read fields that earlier steps
 * wrote.
 */
package com.google.android.libraries.navigation.internal.cs;

import com.google.android.libraries.navigation.internal.acj.bl;
import com.google.android.libraries.navigation.internal.acj.ce;
import com.google.android.libraries.navigation.internal.acj.ch;
import com.google.android.libraries.navigation.internal.acj.cp;
import com.google.android.libraries.navigation.internal.acj.cv;
import com.google.android.libraries.navigation.internal.acj.dg;
import com.google.android.libraries.navigation.internal.acq.aa;
import com.google.android.libraries.navigation.internal.acq.n;
import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.proto.aj;
import com.google.android.libraries.navigation.internal.proto.fn;
import com.google.android.libraries.navigation.internal.proto.gk;
import com.google.android.libraries.navigation.internal.yv.af;
import com.google.common.base.Preconditions;
import com.google.android.libraries.navigation.internal.yx.dw;
import com.google.android.libraries.navigation.internal.yx.ff;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;

/**
 * Builds directions request protos for the different request contexts.
 */
public class k {

    /**
     * Static tag passed as the first argument to ob.o.a with each warning that c reports; nothing
     * else in this class reads it.
     */
    private static final com.google.android.libraries.navigation.internal.za.d a = com.google.android.libraries.navigation.internal.za.d.a("com/google/android/libraries/navigation/internal/cs/k");
    /**
     * Pass types that the avoidance merge in a(fn.g) adds or removes. The loop there reads element
     * i of this list together with element i of c_3, so both lists must keep the same length and
     * order.
     */
    private static final dw<com.google.android.libraries.navigation.internal.acq.p.c> b_4 = dw.a(com.google.android.libraries.navigation.internal.acq.p.c.US_WA_GOOD_TO_GO);
    /**
     * Avoidance settings paired by index with the pass types in b_4: if the user's stored
     * avoidance set contains element i of this list, pass type i is kept or added to the route
     * options' pass list.
     */
    private static final dw<com.google.android.libraries.navigation.internal.cq.a_2> c_3 = dw.a(com.google.android.libraries.navigation.internal.cq.a_2.GOOD_TO_GO);
    /**
     * Icon options built once when the class loads. They list five display contexts plus SVG and
     * PNG, and the main builder attaches this same object to every request it produces, replacing
     * whatever icon options the incoming request carried.
     */
    private static final com.google.android.libraries.navigation.internal.acq.e d_3 = (com.google.android.libraries.navigation.internal.acq.e) (at) ((com.google.android.libraries.navigation.internal.acq.e.b) com.google.android.libraries.navigation.internal.acq.e.d.s())
            .a(com.google.android.libraries.navigation.internal.acq.e.c.CONTEXT_DEFAULT)
            .a(com.google.android.libraries.navigation.internal.acq.e.c.CONTEXT_DARK_BACKGROUND)
            .a(com.google.android.libraries.navigation.internal.acq.e.c.CONTEXT_MAP)
            .a(com.google.android.libraries.navigation.internal.acq.e.c.CONTEXT_MAP_NIGHT_MODE)
            .a(com.google.android.libraries.navigation.internal.acq.e.c.CONTEXT_MOBILE_STEP_THROUGH)
            .a(com.google.android.libraries.navigation.internal.acq.e.a_2.SVG)
            .a(com.google.android.libraries.navigation.internal.acq.e.a_2.PNG).t();
    /**
     * Client parameters read throughout. Most getters (f, z, x, r, p, o, O, H, G) are checked for
     * null before use and give false or skip a step when null. A few paths dereference p() or q()
     * directly.
     */
    private final com.google.android.libraries.navigation.internal.mr.g e_3;
    /**
     * Supplies the extra fields that b(fn.g.b) adds to the request, but only when e_3.H() is
     * non-null.
     */
    private final dagger.Lazy<com.google.android.libraries.navigation.internal.om.b> f;
    private final dagger.Lazy<com.google.android.libraries.navigation.internal.nq.d> g_3;
    /**
     * Supplies the stored avoidance set. It is read only by the public b, through a(fn.g), so
     * requests built with the public a never carry stored avoidances.
     */
    private final dagger.Lazy<t> h;
    private final dagger.Lazy<com.google.android.libraries.navigation.internal.cb.o> i_3;
    /**
     * Plate-restriction settings. This field may be null, and both route-option paths then skip
     * the restriction step entirely; when non-null it is also asked which optional city rules to
     * add.
     */
    private final dagger.Lazy<com.google.android.libraries.navigation.internal.cj.c> j;
    /**
     * Feature flag that gates blended mixed-mode requests. When this field is null, a(context,
     * travelMode, filter) returns false.
     */
    private final dagger.Lazy<com.google.android.libraries.navigation.internal.cb.p> k;
    /**
     * The optional providers of type af are only dereferenced after their a() call returns true;
     * each use calls b().a() afterwards to obtain the provider's value.
     */
    private final af<dagger.Lazy<com.google.android.libraries.navigation.internal.cb.k>> l_2;
    private final af<dagger.Lazy<com.google.android.libraries.navigation.internal.cb.m>> m;
    private final af<dagger.Lazy<com.google.android.libraries.navigation.internal.cb.c>> n_3;
    private final af<dagger.Lazy<com.google.android.libraries.navigation.internal.da.a_2>> o_2;
    private final af<dagger.Lazy<com.google.android.libraries.navigation.internal.cz.b>> p_2;
    /**
     * City flags for the transit sub-message. When this field is null, or its a() is false, no
     * city options are written.
     */
    private final com.google.android.libraries.navigation.internal.cb.l q;

    public k(com.google.android.libraries.navigation.internal.mr.g clientParameters,
            dagger.Lazy<com.google.android.libraries.navigation.internal.om.b> extraFieldsProvider,
            dagger.Lazy<com.google.android.libraries.navigation.internal.nq.d> settingsProvider,
            dagger.Lazy<t> avoidanceProvider,
            dagger.Lazy<com.google.android.libraries.navigation.internal.cb.o> tripOptionsFlagProvider,
            dagger.Lazy<com.google.android.libraries.navigation.internal.cj.c> plateRestrictionProvider,
            dagger.Lazy<com.google.android.libraries.navigation.internal.cb.p> blendedModeFlagProvider,
            af<dagger.Lazy<com.google.android.libraries.navigation.internal.cb.k>> personalRoutesFlagProvider,
            af<dagger.Lazy<com.google.android.libraries.navigation.internal.cb.m>> trafficOptionsTokenProvider,
            af<dagger.Lazy<com.google.android.libraries.navigation.internal.cb.c>> transitOptionsTokenProvider,
            af<dagger.Lazy<com.google.android.libraries.navigation.internal.da.a_2>> transitParamsProvider,
            af<dagger.Lazy<com.google.android.libraries.navigation.internal.cz.b>> fareParamsProvider,
            com.google.android.libraries.navigation.internal.cb.l cityFlags) {
        this.e_3 = clientParameters;
        this.f = extraFieldsProvider;
        this.g_3 = settingsProvider;
        this.h = avoidanceProvider;
        this.i_3 = tripOptionsFlagProvider;
        this.j = plateRestrictionProvider;
        this.k = blendedModeFlagProvider;
        this.l_2 = personalRoutesFlagProvider;
        this.m = trafficOptionsTokenProvider;
        this.n_3 = transitOptionsTokenProvider;
        this.o_2 = transitParamsProvider;
        this.p_2 = fareParamsProvider;
        this.q = cityFlags;
    }

    /**
     * Only reports problems: the mismatches are passed to ob.o.a, and the request is still built
     * with the given values. Example: context FREE_NAV with filter UNIFORM produces the first
     * warning. Context TRIP_MODE_ALTERNATES with mode DRIVE produces the second warning even when
     * the filter is STRICT.
     */
    private static void c(aa travelMode, cv.c filter, com.google.android.libraries.navigation.internal.co.a_2 context) {
        if ((context == com.google.android.libraries.navigation.internal.co.a_2.NAVIGATION_ONLY
                || context == com.google.android.libraries.navigation.internal.co.a_2.FREE_NAV) && filter != cv.c.STRICT) {
            com.google.android.libraries.navigation.internal.ob.o.a(a, "Non-STRICT options being requested in a navigation context.");
        }
        if (context == com.google.android.libraries.navigation.internal.co.a_2.TRIP_MODE_ALTERNATES
                && (travelMode != aa.TRANSIT || filter != cv.c.STRICT)) {
            com.google.android.libraries.navigation.internal.ob.o.a(a, "TRIP_MODE_ALTERNATES context is only valid for TRANSIT travel mode and STRICT filtering.");
        }
    }

    /**
     * Builds a request without the user's stored avoidances, starting from the base message
     * fn.g.U. Compare b, which takes the same arguments but also merges the avoidance settings.
     */
    public final fn.g a(aa travelMode, cv.c filter, com.google.android.libraries.navigation.internal.co.a_2 context) {
        c(travelMode, filter, context);
        return a(fn.g.U, travelMode, filter, context);
    }

    /**
     * Same as a, but the finished request also goes through a(fn.g), so stored avoidances such as
     * ferries, highways, tolls and passes are added. The merge runs after the route-options
     * helper, so it sees that helper's output, including the plate-restriction rules.
     */
    public final fn.g b(aa travelMode, cv.c filter, com.google.android.libraries.navigation.internal.co.a_2 context) {
        c(travelMode, filter, context);
        return a(a(fn.g.U, travelMode, filter, context));
    }

    /** Applies the user's stored avoidance settings to the request. */
    private final fn.g a(fn.g request) {
        // A null or empty set returns the request untouched. In that case the pass list and the
        // plate restrictions below are not reapplied either.
        EnumSet<com.google.android.libraries.navigation.internal.cq.a_2> avoidances = h.get().a();
        if (avoidances != null && !avoidances.isEmpty()) {
            com.google.android.libraries.navigation.internal.acj.aa routeOptions;
            if (request.g_3 == null) {
                routeOptions = com.google.android.libraries.navigation.internal.acj.aa.n;
            } else {
                routeOptions = request.g_3;
            }
            // Each flag is an OR of the request's current value and the stored setting, so this
            // merge can turn an avoidance on but never off. Example: routeOptions.b false with
            // AVOID_HIGHWAYS stored gives true; b true with nothing stored stays true.
            boolean avoidFerries = request.n || avoidances.contains(com.google.android.libraries.navigation.internal.cq.a_2.AVOID_FERRIES);
            boolean avoidHighways = routeOptions.b || avoidances.contains(com.google.android.libraries.navigation.internal.cq.a_2.AVOID_HIGHWAYS);
            boolean avoidTolls = routeOptions.c_3 || avoidances.contains(com.google.android.libraries.navigation.internal.cq.a_2.AVOID_TOLLS);
            // Creates a builder from routeOptions and merges routeOptions into it, so the fields
            // that this method does not touch keep their current values.
            at.b genericOptionsBuilder = (at.b) routeOptions.a(at.g.e, null);
            genericOptionsBuilder.a(routeOptions);
            com.google.android.libraries.navigation.internal.acj.aa.b optionsBuilder = (com.google.android.libraries.navigation.internal.acj.aa.b) (at.b) genericOptionsBuilder;
            if (optionsBuilder.c_3) {
                optionsBuilder.p();
                optionsBuilder.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.acj.aa optionsWithHighways = (com.google.android.libraries.navigation.internal.acj.aa) optionsBuilder.b_4;
            optionsWithHighways.a |= 1;
            optionsWithHighways.b = avoidHighways;
            if (optionsBuilder.c_3) {
                optionsBuilder.p();
                optionsBuilder.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.acj.aa optionsWithTolls = (com.google.android.libraries.navigation.internal.acj.aa) optionsBuilder.b_4;
            optionsWithTolls.a |= 2;
            optionsWithTolls.c_3 = avoidTolls;
            // For each pass type, decides whether it is wanted and lets the three-argument a add
            // or remove it. The check reads routeOptions, the snapshot taken before this loop, not
            // the builder, so each decision ignores changes made earlier in the same loop.
            dw<com.google.android.libraries.navigation.internal.acq.p.c> passTypes = (dw) b_4;
            int size = passTypes.size();
            int index = 0;
            int passIndex = 0;
            while (index < size) {
                Object element = passTypes.get(index);
                index++;
                com.google.android.libraries.navigation.internal.acq.p.c passType = (com.google.android.libraries.navigation.internal.acq.p.c) element;
                // Wanted when the pass type is already in routeOptions.l (p.g stands in when l is
                // null) or the paired c_3 setting is stored. Example: GOOD_TO_GO stored and no
                // passes listed gives wanted = true, so US_WA_GOOD_TO_GO is added once.
                a(passType, a(passType, routeOptions.l == null ? com.google.android.libraries.navigation.internal.acq.p.g : routeOptions.l)
                        || avoidances.contains(c_3.get(passIndex)), optionsBuilder);
                passIndex++;
            }
            // Repeats the plate-restriction step from the route-options helper. Restriction mode 0
            // resets h to aa.w(); any other mode is handed to cj.d.a together with the raw
            // setting.
            dagger.Lazy<com.google.android.libraries.navigation.internal.cj.c> plateRestrictions = this.j;
            if (plateRestrictions != null) {
                com.google.android.libraries.navigation.internal.acj.aa.a_2.a_3 restrictionSetting = plateRestrictions.get().d();
                int restrictionMode = com.google.android.libraries.navigation.internal.cj.d.b(restrictionSetting);
                if (restrictionMode == 0) {
                    if (optionsBuilder.c_3) {
                        optionsBuilder.p();
                        optionsBuilder.c_3 = false;
                    }
                    ((com.google.android.libraries.navigation.internal.acj.aa) optionsBuilder.b_4).h = com.google.android.libraries.navigation.internal.acj.aa.w();
                } else {
                    com.google.android.libraries.navigation.internal.cj.d.a(restrictionMode, optionsBuilder, restrictionSetting);
                }
            }
            // The request is rebuilt from a copy of itself. The ferry flag goes on the request
            // itself, while the highway, toll, pass and restriction changes travel inside the
            // rebuilt route options set at g_3.
            at.b genericRequestBuilder = (at.b) request.a(at.g.e, null);
            genericRequestBuilder.a(request);
            fn.g.b requestBuilder = (fn.g.b) (at.b) genericRequestBuilder;
            if (requestBuilder.c_3) {
                requestBuilder.p();
                requestBuilder.c_3 = false;
            }
            fn.g requestWithFerries = (fn.g) requestBuilder.b_4;
            requestWithFerries.a |= 1024;
            requestWithFerries.n = avoidFerries;
            // The options builder is finished here, after all pass and restriction edits, so the
            // request receives one complete route-options object.
            com.google.android.libraries.navigation.internal.acj.aa updatedOptions = (com.google.android.libraries.navigation.internal.acj.aa) (at) optionsBuilder.t();
            if (requestBuilder.c_3) {
                requestBuilder.p();
                requestBuilder.c_3 = false;
            }
            fn.g requestWithOptions = (fn.g) requestBuilder.b_4;
            updatedOptions.getClass();
            requestWithOptions.g_3 = updatedOptions;
            requestWithOptions.a |= 4;
            request = (fn.g) (at) requestBuilder.t();
        }
        return request;
    }

    /**
     * Core assembly. The helpers below each take the same builder, and their order matters. The
     * transit helper sets the grouping that rankingSupported reads later. The time helper reads
     * the original request rather than the builder, because the builder's transit bit has already
     * been set.
     */
    private final fn.g a(fn.g request, aa travelMode, cv.c filter, com.google.android.libraries.navigation.internal.co.a_2 context) {
        Preconditions.checkNotNull(request);
        // Copies the incoming request into a new builder. Fields that no helper rewrites therefore
        // pass through unchanged.
        fn.g.b builder = (fn.g.b) fn.g.U.a(request);
        // Computed once from the arguments and passed to every helper. The cv helper may later
        // replace the filter with one stored in the request, but this flag keeps the value derived
        // from the argument filter.
        boolean blendedMixed = a(context, travelMode, filter);
        b(builder, travelMode, filter, context, blendedMixed);
        a(builder, travelMode, filter, context, blendedMixed);
        a(builder, travelMode, context, blendedMixed);
        a(builder, blendedMixed);
        a(builder, context, travelMode, blendedMixed);
        b(builder, travelMode, context, blendedMixed);
        b(builder, context);
        // Passes the untouched request, so the check for an explicit transit grouping reflects
        // what the caller supplied rather than the GROUP_FREQUENT_TRIPS value written in step 189.
        a(builder, request);
        b(builder);
        a(builder, context);
        a(builder);
        // Each client-parameter flag below becomes false when its getter returns null, so a
        // missing parameter block never throws here.
        boolean clientFlag = e_3.z() != null && e_3.z().c;
        boolean modeEligible = blendedMixed || x.a(travelMode);
        // The && binds tighter than ||, so this reads blendedMixed || (DRIVE && (DIRECTIONS_UI ||
        // NAVIGATION_ONLY)). Example: DRIVE in FREE_NAV gives false; MIXED with blendedMixed true
        // gives true in any context.
        boolean driveDirections = blendedMixed || travelMode == aa.DRIVE && (context
                == com.google.android.libraries.navigation.internal.co.a_2.DIRECTIONS_UI
                || context == com.google.android.libraries.navigation.internal.co.a_2.NAVIGATION_ONLY);
        boolean transitDirections;
        // True only for a non-blended TRANSIT request in DIRECTIONS_UI. A blended request is never
        // marked as transit directions here, even though it may include transit.
        if (!blendedMixed) {
            if (context == com.google.android.libraries.navigation.internal.co.a_2.DIRECTIONS_UI && aa.TRANSIT.equals(travelMode)) {
                transitDirections = true;
            } else {
                transitDirections = false;
            }
        } else {
            transitDirections = false;
        }
        // Both derived flags key off DRIVE. They differ only for blended requests: plainDrive
        // excludes them, while driveOrBlended includes them.
        boolean plainDrive = travelMode == aa.DRIVE && !blendedMixed;
        boolean driveOrBlended = blendedMixed || travelMode == aa.DRIVE;
        boolean firstFeatureFlag = e_3.f() != null && e_3.f().a.bz;
        boolean secondFeatureFlag = e_3.f() != null && e_3.f().a.bA;
        boolean thirdFeatureFlag = e_3.f() != null && e_3.f().a.bB;
        boolean parametersFlag = e_3.x() != null && e_3.x().l;
        fn.g current = (fn.g) builder.b_4;
        // Reads the transit grouping that b(builder, ...) has just written. An unrecognised value
        // falls back to HIGHEST_SCORING before p.a combines it with the travel mode.
        com.google.android.libraries.navigation.internal.acq.w grouping = com.google.android.libraries.navigation.internal.acq.w.a((current.f
                == null ? fn.l.j : current.f).d);
        boolean rankingSupported = p.a(travelMode, grouping == null ? com.google.android.libraries.navigation.internal.acq.w.HIGHEST_SCORING : grouping);
        boolean aktetEnabled = e_3.r() != null && e_3.r().e();
        // Enabled only in DIRECTIONS_UI, and only when the directions parameters exist and their o
        // field is true.
        boolean trafficPanelEnabled = context.equals(com.google.android.libraries.navigation.internal.co.a_2.DIRECTIONS_UI)
                && e_3.p() != null && e_3.p().o;
        // From here on, each request-level flag is written together with its bit in a or b, which
        // is how other methods, as at 388, test for presence. The values come from the locals
        // computed above or are constants.
        if (builder.c_3) {
            builder.p();
            builder.c_3 = false;
        }
        fn.g requestWithClientFlag = (fn.g) builder.b_4;
        requestWithClientFlag.b |= 4;
        requestWithClientFlag.E = clientFlag;
        if (builder.c_3) {
            builder.p();
            builder.c_3 = false;
        }
        fn.g requestWithModeEligible = (fn.g) builder.b_4;
        requestWithModeEligible.a |= 262144;
        requestWithModeEligible.s = modeEligible;
        if (builder.c_3) {
            builder.p();
            builder.c_3 = false;
        }
        fn.g requestWithDriveDirections = (fn.g) builder.b_4;
        requestWithDriveDirections.b |= 32;
        requestWithDriveDirections.F = driveDirections;
        if (builder.c_3) {
            builder.p();
            builder.c_3 = false;
        }
        fn.g requestWithPlainDrive = (fn.g) builder.b_4;
        requestWithPlainDrive.b |= 1024;
        requestWithPlainDrive.H = plainDrive;
        if (builder.c_3) {
            builder.p();
            builder.c_3 = false;
        }
        fn.g requestWithTransitDirections = (fn.g) builder.b_4;
        requestWithTransitDirections.b |= 128;
        requestWithTransitDirections.G = transitDirections;
        if (builder.c_3) {
            builder.p();
            builder.c_3 = false;
        }
        fn.g requestWithDriveOrBlended = (fn.g) builder.b_4;
        requestWithDriveOrBlended.a |= 8192;
        requestWithDriveOrBlended.o = driveOrBlended;
        if (builder.c_3) {
            builder.p();
            builder.c_3 = false;
        }
        fn.g requestWithFirstFeature = (fn.g) builder.b_4;
        requestWithFirstFeature.b |= 1048576;
        requestWithFirstFeature.Q = firstFeatureFlag;
        if (builder.c_3) {
            builder.p();
            builder.c_3 = false;
        }
        fn.g requestWithSecondFeature = (fn.g) builder.b_4;
        requestWithSecondFeature.b |= 2097152;
        requestWithSecondFeature.R = secondFeatureFlag;
        if (builder.c_3) {
            builder.p();
            builder.c_3 = false;
        }
        fn.g requestWithThirdFeature = (fn.g) builder.b_4;
        requestWithThirdFeature.b |= 4194304;
        requestWithThirdFeature.S = thirdFeatureFlag;
        if (builder.c_3) {
            builder.p();
            builder.c_3 = false;
        }
        fn.g requestWithParametersFlag = (fn.g) builder.b_4;
        requestWithParametersFlag.b |= 2048;
        requestWithParametersFlag.I = parametersFlag;
        if (builder.c_3) {
            builder.p();
            builder.c_3 = false;
        }
        fn.g requestWithRanking = (fn.g) builder.b_4;
        requestWithRanking.a |= 536870912;
        requestWithRanking.z = rankingSupported;
        if (builder.c_3) {
            builder.p();
            builder.c_3 = false;
        }
        // B and T are always written as false, and v, x, C and N always as true, so values the
        // caller placed in these fields are overwritten.
        fn.g requestWithBCleared = (fn.g) builder.b_4;
        requestWithBCleared.a |= Integer.MIN_VALUE;
        requestWithBCleared.B = false;
        if (builder.c_3) {
            builder.p();
            builder.c_3 = false;
        }
        fn.g requestWithVSet = (fn.g) builder.b_4;
        requestWithVSet.a |= 2097152;
        requestWithVSet.v = true;
        if (builder.c_3) {
            builder.p();
            builder.c_3 = false;
        }
        fn.g requestWithXSet = (fn.g) builder.b_4;
        requestWithXSet.a |= 8388608;
        requestWithXSet.x = true;
        if (builder.c_3) {
            builder.p();
            builder.c_3 = false;
        }
        fn.g requestWithCSet = (fn.g) builder.b_4;
        requestWithCSet.b |= 1;
        requestWithCSet.C = true;
        if (builder.c_3) {
            builder.p();
            builder.c_3 = false;
        }
        fn.g requestWithAktet = (fn.g) builder.b_4;
        requestWithAktet.b |= 2;
        requestWithAktet.D = aktetEnabled;
        // The icon options replace any existing value with the shared constant d_3.
        com.google.android.libraries.navigation.internal.acq.e iconOptions = d_3;
        if (builder.c_3) {
            builder.p();
            builder.c_3 = false;
        }
        fn.g requestWithIconOptions = (fn.g) builder.b_4;
        iconOptions.getClass();
        requestWithIconOptions.t = iconOptions;
        requestWithIconOptions.a |= 524288;
        if (builder.c_3) {
            builder.p();
            builder.c_3 = false;
        }
        fn.g requestWithNSet = (fn.g) builder.b_4;
        requestWithNSet.b |= 65536;
        requestWithNSet.N = true;
        if (builder.c_3) {
            builder.p();
            builder.c_3 = false;
        }
        fn.g requestWithTrafficPanel = (fn.g) builder.b_4;
        requestWithTrafficPanel.b |= 524288;
        requestWithTrafficPanel.P = trafficPanelEnabled;
        if (builder.c_3) {
            builder.p();
            builder.c_3 = false;
        }
        fn.g requestWithTCleared = (fn.g) builder.b_4;
        requestWithTCleared.b |= 8388608;
        requestWithTCleared.T = false;
        return (fn.g) (at) builder.t();
    }

    /**
     * Sets K to true only when the client feature f().ac() is on and the setting cH reads true
     * (its default is false). Otherwise K keeps whatever the incoming request held.
     */
    private final void a(fn.g.b builder) {
        if (e_3.f() != null && e_3.f().ac()
                && g_3.get().a(com.google.android.libraries.navigation.internal.nq.i.cH, false)) {
            if (builder.c_3) {
                builder.p();
                builder.c_3 = false;
            }
            fn.g message = (fn.g) builder.b_4;
            message.b |= 8192;
            message.K = true;
        }
    }

    /**
     * Decides field k. A k already present in the request is kept. COMMUTE_IMMERSIVE forces 2.
     * Outside the two transit contexts, directionsParams.h gives 1. In all other cases k stays
     * absent.
     */
    private final void a(fn.g.b builder, com.google.android.libraries.navigation.internal.co.a_2 context) {
        aj directionsParams = e_3.p();
        if ((((fn.g) builder.b_4).a & 128) != 0) {
            return;
        }
        // Runs before the directionsParams check, so COMMUTE_IMMERSIVE gets 2 even when the
        // directions parameters are null.
        if (context == com.google.android.libraries.navigation.internal.co.a_2.COMMUTE_IMMERSIVE) {
            if (builder.c_3) {
                builder.p();
                builder.c_3 = false;
            }
            fn.g message = (fn.g) builder.b_4;
            message.a |= 128;
            message.k = 2;
            return;
        }
        if (context != com.google.android.libraries.navigation.internal.co.a_2.TRANSIT_COMMUTE_IMMERSIVE
                && context != com.google.android.libraries.navigation.internal.co.a_2.TRANSIT_ROUTE_SELECTION && directionsParams != null
                && directionsParams.h) {
            if (builder.c_3) {
                builder.p();
                builder.c_3 = false;
            }
            fn.g message = (fn.g) builder.b_4;
            message.a |= 128;
            message.k = 1;
        }
    }

    /**
     * When navigation parameters exist, r becomes true if their c flag is set, q is reset to
     * fn.g.u(), and the provider's extra fields are added. Whether or not they exist, u is always
     * set to true.
     */
    private final void b(fn.g.b builder) {
        gk navigationParams = e_3.H();
        if (navigationParams != null) {
            if (navigationParams.c) {
                if (builder.c_3) {
                    builder.p();
                    builder.c_3 = false;
                }
                fn.g message = (fn.g) builder.b_4;
                message.a |= 32768;
                message.r = true;
            }
            // The reset of q comes before builder.a adds the provider's fields, so the q list
            // holds only this call's fields rather than the caller's entries plus new ones.
            if (builder.c_3) {
                builder.p();
                builder.c_3 = false;
            }
            ((fn.g) builder.b_4).q = fn.g.u();
            builder.a(f.get().a());
        }
        if (builder.c_3) {
            builder.p();
            builder.c_3 = false;
        }
        fn.g message = (fn.g) builder.b_4;
        message.a |= 1048576;
        message.u = true;
    }

    /**
     * Fills the mode-options sub-message only when e_3.o() is non-null; otherwise field i keeps
     * the incoming request's value.
     */
    private final void a(fn.g.b builder, aa travelMode, com.google.android.libraries.navigation.internal.co.a_2 context, boolean blendedMixed) {
        com.google.android.libraries.navigation.internal.abi.e modeOptions = e_3.o();
        if (modeOptions != null) {
            com.google.android.libraries.navigation.internal.acj.g.b.a_2 optionsBuilder = (com.google.android.libraries.navigation.internal.acj.g.b.a_2) com.google.android.libraries.navigation.internal.acj.g.b.d.s();
            // Each mode counts only when its own switch in modeOptions is on. Example: BICYCLE
            // with c false and no blending gives directionsForMode false, even in DIRECTIONS_UI.
            boolean transitEnabled = travelMode == aa.TRANSIT && modeOptions.b;
            boolean bicycleEnabled = travelMode == aa.BICYCLE && modeOptions.c;
            boolean walkEnabled = travelMode == aa.WALK && modeOptions.d;
            boolean directionsForMode = context == com.google.android.libraries.navigation.internal.co.a_2.DIRECTIONS_UI
                    && (blendedMixed || transitEnabled || bicycleEnabled || walkEnabled);
            // Uses modeOptions.e_3 as a single gate for both TRANSIT and BICYCLE, unlike the
            // per-mode switches above. Blended requests also qualify, but only in DIRECTIONS_UI.
            boolean directionsForTransitOrBicycle = context == com.google.android.libraries.navigation.internal.co.a_2.DIRECTIONS_UI && modeOptions.e_3
                    && (blendedMixed || travelMode == aa.TRANSIT || travelMode == aa.BICYCLE);
            if (optionsBuilder.c_3) {
                optionsBuilder.p();
                optionsBuilder.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.acj.g.b optionsWithMode = (com.google.android.libraries.navigation.internal.acj.g.b) optionsBuilder.b_4;
            optionsWithMode.a |= 1;
            optionsWithMode.b_4 = directionsForMode;
            if (optionsBuilder.c_3) {
                optionsBuilder.p();
                optionsBuilder.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.acj.g.b optionsWithTransitOrBicycle = (com.google.android.libraries.navigation.internal.acj.g.b) optionsBuilder.b_4;
            optionsWithTransitOrBicycle.a |= 2;
            optionsWithTransitOrBicycle.c = directionsForTransitOrBicycle;
            a(builder, optionsBuilder);
        }
    }

    /**
     * Wraps the finished inner options in a fresh outer message and stores it as request field i.
     * Because the outer message is built from scratch, any outer fields the caller set are
     * dropped.
     */
    private final void a(fn.g.b builder, com.google.android.libraries.navigation.internal.acj.g.b.a_2 innerBuilder) {
        com.google.android.libraries.navigation.internal.acj.g.a_2 outerBuilder = (com.google.android.libraries.navigation.internal.acj.g.a_2) com.google.android.libraries.navigation.internal.acj.g.f.s();
        if (outerBuilder.c_3) {
            outerBuilder.p();
            outerBuilder.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.acj.g outer = (com.google.android.libraries.navigation.internal.acj.g) outerBuilder.b_4;
        com.google.android.libraries.navigation.internal.acj.g.b inner = (com.google.android.libraries.navigation.internal.acj.g.b) (at) innerBuilder.t();
        inner.getClass();
        outer.d = inner;
        outer.a |= 1;
        // The transit options token is optional: when the provider is absent or returns null, e is
        // left unset rather than set to an empty string.
        if (n_3.a()) {
            String token = n_3.b().a().a();
            if (token != null) {
                if (outerBuilder.c_3) {
                    outerBuilder.p();
                    outerBuilder.c_3 = false;
                }
                com.google.android.libraries.navigation.internal.acj.g outerWithToken = (com.google.android.libraries.navigation.internal.acj.g) outerBuilder.b_4;
                token.getClass();
                outerWithToken.a |= 8;
                outerWithToken.e = token;
            }
        }
        if (builder.c_3) {
            builder.p();
            builder.c_3 = false;
        }
        fn.g message = (fn.g) builder.b_4;
        com.google.android.libraries.navigation.internal.acj.g built = (com.google.android.libraries.navigation.internal.acj.g) (at) outerBuilder.t();
        built.getClass();
        message.i = built;
        message.a |= 32;
    }

    /**
     * Rewrites the traffic sub-message j, starting from the caller's copy so that fields this
     * method does not touch survive. The nested flags c, b and d are always rebuilt as true.
     */
    private final void a(fn.g.b builder, boolean blendedMixed) {
        fn.g current = (fn.g) builder.b_4;
        ce existing = current.j == null ? ce.f : current.j;
        ce.a_2 trafficBuilder = (ce.a_2) ce.f.a(existing);
        ce.b.a_2 flagsBuilder = (ce.b.a_2) ce.b.e.s();
        if (flagsBuilder.c_3) {
            flagsBuilder.p();
            flagsBuilder.c_3 = false;
        }
        ce.b flagsWithC = (ce.b) flagsBuilder.b_4;
        flagsWithC.a |= 2;
        flagsWithC.c = true;
        if (flagsBuilder.c_3) {
            flagsBuilder.p();
            flagsBuilder.c_3 = false;
        }
        ce.b flagsWithB = (ce.b) flagsBuilder.b_4;
        flagsWithB.a |= 1;
        flagsWithB.b_4 = true;
        if (flagsBuilder.c_3) {
            flagsBuilder.p();
            flagsBuilder.c_3 = false;
        }
        ce.b flagsWithD = (ce.b) flagsBuilder.b_4;
        flagsWithD.a |= 4;
        flagsWithD.d = true;
        ce.b flags = (ce.b) (at) flagsBuilder.t();
        if (trafficBuilder.c_3) {
            trafficBuilder.p();
            trafficBuilder.c_3 = false;
        }
        ce trafficWithFlags = (ce) trafficBuilder.b_4;
        flags.getClass();
        trafficWithFlags.b_4 = flags;
        trafficWithFlags.a |= 1;
        // The traffic options token is added only when the provider exists and returns a non-null
        // string.
        if (m.a()) {
            String token = m.b().a().a();
            if (token != null) {
                if (trafficBuilder.c_3) {
                    trafficBuilder.p();
                    trafficBuilder.c_3 = false;
                }
                ce trafficWithToken = (ce) trafficBuilder.b_4;
                token.getClass();
                trafficWithToken.a |= 4;
                trafficWithToken.d = token;
            }
        }
        gk navigationParams = e_3.H();
        // The two branches exclude each other: blended requests get c = true, and only non-blended
        // requests can get e = true, which also needs the navigation parameters' b flag.
        if (blendedMixed) {
            if (trafficBuilder.c_3) {
                trafficBuilder.p();
                trafficBuilder.c_3 = false;
            }
            ce trafficWithC = (ce) trafficBuilder.b_4;
            trafficWithC.a |= 2;
            trafficWithC.c = true;
        } else if (navigationParams != null && navigationParams.b) {
            if (trafficBuilder.c_3) {
                trafficBuilder.p();
                trafficBuilder.c_3 = false;
            }
            ce trafficWithE = (ce) trafficBuilder.b_4;
            trafficWithE.a |= 8;
            trafficWithE.e = true;
        }
        if (builder.c_3) {
            builder.p();
            builder.c_3 = false;
        }
        fn.g message = (fn.g) builder.b_4;
        ce traffic = (ce) (at) trafficBuilder.t();
        traffic.getClass();
        message.j = traffic;
        message.a |= 64;
    }

    /**
     * Decides the personal-routes field p. A null G() leaves p as the caller sent it. Otherwise p
     * is cleared first and then rebuilt only for DIRECTIONS_UI or COMMUTE_IMMERSIVE, so every
     * other context ends with p absent.
     */
    private final void a(fn.g.b builder, com.google.android.libraries.navigation.internal.co.a_2 context, aa travelMode, boolean blendedMixed) {
        com.google.android.libraries.navigation.internal.aeb.af personalRoutesParams = e_3.G();
        if (personalRoutesParams == null) {
            return;
        }
        if (builder.c_3) {
            builder.p();
            builder.c_3 = false;
        }
        fn.g message = (fn.g) builder.b_4;
        message.p = null;
        // -16385 equals ~16384, so this clears exactly the presence bit that the branches below
        // set again when they fill p.
        message.a &= -16385;
        // The flag provider must both exist and report true; if either check fails, p stays
        // cleared.
        if (!l_2.a()) {
            return;
        }
        if (!l_2.b().a().a()) {
            return;
        }
        if (context == com.google.android.libraries.navigation.internal.co.a_2.DIRECTIONS_UI) {
            // In DIRECTIONS_UI, the parameters must carry bit 65536, and the request must be DRIVE
            // or blended. Example: WALK without blending returns here with p cleared.
            if ((personalRoutesParams.a & 65536) == 0 || !aa.DRIVE.equals(travelMode) && !blendedMixed) {
                return;
            }
            // An unrecognised f value becomes PERSONAL_ROUTES_IN_DIRECTIONS_DISABLED. The branches
            // below rely on enum declaration order: ordinal 1 gives MAYBE, ordinal 2 gives MAYBE
            // with c set, and ordinals 0 and 3 leave p cleared.
            com.google.android.libraries.navigation.internal.aeb.af.c mode = com.google.android.libraries.navigation.internal.aeb.af.c.a(personalRoutesParams.f);
            int ordinal = (mode == null
                    ? com.google.android.libraries.navigation.internal.aeb.af.c.PERSONAL_ROUTES_IN_DIRECTIONS_DISABLED
                    : mode).ordinal();
            if (ordinal == 0) {
                return;
            }
            if (ordinal == 1) {
                bl.b personalBuilder = (bl.b) bl.d.s();
                bl.a_2 maybe = bl.a_2.MAYBE;
                if (personalBuilder.c_3) {
                    personalBuilder.p();
                    personalBuilder.c_3 = false;
                }
                bl personalWithMaybe = (bl) personalBuilder.b_4;
                personalWithMaybe.b = maybe.b;
                personalWithMaybe.a |= 1;
                if (builder.c_3) {
                    builder.p();
                    builder.c_3 = false;
                }
                fn.g requestWithPersonal = (fn.g) builder.b_4;
                bl personal = (bl) (at) personalBuilder.t();
                personal.getClass();
                requestWithPersonal.p = personal;
                requestWithPersonal.a |= 16384;
                return;
            }
            if (ordinal == 2) {
                bl.b personalBuilder = (bl.b) bl.d.s();
                bl.a_2 maybe = bl.a_2.MAYBE;
                if (personalBuilder.c_3) {
                    personalBuilder.p();
                    personalBuilder.c_3 = false;
                }
                bl personalWithMaybe = (bl) personalBuilder.b_4;
                personalWithMaybe.b = maybe.b;
                personalWithMaybe.a |= 1;
                if (personalBuilder.c_3) {
                    personalBuilder.p();
                    personalBuilder.c_3 = false;
                }
                bl personalWithC = (bl) personalBuilder.b_4;
                personalWithC.a = 2 | personalWithC.a;
                personalWithC.c = true;
                if (builder.c_3) {
                    builder.p();
                    builder.c_3 = false;
                }
                fn.g requestWithPersonal = (fn.g) builder.b_4;
                bl personal = (bl) (at) personalBuilder.t();
                personal.getClass();
                requestWithPersonal.p = personal;
                requestWithPersonal.a |= 16384;
                return;
            }
            if (ordinal == 3) {
                return;
            }
        }
        // Commute immersive always receives a MAYBE entry, once the parameters exist and the flag
        // provider reports true. The travel mode does not matter here.
        if (context == com.google.android.libraries.navigation.internal.co.a_2.COMMUTE_IMMERSIVE) {
            bl.b personalBuilder = (bl.b) bl.d.s();
            bl.a_2 maybe = bl.a_2.MAYBE;
            if (personalBuilder.c_3) {
                personalBuilder.p();
                personalBuilder.c_3 = false;
            }
            bl personalWithMaybe = (bl) personalBuilder.b_4;
            personalWithMaybe.b = maybe.b;
            personalWithMaybe.a |= 1;
            if (builder.c_3) {
                builder.p();
                builder.c_3 = false;
            }
            fn.g requestWithPersonal = (fn.g) builder.b_4;
            bl personal = (bl) (at) personalBuilder.t();
            personal.getClass();
            requestWithPersonal.p = personal;
            requestWithPersonal.a |= 16384;
        }
    }

    /**
     * Rebuilds route options g_3 from the caller's copy. It applies plate restrictions and city
     * rules, replaces the traffic report, and sets g, the commute flags d_3 and e, and the
     * LABEL_ALL label mode.
     */
    private final void b(fn.g.b builder, aa travelMode, com.google.android.libraries.navigation.internal.co.a_2 context, boolean blendedMixed) {
        fn.g current = (fn.g) builder.b_4;
        com.google.android.libraries.navigation.internal.acj.aa routeOptions;
        if (current.g_3 == null) {
            routeOptions = com.google.android.libraries.navigation.internal.acj.aa.n;
        } else {
            routeOptions = current.g_3;
        }
        com.google.android.libraries.navigation.internal.acj.aa.b optionsBuilder = (com.google.android.libraries.navigation.internal.acj.aa.b) com.google.android.libraries.navigation.internal.acj.aa.n.a(routeOptions);
        dagger.Lazy<com.google.android.libraries.navigation.internal.cj.c> plateRestrictions = this.j;
        if (plateRestrictions != null) {
            com.google.android.libraries.navigation.internal.acj.aa.a_2.a_3 restrictionSetting = plateRestrictions.get().d();
            int restrictionMode = com.google.android.libraries.navigation.internal.cj.d.b(restrictionSetting);
            // Mode 0 resets h with aa.w(); any other mode is applied by cj.d.a. Field i is then
            // reset too, before the rule list is rebuilt below.
            if (restrictionMode == 0) {
                if (optionsBuilder.c_3) {
                    optionsBuilder.p();
                    optionsBuilder.c_3 = false;
                }
                ((com.google.android.libraries.navigation.internal.acj.aa) optionsBuilder.b_4).h = com.google.android.libraries.navigation.internal.acj.aa.w();
            } else {
                com.google.android.libraries.navigation.internal.cj.d.a(restrictionMode, optionsBuilder, restrictionSetting);
            }
            if (optionsBuilder.c_3) {
                optionsBuilder.p();
                optionsBuilder.c_3 = false;
            }
            ((com.google.android.libraries.navigation.internal.acj.aa) optionsBuilder.b_4).i = com.google.android.libraries.navigation.internal.acj.aa.w();
            // Jakarta and São Paulo rules are always added whenever plate restrictions are
            // configured. Manila and Santiago are added only when the provider's a check passes
            // for cj.b.c and cj.b.d respectively.
            com.google.android.libraries.navigation.internal.acj.aa.d.b jakartaBuilder = (com.google.android.libraries.navigation.internal.acj.aa.d.b) com.google.android.libraries.navigation.internal.acj.aa.d.c.s();
            com.google.android.libraries.navigation.internal.acj.aa.d.a_2 jakartaRule = com.google.android.libraries.navigation.internal.acj.aa.d.a_2.JAKARTA_ODD_EVEN;
            if (jakartaBuilder.c_3) {
                jakartaBuilder.p();
                jakartaBuilder.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.acj.aa.d jakarta = (com.google.android.libraries.navigation.internal.acj.aa.d) jakartaBuilder.b_4;
            jakarta.b = jakartaRule.e;
            jakarta.a |= 1;
            optionsBuilder.a((com.google.android.libraries.navigation.internal.acj.aa.d) (at) jakartaBuilder.t());
            com.google.android.libraries.navigation.internal.acj.aa.d.b saoPauloBuilder = (com.google.android.libraries.navigation.internal.acj.aa.d.b) com.google.android.libraries.navigation.internal.acj.aa.d.c.s();
            com.google.android.libraries.navigation.internal.acj.aa.d.a_2 saoPauloRule = com.google.android.libraries.navigation.internal.acj.aa.d.a_2.SAO_PAULO_RODIZIO;
            if (saoPauloBuilder.c_3) {
                saoPauloBuilder.p();
                saoPauloBuilder.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.acj.aa.d saoPaulo = (com.google.android.libraries.navigation.internal.acj.aa.d) saoPauloBuilder.b_4;
            saoPaulo.b = saoPauloRule.e;
            saoPaulo.a |= 1;
            optionsBuilder.a((com.google.android.libraries.navigation.internal.acj.aa.d) (at) saoPauloBuilder.t());
            if (this.j.get().a(com.google.android.libraries.navigation.internal.cj.b.c)) {
                com.google.android.libraries.navigation.internal.acj.aa.d.b manilaBuilder = (com.google.android.libraries.navigation.internal.acj.aa.d.b) com.google.android.libraries.navigation.internal.acj.aa.d.c.s();
                com.google.android.libraries.navigation.internal.acj.aa.d.a_2 manilaRule = com.google.android.libraries.navigation.internal.acj.aa.d.a_2.MANILA_NUMBER_CODING;
                if (manilaBuilder.c_3) {
                    manilaBuilder.p();
                    manilaBuilder.c_3 = false;
                }
                com.google.android.libraries.navigation.internal.acj.aa.d manila = (com.google.android.libraries.navigation.internal.acj.aa.d) manilaBuilder.b_4;
                manila.b = manilaRule.e;
                manila.a |= 1;
                optionsBuilder.a((com.google.android.libraries.navigation.internal.acj.aa.d) (at) manilaBuilder.t());
            }
            if (this.j.get().a(com.google.android.libraries.navigation.internal.cj.b.d)) {
                com.google.android.libraries.navigation.internal.acj.aa.d.b santiagoBuilder = (com.google.android.libraries.navigation.internal.acj.aa.d.b) com.google.android.libraries.navigation.internal.acj.aa.d.c.s();
                com.google.android.libraries.navigation.internal.acj.aa.d.a_2 santiagoRule = com.google.android.libraries.navigation.internal.acj.aa.d.a_2.SANTIAGO_SELLO_VERDE;
                if (santiagoBuilder.c_3) {
                    santiagoBuilder.p();
                    santiagoBuilder.c_3 = false;
                }
                com.google.android.libraries.navigation.internal.acj.aa.d santiago = (com.google.android.libraries.navigation.internal.acj.aa.d) santiagoBuilder.b_4;
                santiago.b = santiagoRule.e;
                santiago.a |= 1;
                optionsBuilder.a((com.google.android.libraries.navigation.internal.acj.aa.d) (at) santiagoBuilder.t());
            }
        }
        // The traffic report is rebuilt for the context; only its b_4 value is carried over from
        // the previous report, when that report has it.
        ch trafficReport = a(context, routeOptions.f == null ? ch.g : routeOptions.f);
        if (optionsBuilder.c_3) {
            optionsBuilder.p();
            optionsBuilder.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.acj.aa optionsWithReport = (com.google.android.libraries.navigation.internal.acj.aa) optionsBuilder.b_4;
        trafficReport.getClass();
        optionsWithReport.f = trafficReport;
        optionsWithReport.a |= 128;
        // False only when u.a(aa.DRIVE) holds and the context is DIRECTIONS_UI. The travelMode
        // argument is not consulted for this flag.
        boolean notDriveDirections = !(u.a(aa.DRIVE) && context == com.google.android.libraries.navigation.internal.co.a_2.DIRECTIONS_UI);
        if (optionsBuilder.c_3) {
            optionsBuilder.p();
            optionsBuilder.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.acj.aa optionsWithG = (com.google.android.libraries.navigation.internal.acj.aa) optionsBuilder.b_4;
        optionsWithG.a |= 512;
        optionsWithG.g = notDriveDirections;
        // Both flags are set only in COMMUTE_IMMERSIVE, for DRIVE or blended requests, when O()
        // exists with c true. Otherwise d_3 and e keep their incoming values.
        if (e_3.O() != null && e_3.O().c && (blendedMixed || travelMode == aa.DRIVE)
                && context == com.google.android.libraries.navigation.internal.co.a_2.COMMUTE_IMMERSIVE) {
            if (optionsBuilder.c_3) {
                optionsBuilder.p();
                optionsBuilder.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.acj.aa optionsWithD = (com.google.android.libraries.navigation.internal.acj.aa) optionsBuilder.b_4;
            optionsWithD.a |= 16;
            optionsWithD.d_3 = true;
            if (optionsBuilder.c_3) {
                optionsBuilder.p();
                optionsBuilder.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.acj.aa optionsWithE = (com.google.android.libraries.navigation.internal.acj.aa) optionsBuilder.b_4;
            optionsWithE.a |= 64;
            optionsWithE.e = true;
        }
        com.google.android.libraries.navigation.internal.acj.aa.c labelMode = com.google.android.libraries.navigation.internal.acj.aa.c.LABEL_ALL;
        if (optionsBuilder.c_3) {
            optionsBuilder.p();
            optionsBuilder.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.acj.aa optionsWithLabels = (com.google.android.libraries.navigation.internal.acj.aa) optionsBuilder.b_4;
        optionsWithLabels.k = labelMode.b;
        optionsWithLabels.a |= 16384;
        com.google.android.libraries.navigation.internal.acj.aa updatedOptions = (com.google.android.libraries.navigation.internal.acj.aa) (at) optionsBuilder.t();
        if (builder.c_3) {
            builder.p();
            builder.c_3 = false;
        }
        fn.g message = (fn.g) builder.b_4;
        updatedOptions.getClass();
        message.g_3 = updatedOptions;
        message.a |= 4;
    }

    /**
     * Builds a new traffic report with type TRIP_TRAFFIC_REPORT_NAVIGATION. Of the previous
     * report, only b_4 survives, and only when bit 1 marks it present.
     */
    private final ch a(com.google.android.libraries.navigation.internal.co.a_2 context, ch previous) {
        ch.a_2 reportBuilder = (ch.a_2) ch.g.s();
        ch.c reportType = ch.c.TRIP_TRAFFIC_REPORT_NAVIGATION;
        if (reportBuilder.c_3) {
            reportBuilder.p();
            reportBuilder.c_3 = false;
        }
        ch reportWithType = (ch) reportBuilder.b_4;
        reportWithType.d_3 = reportType.b;
        reportWithType.a |= 64;
        if ((previous.a & 1) != 0) {
            com.google.android.libraries.navigation.internal.adh.r existingValue = previous.b_4;
            if (reportBuilder.c_3) {
                reportBuilder.p();
                reportBuilder.c_3 = false;
            }
            ch reportWithValue = (ch) reportBuilder.b_4;
            existingValue.getClass();
            reportWithValue.a = 1 | reportWithValue.a;
            reportWithValue.b_4 = existingValue;
        }
        aj directionsParams = e_3.p();
        // Branches on context ordinals 0, 2 and 4, so reordering the co.a_2 constants changes this
        // behaviour. Ordinal 2 sets the FREEDRIVE_WITH_DESTINATION tripset type, ordinal 4 sets
        // TREND_WITH_CHART, and other contexts get no trend.
        int ordinal = context.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal == 4) {
                    ch.b trend = ch.b.TREND_WITH_CHART;
                    if (reportBuilder.c_3) {
                        reportBuilder.p();
                        reportBuilder.c_3 = false;
                    }
                    ch reportWithTrend = (ch) reportBuilder.b_4;
                    reportWithTrend.f = trend.c;
                    reportWithTrend.a |= 256;
                }
            } else {
                ch.d tripsetType = ch.d.TRIPSET_TRAFFIC_REPORT_FREEDRIVE_WITH_DESTINATION;
                if (reportBuilder.c_3) {
                    reportBuilder.p();
                    reportBuilder.c_3 = false;
                }
                ch reportWithTripset = (ch) reportBuilder.b_4;
                reportWithTripset.e = tripsetType.b;
                reportWithTripset.a |= 128;
            }
        } else {
            // Only the ordinal-0 path reads directionsParams here, so a null e_3.p() is
            // dereferenced only in that context. An unknown e falls back to BOTH_DISABLED. Ordinal
            // 2 gives TREND_ONLY, ordinal 3 gives TREND_WITH_CHART, and any other ordinal gives no
            // trend.
            aj.a_2 trendSetting = aj.a_2.a(directionsParams.e);
            int trendOrdinal = (trendSetting == null ? aj.a_2.BOTH_DISABLED : trendSetting).ordinal();
            if (trendOrdinal != 2) {
                if (trendOrdinal == 3) {
                    ch.b trend = ch.b.TREND_WITH_CHART;
                    if (reportBuilder.c_3) {
                        reportBuilder.p();
                        reportBuilder.c_3 = false;
                    }
                    ch reportWithTrend = (ch) reportBuilder.b_4;
                    reportWithTrend.f = trend.c;
                    reportWithTrend.a |= 256;
                }
            } else {
                ch.b trend = ch.b.TREND_ONLY;
                if (reportBuilder.c_3) {
                    reportBuilder.p();
                    reportBuilder.c_3 = false;
                }
                ch reportWithTrend = (ch) reportBuilder.b_4;
                reportWithTrend.f = trend.c;
                reportWithTrend.a |= 256;
            }
        }
        return (ch) (at) reportBuilder.t();
    }

    /**
     * Rewrites the two-wheeler options h from the caller's copy, or from dg.c when h is null,
     * changing only field b.
     */
    private static void b(fn.g.b builder, com.google.android.libraries.navigation.internal.co.a_2 context) {
        fn.g current = (fn.g) builder.b_4;
        at existing;
        if (current.h == null) {
            existing = dg.c;
        } else {
            existing = current.h;
        }
        at.b genericBuilder = (at.b) existing.a(at.g.e, null);
        genericBuilder.a(existing);
        dg.a_2 twoWheelerBuilder = (dg.a_2) (at.b) genericBuilder;
        // False only when u.a(aa.TWO_WHEELER) holds in DIRECTIONS_UI; the request's own travel
        // mode is not used.
        boolean notTwoWheelerDirections = !(u.a(aa.TWO_WHEELER) && context == com.google.android.libraries.navigation.internal.co.a_2.DIRECTIONS_UI);
        if (twoWheelerBuilder.c_3) {
            twoWheelerBuilder.p();
            twoWheelerBuilder.c_3 = false;
        }
        dg twoWheelerWithB = (dg) twoWheelerBuilder.b_4;
        twoWheelerWithB.a = 1 | twoWheelerWithB.a;
        twoWheelerWithB.b = notTwoWheelerDirections;
        if (builder.c_3) {
            builder.p();
            builder.c_3 = false;
        }
        fn.g message = (fn.g) builder.b_4;
        dg twoWheelerOptions = (dg) (at) twoWheelerBuilder.t();
        twoWheelerOptions.getClass();
        message.h = twoWheelerOptions;
        message.a |= 8;
    }

    /**
     * Replaces the cv options e. A filter already stored in the request, marked by bit 2, takes
     * priority over the argument, and an unrecognised stored value becomes BLENDED.
     */
    private final void a(fn.g.b builder, aa travelMode, cv.c filter, com.google.android.libraries.navigation.internal.co.a_2 context,
            boolean blendedMixed) {
        fn.g current = (fn.g) builder.b_4;
        cv existing;
        if (current.e == null) {
            existing = cv.m;
        } else {
            existing = current.e;
        }
        if ((existing.a & 2) != 0) {
            filter = cv.c.a(existing.c_3);
            if (filter == null) {
                filter = cv.c.BLENDED;
            }
        }
        // The options are rebuilt from scratch, so apart from the filter carried over above, the
        // caller's cv fields are discarded.
        cv options = a(travelMode, filter, context, blendedMixed);
        if (builder.c_3) {
            builder.p();
            builder.c_3 = false;
        }
        fn.g message = (fn.g) builder.b_4;
        options.getClass();
        message.e = options;
        message.a |= 1;
    }

    /**
     * Sets each cv field from the arguments. Mode and filter are copied directly. Flags h, i, j,
     * g, l and e are derived from the context, the blended flag and the client parameters. f is
     * always false. The tab style and, for blended requests, a ranking block are also set.
     */
    private final cv a(aa travelMode, cv.c filter, com.google.android.libraries.navigation.internal.co.a_2 context, boolean blendedMixed) {
        com.google.android.libraries.navigation.internal.abi.e modeOptions = e_3.o();
        cv.b optionsBuilder = (cv.b) cv.m.s();
        if (optionsBuilder.c_3) {
            optionsBuilder.p();
            optionsBuilder.c_3 = false;
        }
        cv optionsWithMode = (cv) optionsBuilder.b_4;
        optionsWithMode.b = travelMode.k;
        optionsWithMode.a |= 1;
        if (optionsBuilder.c_3) {
            optionsBuilder.p();
            optionsBuilder.c_3 = false;
        }
        cv optionsWithFilter = (cv) optionsBuilder.b_4;
        optionsWithFilter.c_3 = filter.d;
        optionsWithFilter.a |= 2;
        boolean directionsOrTaxi = a(context, travelMode, blendedMixed);
        if (optionsBuilder.c_3) {
            optionsBuilder.p();
            optionsBuilder.c_3 = false;
        }
        cv optionsWithH = (cv) optionsBuilder.b_4;
        optionsWithH.a |= 64;
        optionsWithH.h = directionsOrTaxi;
        boolean tripOptionEnabled = a(context);
        if (optionsBuilder.c_3) {
            optionsBuilder.p();
            optionsBuilder.c_3 = false;
        }
        cv optionsWithI = (cv) optionsBuilder.b_4;
        optionsWithI.a |= 128;
        optionsWithI.i = tripOptionEnabled;
        // True only in DIRECTIONS_UI when mode options exist and at least one of b, c or e_3 is
        // on. The travel mode is not considered.
        boolean directionsModeOptions = context == com.google.android.libraries.navigation.internal.co.a_2.DIRECTIONS_UI && modeOptions != null
                && (modeOptions.b || modeOptions.c || modeOptions.e_3);
        if (optionsBuilder.c_3) {
            optionsBuilder.p();
            optionsBuilder.c_3 = false;
        }
        cv optionsWithJ = (cv) optionsBuilder.b_4;
        optionsWithJ.a |= 256;
        optionsWithJ.j = directionsModeOptions;
        if (optionsBuilder.c_3) {
            optionsBuilder.p();
            optionsBuilder.c_3 = false;
        }
        cv optionsWithF = (cv) optionsBuilder.b_4;
        optionsWithF.a |= 16;
        optionsWithF.f = false;
        // a(context, blendedMixed) returns false for every input, so g is always written as false.
        boolean optionG = a(context, blendedMixed);
        if (optionsBuilder.c_3) {
            optionsBuilder.p();
            optionsBuilder.c_3 = false;
        }
        cv optionsWithG = (cv) optionsBuilder.b_4;
        optionsWithG.a |= 32;
        optionsWithG.g = optionG;
        // l and e receive identical values: true only for a non-blended request in DIRECTIONS_UI.
        boolean plainDirections = !blendedMixed && context == com.google.android.libraries.navigation.internal.co.a_2.DIRECTIONS_UI;
        if (optionsBuilder.c_3) {
            optionsBuilder.p();
            optionsBuilder.c_3 = false;
        }
        cv optionsWithL = (cv) optionsBuilder.b_4;
        optionsWithL.a |= 1024;
        optionsWithL.l = plainDirections;
        boolean plainDirectionsAgain = !blendedMixed && context == com.google.android.libraries.navigation.internal.co.a_2.DIRECTIONS_UI;
        if (optionsBuilder.c_3) {
            optionsBuilder.p();
            optionsBuilder.c_3 = false;
        }
        cv optionsWithE = (cv) optionsBuilder.b_4;
        optionsWithE.a |= 8;
        optionsWithE.e = plainDirectionsAgain;
        // Non-blended requests outside the two transit contexts get MODES_PLUS_TAXI; blended
        // requests and those two transit contexts get NO_TABS.
        if (!blendedMixed && context != com.google.android.libraries.navigation.internal.co.a_2.TRANSIT_COMMUTE_IMMERSIVE
                && context != com.google.android.libraries.navigation.internal.co.a_2.TRANSIT_ROUTE_SELECTION) {
            cv.d tabs = cv.d.MODES_PLUS_TAXI;
            if (optionsBuilder.c_3) {
                optionsBuilder.p();
                optionsBuilder.c_3 = false;
            }
            cv optionsWithTabs = (cv) optionsBuilder.b_4;
            optionsWithTabs.k = tabs.c;
            optionsWithTabs.a |= 512;
        } else {
            cv.d tabs = cv.d.NO_TABS;
            if (optionsBuilder.c_3) {
                optionsBuilder.p();
                optionsBuilder.c_3 = false;
            }
            cv optionsWithTabs = (cv) optionsBuilder.b_4;
            optionsWithTabs.k = tabs.c;
            optionsWithTabs.a |= 512;
        }
        // Only blended requests get a ranking block: d is false, the type is
        // CONTEXTUAL_AND_PERSONALIZED_RANKING, and the configuration is the default cv.a_2.a_3.a.
        if (blendedMixed) {
            cv.a_2.b rankingBuilder = (cv.a_2.b) cv.a_2.e.s();
            if (rankingBuilder.c_3) {
                rankingBuilder.p();
                rankingBuilder.c_3 = false;
            }
            cv.a_2 rankingWithD = (cv.a_2) rankingBuilder.b_4;
            rankingWithD.a |= 4;
            rankingWithD.d = false;
            cv.a_2.c rankingType = cv.a_2.c.CONTEXTUAL_AND_PERSONALIZED_RANKING;
            if (rankingBuilder.c_3) {
                rankingBuilder.p();
                rankingBuilder.c_3 = false;
            }
            cv.a_2 rankingWithType = (cv.a_2) rankingBuilder.b_4;
            rankingWithType.b = rankingType.b;
            rankingWithType.a |= 1;
            cv.a_2.a_3 rankingConfig = cv.a_2.a_3.a;
            if (rankingBuilder.c_3) {
                rankingBuilder.p();
                rankingBuilder.c_3 = false;
            }
            cv.a_2 rankingWithConfig = (cv.a_2) rankingBuilder.b_4;
            rankingConfig.getClass();
            rankingWithConfig.c_3 = rankingConfig;
            rankingWithConfig.a |= 2;
            if (optionsBuilder.c_3) {
                optionsBuilder.p();
                optionsBuilder.c_3 = false;
            }
            cv optionsWithRanking = (cv) optionsBuilder.b_4;
            cv.a_2 ranking = (cv.a_2) (at) rankingBuilder.t();
            ranking.getClass();
            optionsWithRanking.d_3 = ranking;
            optionsWithRanking.a |= 4;
        }
        return (cv) (at) optionsBuilder.t();
    }

    /**
     * True for any blended request. Otherwise true in DIRECTIONS_UI or DEBUG, and in
     * NAVIGATION_ONLY only when the mode is TAXI. Example: TAXI in FREE_NAV gives false.
     */
    private static boolean a(com.google.android.libraries.navigation.internal.co.a_2 context, aa travelMode, boolean blendedMixed) {
        if (blendedMixed) {
            return true;
        }
        boolean navigationTaxi = context == com.google.android.libraries.navigation.internal.co.a_2.NAVIGATION_ONLY && travelMode == aa.TAXI;
        return context == com.google.android.libraries.navigation.internal.co.a_2.DIRECTIONS_UI
                || context == com.google.android.libraries.navigation.internal.co.a_2.DEBUG || navigationTaxi;
    }

    /**
     * TRIP_MODE_ALTERNATES always gives false. Otherwise the provider decides, and a null provider
     * gives false.
     */
    private final boolean a(com.google.android.libraries.navigation.internal.co.a_2 context) {
        if (context == com.google.android.libraries.navigation.internal.co.a_2.TRIP_MODE_ALTERNATES) {
            return false;
        }
        dagger.Lazy<com.google.android.libraries.navigation.internal.cb.o> tripOptionsFlag = this.i_3;
        return tripOptionsFlag != null && tripOptionsFlag.get().a();
    }

    /**
     * Rewrites the transit options f from the caller's copy. In order: it settles the grouping,
     * settles the fare list, sets b and g, applies fare parameters, applies the transit parameters
     * and adds optional city options.
     */
    private final void b(fn.g.b builder, aa travelMode, cv.c filter, com.google.android.libraries.navigation.internal.co.a_2 context,
            boolean blendedMixed) {
        fn.g current = (fn.g) builder.b_4;
        fn.l existing = current.f == null ? fn.l.j : current.f;
        fn.l.b transitBuilder = (fn.l.b) fn.l.j.a(existing);
        a(transitBuilder);
        dw<cp.b> defaultFares = a();
        // With no requested fares, the default list is added whole. Otherwise the fares are
        // cleared and only those with a default type are added back, in the caller's order.
        // Example: defaults [NORMAL], request [IC_FARE, NORMAL] leaves [NORMAL].
        if (Collections.unmodifiableList(((fn.l) transitBuilder.b_4).e).isEmpty()) {
            transitBuilder.a(defaultFares);
        } else {
            List existingFares = Collections.unmodifiableList(((fn.l) transitBuilder.b_4).e);
            if (transitBuilder.c_3) {
                transitBuilder.p();
                transitBuilder.c_3 = false;
            }
            ((fn.l) transitBuilder.b_4).e = fn.l.w();
            // Keep only the requested fares whose type is among the default fares.
            for (cp.b fare : (List<cp.b>) existingFares) {
                // Types that cannot be mapped become UNKNOWN_FARE on both sides, so an unmappable
                // request fare matches an unmappable default and no other.
                if (ff.c(defaultFares, candidate -> {
                    com.google.android.libraries.navigation.internal.acq.d candidateType = com.google.android.libraries.navigation.internal.acq.d.a(candidate.b_4);
                    com.google.android.libraries.navigation.internal.acq.d resolvedCandidateType = candidateType == null
                            ? com.google.android.libraries.navigation.internal.acq.d.UNKNOWN_FARE : candidateType;
                    com.google.android.libraries.navigation.internal.acq.d fareType = com.google.android.libraries.navigation.internal.acq.d.a(fare.b_4);
                    return resolvedCandidateType == (fareType == null ? com.google.android.libraries.navigation.internal.acq.d.UNKNOWN_FARE : fareType);
                })) {
                    transitBuilder.a(fare);
                }
            }
        }
        if (transitBuilder.c_3) {
            transitBuilder.p();
            transitBuilder.c_3 = false;
        }
        fn.l transitWithB = (fn.l) transitBuilder.b_4;
        transitWithB.a |= 1024;
        transitWithB.b = true;
        if (transitBuilder.c_3) {
            transitBuilder.p();
            transitBuilder.c_3 = false;
        }
        fn.l transitWithG = (fn.l) transitBuilder.b_4;
        transitWithG.a |= 65536;
        transitWithG.g = true;
        // Fare parameters are applied only when both directions-parameter switches in c() are on
        // and the provider exists. A missing b_4 is replaced by the default instance before
        // cz.a_2.a is called with the transit builder and e_3.
        if (c() && p_2.a()) {
            com.google.android.libraries.navigation.internal.cy.a_2.a_3 fareParams = p_2.b().a().a();
            com.google.android.libraries.navigation.internal.cz.a_2.a(transitBuilder,
                    fareParams.b_4 == null ? com.google.android.libraries.navigation.internal.cy.a_2.a_3.d.b : fareParams.b_4, e_3);
        }
        a(transitBuilder, travelMode, filter, context, blendedMixed);
        com.google.android.libraries.navigation.internal.cb.l cityFlags = this.q;
        // When the city flags are on, h is set, the city options have b true, and the city name is
        // LAGOS if q.b(), else MEXICO_CITY if q.c(), else no name.
        if (cityFlags != null && cityFlags.a()) {
            if (transitBuilder.c_3) {
                transitBuilder.p();
                transitBuilder.c_3 = false;
            }
            fn.l transitWithH = (fn.l) transitBuilder.b_4;
            transitWithH.a |= 131072;
            transitWithH.h = true;
            cp.c.a_2 cityBuilder = (cp.c.a_2) cp.c.d.s();
            if (cityBuilder.c_3) {
                cityBuilder.p();
                cityBuilder.c_3 = false;
            }
            cp.c cityWithB = (cp.c) cityBuilder.b_4;
            cityWithB.a |= 1;
            cityWithB.b_4 = true;
            if (this.q.b()) {
                cp.c.b city = cp.c.b.LAGOS;
                if (cityBuilder.c_3) {
                    cityBuilder.p();
                    cityBuilder.c_3 = false;
                }
                cp.c cityWithName = (cp.c) cityBuilder.b_4;
                cityWithName.c_3 = city.c;
                cityWithName.a |= 2;
            } else if (this.q.c()) {
                cp.c.b city = cp.c.b.MEXICO_CITY;
                if (cityBuilder.c_3) {
                    cityBuilder.p();
                    cityBuilder.c_3 = false;
                }
                cp.c cityWithName = (cp.c) cityBuilder.b_4;
                cityWithName.c_3 = city.c;
                cityWithName.a |= 2;
            }
            if (transitBuilder.c_3) {
                transitBuilder.p();
                transitBuilder.c_3 = false;
            }
            fn.l transitWithCity = (fn.l) transitBuilder.b_4;
            cp.c cityOptions = (cp.c) (at) cityBuilder.t();
            cityOptions.getClass();
            transitWithCity.i = cityOptions;
            transitWithCity.a |= 262144;
        }
        if (builder.c_3) {
            builder.p();
            builder.c_3 = false;
        }
        fn.g message = (fn.g) builder.b_4;
        fn.l transitOptions = (fn.l) (at) transitBuilder.t();
        transitOptions.getClass();
        message.f = transitOptions;
        message.a |= 2;
    }

    /**
     * Settles the transit grouping. A present value whose ordinal is 1, 5, 6 or 7 is kept; any
     * other present value, or an absent one, becomes GROUP_FREQUENT_TRIPS. An unrecognised value
     * is first read as HIGHEST_SCORING and then judged by that ordinal.
     */
    private static void a(fn.l.b builder) {
        if ((((fn.l) builder.b_4).a & 2048) != 0) {
            com.google.android.libraries.navigation.internal.acq.w grouping = com.google.android.libraries.navigation.internal.acq.w.a(((fn.l) builder.b_4).d);
            int ordinal = (grouping == null ? com.google.android.libraries.navigation.internal.acq.w.HIGHEST_SCORING : grouping)
                    .ordinal();
            if (ordinal != 1 && ordinal != 5 && ordinal != 6 && ordinal != 7) {
                com.google.android.libraries.navigation.internal.acq.w frequentTrips = com.google.android.libraries.navigation.internal.acq.w.GROUP_FREQUENT_TRIPS;
                if (builder.c_3) {
                    builder.p();
                    builder.c_3 = false;
                }
                fn.l message = (fn.l) builder.b_4;
                message.d = frequentTrips.e;
                message.a |= 2048;
            }
            return;
        }
        com.google.android.libraries.navigation.internal.acq.w frequentTrips = com.google.android.libraries.navigation.internal.acq.w.GROUP_FREQUENT_TRIPS;
        if (builder.c_3) {
            builder.p();
            builder.c_3 = false;
        }
        fn.l message = (fn.l) builder.b_4;
        message.d = frequentTrips.e;
        message.a |= 2048;
    }

    /**
     * Builds the default fare list. Without directionsParams.g it is just [NORMAL_FARE]. With it,
     * the list is [IC_FARE, NORMAL_FARE], except that it becomes [NORMAL_FARE, IC_FARE] when fare
     * parameters are available and their c_3.b_4 is false.
     */
    private final dw<cp.b> a() {
        aj directionsParams = e_3.p();
        boolean icFareEnabled = directionsParams != null && directionsParams.g;
        cp.b.a_2 icFareBuilder = (cp.b.a_2) cp.b.c.s();
        com.google.android.libraries.navigation.internal.acq.d icFareType = com.google.android.libraries.navigation.internal.acq.d.IC_FARE;
        if (icFareBuilder.c_3) {
            icFareBuilder.p();
            icFareBuilder.c_3 = false;
        }
        cp.b icFareWithType = (cp.b) icFareBuilder.b_4;
        icFareWithType.b_4 = icFareType.d;
        icFareWithType.a |= 1;
        cp.b icFare = (cp.b) (at) icFareBuilder.t();
        cp.b.a_2 normalFareBuilder = (cp.b.a_2) cp.b.c.s();
        com.google.android.libraries.navigation.internal.acq.d normalFareType = com.google.android.libraries.navigation.internal.acq.d.NORMAL_FARE;
        if (normalFareBuilder.c_3) {
            normalFareBuilder.p();
            normalFareBuilder.c_3 = false;
        }
        cp.b normalFareWithType = (cp.b) normalFareBuilder.b_4;
        normalFareWithType.b_4 = normalFareType.d;
        normalFareWithType.a = 1 | normalFareWithType.a;
        cp.b normalFare = (cp.b) (at) normalFareBuilder.t();
        if (!icFareEnabled) {
            return dw.a(normalFare);
        }
        if (c() && p_2.a()) {
            com.google.android.libraries.navigation.internal.cy.a_2.a_3 fareParams = p_2.b().a().a();
            // A null c_3 is replaced by the default instance, so its b_4 then decides the order.
            if (!(fareParams.c_3 == null ? com.google.android.libraries.navigation.internal.cy.a_2.a_3.b.c : fareParams.c_3).b_4) {
                return dw.a(normalFare, icFare);
            }
        }
        return dw.a(icFare, normalFare);
    }

    /**
     * Attaches transit parameters for any blended request. For other requests, it attaches them
     * only when d(...) holds and the provider exists; otherwise it clears f and its bit, since
     * -32769 equals ~32768.
     */
    private final void a(fn.l.b builder, aa travelMode, cv.c filter, com.google.android.libraries.navigation.internal.co.a_2 context,
            boolean blendedMixed) {
        if (!blendedMixed && (!d(travelMode, filter, context) || !o_2.a())) {
            if (builder.c_3) {
                builder.p();
                builder.c_3 = false;
            }
            fn.l message = (fn.l) builder.b_4;
            message.f = null;
            message.a &= -32769;
            return;
        }
        fn.l.a_2 transitParams = o_2.b().a().a();
        if (builder.c_3) {
            builder.p();
            builder.c_3 = false;
        }
        fn.l message = (fn.l) builder.b_4;
        transitParams.getClass();
        message.f = transitParams;
        message.a |= 32768;
    }

    /**
     * Only DIRECTIONS_UI and TRIP_MODE_ALTERNATES qualify. In those contexts, a UNIFORM filter
     * qualifies when q().b is on; otherwise only TRANSIT does. Example: DRIVE with UNIFORM and
     * q().b on gives true.
     */
    private final boolean d(aa travelMode, cv.c filter, com.google.android.libraries.navigation.internal.co.a_2 context) {
        if (context != com.google.android.libraries.navigation.internal.co.a_2.DIRECTIONS_UI
                && context != com.google.android.libraries.navigation.internal.co.a_2.TRIP_MODE_ALTERNATES) {
            return false;
        }
        if (e_3.q().b && filter == cv.c.UNIFORM) {
            return true;
        }
        return travelMode == aa.TRANSIT;
    }

    /**
     * Keeps the caller's time options when bit 1073741824 marks them present, and otherwise starts
     * from b()'s defaults. DEPARTURE is forced only when the original request had no explicit
     * transit grouping.
     */
    private static void a(fn.g.b builder, fn.g request) {
        com.google.android.libraries.navigation.internal.acj.b.a_2 timeBuilder;
        if ((((fn.g) builder.b_4).a & 1073741824) != 0) {
            fn.g current = (fn.g) builder.b_4;
            com.google.android.libraries.navigation.internal.acj.b existing = current.A == null
                    ? com.google.android.libraries.navigation.internal.acj.b.e : current.A;
            timeBuilder = (com.google.android.libraries.navigation.internal.acj.b.a_2) com.google.android.libraries.navigation.internal.acj.b.e.a(existing);
        } else {
            timeBuilder = b();
        }
        if (((request.f == null ? fn.l.j : request.f).a & 2048) == 0) {
            com.google.android.libraries.navigation.internal.acq.l departure = com.google.android.libraries.navigation.internal.acq.l.DEPARTURE;
            if (timeBuilder.c_3) {
                timeBuilder.p();
                timeBuilder.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.acj.b timeWithAnchor = (com.google.android.libraries.navigation.internal.acj.b) timeBuilder.b_4;
            timeWithAnchor.b_4 = departure.c;
            timeWithAnchor.a |= 1;
        }
        if (builder.c_3) {
            builder.p();
            builder.c_3 = false;
        }
        fn.g message = (fn.g) builder.b_4;
        com.google.android.libraries.navigation.internal.acj.b timeOptions = (com.google.android.libraries.navigation.internal.acj.b) (at) timeBuilder.t();
        timeOptions.getClass();
        message.A = timeOptions;
        message.a |= 1073741824;
    }

    /**
     * Default time options: DEPARTURE anchor and LOCAL_TIMEZONE. The builder is returned
     * unfinished so the caller can still change it.
     */
    private static com.google.android.libraries.navigation.internal.acj.b.a_2 b() {
        com.google.android.libraries.navigation.internal.acj.b.a_2 timeBuilder = (com.google.android.libraries.navigation.internal.acj.b.a_2) com.google.android.libraries.navigation.internal.acj.b.e.s();
        com.google.android.libraries.navigation.internal.acq.l departure = com.google.android.libraries.navigation.internal.acq.l.DEPARTURE;
        if (timeBuilder.c_3) {
            timeBuilder.p();
            timeBuilder.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.acj.b timeWithAnchor = (com.google.android.libraries.navigation.internal.acj.b) timeBuilder.b_4;
        timeWithAnchor.b_4 = departure.c;
        timeWithAnchor.a |= 1;
        n timezone = n.LOCAL_TIMEZONE;
        if (timeBuilder.c_3) {
            timeBuilder.p();
            timeBuilder.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.acj.b timeWithZone = (com.google.android.libraries.navigation.internal.acj.b) timeBuilder.b_4;
        timeWithZone.c = timezone.b;
        timeWithZone.a |= 2;
        return timeBuilder;
    }

    /**
     * Both p().j and p().k must be true. Unlike other helpers, this one does not check e_3.p() for
     * null.
     */
    private final boolean c() {
        return e_3.p().j && e_3.p().k;
    }

    /**
     * A request counts as blended only when all three hold (DIRECTIONS_UI, MIXED mode and BLENDED
     * filter) and the blended-mode flag exists and is on. Example: MIXED with STRICT gives false.
     */
    private final boolean a(com.google.android.libraries.navigation.internal.co.a_2 context, aa travelMode, cv.c filter) {
        if (context == com.google.android.libraries.navigation.internal.co.a_2.DIRECTIONS_UI && travelMode == aa.MIXED
                && filter == cv.c.BLENDED) {
            dagger.Lazy<com.google.android.libraries.navigation.internal.cb.p> blendedModeFlag = k;
            if (blendedModeFlag != null && blendedModeFlag.get().a()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Linear scan of the pass entries. Entries with an unrecognised type are compared as
     * UNKNOWN_PASS_TYPE, so they match only a query for that type.
     */
    private static boolean a(com.google.android.libraries.navigation.internal.acq.p.c passType,
            com.google.android.libraries.navigation.internal.acq.p passes) {
        Iterator<com.google.android.libraries.navigation.internal.acq.p.d> iterator = passes.b.iterator();
        while (iterator.hasNext()) {
            com.google.android.libraries.navigation.internal.acq.p.c entryType = com.google.android.libraries.navigation.internal.acq.p.c.a(iterator.next().b);
            if (entryType == null) {
                entryType = com.google.android.libraries.navigation.internal.acq.p.c.UNKNOWN_PASS_TYPE;
            }
            if (entryType == passType) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies passes into a builder and calls passesBuilder.a with the index of each entry whose
     * type, with null mapped to UNKNOWN_PASS_TYPE, equals passType. The indices come from the
     * unchanged passes list.
     */
    private static com.google.android.libraries.navigation.internal.acq.p b(com.google.android.libraries.navigation.internal.acq.p.c passType,
            com.google.android.libraries.navigation.internal.acq.p passes) {
        com.google.android.libraries.navigation.internal.acq.p.b passesBuilder = (com.google.android.libraries.navigation.internal.acq.p.b) com.google.android.libraries.navigation.internal.acq.p.g.a(passes);
        for (int index = 0; index < passes.b.size(); index++) {
            com.google.android.libraries.navigation.internal.acq.p.c entryType = com.google.android.libraries.navigation.internal.acq.p.c.a(passes.b.get(index).b);
            if (entryType == null) {
                entryType = com.google.android.libraries.navigation.internal.acq.p.c.UNKNOWN_PASS_TYPE;
            }
            if (entryType == passType) {
                passesBuilder.a(index);
            }
        }
        return (com.google.android.libraries.navigation.internal.acq.p) (at) passesBuilder.t();
    }

    /** Adds the pass type to the route options when it is wanted, removes it otherwise. */
    private static void a(com.google.android.libraries.navigation.internal.acq.p.c passType, boolean wanted,
            com.google.android.libraries.navigation.internal.acj.aa.b optionsBuilder) {
        com.google.android.libraries.navigation.internal.acj.aa current = (com.google.android.libraries.navigation.internal.acj.aa) optionsBuilder.b_4;
        com.google.android.libraries.navigation.internal.acq.p passes;
        if (current.l == null) {
            passes = com.google.android.libraries.navigation.internal.acq.p.g;
        } else {
            passes = current.l;
        }
        // Adds a pass only when it is absent, so the pass list never gains a duplicate through
        // this path. A wanted pass that is already present leaves the options unchanged.
        if (wanted && !a(passType, passes)) {
            com.google.android.libraries.navigation.internal.acq.p.d.a_2 entryBuilder = (com.google.android.libraries.navigation.internal.acq.p.d.a_2) com.google.android.libraries.navigation.internal.acq.p.d.c_3.s();
            if (entryBuilder.c_3) {
                entryBuilder.p();
                entryBuilder.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.acq.p.d entryWithType = (com.google.android.libraries.navigation.internal.acq.p.d) entryBuilder.b_4;
            entryWithType.b = passType.c;
            entryWithType.a |= 1;
            com.google.android.libraries.navigation.internal.acq.p.d entry = (com.google.android.libraries.navigation.internal.acq.p.d) (at) entryBuilder.t();
            com.google.android.libraries.navigation.internal.acq.p updatedPasses = (com.google.android.libraries.navigation.internal.acq.p) (at) ((com.google.android.libraries.navigation.internal.acq.p.b) com.google.android.libraries.navigation.internal.acq.p.g.a(passes))
                    .a(entry).t();
            if (optionsBuilder.c_3) {
                optionsBuilder.p();
                optionsBuilder.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.acj.aa optionsWithPasses = (com.google.android.libraries.navigation.internal.acj.aa) optionsBuilder.b_4;
            updatedPasses.getClass();
            optionsWithPasses.l = updatedPasses;
            optionsWithPasses.a |= 32768;
            return;
        }
        // When not wanted, the rewritten list is stored and its bit set even when no entry
        // matched, so l ends up present afterwards.
        if (!wanted) {
            com.google.android.libraries.navigation.internal.acq.p updatedPasses = b(passType, passes);
            if (optionsBuilder.c_3) {
                optionsBuilder.p();
                optionsBuilder.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.acj.aa optionsWithPasses = (com.google.android.libraries.navigation.internal.acj.aa) optionsBuilder.b_4;
            updatedPasses.getClass();
            optionsWithPasses.l = updatedPasses;
            optionsWithPasses.a |= 32768;
        }
    }

    /**
     * Ignores both arguments and always returns false. Its only caller, the cv builder, therefore
     * always writes g as false.
     */
    private final boolean a(com.google.android.libraries.navigation.internal.co.a_2 context, boolean blendedMixed) {
        return false;
    }
}
