/*
 * Resolves LineStyle values for bb protos and for ax and ay style references, using a
 * StyleConfigSource for id mapping and style lookup. Each resolver tries its sources in a fixed
 * order: a named style extension with a nonzero id, then a linked style id flagged in the a bits,
 * then an index into the category's style table. If none of these is present, the result comes
 * from bf.e. A resolved bf is evaluated at the zoom level, which is clamped to zero or more, and
 * for ax references a page-level override can then change its category overrides. The filter check
 * relies on StyleIdCache, so ids are recomputed only when the proto changes.
 */
package com.google.android.libraries.navigation.internal.overlay2;

import com.google.android.libraries.navigation.internal.acb.ax;
import com.google.android.libraries.navigation.internal.acb.bb;
import com.google.android.libraries.navigation.internal.linestyle.ah;
import com.google.android.libraries.navigation.internal.linestyle.LineStyle;
import com.google.android.libraries.navigation.internal.linestyle.bc;
import com.google.android.libraries.navigation.internal.linestyle.bf;
import com.google.android.libraries.navigation.internal.linestyle.bn;
import com.google.android.libraries.navigation.internal.feature2.cg;
import com.google.android.libraries.navigation.internal.yx.ex;
import com.google.android.libraries.navigation.internal.yx.km;
import com.google.android.libraries.navigation.internal.yx.kp;

class StyleResolver implements com.google.android.libraries.navigation.internal.ge.e {
    private static final com.google.android.libraries.navigation.internal.za.d LOG = com.google.android.libraries.navigation.internal.za.d.a("com/google/android/libraries/navigation/internal/fb/bx");
    /**
     * Each resolution step is recorded through a(proto).a(format, args) on this logger, keyed by
     * the proto being resolved.
     */
    private static final cg styleLogger = com.google.android.libraries.navigation.internal.fy.ch.a;
    private final StyleConfigSource styleSource;
    /**
     * The cache is shared by every filter call on this resolver, and its own synchronized getters
     * guard it.
     */
    private final StyleIdCache styleIdCache;

    StyleResolver(StyleConfigSource styleSource) {
        this.styleSource = styleSource;
        this.styleIdCache = new StyleIdCache(styleSource);
    }

    /** Resolves a linked style id, using the proto's category when it carries one. */
    private static bf resolveLinkedStyle(long linkedStyleId, bb proto, ex<Integer> macros, StyleConfigSource styleSource) {
        com.google.android.libraries.navigation.internal.adh.at.e categoryExtension = com.google.android.libraries.navigation.internal.adh.at.a(ah.c);
        proto.a(categoryExtension);
        // If the proto carries the ah.c extension, its f field is used as the category, and the id
        // is mapped with both macros and that category; otherwise the id is mapped with the macros
        // alone and then looked up through styleSource.b.
        if (proto.v_2.a(categoryExtension.d)) {
            Long finalStyleId = linkedStyleId;
            com.google.android.libraries.navigation.internal.adh.at.e categoryLookup = com.google.android.libraries.navigation.internal.adh.at.a(ah.c);
            proto.a(categoryLookup);
            Object category = proto.v_2.b(categoryLookup.d);
            // When the extension value reads as null, the code falls back to categoryLookup.b;
            // otherwise the value is converted with categoryLookup.a before f is taken from it.
            return resolveWithCategory(finalStyleId, ((ah.b) (category == null ? categoryLookup.b : categoryLookup.a(category))).f, macros, styleSource);
        }
        // There are two steps here: styleSource.a maps the id through the macro transforms to a
        // long, and styleSource.b then looks that long up as a bf.
        return styleSource.b(styleSource.a(Long.valueOf(linkedStyleId), macros).longValue());
    }

    /**
     * The id is mapped with both the macros and the category, and the mapped long is then looked
     * up together with the same category.
     */
    private static bf resolveWithCategory(Long styleId, int categoryId, ex<Integer> macros, StyleConfigSource styleSource) {
        return styleSource.a(styleSource.a(styleId, macros, categoryId).longValue(), categoryId);
    }

    /**
     * This is the same two-step mapping and lookup as resolveLinkedStyle uses when no category is
     * present.
     */
    private static bf resolveStyle(Long styleId, ex<Integer> macros, StyleConfigSource styleSource) {
        return styleSource.b(styleSource.a(styleId, macros).longValue());
    }

    /**
     * Resolves the proto's own top-level style. The order is: a nonzero id in the bk.b named-style
     * extension; then the linked id l when bit 4096 of a is set; then entry k of categoryId's
     * table when bit 2048 is set; and otherwise bf.e. Only the index branch uses categoryId.
     */
    private final bf resolveBaseStyle(bb styleProto, int categoryId) {
        bf style;
        ex macros = ex.a(styleProto.o);
        com.google.android.libraries.navigation.internal.adh.at.e namedStyleExtension = com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.acb.bk.b);
        styleProto.a(namedStyleExtension);
        Object namedStyleValue = styleProto.v_2.b(namedStyleExtension.d);
        com.google.android.libraries.navigation.internal.acb.bi namedStyleRef = (com.google.android.libraries.navigation.internal.acb.bi) (namedStyleValue
                == null ? namedStyleExtension.b : namedStyleExtension.a(namedStyleValue));
        if (namedStyleRef.b != 0) {
            // A named id is looked up in the category given by styleSource.c(), not in categoryId.
            // The a field of that result is then mapped through the macros.
            style = resolveStyle(Long.valueOf(this.styleSource.a(namedStyleRef.b, this.styleSource.c()).a), macros, this.styleSource);
            styleLogger.a(styleProto).a("Resolved named style id=%s to %s (transforms=%s)", Integer.valueOf(namedStyleRef.b), Long.valueOf(style.a), macros);
        } else if ((styleProto.a & 4096) != 0) {
            style = resolveLinkedStyle(styleProto.l, styleProto, macros, this.styleSource);
            // This logs only when the mapping changed the id; for example, l=5 resolving to a bf
            // whose a is 7 is logged, while 5 resolving to 5 is not.
            if (styleProto.l != style.a) {
                styleLogger.a(styleProto).a("Resolved id=%s to %s (transforms=%s)", Long.valueOf(styleProto.l), Long.valueOf(style.a), macros);
            }
        } else if ((styleProto.a & 2048) != 0) {
            style = this.styleSource.a(categoryId).a(styleProto.k);
        } else {
            // bf.e is returned when the proto has no named style and neither bit 4096 nor bit 2048
            // is set.
            style = bf.e;
        }
        return style;
    }

    /**
     * Resolves an ax reference inside page. The order is: the bk.d named-style extension; then a
     * sub style (bit 8); then a linked id d (bit 4); then index c in categoryId's table (bit 2);
     * and otherwise bf.e.c(). Every branch except the last goes on to zoom evaluation and the page
     * override step.
     */
    @Override
    public final LineStyle a(ax styleRef, bb page, int categoryId, int zoomLevel) {
        bf style;
        // A negative zoom is clamped to 0; for example, -3 becomes 0, while 7 stays 7.
        int finalZoomLevel = Math.max(0, zoomLevel);
        ex macros = ex.a(page.o);
        com.google.android.libraries.navigation.internal.adh.at.e namedStyleExtension = com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.acb.bk.d);
        styleRef.a(namedStyleExtension);
        Object namedStyleValue = styleRef.v_2.b(namedStyleExtension.d);
        // When the value reads as null, the code falls back to the extension's b; in that case the
        // id b checked below decides whether a named style applies.
        com.google.android.libraries.navigation.internal.acb.bi namedStyle = (com.google.android.libraries.navigation.internal.acb.bi) (namedStyleValue
                == null ? namedStyleExtension.b : namedStyleExtension.a(namedStyleValue));
        if (namedStyle.b != 0) {
            style = resolveStyle(Long.valueOf(this.styleSource.a(namedStyle.b, this.styleSource.c()).a), macros, this.styleSource);
            styleLogger.a(page).a("Resolved named style id=%s to %s (transforms=%s)", Integer.valueOf(namedStyle.b), Long.valueOf(style.a), macros);
        } else if ((styleRef.a & 8) != 0) {
            // For a sub style, the page's base style is resolved first, and its b(styleRef.e)
            // yields a linked id. That id is then resolved with kp.a passed in place of the page
            // macros.
            style = resolveLinkedStyle(resolveBaseStyle(page, categoryId).b(styleRef.e), page, (ex) kp.a, this.styleSource);
            styleLogger.a(page).a("Resolved sub style id=%s to %s (transforms=%s)", Integer.valueOf(styleRef.e), Long.valueOf(style.a), macros);
        } else if ((styleRef.a & 4) != 0) {
            com.google.android.libraries.navigation.internal.adh.at.e categoryExtension = com.google.android.libraries.navigation.internal.adh.at.a(ah.b_4);
            styleRef.a(categoryExtension);
            // If the reference carries its own ah.b_4 extension, that Integer is the category.
            // Otherwise resolveLinkedStyle falls back to the page's ah.c category, if the page has
            // one.
            if (styleRef.v_2.a(categoryExtension.d)) {
                Long resolvedStyleId = styleRef.d;
                com.google.android.libraries.navigation.internal.adh.at.e categoryLookup = com.google.android.libraries.navigation.internal.adh.at.a(ah.b_4);
                styleRef.a(categoryLookup);
                Object category = styleRef.v_2.b(categoryLookup.d);
                style = resolveWithCategory(resolvedStyleId, ((Integer) (category == null ? categoryLookup.b : categoryLookup.a(category))).intValue(), macros, this.styleSource);
                if (styleRef.d != style.a) {
                    styleLogger.a(page).a("Resolved id=%s to %s (transforms=%s)", Long.valueOf(styleRef.d), Long.valueOf(style.a), macros);
                }
            } else {
                style = resolveLinkedStyle(styleRef.d, page, macros, this.styleSource);
                if (styleRef.d != style.a) {
                    styleLogger.a(page).a("Resolved id=%s to %s (transforms=%s)", Long.valueOf(styleRef.d), Long.valueOf(style.a), macros);
                }
            }
        } else if ((styleRef.a & 2) != 0) {
            style = this.styleSource.a(categoryId).a(styleRef.c);
        } else {
            // This returns early, so neither the zoom level nor the page override is applied to
            // this result.
            return bf.e.c();
        }
        LineStyle style2 = style.a((float) finalZoomLevel);
        com.google.android.libraries.navigation.internal.adh.at.e overrideExtension = com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.el.at.b_4);
        page.a(overrideExtension);
        Object overrideValue = page.v_2.b(overrideExtension.d);
        // The override is applied only when the a field of the page's el.at.b_4 extension value
        // has bit 2 set.
        if ((((com.google.android.libraries.navigation.internal.el.at.a_2) (overrideValue == null ? overrideExtension.b : overrideExtension.a(overrideValue))).a & 2) != 0) {
            com.google.android.libraries.navigation.internal.adh.at.e overrideLookup = com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.el.at.b_4);
            page.a(overrideLookup);
            Object overrideDetails = page.v_2.b(overrideLookup.d);
            com.google.android.libraries.navigation.internal.el.at.a_2 details = (com.google.android.libraries.navigation.internal.el.at.a_2) (overrideDetails
                    == null ? overrideLookup.b : overrideLookup.a(overrideDetails));
            // A null c field is replaced by el.at.b.d before the override is applied.
            style2 = applyOverride(details.c == null ? com.google.android.libraries.navigation.internal.el.at.b.d : details.c, style2);
        }
        return style2;
    }

    /**
     * Only styles for which f() is true are changed. A builder is taken from style.p.i(): b_4 is
     * set through c when bit 1 of the override's a is set, and the override's c field is set
     * through d when bit 2 is set. The style is then rebuilt with n replaced by the result. Any
     * other style is returned as it was.
     */
    private static LineStyle applyOverride(com.google.android.libraries.navigation.internal.el.at.b styleOverride, LineStyle style) {
        if (style.f()) {
            bn categoryOverrides = style.p.i();
            if ((styleOverride.a & 1) != 0) {
                categoryOverrides.c(styleOverride.b_4);
            }
            if ((styleOverride.a & 2) != 0) {
                categoryOverrides.d(styleOverride.c);
            }
            bc builder = style.a();
            builder.n = categoryOverrides.a();
            return builder.a();
        }
        return style;
    }

    /**
     * Resolves an ay reference in the same order as the ax variant, but with fewer options: the
     * bk.c named-style extension, then a linked id d (bit 2), then index c_3 in categoryId's table
     * (bit 1), and otherwise bf.e.c(). No page override step follows.
     */
    @Override
    public final LineStyle a(com.google.android.libraries.navigation.internal.acb.ay styleRef, bb page, int categoryId, int zoomLevel) {
        int finalZoomLevel = Math.max(0, zoomLevel);
        ex macros = ex.a(page.o);
        com.google.android.libraries.navigation.internal.adh.at.e namedStyleExtension = com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.acb.bk.c);
        styleRef.a(namedStyleExtension);
        Object namedStyleValue = styleRef.v_2.b(namedStyleExtension.d);
        com.google.android.libraries.navigation.internal.acb.bi namedStyleRef = (com.google.android.libraries.navigation.internal.acb.bi) (namedStyleValue
                == null ? namedStyleExtension.b : namedStyleExtension.a(namedStyleValue));
        if (namedStyleRef.b != 0) {
            return resolveStyle(Long.valueOf(this.styleSource.a(namedStyleRef.b, this.styleSource.c()).a), macros, this.styleSource).a((float) finalZoomLevel);
        } else if ((styleRef.a & 2) != 0) {
            return resolveLinkedStyle(styleRef.d, page, macros, this.styleSource).a((float) finalZoomLevel);
        } else if ((styleRef.a & 1) != 0) {
            return this.styleSource.a(categoryId).a(styleRef.c_3).a((float) finalZoomLevel);
        } else {
            return bf.e.c();
        }
    }

    /**
     * Evaluates the proto's top-level style from resolveBaseStyle at the clamped zoom level, and
     * logs the id only when it is not -1.
     */
    @Override
    public final LineStyle a(bb proto, int categoryId, int zoomLevel) {
        int finalZoomLevel = Math.max(0, zoomLevel);
        bf topLevelStyle = resolveBaseStyle(proto, categoryId);
        if (topLevelStyle.a != -1L) {
            styleLogger.a(proto).a("Using top-level style with id=%d", Long.valueOf(topLevelStyle.a));
        }
        return topLevelStyle.a((float) finalZoomLevel);
    }

    /**
     * Reads category f from the ah.c extension. Category 0 returns zw.e.a without consulting the
     * style source; any other category is passed to styleSource.c.
     */
    @Override
    public final com.google.android.libraries.navigation.internal.zw.e a(bb proto) {
        com.google.android.libraries.navigation.internal.adh.at.e categoryExtension = com.google.android.libraries.navigation.internal.adh.at.a(ah.c);
        proto.a(categoryExtension);
        Object id = proto.v_2.b(categoryExtension.d);
        int categoryId = ((ah.b) (id == null ? categoryExtension.b : categoryExtension.a(id))).f;
        if (categoryId == 0) {
            return com.google.android.libraries.navigation.internal.zw.e.a;
        }
        return this.styleSource.c(categoryId);
    }

    /**
     * Uses the same category read as the zw.e lookup, but category 0 yields the km.b map, cast to
     * ee<Integer, Integer>.
     */
    @Override
    public final com.google.android.libraries.navigation.internal.yx.ee<Integer, Integer> b(bb proto) {
        com.google.android.libraries.navigation.internal.adh.at.e categoryExtension = com.google.android.libraries.navigation.internal.adh.at.a(ah.c);
        proto.a(categoryExtension);
        Object id = proto.v_2.b(categoryExtension.d);
        int categoryId = ((ah.b) (id == null ? categoryExtension.b : categoryExtension.a(id))).f;
        if (categoryId == 0) {
            return (com.google.android.libraries.navigation.internal.yx.ee<Integer, Integer>) (com.google.android.libraries.navigation.internal.yx.ee) km.b;
        }
        return this.styleSource.d(categoryId);
    }

    /**
     * The result starts from fl.f.a over proto.p and filterType. That result is returned unchanged
     * when the cached category has no fl.f table or the cached style id is -1; otherwise the
     * category's a(styleId, proto.p, filterType) decides.
     */
    @Override
    public final boolean a(bb proto, com.google.android.libraries.navigation.internal.acb.j filterType) {
        boolean result = com.google.android.libraries.navigation.internal.fl.f.a(proto.p, filterType);
        // The category is read before the style id; both reads take their values from the cache's
        // record for this proto.
        int categoryId = this.styleIdCache.getCategoryId(proto);
        com.google.android.libraries.navigation.internal.fl.f category = this.styleSource.b(categoryId);
        if (category == null) {
            return result;
        }
        int styleId = this.styleIdCache.getStyleId(proto);
        if (styleId == -1) {
            return result;
        }
        return category.a(styleId, proto.p, filterType);
    }

    /** Caches the style id and category id computed for the most recently seen proto. */
    private static final class StyleIdCache {
        private int styleId;
        private int categoryId;
        /**
         * Starting from bb.t means the first proto that differs from bb.t triggers a recompute. If
         * the first proto equals bb.t, both ids stay at their initial 0.
         */
        private bb proto = bb.t;
        private final StyleConfigSource styleSource;

        StyleIdCache(StyleConfigSource styleSource) {
            this.styleSource = styleSource;
        }

        /**
         * A proto equal to the cached one returns the stored id without any lookups; a different
         * proto replaces the cache and recomputes both ids.
         */
        final synchronized int getStyleId(bb newProto) {
            if (!this.proto.equals(newProto)) {
                this.proto = newProto;
                recompute();
            }
            return this.styleId;
        }

        final synchronized int getCategoryId(bb newProto) {
            if (!this.proto.equals(newProto)) {
                this.proto = newProto;
                recompute();
            }
            return this.categoryId;
        }

        /**
         * With a named style, the category is always styleSource.c(); without one, it is the ah.c
         * extension's f if present, and styleSource.c() otherwise. The style id is then taken from
         * the named style when there is one, from the mapped linked id when bit 4096 is set, and
         * is -1 in all other cases, including protos that only set bit 2048.
         */
        private final void recompute() {
            com.google.android.libraries.navigation.internal.adh.at.e namedStyleExtension = com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.acb.bk.b);
            this.proto.a(namedStyleExtension);
            Object namedStyle = this.proto.v_2.b(namedStyleExtension.d);
            com.google.android.libraries.navigation.internal.acb.bi namedStyleRef = (com.google.android.libraries.navigation.internal.acb.bi) (namedStyle
                    == null ? namedStyleExtension.b : namedStyleExtension.a(namedStyle));
            if (namedStyleRef.b == 0) {
                com.google.android.libraries.navigation.internal.adh.at.e categoryExtension = com.google.android.libraries.navigation.internal.adh.at.a(ah.c);
                this.proto.a(categoryExtension);
                if (this.proto.v_2.a(categoryExtension.d)) {
                    com.google.android.libraries.navigation.internal.adh.at.e categoryLookup = com.google.android.libraries.navigation.internal.adh.at.a(ah.c);
                    this.proto.a(categoryLookup);
                    Object id = this.proto.v_2.b(categoryLookup.d);
                    this.categoryId = ((ah.b) (id == null ? categoryLookup.b : categoryLookup.a(id))).f;
                } else {
                    this.categoryId = this.styleSource.c();
                }
            } else {
                this.categoryId = this.styleSource.c();
            }
            ex transforms = ex.a(this.proto.o);
            long resolvedId = -1L;
            if (namedStyleRef.b != 0) {
                resolvedId = this.styleSource.a(namedStyleRef.b, this.categoryId).a;
            } else if ((this.proto.a & 4096) != 0) {
                resolvedId = this.styleSource.a(Long.valueOf(this.proto.l), transforms, this.categoryId).longValue();
            }
            // The cast keeps the low 32 bits of the long, so -1L becomes -1, the value the filter
            // check treats as having no style id.
            this.styleId = (int) resolvedId;
        }
    }
}
