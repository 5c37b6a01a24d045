/*
 * Pulls a step's maneuver, side, turn, roundabout direction and exit number out of ai and scans a
 * static rule array for the first entry that accepts them; a serves the a, c and e lookups and b_4
 * the b, d and f ones. The nullable lookups a(ai) and b(ai) feed the non-null c() and d(), which
 * substitute entry 0, and the boolean e() and f(), which reject entry 0. The Drawable overloads
 * load the chosen rule's resource through n.a() and may wrap it in sw.c. No method here writes to
 * either array after class initialization, so the calls can come in any order.
 */
package com.google.android.libraries.navigation.internal.ck;

import android.graphics.drawable.Drawable;

import com.google.android.libraries.navigation.internal.acj.av;
import com.google.android.libraries.navigation.internal.acj.bv;
import com.google.android.libraries.navigation.internal.route2.ai;
import com.google.android.libraries.navigation.internal.nw.n;
import com.google.android.libraries.navigation.internal.nw.v;

/**
 * Maps a route step to a rule from one of two parallel tables and loads that rule's drawable. The
 * tables are static and shared, so every caller sees the same rule instances.
 */
public final class ManeuverIconTable {

    /**
     * Entries are tried in order and the first match wins, so moving an entry changes which icon a
     * step gets whenever two entries could match. Index 0 must stay first: c() falls back to it
     * when nothing matches, and e() and b(d, int) treat it as "no usable icon".
     */
    private static final d[] a = {
            new d(com.google.android.libraries.navigation.internal.aan.b.MANEUVER_UNKNOWN, bv.h.SIDE_UNSPECIFIED, false,
                    com.google.android.libraries.navigation.internal.ca.f.v, (byte) 0),
            new d(com.google.android.libraries.navigation.internal.aan.b.DEPART, bv.h.SIDE_UNSPECIFIED, false,
                    com.google.android.libraries.navigation.internal.ca.f.c, (byte) 0),
            new d(com.google.android.libraries.navigation.internal.aan.b.DESTINATION, bv.h.SIDE_RIGHT, false,
                    com.google.android.libraries.navigation.internal.ca.f.b, (byte) 0),
            new d(com.google.android.libraries.navigation.internal.aan.b.DESTINATION, bv.h.SIDE_LEFT, true,
                    com.google.android.libraries.navigation.internal.ca.f.b, (byte) 0),
            new d(com.google.android.libraries.navigation.internal.aan.b.DESTINATION, bv.h.SIDE_UNSPECIFIED, false,
                    com.google.android.libraries.navigation.internal.ca.f.a, (byte) 0),
            new d(com.google.android.libraries.navigation.internal.aan.b.NAME_CHANGE, bv.h.SIDE_UNSPECIFIED, false,
                    com.google.android.libraries.navigation.internal.ca.f.u, (byte) 0),
            new j(bv.h.SIDE_LEFT, bv.i.TURN_NORMAL, true, com.google.android.libraries.navigation.internal.ca.f.i),
            new j(bv.h.SIDE_RIGHT, bv.i.TURN_NORMAL, false, com.google.android.libraries.navigation.internal.ca.f.i),
            new j(bv.h.SIDE_LEFT, bv.i.TURN_SLIGHT, true, com.google.android.libraries.navigation.internal.ca.f.t),
            new j(bv.h.SIDE_RIGHT, bv.i.TURN_SLIGHT, false, com.google.android.libraries.navigation.internal.ca.f.t),
            new j(bv.h.SIDE_LEFT, bv.i.TURN_KEEP, true, com.google.android.libraries.navigation.internal.ca.f.e),
            new j(bv.h.SIDE_RIGHT, bv.i.TURN_KEEP, false, com.google.android.libraries.navigation.internal.ca.f.e),
            new j(bv.h.SIDE_LEFT, bv.i.TURN_SHARP, true, com.google.android.libraries.navigation.internal.ca.f.s),
            new j(bv.h.SIDE_RIGHT, bv.i.TURN_SHARP, false, com.google.android.libraries.navigation.internal.ca.f.s),
            new j(bv.h.SIDE_RIGHT, bv.i.TURN_UTURN, true, com.google.android.libraries.navigation.internal.ca.f.w),
            new j(bv.h.SIDE_UNSPECIFIED, bv.i.TURN_UTURN, false, com.google.android.libraries.navigation.internal.ca.f.w),
            new j(bv.h.SIDE_UNSPECIFIED, bv.i.TURN_STRAIGHT, false, com.google.android.libraries.navigation.internal.ca.f.u),
            new d(com.google.android.libraries.navigation.internal.aan.b.TURN, bv.h.SIDE_LEFT, true,
                    com.google.android.libraries.navigation.internal.ca.f.i, (byte) 0),
            new d(com.google.android.libraries.navigation.internal.aan.b.TURN, bv.h.SIDE_RIGHT, false,
                    com.google.android.libraries.navigation.internal.ca.f.i, (byte) 0),
            new i(bv.h.SIDE_LEFT, bv.i.TURN_NORMAL, true, com.google.android.libraries.navigation.internal.ca.f.i),
            new i(bv.h.SIDE_RIGHT, bv.i.TURN_NORMAL, false, com.google.android.libraries.navigation.internal.ca.f.i),
            new i(bv.h.SIDE_LEFT, bv.i.TURN_SLIGHT, true, com.google.android.libraries.navigation.internal.ca.f.t),
            new i(bv.h.SIDE_RIGHT, bv.i.TURN_SLIGHT, false, com.google.android.libraries.navigation.internal.ca.f.t),
            new i(bv.h.SIDE_LEFT, bv.i.TURN_KEEP, true, com.google.android.libraries.navigation.internal.ca.f.e),
            new i(bv.h.SIDE_RIGHT, bv.i.TURN_KEEP, false, com.google.android.libraries.navigation.internal.ca.f.e),
            new i(bv.h.SIDE_LEFT, bv.i.TURN_SHARP, true, com.google.android.libraries.navigation.internal.ca.f.s),
            new i(bv.h.SIDE_RIGHT, bv.i.TURN_SHARP, false, com.google.android.libraries.navigation.internal.ca.f.s),
            new d(com.google.android.libraries.navigation.internal.aan.b.ON_RAMP, bv.h.SIDE_UNSPECIFIED, false,
                    com.google.android.libraries.navigation.internal.ca.f.u, (byte) 0),
            new f(bv.h.SIDE_LEFT, bv.i.TURN_NORMAL, true, com.google.android.libraries.navigation.internal.ca.f.h),
            new f(bv.h.SIDE_RIGHT, bv.i.TURN_NORMAL, false, com.google.android.libraries.navigation.internal.ca.f.h),
            new f(bv.h.SIDE_LEFT, bv.i.TURN_SLIGHT, true, com.google.android.libraries.navigation.internal.ca.f.t),
            new f(bv.h.SIDE_RIGHT, bv.i.TURN_SLIGHT, false, com.google.android.libraries.navigation.internal.ca.f.t),
            new f(bv.h.SIDE_LEFT, bv.i.TURN_KEEP, true, com.google.android.libraries.navigation.internal.ca.f.e),
            new f(bv.h.SIDE_RIGHT, bv.i.TURN_KEEP, false, com.google.android.libraries.navigation.internal.ca.f.e),
            new f(bv.h.SIDE_LEFT, bv.i.TURN_SHARP, true, com.google.android.libraries.navigation.internal.ca.f.s),
            new f(bv.h.SIDE_RIGHT, bv.i.TURN_SHARP, false, com.google.android.libraries.navigation.internal.ca.f.s),
            new d(com.google.android.libraries.navigation.internal.aan.b.OFF_RAMP, bv.h.SIDE_UNSPECIFIED, false,
                    com.google.android.libraries.navigation.internal.ca.f.u, (byte) 0),
            new d(com.google.android.libraries.navigation.internal.aan.b.UTURN, bv.h.SIDE_RIGHT, true,
                    com.google.android.libraries.navigation.internal.ca.f.w, (byte) 0),
            new d(com.google.android.libraries.navigation.internal.aan.b.UTURN, bv.h.SIDE_UNSPECIFIED, false,
                    com.google.android.libraries.navigation.internal.ca.f.w, (byte) 0),
            new d(com.google.android.libraries.navigation.internal.aan.b.FORK, bv.h.SIDE_LEFT, true,
                    com.google.android.libraries.navigation.internal.ca.f.e, (byte) 0),
            new d(com.google.android.libraries.navigation.internal.aan.b.FORK, bv.h.SIDE_RIGHT, false,
                    com.google.android.libraries.navigation.internal.ca.f.e, (byte) 0),
            new d(com.google.android.libraries.navigation.internal.aan.b.MERGE, bv.h.SIDE_UNSPECIFIED, false,
                    com.google.android.libraries.navigation.internal.ca.f.f, (byte) 0),
            new d(com.google.android.libraries.navigation.internal.aan.b.STRAIGHT, bv.h.SIDE_UNSPECIFIED, false,
                    com.google.android.libraries.navigation.internal.ca.f.u, (byte) 0),
            new d(com.google.android.libraries.navigation.internal.aan.b.FERRY, bv.h.SIDE_UNSPECIFIED, false,
                    com.google.android.libraries.navigation.internal.ca.f.d, (byte) 0),

            // Roundabout
            new h(bv.h.SIDE_RIGHT, bv.i.TURN_SHARP, 0, false, com.google.android.libraries.navigation.internal.ca.f.j),
            new h(bv.h.SIDE_RIGHT, bv.i.TURN_NORMAL, 0, false, com.google.android.libraries.navigation.internal.ca.f.k),
            new h(bv.h.SIDE_RIGHT, bv.i.TURN_SLIGHT, 0, false, com.google.android.libraries.navigation.internal.ca.f.l),
            new h(bv.h.SIDE_UNSPECIFIED, bv.i.TURN_STRAIGHT, 0, false, com.google.android.libraries.navigation.internal.ca.f.m),
            new h(bv.h.SIDE_LEFT, bv.i.TURN_SLIGHT, 0, false, com.google.android.libraries.navigation.internal.ca.f.n),
            new h(bv.h.SIDE_LEFT, bv.i.TURN_NORMAL, 0, false, com.google.android.libraries.navigation.internal.ca.f.o),
            new h(bv.h.SIDE_LEFT, bv.i.TURN_SHARP, 0, false, com.google.android.libraries.navigation.internal.ca.f.p),
            new h(bv.h.SIDE_UNSPECIFIED, bv.i.TURN_UTURN, 0, false, com.google.android.libraries.navigation.internal.ca.f.q),

            // Roundabout
            new h(bv.h.SIDE_LEFT, bv.i.TURN_SHARP, 0, true, com.google.android.libraries.navigation.internal.ca.f.j),
            new h(bv.h.SIDE_LEFT, bv.i.TURN_NORMAL, 0, true, com.google.android.libraries.navigation.internal.ca.f.k),
            new h(bv.h.SIDE_LEFT, bv.i.TURN_SLIGHT, 0, true, com.google.android.libraries.navigation.internal.ca.f.l),
            new h(bv.h.SIDE_UNSPECIFIED, bv.i.TURN_STRAIGHT, 0, true, com.google.android.libraries.navigation.internal.ca.f.m),
            new h(bv.h.SIDE_RIGHT, bv.i.TURN_SLIGHT, 0, true, com.google.android.libraries.navigation.internal.ca.f.n),
            new h(bv.h.SIDE_RIGHT, bv.i.TURN_NORMAL, 0, true, com.google.android.libraries.navigation.internal.ca.f.o),
            new h(bv.h.SIDE_RIGHT, bv.i.TURN_SHARP, 0, true, com.google.android.libraries.navigation.internal.ca.f.p),
            new h(bv.h.SIDE_UNSPECIFIED, bv.i.TURN_UTURN, 0, true, com.google.android.libraries.navigation.internal.ca.f.q),
            new h(bv.h.SIDE_UNSPECIFIED, bv.i.TURN_UNKNOWN, 0, true, com.google.android.libraries.navigation.internal.ca.f.g),

            new h(bv.h.SIDE_UNSPECIFIED, bv.i.TURN_UNKNOWN, 0, false, com.google.android.libraries.navigation.internal.ca.f.g),

            new h(com.google.android.libraries.navigation.internal.aan.b.ROUNDABOUT_ENTER, bv.h.SIDE_UNSPECIFIED,
                    bv.i.TURN_UNKNOWN, true, com.google.android.libraries.navigation.internal.ca.f.g),
            new h(com.google.android.libraries.navigation.internal.aan.b.ROUNDABOUT_ENTER, bv.h.SIDE_UNSPECIFIED,
                    bv.i.TURN_UNKNOWN, false, com.google.android.libraries.navigation.internal.ca.f.g),

            new h(com.google.android.libraries.navigation.internal.aan.b.ROUNDABOUT_EXIT, bv.h.SIDE_UNSPECIFIED,
                    bv.i.TURN_UNKNOWN, true, com.google.android.libraries.navigation.internal.ca.f.r),
            new h(com.google.android.libraries.navigation.internal.aan.b.ROUNDABOUT_EXIT, bv.h.SIDE_UNSPECIFIED,
                    bv.i.TURN_UNKNOWN, false, com.google.android.libraries.navigation.internal.ca.f.r)
    };

    /**
     * Alternate table, picked when alt is true. Its entries line up one-for-one with table a in
     * kind, keys and order, and mostly differ only in the drawable resource. A reordering or new
     * entry in one table needs the same change in the other, or the two lookups will disagree for
     * the same step. Index 0 plays the same fallback role here for d() and f().
     */
    private static final d[] b_4 = {
            new d(com.google.android.libraries.navigation.internal.aan.b.MANEUVER_UNKNOWN, bv.h.SIDE_UNSPECIFIED, false,
                    com.google.android.libraries.navigation.internal.ca.f.v, (byte) 0),
            new d(com.google.android.libraries.navigation.internal.aan.b.DEPART, bv.h.SIDE_UNSPECIFIED, false,
                    com.google.android.libraries.navigation.internal.ag.e.b, (byte) 0),
            new d(com.google.android.libraries.navigation.internal.aan.b.DESTINATION, bv.h.SIDE_RIGHT, false,
                    com.google.android.libraries.navigation.internal.ag.e.a, (byte) 0),
            new d(com.google.android.libraries.navigation.internal.aan.b.DESTINATION, bv.h.SIDE_LEFT, true,
                    com.google.android.libraries.navigation.internal.ag.e.a, (byte) 0),
            new d(com.google.android.libraries.navigation.internal.aan.b.DESTINATION, bv.h.SIDE_UNSPECIFIED, false,
                    com.google.android.libraries.navigation.internal.ca.f.y, (byte) 0),
            new d(com.google.android.libraries.navigation.internal.aan.b.NAME_CHANGE, bv.h.SIDE_UNSPECIFIED, false,
                    com.google.android.libraries.navigation.internal.ag.e.p, (byte) 0),
            new j(bv.h.SIDE_LEFT, bv.i.TURN_NORMAL, true, com.google.android.libraries.navigation.internal.ag.e.q),
            new j(bv.h.SIDE_RIGHT, bv.i.TURN_NORMAL, false, com.google.android.libraries.navigation.internal.ag.e.q),
            new j(bv.h.SIDE_LEFT, bv.i.TURN_SLIGHT, true, com.google.android.libraries.navigation.internal.ag.e.s),
            new j(bv.h.SIDE_RIGHT, bv.i.TURN_SLIGHT, false, com.google.android.libraries.navigation.internal.ag.e.s),
            new j(bv.h.SIDE_LEFT, bv.i.TURN_KEEP, true, com.google.android.libraries.navigation.internal.ag.e.e),
            new j(bv.h.SIDE_RIGHT, bv.i.TURN_KEEP, false, com.google.android.libraries.navigation.internal.ag.e.e),
            new j(bv.h.SIDE_LEFT, bv.i.TURN_SHARP, true, com.google.android.libraries.navigation.internal.ag.e.r),
            new j(bv.h.SIDE_RIGHT, bv.i.TURN_SHARP, false, com.google.android.libraries.navigation.internal.ag.e.r),
            new j(bv.h.SIDE_RIGHT, bv.i.TURN_UTURN, true, com.google.android.libraries.navigation.internal.ag.e.t),
            new j(bv.h.SIDE_UNSPECIFIED, bv.i.TURN_UTURN, false, com.google.android.libraries.navigation.internal.ag.e.t),
            new j(bv.h.SIDE_UNSPECIFIED, bv.i.TURN_STRAIGHT, false, com.google.android.libraries.navigation.internal.ag.e.p),
            new d(com.google.android.libraries.navigation.internal.aan.b.TURN, bv.h.SIDE_LEFT, true,
                    com.google.android.libraries.navigation.internal.ag.e.q, (byte) 0),
            new d(com.google.android.libraries.navigation.internal.aan.b.TURN, bv.h.SIDE_RIGHT, false,
                    com.google.android.libraries.navigation.internal.ag.e.q, (byte) 0),
            new i(bv.h.SIDE_LEFT, bv.i.TURN_NORMAL, true, com.google.android.libraries.navigation.internal.ag.e.q),
            new i(bv.h.SIDE_RIGHT, bv.i.TURN_NORMAL, false, com.google.android.libraries.navigation.internal.ag.e.q),
            new i(bv.h.SIDE_LEFT, bv.i.TURN_SLIGHT, true, com.google.android.libraries.navigation.internal.ag.e.s),
            new i(bv.h.SIDE_RIGHT, bv.i.TURN_SLIGHT, false, com.google.android.libraries.navigation.internal.ag.e.s),
            new i(bv.h.SIDE_LEFT, bv.i.TURN_KEEP, true, com.google.android.libraries.navigation.internal.ag.e.e),
            new i(bv.h.SIDE_RIGHT, bv.i.TURN_KEEP, false, com.google.android.libraries.navigation.internal.ag.e.e),
            new i(bv.h.SIDE_LEFT, bv.i.TURN_SHARP, true, com.google.android.libraries.navigation.internal.ag.e.r),
            new i(bv.h.SIDE_RIGHT, bv.i.TURN_SHARP, false, com.google.android.libraries.navigation.internal.ag.e.r),
            new d(com.google.android.libraries.navigation.internal.aan.b.ON_RAMP, bv.h.SIDE_UNSPECIFIED, false,
                    com.google.android.libraries.navigation.internal.ag.e.p, (byte) 0),
            new f(bv.h.SIDE_LEFT, bv.i.TURN_NORMAL, true, com.google.android.libraries.navigation.internal.ag.e.d),
            new f(bv.h.SIDE_RIGHT, bv.i.TURN_NORMAL, false, com.google.android.libraries.navigation.internal.ag.e.d),
            new f(bv.h.SIDE_LEFT, bv.i.TURN_SLIGHT, true, com.google.android.libraries.navigation.internal.ag.e.s),
            new f(bv.h.SIDE_RIGHT, bv.i.TURN_SLIGHT, false, com.google.android.libraries.navigation.internal.ag.e.s),
            new f(bv.h.SIDE_LEFT, bv.i.TURN_KEEP, true, com.google.android.libraries.navigation.internal.ag.e.e),
            new f(bv.h.SIDE_RIGHT, bv.i.TURN_KEEP, false, com.google.android.libraries.navigation.internal.ag.e.e),
            new f(bv.h.SIDE_LEFT, bv.i.TURN_SHARP, true, com.google.android.libraries.navigation.internal.ag.e.r),
            new f(bv.h.SIDE_RIGHT, bv.i.TURN_SHARP, false, com.google.android.libraries.navigation.internal.ag.e.r),
            new d(com.google.android.libraries.navigation.internal.aan.b.OFF_RAMP, bv.h.SIDE_UNSPECIFIED, false,
                    com.google.android.libraries.navigation.internal.ag.e.p, (byte) 0),
            new d(com.google.android.libraries.navigation.internal.aan.b.UTURN, bv.h.SIDE_RIGHT, true,
                    com.google.android.libraries.navigation.internal.ag.e.t, (byte) 0),
            new d(com.google.android.libraries.navigation.internal.aan.b.UTURN, bv.h.SIDE_UNSPECIFIED, false,
                    com.google.android.libraries.navigation.internal.ag.e.t, (byte) 0),
            new d(com.google.android.libraries.navigation.internal.aan.b.FORK, bv.h.SIDE_LEFT, true,
                    com.google.android.libraries.navigation.internal.ag.e.e, (byte) 0),
            new d(com.google.android.libraries.navigation.internal.aan.b.FORK, bv.h.SIDE_RIGHT, false,
                    com.google.android.libraries.navigation.internal.ag.e.e, (byte) 0),
            new d(com.google.android.libraries.navigation.internal.aan.b.MERGE, bv.h.SIDE_UNSPECIFIED, false,
                    com.google.android.libraries.navigation.internal.ag.e.c, (byte) 0),
            new d(com.google.android.libraries.navigation.internal.aan.b.STRAIGHT, bv.h.SIDE_UNSPECIFIED, false,
                    com.google.android.libraries.navigation.internal.ag.e.p, (byte) 0),
            new d(com.google.android.libraries.navigation.internal.aan.b.FERRY, bv.h.SIDE_UNSPECIFIED, false,
                    com.google.android.libraries.navigation.internal.ca.f.d, (byte) 0),

            // Roundabout
            new h(bv.h.SIDE_RIGHT, bv.i.TURN_SHARP, 0, false, com.google.android.libraries.navigation.internal.ag.e.k),
            new h(bv.h.SIDE_RIGHT, bv.i.TURN_NORMAL, 0, false, com.google.android.libraries.navigation.internal.ag.e.i),
            new h(bv.h.SIDE_RIGHT, bv.i.TURN_SLIGHT, 0, false, com.google.android.libraries.navigation.internal.ag.e.m),
            new h(bv.h.SIDE_UNSPECIFIED, bv.i.TURN_STRAIGHT, 0, false, com.google.android.libraries.navigation.internal.ag.e.n),
            new h(bv.h.SIDE_LEFT, bv.i.TURN_SLIGHT, 0, false, com.google.android.libraries.navigation.internal.ag.e.l),
            new h(bv.h.SIDE_LEFT, bv.i.TURN_NORMAL, 0, false, com.google.android.libraries.navigation.internal.ag.e.h),
            new h(bv.h.SIDE_LEFT, bv.i.TURN_SHARP, 0, false, com.google.android.libraries.navigation.internal.ag.e.j),
            new h(bv.h.SIDE_UNSPECIFIED, bv.i.TURN_UTURN, 0, false, com.google.android.libraries.navigation.internal.ag.e.o),

            // Roundabout
            new h(bv.h.SIDE_LEFT, bv.i.TURN_SHARP, 0, true, com.google.android.libraries.navigation.internal.ag.e.k),
            new h(bv.h.SIDE_LEFT, bv.i.TURN_NORMAL, 0, true, com.google.android.libraries.navigation.internal.ag.e.i),
            new h(bv.h.SIDE_LEFT, bv.i.TURN_SLIGHT, 0, true, com.google.android.libraries.navigation.internal.ag.e.m),
            new h(bv.h.SIDE_UNSPECIFIED, bv.i.TURN_STRAIGHT, 0, true, com.google.android.libraries.navigation.internal.ag.e.n),
            new h(bv.h.SIDE_RIGHT, bv.i.TURN_SLIGHT, 0, true, com.google.android.libraries.navigation.internal.ag.e.l),
            new h(bv.h.SIDE_RIGHT, bv.i.TURN_NORMAL, 0, true, com.google.android.libraries.navigation.internal.ag.e.h),
            new h(bv.h.SIDE_RIGHT, bv.i.TURN_SHARP, 0, true, com.google.android.libraries.navigation.internal.ag.e.j),
            new h(bv.h.SIDE_UNSPECIFIED, bv.i.TURN_UTURN, 0, true, com.google.android.libraries.navigation.internal.ag.e.o),
            new h(bv.h.SIDE_UNSPECIFIED, bv.i.TURN_UNKNOWN, 0, true, com.google.android.libraries.navigation.internal.ag.e.f),

            new h(bv.h.SIDE_UNSPECIFIED, bv.i.TURN_UNKNOWN, 0, false, com.google.android.libraries.navigation.internal.ag.e.f),

            new h(com.google.android.libraries.navigation.internal.aan.b.ROUNDABOUT_ENTER, bv.h.SIDE_UNSPECIFIED,
                    bv.i.TURN_UNKNOWN, true, com.google.android.libraries.navigation.internal.ag.e.f),
            new h(com.google.android.libraries.navigation.internal.aan.b.ROUNDABOUT_ENTER, bv.h.SIDE_UNSPECIFIED,
                    bv.i.TURN_UNKNOWN, false, com.google.android.libraries.navigation.internal.ag.e.f),

            new h(com.google.android.libraries.navigation.internal.aan.b.ROUNDABOUT_EXIT, bv.h.SIDE_UNSPECIFIED,
                    bv.i.TURN_UNKNOWN, true, com.google.android.libraries.navigation.internal.ag.e.g),
            new h(com.google.android.libraries.navigation.internal.aan.b.ROUNDABOUT_EXIT, bv.h.SIDE_UNSPECIFIED,
                    bv.i.TURN_UNKNOWN, false, com.google.android.libraries.navigation.internal.ag.e.g)
    };

    /**
     * Linear first-match search over the chosen table. Returns null when no entry matches. Callers
     * that need a non-null rule go through c() or d().
     */
    private static d a(com.google.android.libraries.navigation.internal.aan.b maneuver, bv.h side, bv.i turn,
                       av.d roundaboutDirection, int exitNumber, boolean alt) {
        // alt only switches the table. The matching logic below is identical for both.
        d[] rules = alt ? b_4 : a;
        // The scan runs from index 0 upward and stops at the first hit, so its cost grows with how
        // far down the matching entry sits. The h entries come after FERRY in both tables, so a
        // roundabout step is tested against nearly every other entry first. The four h entries
        // naming ROUNDABOUT_ENTER and ROUNDABOUT_EXIT come after the h entries that name no
        // maneuver, so they are reached only when none of those matched.
        for (int i = 0; i < rules.length; ++i) {
            // Every h in the array was built with new h(...) and stored in a d[], so h is a d and
            // also inherits the four-argument int form of a. The instanceof test has to come
            // first. Otherwise h entries would fall into the else branch and be tried with
            // exitNumber instead of the direction flag.
            if (rules[i] instanceof h) {
                // roundabout entries match on the direction instead of the exit number
                h roundaboutRule = (h) rules[i];
                // Only a boolean reaches these entries. It is true solely when roundaboutDirection
                // is LEFT, so a null direction or any other value matches as false. exitNumber is
                // never passed to them.
                if (roundaboutRule.a(maneuver, side, turn,
                        roundaboutDirection == av.d.LEFT)) {
                    // Returns the element itself from the static array, so repeated lookups with
                    // the same inputs give back the same shared object each time.
                    return rules[i];
                }
            } else {
                // Non-roundabout entries get exitNumber and never see the roundabout direction.
                if (rules[i].a(maneuver, side, turn, exitNumber)) {
                    // The d, j, i and f entries all go through this one int overload. This method
                    // applies no exit-number test of its own and only passes the value on.
                    return rules[i];
                }
            }
        }
        // can't find rule
        return null;
    }

    /**
     * Lookup in the primary table a.
     */
    private static d a(com.google.android.libraries.navigation.internal.aan.b maneuver,
                       bv.h side,
                       bv.i turn,
                       av.d direction,
                       int exitNumber) {
        // Private, so a(ai) is its only caller. It fixes alt to false, and every lookup that
        // reaches it scans a.
        return a(maneuver, side, turn, direction, exitNumber, false);
    }

    /**
     * A null step gives null without searching. The step's fields go in as d to maneuver, e to
     * side, f to turn, E to direction and g to exitNumber. That order must match the parameter
     * list, because side and turn have distinct types but nothing else guards the mapping.
     */
    public static d a(ai nextStep) {
        // A null step stops here, so a null result from a(ai) can mean either no step or no
        // matching entry. c() and e() treat both cases alike.
        if (nextStep != null) {
            // The fields are read as they are, with no checks, so a null maneuver, side or turn
            // reaches the matchers unchanged.
            return a(
                    nextStep.d, nextStep.e, nextStep.f, nextStep.E, nextStep.g);
        } else {
            // Returning before any field access keeps a null step from throwing here.
            return null;
        }
    }

    /**
     * Lookup in the alternate table b_4.
     */
    private static d b(com.google.android.libraries.navigation.internal.aan.b maneuver,
                       bv.h side,
                       bv.i turn,
                       av.d direction,
                       int exitNumber) {
        // Private, so b(ai) is its only caller. It differs from the primary five-argument lookup
        // only in the true flag that selects b_4.
        return a(maneuver, side, turn, direction, exitNumber, true);
    }

    /**
     * Same null handling and field order as a(ai), but searches b_4.
     */
    public static d b(ai nextStep) {
        if (nextStep != null) {
            // Reads the same five fields in the same order as a(ai). The two call sites must stay
            // in step, or one step would be matched with different inputs against the two tables.
            return b(
                    nextStep.d, nextStep.e, nextStep.f, nextStep.E, nextStep.g);
        } else {
            // As in a(ai), null here covers both a missing step and a miss in b_4.
            return null;
        }
    }

    /**
     * Never returns null. Both a null step and an unmatched step fall back to a[0].
     */
    public static d c(ai nextStep) {
        // c(step) calls a(step), then the five-field lookup, then the six-argument scan of a with
        // alt false. A null from any of these is replaced on the next line.
        d stepRule = a(nextStep);
        // The fallback is a[0] itself, the MANEUVER_UNKNOWN entry built with resource ca.f.v, so
        // callers always get an object that a(d) can draw.
        return stepRule == null ? a[0] : stepRule;
    }

    /**
     * Never returns null. Falls back to b_4[0], not a[0], so the result always comes from the
     * alternate table.
     */
    public static d d(ai nextStep) {
        // Same chain as c(), but it ends in the scan of b_4 through b(ai).
        d stepRule = b(nextStep);
        // b_4[0] is built with the same arguments as a[0], including ca.f.v, so both fallbacks
        // load the same resource, though they are distinct objects.
        return stepRule == null ? b_4[0] : stepRule;
    }

    /**
     * True only when the primary table yields a real match. A null step, no match, or a match
     * equal to a[0] (for example a MANEUVER_UNKNOWN step) all give false.
     */
    public static boolean e(ai nextStep) {
        // Uses a(ai) rather than c(), because c() would hide a miss behind a[0] and the null that
        // marks the miss would be lost.
        d rule = a(nextStep);
        // rule != null is tested first because calling rule.equals on null would throw. The
        // comparison goes through d's equals rather than ==.
        return rule != null && !rule.equals(a[0]);
    }

    /**
     * Same test as e(), against b_4 and its fallback b_4[0].
     */
    public static boolean f(ai nextStep) {
        // Uses b(ai) rather than d() for the same reason: d() would turn a miss into b_4[0]. The
        // equals test then rejects b_4[0] itself.
        d rule = b(nextStep);
        return rule != null && !rule.equals(b_4[0]);
    }

    /**
     * Always produces a drawable request, because c() substitutes the fallback rule. An unknown
     * step therefore gets the a[0] icon rather than null.
     */
    public static Drawable a(ai nextStep, int size) {
        // A null step takes the path c(null), then a[0], then a(a[0], size), so it yields the a[0]
        // icon. b(d, int) is the overload that turns that fallback into null. Each call rescans a,
        // and nothing is cached between calls. A caller that tests e() and then calls this
        // overload scans the table twice.
        return a(c(nextStep), size);
    }

    /**
     * ManeuverIconTable.a(rule) resolves to a(d) below, since rule is declared as d. The loaded drawable and the
     * size are then handed to t.f.a.
     */
    public static Drawable a(d rule, int size) {
        // size is passed through unchanged with no check, so zero or negative values reach t.f.a
        // as given. The other argument is the loaded drawable, which may be wrapped in sw.c.
        return com.google.android.libraries.navigation.internal.t.f.a(ManeuverIconTable.a(rule), size);
    }

    /**
     * Uses the alternate table through d(), so an unmatched step gets b_4[0] rather than null.
     * Unlike b(d, int), this overload does not suppress the fallback rule.
     */
    public static Drawable b(ai nextStep, int size) {
        // b(step, size) calls d(step), then b(step), then the b_4 scan. The rule is drawn through
        // the same a(d, int) as for the primary table, so only the rule chosen differs.
        return a(d(nextStep), size);
    }

    /**
     * Returns null for a null rule and for a rule equal to a[0], so callers get nothing instead of
     * the unknown-maneuver icon. Any other rule is drawn through a(d, int).
     */
    public static Drawable b(d rule, int size) {
        // The null test comes first, so rule.equals is never called on null. A rule taken from b_4
        // is compared with a[0], not with b_4[0]. So b_4[0] is filtered out only if d's equals
        // treats it as equal to a[0], which was built with the same arguments.
        return rule == null || rule.equals(a[0])
                ? null : a(rule, size);
    }

    /**
     * rule must be non-null. rule.d is read without a check, so null throws NullPointerException.
     * The public paths above only pass a non-null rule: c() and d() never return null, and b(d,
     * int) filters null out.
     */
    public static Drawable a(d rule) {
        // The drawable is fetched on every call from n.a().a, using the rule's d field and the
        // constant v.b. Nothing is cached here, so repeated requests for one rule repeat the load.
        // In the tables, the boolean constructor argument is true on the SIDE_LEFT turn, keep,
        // slight, sharp, fork and destination entries. It is true on the SIDE_RIGHT entries for
        // U-turns, and on every entry of the second roundabout block.
        Drawable result = n.a().a(rule.d, v.b);
        // When rule.c is set, the loaded drawable is returned wrapped in sw.c rather than as
        // loaded. In both tables the entries built with true share their resource with a mirror
        // entry built with false, so one resource serves both.
        return rule.c ? new com.google.android.libraries.navigation.internal.sw.c(result) : result;
    }
}
