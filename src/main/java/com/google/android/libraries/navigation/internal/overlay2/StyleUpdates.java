/*
 * Builds a ch customizations proto from newCustomizations, using a builder seeded with the input.
 * The at in field c can request two i overrides, f through bit 2 and g through bit 4. Each
 * requested override is filled in only if the input's a bits 16 and 32 show it is not already
 * present. Each filled override starts from the existing one, gets a fixed b when its own bit 1 is
 * clear, and gets a k category built from at.b. Before each direct write to a builder's b_4, its
 * c_3 flag is checked: p() is run and the flag cleared, so later writes skip p().
 */
package com.google.android.libraries.navigation.internal.overlay2;

import com.google.android.libraries.navigation.internal.acb.at;
import com.google.android.libraries.navigation.internal.acb.ch;
import com.google.android.libraries.navigation.internal.aci.i;
import com.google.android.libraries.navigation.internal.aci.k;

public class StyleUpdates {
    static {
        new DefaultCustomizations(ch.k);
    }

    StyleUpdates(Token proof) {
    }

    static ch withCustomizations(ch newCustomizations) {
        com.google.android.libraries.navigation.internal.adh.at.b newBuilder = (com.google.android.libraries.navigation.internal.adh.at.b) newCustomizations.a(com.google.android.libraries.navigation.internal.adh.at.g.e,
                null);
        newBuilder.a(newCustomizations);
        ch.a_2 builder = (ch.a_2) newBuilder;
        // A null c is read as at.f, so its a bits decide whether any override is requested.
        at base = newCustomizations.c;
        if (base == null) {
            base = at.f;
        }
        // For example, base.a = 6 requests both overrides; if newCustomizations.a also has bit 16
        // set, only g is filled, and the existing f is kept.
        if ((base.a & 2) != 0 && (newCustomizations.a & 16) == 0) {
            i styleOverride = buildFirstOverride(newCustomizations);
            if (builder.c_3) {
                builder.p();
                builder.c_3 = false;
            }
            ch builtCustomizations = builder.b_4;
            // getClass() throws NullPointerException on a null override, so a null value is never
            // stored into the proto.
            styleOverride.getClass();
            builtCustomizations.f = styleOverride;
            // Bit 16 is set to mark f as present, matching the check above.
            builtCustomizations.a |= 16;
        }
        at base2 = newCustomizations.c;
        if (base2 == null) {
            base2 = at.f;
        }
        if ((base2.a & 4) != 0 && (newCustomizations.a & 32) == 0) {
            i styleOverride2 = buildSecondOverride(newCustomizations);
            if (builder.c_3) {
                builder.p();
                builder.c_3 = false;
            }
            ch builtCustomizations2 = builder.b_4;
            styleOverride2.getClass();
            builtCustomizations2.g = styleOverride2;
            builtCustomizations2.a |= 32;
        }
        // t() on the builder produces the returned ch, including any overrides set above.
        return builder.t();
    }

    /**
     * The first override starts from the existing f, or from i.e if f is null. A b value that f
     * already has (bit 1 set) is kept; otherwise b is set to the constant below. The category then
     * comes from the input's at.b.
     */
    private static i buildFirstOverride(ch newCustomizations) {
        i base = newCustomizations.f;
        if (base == null) {
            base = i.e;
        }
        com.google.android.libraries.navigation.internal.adh.at.b newBuilder = (com.google.android.libraries.navigation.internal.adh.at.b) base.a(com.google.android.libraries.navigation.internal.adh.at.g.e,
                null);
        newBuilder.a(base);
        i.b overrideBuilder2 = (i.b) newBuilder;
        if ((overrideBuilder2.b_4.a & 1) == 0) {
            if (overrideBuilder2.c_3) {
                overrideBuilder2.p();
                overrideBuilder2.c_3 = false;
            }
            i overrideProto = overrideBuilder2.b_4;
            overrideProto.a |= 1;
            overrideProto.b = 56846;
        }
        at base2 = newCustomizations.c;
        if (base2 == null) {
            base2 = at.f;
        }
        setCategory(overrideBuilder2, base2.b);
        return overrideBuilder2.t();
    }

    /**
     * Works like buildFirstOverride, but starts from g and uses its own constant for b.
     */
    private static i buildSecondOverride(ch newCustomizations) {
        i base = newCustomizations.g;
        if (base == null) {
            base = i.e;
        }
        com.google.android.libraries.navigation.internal.adh.at.b newBuilder = (com.google.android.libraries.navigation.internal.adh.at.b) base.a(com.google.android.libraries.navigation.internal.adh.at.g.e,
                null);
        newBuilder.a(base);
        i.b overrideBuilder2 = (i.b) newBuilder;
        if ((overrideBuilder2.b_4.a & 1) == 0) {
            if (overrideBuilder2.c_3) {
                overrideBuilder2.p();
                overrideBuilder2.c_3 = false;
            }
            i overrideProto = overrideBuilder2.b_4;
            overrideProto.a |= 1;
            overrideProto.b = 68109;
        }
        at base2 = newCustomizations.c;
        if (base2 == null) {
            base2 = at.f;
        }
        setCategory(overrideBuilder2, base2.b);
        return overrideBuilder2.t();
    }

    /**
     * ada.a_2.a converts the int; a null result leaves the override unchanged. A category that is
     * already set (bit 1 of the existing k) is also kept. Otherwise a k is built from the existing
     * c, or from k.f, with b set to category.a, and is stored as c with bit 2 set.
     */
    private static void setCategory(i.b overrideBuilder, int overrideCategory) {
        com.google.android.libraries.navigation.internal.ada.a_2 category = com.google.android.libraries.navigation.internal.ada.a_2.a(overrideCategory);
        if (category != null) {
            i overrideProto = overrideBuilder.b_4;
            k base = overrideProto.c;
            if (base == null) {
                base = k.f;
            }
            if ((base.a & 1) == 0) {
                i overrideProto2 = overrideBuilder.b_4;
                k base2 = overrideProto2.c;
                if (base2 == null) {
                    base2 = k.f;
                }
                com.google.android.libraries.navigation.internal.adh.at.b newBuilder = (com.google.android.libraries.navigation.internal.adh.at.b) base2.a(com.google.android.libraries.navigation.internal.adh.at.g.e,
                        null);
                newBuilder.a(base2);
                k.a_2 categoryBuilder = (k.a_2) newBuilder;
                // The value written is category.a, taken from the converted object rather than
                // from the raw overrideCategory argument.
                int value = category.a;
                if (categoryBuilder.c_3) {
                    categoryBuilder.p();
                    categoryBuilder.c_3 = false;
                }
                k categoryProto = categoryBuilder.b_4;
                categoryProto.b = value;
                categoryProto.a |= 1;
                if (overrideBuilder.c_3) {
                    overrideBuilder.p();
                    overrideBuilder.c_3 = false;
                }
                i overrideProto3 = overrideBuilder.b_4;
                k builtCategory = categoryBuilder.t();
                // getClass() throws on a null result, so c is never set to null.
                builtCategory.getClass();
                overrideProto3.c = builtCategory;
                overrideProto3.a |= 2;
            }
        }
    }

    /**
     * Marker interface with no methods, required as the constructor's argument.
     */
    interface Token {
    }

    private static final class DefaultCustomizations {
        DefaultCustomizations(ch customizations) {
        }
    }
}
