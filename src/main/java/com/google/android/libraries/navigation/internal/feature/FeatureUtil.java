/*
 * Reads and writes extension values on map features (bb) and their builders (bb.a_2). Every getter
 * builds an extension handle with at.a(key), passes it to info.a, and reads info.v_2: v_2.a tests
 * whether a value is stored and v_2.b fetches it, with the extension's b value used when the
 * fetched value is null. Some getters check presence first and return null or zero when nothing is
 * stored; others always return the b value. Setters copy the current extension value into a
 * builder, change fields, and store the result back under the same key. Location reads try the z.N
 * extension first and then the place record under z.A.
 */
package com.google.android.libraries.navigation.internal.feature;

import com.google.android.apps.gmm.map.api.model.au;
import com.google.android.libraries.navigation.internal.acb.ao;
import com.google.android.libraries.navigation.internal.acb.aw;
import com.google.android.libraries.navigation.internal.acb.ax;
import com.google.android.libraries.navigation.internal.acb.ay;
import com.google.android.libraries.navigation.internal.acb.bb;
import com.google.android.libraries.navigation.internal.acb.br;
import com.google.android.libraries.navigation.internal.acb.cb;
import com.google.android.libraries.navigation.internal.acb.v;
import com.google.android.libraries.navigation.internal.acb.z;
import com.google.android.libraries.navigation.internal.aci.x;
import com.google.android.libraries.navigation.internal.el.at;
import com.google.android.libraries.navigation.internal.linestyle.ah;
import com.google.android.libraries.navigation.internal.og.b;
import com.google.android.libraries.navigation.internal.zn.ac;

import java.util.List;

/**
 * Helper methods for reading and writing common extensions of {@link bb} features.
 */
public final class FeatureUtil {
    /**
     * Built once by the static initializer and never reassigned. It holds four anchor and
     * justification pairs, in this order: CENTER_RIGHT_TO_CENTER_LEFT with RIGHT_JUSTIFY,
     * CENTER_LEFT_TO_CENTER_RIGHT with LEFT_JUSTIFY, BOTTOM_RIGHT_TO_TOP_RIGHT with RIGHT_JUSTIFY,
     * and BOTTOM_LEFT_TO_TOP_LEFT with LEFT_JUSTIFY. Every call to setDefaultStyles stores this
     * same object.
     */
    private static final at.g defaultStyles;

    static {
        // Label styles applied by setDefaultStyles.
        at.g.a_2 styles = at.g.b.s();
        // Each style gets its own builder from at.f.d_3.s(). The result of styles.a(style) is
        // assigned back to styles and used for the next append, so the list order matches the
        // order of the appends.
        at.f.a_2 style = at.f.d_3.s();
        // When c_3 is set, p() runs once and c_3 is cleared, so later guards on the same builder
        // skip it. Every write to b_4 in this class is preceded by this guard.
        if (style.c_3) {
            style.p();
            style.c_3 = false;
        }
        // b_4 is read only after the guard, and is read again after each later guard. Writes
        // therefore go to whatever b_4 the builder holds once p() has run.
        at.f styleData = style.b_4;
        // The anchor is stored as the enum's q number, not as the enum itself. Bit 1 of a is set
        // together with b_4, the same field-and-bit pairing used for every write here.
        styleData.b_4 = bb.d.CENTER_RIGHT_TO_CENTER_LEFT.q;
        styleData.a |= 1;
        if (style.c_3) {
            style.p();
            style.c_3 = false;
        }
        styleData = style.b_4;
        // The justification is stored as the enum's d number, paired with bit 2 of a.
        styleData.c = ay.b.RIGHT_JUSTIFY.d;
        styleData.a |= 2;
        styles = styles.a(style);
        style = at.f.d_3.s();
        if (style.c_3) {
            style.p();
            style.c_3 = false;
        }
        styleData = style.b_4;
        styleData.b_4 = bb.d.CENTER_LEFT_TO_CENTER_RIGHT.q;
        styleData.a |= 1;
        if (style.c_3) {
            style.p();
            style.c_3 = false;
        }
        styleData = style.b_4;
        styleData.c = ay.b.LEFT_JUSTIFY.d;
        styleData.a |= 2;
        styles = styles.a(style);
        style = at.f.d_3.s();
        if (style.c_3) {
            style.p();
            style.c_3 = false;
        }
        styleData = style.b_4;
        styleData.b_4 = bb.d.BOTTOM_RIGHT_TO_TOP_RIGHT.q;
        styleData.a |= 1;
        if (style.c_3) {
            style.p();
            style.c_3 = false;
        }
        styleData = style.b_4;
        styleData.c = ay.b.RIGHT_JUSTIFY.d;
        styleData.a |= 2;
        styles = styles.a(style);
        style = at.f.d_3.s();
        if (style.c_3) {
            style.p();
            style.c_3 = false;
        }
        styleData = style.b_4;
        styleData.b_4 = bb.d.BOTTOM_LEFT_TO_TOP_LEFT.q;
        styleData.a |= 1;
        if (style.c_3) {
            style.p();
            style.c_3 = false;
        }
        styleData = style.b_4;
        styleData.c = ay.b.LEFT_JUSTIFY.d;
        styleData.a |= 2;
        // t() turns the builder into the at.g value. Only this first set is assigned to the static
        // field.
        defaultStyles = styles.a(style).t();

        // A second style set with top anchors added; built but not kept.
        styles = at.g.b.s();
        // Starts with the same four entries as the default set, in the same order. Two
        // top-anchored entries follow, for six in all.
        style = at.f.d_3.s();
        if (style.c_3) {
            style.p();
            style.c_3 = false;
        }
        styleData = style.b_4;
        styleData.b_4 = bb.d.CENTER_RIGHT_TO_CENTER_LEFT.q;
        styleData.a |= 1;
        if (style.c_3) {
            style.p();
            style.c_3 = false;
        }
        styleData = style.b_4;
        styleData.c = ay.b.RIGHT_JUSTIFY.d;
        styleData.a |= 2;
        styles = styles.a(style);
        style = at.f.d_3.s();
        if (style.c_3) {
            style.p();
            style.c_3 = false;
        }
        styleData = style.b_4;
        styleData.b_4 = bb.d.CENTER_LEFT_TO_CENTER_RIGHT.q;
        styleData.a |= 1;
        if (style.c_3) {
            style.p();
            style.c_3 = false;
        }
        styleData = style.b_4;
        styleData.c = ay.b.LEFT_JUSTIFY.d;
        styleData.a |= 2;
        styles = styles.a(style);
        style = at.f.d_3.s();
        if (style.c_3) {
            style.p();
            style.c_3 = false;
        }
        styleData = style.b_4;
        styleData.b_4 = bb.d.BOTTOM_RIGHT_TO_TOP_RIGHT.q;
        styleData.a |= 1;
        if (style.c_3) {
            style.p();
            style.c_3 = false;
        }
        styleData = style.b_4;
        styleData.c = ay.b.RIGHT_JUSTIFY.d;
        styleData.a |= 2;
        styles = styles.a(style);
        style = at.f.d_3.s();
        if (style.c_3) {
            style.p();
            style.c_3 = false;
        }
        styleData = style.b_4;
        styleData.b_4 = bb.d.BOTTOM_LEFT_TO_TOP_LEFT.q;
        styleData.a |= 1;
        if (style.c_3) {
            style.p();
            style.c_3 = false;
        }
        styleData = style.b_4;
        styleData.c = ay.b.LEFT_JUSTIFY.d;
        styleData.a |= 2;
        styles = styles.a(style);
        style = at.f.d_3.s();
        if (style.c_3) {
            style.p();
            style.c_3 = false;
        }
        // TOP_RIGHT_TO_BOTTOM_RIGHT is paired with RIGHT_JUSTIFY, matching how each right-side
        // anchor in these sets uses right justification.
        styleData = style.b_4;
        styleData.b_4 = bb.d.TOP_RIGHT_TO_BOTTOM_RIGHT.q;
        styleData.a |= 1;
        if (style.c_3) {
            style.p();
            style.c_3 = false;
        }
        styleData = style.b_4;
        styleData.c = ay.b.RIGHT_JUSTIFY.d;
        styleData.a |= 2;
        styles = styles.a(style);
        style = at.f.d_3.s();
        if (style.c_3) {
            style.p();
            style.c_3 = false;
        }
        styleData = style.b_4;
        styleData.b_4 = bb.d.TOP_LEFT_TO_BOTTOM_LEFT.q;
        styleData.a |= 1;
        if (style.c_3) {
            style.p();
            style.c_3 = false;
        }
        styleData = style.b_4;
        styleData.c = ay.b.LEFT_JUSTIFY.d;
        styleData.a |= 2;
        at.g extendedStyles = styles.a(style).t();

        // A third style set with centered anchors; built but not kept.
        styles = at.g.b.s();
        // The order differs from the first two sets. The left anchor comes before the right one,
        // then bottom-center and top-center follow, both using CENTER_JUSTIFY, for four entries.
        style = at.f.d_3.s();
        if (style.c_3) {
            style.p();
            style.c_3 = false;
        }
        styleData = style.b_4;
        styleData.b_4 = bb.d.CENTER_LEFT_TO_CENTER_RIGHT.q;
        styleData.a |= 1;
        if (style.c_3) {
            style.p();
            style.c_3 = false;
        }
        styleData = style.b_4;
        styleData.c = ay.b.LEFT_JUSTIFY.d;
        styleData.a |= 2;
        styles = styles.a(style);
        style = at.f.d_3.s();
        if (style.c_3) {
            style.p();
            style.c_3 = false;
        }
        styleData = style.b_4;
        styleData.b_4 = bb.d.CENTER_RIGHT_TO_CENTER_LEFT.q;
        styleData.a |= 1;
        if (style.c_3) {
            style.p();
            style.c_3 = false;
        }
        styleData = style.b_4;
        styleData.c = ay.b.RIGHT_JUSTIFY.d;
        styleData.a |= 2;
        styles = styles.a(style);
        style = at.f.d_3.s();
        if (style.c_3) {
            style.p();
            style.c_3 = false;
        }
        styleData = style.b_4;
        styleData.b_4 = bb.d.BOTTOM_CENTER_TO_TOP_CENTER.q;
        styleData.a |= 1;
        if (style.c_3) {
            style.p();
            style.c_3 = false;
        }
        styleData = style.b_4;
        styleData.c = ay.b.CENTER_JUSTIFY.d;
        styleData.a |= 2;
        styles = styles.a(style);
        style = at.f.d_3.s();
        if (style.c_3) {
            style.p();
            style.c_3 = false;
        }
        styleData = style.b_4;
        styleData.b_4 = bb.d.TOP_CENTER_TO_BOTTOM_CENTER.q;
        styleData.a |= 1;
        if (style.c_3) {
            style.p();
            style.c_3 = false;
        }
        styleData = style.b_4;
        styleData.c = ay.b.CENTER_JUSTIFY.d;
        styleData.a |= 2;
        at.g centeredStyles = styles.a(style).t();
    }

    /**
     * Returns the f field of the z.N location when z.N is stored. Otherwise it returns the c value
     * of h.a applied to the z.A record's place, or 0 when info is null or neither source has a
     * location. setLocation writes latlng.c into f, so a feature given an h whose c is 42 returns
     * 42 here.
     */
    public static long getEncodedLocation(bb info) {
        if (info != null) {
            // Presence is tested before reading, so an absent z.N falls through to the place
            // record instead of yielding the extension's b value.
            com.google.android.libraries.navigation.internal.adh.at.e extension = com.google.android.libraries.navigation.internal.adh.at.a(z.N);
            info.a(extension);
            if (info.v_2.a(extension.d)) {
                com.google.android.libraries.navigation.internal.adh.at.e locationExtension = com.google.android.libraries.navigation.internal.adh.at.a(z.N);
                info.a(locationExtension);
                Object value = info.v_2.b(locationExtension.d);
                return ((ao) (value == null ? locationExtension.b : locationExtension.a(value))).f;
            }
            // The place record is read without a presence check. When nothing is stored, the
            // record is the extension's b value.
            com.google.android.libraries.navigation.internal.adh.at.e recordExtension = com.google.android.libraries.navigation.internal.adh.at.a(z.A);
            info.a(recordExtension);
            Object value = info.v_2.b(recordExtension.d);
            com.google.android.libraries.navigation.internal.acg.e record = (com.google.android.libraries.navigation.internal.acg.e) (value
                    == null ? recordExtension.b : recordExtension.a(value));
            x place;
            // A null b is replaced by x.e, so place is never null when its bits are tested.
            if (record.b == null) {
                place = x.e;
            } else {
                place = record.b;
            }
            // Bit 1 of place.a gates the use of b_4. Without that bit the method falls through to
            // 0.
            if ((place.a & 1) != 0) {
                return com.google.android.apps.gmm.map.api.model.h.a(place.b_4).c;
            }
        }
        return 0L;
    }

    /**
     * Uses the same source order as getEncodedLocation but returns an h. info must not be null,
     * because info.a is called on it straight away. When neither source has a location, the result
     * is h.a.
     */
    public static com.google.android.apps.gmm.map.api.model.h getLocation(bb info) {
        com.google.android.libraries.navigation.internal.adh.at.e extension = com.google.android.libraries.navigation.internal.adh.at.a(z.N);
        info.a(extension);
        if (info.v_2.a(extension.d)) {
            com.google.android.libraries.navigation.internal.adh.at.e locationExtension = com.google.android.libraries.navigation.internal.adh.at.a(z.N);
            info.a(locationExtension);
            Object value = info.v_2.b(locationExtension.d);
            ao proto = (ao) (value == null ? locationExtension.b : locationExtension.a(value));
            // e and f are the two fields setLocation writes, from latlng.b_4 and latlng.c
            // respectively. A location stored by setLocation therefore comes back with those two
            // values in that argument order.
            return new com.google.android.apps.gmm.map.api.model.h(proto.e, proto.f);
        }
        com.google.android.libraries.navigation.internal.adh.at.e recordExtension = com.google.android.libraries.navigation.internal.adh.at.a(z.A);
        info.a(recordExtension);
        Object value = info.v_2.b(recordExtension.d);
        com.google.android.libraries.navigation.internal.acg.e record = (com.google.android.libraries.navigation.internal.acg.e) (value
                == null ? recordExtension.b : recordExtension.a(value));
        x place;
        if (record.b == null) {
            place = x.e;
        } else {
            place = record.b;
        }
        if ((place.a & 1) != 0) {
            return com.google.android.apps.gmm.map.api.model.h.a(place.b_4);
        }
        return com.google.android.apps.gmm.map.api.model.h.a;
    }

    /**
     * Reads z.O with no presence check and returns the a list of the value. When z.O is absent,
     * the list comes from the extension's b value. getTransitInfo reads the same key but returns
     * null instead.
     */
    public static List<com.google.android.libraries.navigation.internal.abv.d> getLabelList(bb info) {
        com.google.android.libraries.navigation.internal.adh.at.e extension = com.google.android.libraries.navigation.internal.adh.at.a(z.O);
        info.a(extension);
        Object value = info.v_2.b(extension.d);
        return ((com.google.android.libraries.navigation.internal.abv.e) (value == null ? extension.b : extension.a(value))).a;
    }

    /**
     * getLatLngBuilder starts from the feature's current z.N value, so fields this method does not
     * touch are kept. The new value is stored back under z.N, and the result of feature.a is
     * returned.
     */
    public static bb.a_2 setLocation(bb.a_2 feature, com.google.android.apps.gmm.map.api.model.h latlng) {
        ao.a_2 proto = getLatLngBuilder(feature);
        long encoded = latlng.c;
        if (proto.c_3) {
            proto.p();
            proto.c_3 = false;
        }
        ao location = proto.b_4;
        // Bit 0x10 goes with f and bit 8 with e. Neither is one of the bits hasFullLocation tests
        // (1 and 2), so this call alone does not make hasFullLocation return true.
        location.a |= 0x10;
        location.f = encoded;
        long other = latlng.b_4;
        // The guard is repeated before the second write, in keeping with the rule that it precedes
        // every write to b_4.
        if (proto.c_3) {
            proto.p();
            proto.c_3 = false;
        }
        location = proto.b_4;
        location.a |= 8;
        location.e = other;
        return feature.a(z.N, proto.t());
    }

    /**
     * Returns the value stored under {@code z.E}, or 0 when it is absent.
     */
    public static Long getRank(bb info) {
        com.google.android.libraries.navigation.internal.adh.at.e extension = com.google.android.libraries.navigation.internal.adh.at.a(z.E);
        info.a(extension);
        if (info.v_2.a(extension.d)) {
            com.google.android.libraries.navigation.internal.adh.at.e rankExtension = com.google.android.libraries.navigation.internal.adh.at.a(z.E);
            info.a(rankExtension);
            Object value = info.v_2.b(rankExtension.d);
            // The stored value's b field is boxed to Long. A stored zero and an absent z.E both
            // yield 0, and hasRank cannot tell them apart.
            return ((com.google.android.libraries.navigation.internal.adw.a_2.a_3) (value == null ? rankExtension.b : rankExtension.a(value))).b;
        }
        return 0L;
    }

    /**
     * Returns the z.J value, or null when it is absent rather than the extension's b value, so
     * callers must handle null.
     */
    public static br getAuxiliaryInfo(bb info) {
        com.google.android.libraries.navigation.internal.adh.at.e extension = com.google.android.libraries.navigation.internal.adh.at.a(z.J);
        info.a(extension);
        if (info.v_2.a(extension.d)) {
            com.google.android.libraries.navigation.internal.adh.at.e auxiliaryExtension = com.google.android.libraries.navigation.internal.adh.at.a(z.J);
            info.a(auxiliaryExtension);
            Object value = info.v_2.b(auxiliaryExtension.d);
            return (br) (value == null ? auxiliaryExtension.b : auxiliaryExtension.a(value));
        }
        return null;
    }

    /**
     * Always returns a value: the stored z.N, or the extension's b value when none is stored.
     * isNamed and getDisplayName compare the result with z.N.b to tell the two apart.
     */
    public static ao getLatLngProto(bb info) {
        com.google.android.libraries.navigation.internal.adh.at.e extension = com.google.android.libraries.navigation.internal.adh.at.a(z.N);
        info.a(extension);
        Object value = info.v_2.b(extension.d);
        return (ao) (value == null ? extension.b : extension.a(value));
    }

    /**
     * Returns the z.K value, or null when z.K is not stored.
     */
    public static v getExtra(bb info) {
        com.google.android.libraries.navigation.internal.adh.at.e extension = com.google.android.libraries.navigation.internal.adh.at.a(z.K);
        info.a(extension);
        if (info.v_2.a(extension.d)) {
            com.google.android.libraries.navigation.internal.adh.at.e extraExtension = com.google.android.libraries.navigation.internal.adh.at.a(z.K);
            info.a(extraExtension);
            Object value = info.v_2.b(extraExtension.d);
            return (v) (value == null ? extraExtension.b : extraExtension.a(value));
        }
        return null;
    }

    /**
     * Checks three things in order. First, a stored z.N whose h flag is true. Second, the mere
     * presence of z.K. Third, the entity's d flag. setVisible sets d, so a feature passed through
     * it reads as named even when the first two checks fail.
     */
    public static boolean isNamed(bb info) {
        ao loc = getLatLngProto(info);
        // The equals test against z.N.b excludes the value getLatLngProto returns when z.N is
        // absent.
        if (!loc.equals(z.N.b) && loc.h) {
            return true;
        }
        com.google.android.libraries.navigation.internal.adh.at.e extension = com.google.android.libraries.navigation.internal.adh.at.a(z.K);
        info.a(extension);
        if (info.v_2.a(extension.d)) {
            return true;
        }
        return getEntity(info).d;
    }

    public static boolean hasRank(bb info) {
        // True only for a nonzero rank. Both an absent z.E and a stored 0 give false.
        return getRank(info).longValue() != 0L;
    }

    /**
     * Reads z.T without a presence check and returns the a list of the aw.a_2 value.
     */
    public static List<aw.a_2.a_3> getAttributes(bb info) {
        com.google.android.libraries.navigation.internal.adh.at.e extension = com.google.android.libraries.navigation.internal.adh.at.a(z.T);
        info.a(extension);
        Object value = info.v_2.b(extension.d);
        return ((aw.a_2) (value == null ? extension.b : extension.a(value))).a;
    }

    /**
     * Reads the at.a entity extension and returns false when it is absent.
     */
    public static boolean isFlagEnabled(bb info, com.google.android.libraries.navigation.internal.em.n flag) {
        com.google.android.libraries.navigation.internal.adh.at.e extension = com.google.android.libraries.navigation.internal.adh.at.a(at.a);
        info.a(extension);
        if (!info.v_2.a(extension.d)) {
            // No entity extension.
            return false;
        }
        com.google.android.libraries.navigation.internal.adh.at.e entityExtension = com.google.android.libraries.navigation.internal.adh.at.a(at.a);
        info.a(entityExtension);
        Object value = info.v_2.b(entityExtension.d);
        at.e entity = (at.e) (value == null ? entityExtension.b : entityExtension.a(value));
        // A null h is replaced by at.d.c in both tests. The result is true only when bit 2 of h.a
        // is set and h.b is nonzero. For example, a=2 with b=0 gives false.
        return ((entity.h == null ? at.d.c : entity.h).a & 2) != 0 && (entity.h == null ? at.d.c : entity.h).b != 0;
    }

    /**
     * Replaces any z.G value with info. getCategoryInfo reads the same key, so the value stored
     * here is what it returns.
     */
    public static bb.a_2 setPlaceInfo(bb.a_2 feature, com.google.android.libraries.navigation.internal.acg.g info) {
        return feature.a(z.G, info);
    }

    /**
     * Returns a builder initialized from the feature's entity extension.
     */
    private static at.e.b toBuilder(bb.a_2 feature) {
        // feature.a(at.a) reads the current entity value. proto.a(at.g.e, null) makes a builder,
        // and builder.a(proto) loads the current value into it, so setSelected and setVisible keep
        // the entity's other fields.
        com.google.android.libraries.navigation.internal.adh.at proto = feature.a(at.a);
        com.google.android.libraries.navigation.internal.adh.at.b builder = (com.google.android.libraries.navigation.internal.adh.at.b) proto.a(com.google.android.libraries.navigation.internal.adh.at.g.e,
                null);
        builder.a(proto);
        return (at.e.b) builder;
    }

    /**
     * This is same as {@link #getLatLngProto(bb)}, but returns the {@code Builder} of
     * the proto.
     */
    private static ao.a_2 getLatLngBuilder(bb.a_2 feature) {
        // Same steps as toBuilder but for the z.N location, which setLocation then edits.
        com.google.android.libraries.navigation.internal.adh.at proto = feature.a(z.N);
        com.google.android.libraries.navigation.internal.adh.at.b builder = (com.google.android.libraries.navigation.internal.adh.at.b) proto.a(com.google.android.libraries.navigation.internal.adh.at.g.e,
                null);
        builder.a(proto);
        return (ao.a_2) builder;
    }

    /**
     * Sets k to true with bit 0x100000 on a copy of the entity and stores the copy back under
     * at.a.
     */
    public static bb.a_2 setSelected(bb.a_2 feature) {
        at.e.b entity = toBuilder(feature);
        if (entity.c_3) {
            entity.p();
            entity.c_3 = false;
        }
        at.e data = entity.b_4;
        data.a |= 0x100000;
        data.k = true;
        return feature.a(at.a, entity.t());
    }

    /**
     * Sets d to true with bit 0x1000. isNamed reads d through getEntity, so this also makes
     * isNamed return true.
     */
    public static bb.a_2 setVisible(bb.a_2 feature) {
        at.e.b entity = toBuilder(feature);
        if (entity.c_3) {
            entity.p();
            entity.c_3 = false;
        }
        at.e data = entity.b_4;
        data.a |= 0x1000;
        data.d = true;
        return feature.a(at.a, entity.t());
    }

    public static at.i getDetails(bb info) {
        at.e entity = getEntity(info);

        // entity.b works as a case number for the c field. Only case 5 holds an at.i; any other
        // case returns at.i.h. getFriendLabel uses case 4 the same way.
        if (entity.b == 5) {
            return (at.i) entity.c;
        } else {
            return at.i.h;
        }
    }

    /**
     * Joins a collection of text spans into a single string. A span that starts a new line is
     * preceded by a newline; spans without text are skipped.
     */
    private static String joinLines(ay input) {
        // For spans ("A", f false) and ("B", f true), the result is "A\nB". A span with f set but
        // no text still adds its newline, and a first span with f set gives a leading newline.
        StringBuilder result = new StringBuilder();
        for (ax line : input.b_4) {
            if (line.f) {
                result.append('\n');
            }

            if ((line.a & 1) != 0) {
                result.append(line.b);
            }
        }
        return result.toString();
    }

    /**
     * Returns the z.N value's g string when z.N is stored and bit 0x80 of its a is set. Otherwise
     * it joins the b_4 title and, if present, the c_3 subtitle. With title "Cafe" and subtitle
     * "Open" the result is "Cafe\nOpen"; with an empty title it is just "Open"; with neither it is
     * "".
     */
    public static String getDisplayName(bb info) {
        ao loc = getLatLngProto(info);
        if (!loc.equals(z.N.b) && (loc.a & 0x80) != 0) {
            return loc.g;
        }

        String title = "";

        // A null b_4 is read as ay.f, so the size check never meets null.
        ay clusterTitle = info.b_4 == null ? ay.f : info.b_4;
        if (clusterTitle.b_4.size() > 0) {
            title = joinLines(clusterTitle);
        }

        // The subtitle is used only when bit 2 of info.a is set. The title has no such bit test.
        if ((info.a & 2) != 0) {
            ay subtitle = info.c_3 == null ? ay.f : info.c_3;
            if (subtitle.b_4.size() > 0) {
                String subtitleText = joinLines(subtitle);
                // The separating newline is added only when both parts have text, so no stray
                // newline appears at either end.
                if (title.length() > 0 && subtitleText.length() > 0) {
                    title = title + "\n";
                }
                title = title + subtitleText;
            }
        }

        return title;
    }

    /**
     * Indicates if this feature is personal place or not.
     */
    public static boolean isPersonalPlace(bb info) {
        // at.e.a_2.a maps the entity's case number to an enum value for comparison.
        // isDestinationRefinement and isPlacemark do the same with their own constants.
        at.e entity = getEntity(info);
        return at.e.a_2.a(entity.b) == at.e.a_2.PERSONAL_PLACE_METADATA;
    }

    /**
     * Returns whether or not a feature represents a destination refinement.
     */
    public static boolean isDestinationRefinement(bb info) {
        at.e entity = getEntity(info);
        return at.e.a_2.a(entity.b) == at.e.a_2.IS_DESTINATION_REFINEMENT;
    }

    /**
     * Returns whether or not a feature represents a placemark.
     */
    public static boolean isPlacemark(bb info) {
        at.e entity = getEntity(info);
        return at.e.a_2.a(entity.b) == at.e.a_2.PLACEMARK_METADATA;
    }

    /**
     * Indicates if this feature is spotlight POI or not.
     */
    public static boolean isSpotlightPoi(bb info) {
        // True only when z.C is stored, bit 1 of its a is set, and its type number maps to
        // SPOTLIGHT_POI or to no known type. Every other path returns false.
        com.google.android.libraries.navigation.internal.adh.at.e extension = com.google.android.libraries.navigation.internal.adh.at.a(z.C);
        info.a(extension);
        if (info.v_2.a(extension.d)) {
            com.google.android.libraries.navigation.internal.adh.at.e relatedExtension = com.google.android.libraries.navigation.internal.adh.at.a(z.C);
            info.a(relatedExtension);
            Object value = info.v_2.b(relatedExtension.d);
            com.google.android.libraries.navigation.internal.acg.k relatedProto = (com.google.android.libraries.navigation.internal.acg.k) (value
                    == null ? relatedExtension.b : relatedExtension.a(value));
            if ((relatedProto.a & 1) != 0) {
                // An unknown type number counts as the default, SPOTLIGHT_POI.
                com.google.android.libraries.navigation.internal.acg.k.b type = com.google.android.libraries.navigation.internal.acg.k.b.a(relatedProto.b_4);
                if ((type == null ? com.google.android.libraries.navigation.internal.acg.k.b.SPOTLIGHT_POI : type)
                        == com.google.android.libraries.navigation.internal.acg.k.b.SPOTLIGHT_POI) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isCollapsed(bb info) {
        // Reads the entity's n flag. When the entity extension is absent, the flag comes from the
        // extension's b value.
        return getEntity(info).n;
    }

    /**
     * Returns null unless the entity's case is FRIEND_LABEL_METADATA. In that case it returns c
     * when the case number is 4, and at.c.c_3 otherwise.
     */
    public static at.c getFriendLabel(bb info) {
        at.e entity = getEntity(info);
        if (at.e.a_2.a(entity.b) == at.e.a_2.FRIEND_LABEL_METADATA) {
            return entity.b == 4 ? (at.c) entity.c : at.c.c_3;
        } else {
            return null;
        }
    }

    /**
     * Reads z.z with no presence check. The extension's b value stands in when nothing is stored,
     * instead of null.
     */
    public static com.google.android.libraries.navigation.internal.ach.a_2 getPlaceAddress(bb info) {
        com.google.android.libraries.navigation.internal.adh.at.e extension = com.google.android.libraries.navigation.internal.adh.at.a(z.z);
        info.a(extension);
        Object value = info.v_2.b(extension.d);
        return (com.google.android.libraries.navigation.internal.ach.a_2) (value == null ? extension.b : extension.a(value));
    }

    /**
     * Returns the z.A record, or null when it is absent. getEncodedLocation and getLocation read
     * the same record as their second source.
     */
    public static com.google.android.libraries.navigation.internal.acg.e getPlaceRecord(bb info) {
        com.google.android.libraries.navigation.internal.adh.at.e extension = com.google.android.libraries.navigation.internal.adh.at.a(z.A);
        info.a(extension);
        if (info.v_2.a(extension.d)) {
            com.google.android.libraries.navigation.internal.adh.at.e recordExtension = com.google.android.libraries.navigation.internal.adh.at.a(z.A);
            info.a(recordExtension);
            Object value = info.v_2.b(recordExtension.d);
            return (com.google.android.libraries.navigation.internal.acg.e) (value == null ? recordExtension.b : recordExtension.a(value));
        }
        return null;
    }

    /**
     * Same key as getLabelList, but this returns null when z.O is absent.
     */
    public static com.google.android.libraries.navigation.internal.abv.e getTransitInfo(bb info) {
        com.google.android.libraries.navigation.internal.adh.at.e extension = com.google.android.libraries.navigation.internal.adh.at.a(z.O);
        info.a(extension);
        if (info.v_2.a(extension.d)) {
            com.google.android.libraries.navigation.internal.adh.at.e transitExtension = com.google.android.libraries.navigation.internal.adh.at.a(z.O);
            info.a(transitExtension);
            Object value = info.v_2.b(transitExtension.d);
            return (com.google.android.libraries.navigation.internal.abv.e) (value == null ? transitExtension.b : transitExtension.a(value));
        }
        return null;
    }

    /**
     * Returns the z.G value written by setPlaceInfo, or null when it is absent.
     */
    public static com.google.android.libraries.navigation.internal.acg.g getCategoryInfo(bb info) {
        com.google.android.libraries.navigation.internal.adh.at.e extension = com.google.android.libraries.navigation.internal.adh.at.a(z.G);
        info.a(extension);
        if (info.v_2.a(extension.d)) {
            com.google.android.libraries.navigation.internal.adh.at.e categoryExtension = com.google.android.libraries.navigation.internal.adh.at.a(z.G);
            info.a(categoryExtension);
            Object value = info.v_2.b(categoryExtension.d);
            return (com.google.android.libraries.navigation.internal.acg.g) (value == null ? categoryExtension.b : categoryExtension.a(value));
        }
        return null;
    }

    /**
     * Returns the z.I value, or null when it is absent.
     */
    public static cb getStyleInfo(bb info) {
        com.google.android.libraries.navigation.internal.adh.at.e extension = com.google.android.libraries.navigation.internal.adh.at.a(z.I);
        info.a(extension);
        if (info.v_2.a(extension.d)) {
            com.google.android.libraries.navigation.internal.adh.at.e styleExtension = com.google.android.libraries.navigation.internal.adh.at.a(z.I);
            info.a(styleExtension);
            Object value = info.v_2.b(styleExtension.d);
            return (cb) (value == null ? styleExtension.b : styleExtension.a(value));
        }
        return null;
    }

    /**
     * Returns the z.H value, or null when it is absent. setAccessInfo and updateAccessInfo write
     * this same key.
     */
    public static com.google.android.libraries.navigation.internal.aca.c.a_2 getAccessInfo(bb info) {
        com.google.android.libraries.navigation.internal.adh.at.e extension = com.google.android.libraries.navigation.internal.adh.at.a(z.H);
        info.a(extension);
        if (info.v_2.a(extension.d)) {
            com.google.android.libraries.navigation.internal.adh.at.e accessExtension = com.google.android.libraries.navigation.internal.adh.at.a(z.H);
            info.a(accessExtension);
            Object value = info.v_2.b(accessExtension.d);
            return (com.google.android.libraries.navigation.internal.aca.c.a_2) (value == null ? accessExtension.b : accessExtension.a(value));
        }
        return null;
    }

    /**
     * Replaces the whole z.H value with access. setAccessInfoValue and setAccessInfoText instead
     * keep the fields they do not change.
     */
    public static void setAccessInfo(bb.a_2 feature, com.google.android.libraries.navigation.internal.aca.c.a_2 access) {
        feature.a(z.H, access);
    }

    /**
     * Writes the number from code.a() into e, with bit 8 of a, leaving the other access fields as
     * they were.
     */
    public static void setAccessInfoValue(bb.a_2 feature, ac code) {
        updateAccessInfo(feature, code, (builder, accessCode) -> {
            int number = accessCode.a();
            if (builder.c_3) {
                builder.p();
                builder.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.aca.c.a_2 access = builder.b_4;
            access.a |= 8;
            access.e = number;
        });
    }

    /**
     * Writes text into b, with bit 1 of a, leaving the other access fields as they were.
     */
    public static void setAccessInfoText(bb.a_2 feature, String text) {
        updateAccessInfo(feature, text, (builder, accessText) -> {
            if (builder.c_3) {
                builder.p();
                builder.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.aca.c.a_2 access = builder.b_4;
            access.a |= 1;
            access.b = accessText;
        });
    }

    /**
     * Copies the feature's access info into a builder, lets {@code updater} modify it and stores
     * the result back on the feature.
     */
    private static <T> void updateAccessInfo(bb.a_2 feature, T value,
            b<com.google.android.libraries.navigation.internal.aca.c.a_2.a_3, T> updater) {
        // The order is copy, then update, then store. updater only changes the builder, and the
        // change reaches the feature only through the final feature.a(z.H, ...).
        com.google.android.libraries.navigation.internal.adh.at proto = feature.a(z.H);
        com.google.android.libraries.navigation.internal.adh.at.b builder = (com.google.android.libraries.navigation.internal.adh.at.b) proto.a(com.google.android.libraries.navigation.internal.adh.at.g.e,
                null);
        builder.a(proto);
        com.google.android.libraries.navigation.internal.aca.c.a_2.a_3 accessBuilder = (com.google.android.libraries.navigation.internal.aca.c.a_2.a_3) builder;
        // updater is called exactly once, with the builder and the value passed to this method.
        updater.a(accessBuilder, value);
        feature.a(z.H,
                accessBuilder.t());
    }

    public static boolean hasFullLocation(bb info) {
        // Both of the first two fields must be set.
        com.google.android.libraries.navigation.internal.adh.at.e extension = com.google.android.libraries.navigation.internal.adh.at.a(z.N);
        info.a(extension);
        Object value = info.v_2.b(extension.d);
        ao location = (ao) (value == null ? extension.b : extension.a(value));
        // For example, a=3 gives true, while a=0x18, which is what setLocation alone sets, gives
        // false.
        return (location.a & 1) != 0 && (location.a & 2) != 0;
    }

    public static boolean isGeometryEnabled(bb info) {
        // True when bit 4 is set in info.g. For example, g=6 gives true and g=3 gives false.
        return hasBits(4, info.g);
    }

    public static boolean isCategory(bb info, au category) {
        // Reads the ah.c extension without a presence check, so an absent one is compared through
        // the extension's b value.
        com.google.android.libraries.navigation.internal.adh.at.e extension = com.google.android.libraries.navigation.internal.adh.at.a(ah.c);
        info.a(extension);
        Object value = info.v_2.b(extension.d);
        ah.b spec = (ah.b) (value == null ? extension.b : extension.a(value));

        // The comparison is an exact String.equals against the string category.name() returns.
        return spec.e.equals(category.name());
    }

    /**
     * Returns the feature's entity extension.
     */
    private static at.e getEntity(bb info) {
        // Has no presence check. When the entity is absent, every caller sees the extension's b
        // value, so flags read false or zero unless that value sets them.
        com.google.android.libraries.navigation.internal.adh.at.e extension = com.google.android.libraries.navigation.internal.adh.at.a(at.a);
        info.a(extension);
        Object value = info.v_2.b(extension.d);
        return (at.e) (value == null ? extension.b : extension.a(value));
    }

    public static bb.a_2 setDefaultStyles(bb.a_2 info) {
        // Replaces any at.c_3 value with the shared defaultStyles object built in the static
        // initializer.
        return info.a(at.c_3, defaultStyles);
    }

    public static boolean hasBits(int flag, int enabledBitmap) {
        // True when any bit overlaps. For example, flag 4 with bitmap 5 gives 4, so true; flag 6
        // with bitmap 2 also gives true even though bit 4 is clear.
        return (flag & enabledBitmap) != 0;
    }
}
