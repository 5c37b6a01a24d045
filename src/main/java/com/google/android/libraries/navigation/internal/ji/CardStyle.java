/*
 * Builds a declarative style tree for a view bound to a jk.f state. a() nests property bindings
 * for layout, padding, text, colors, clicks and accessibility into groups, and many of these
 * values are selectors that are evaluated against the state. createBackgroundStyle picks one of
 * four background bindings through nested state conditions. selectColorPair and the color helpers
 * force every state-supplied color int to full alpha. Package-level static helpers turn boolean
 * accessors of the state into the fixed constants declared at the bottom, and
 * buildContentDescription assembles the accessibility text from string and plural resources.
 */
package com.google.android.libraries.navigation.internal.ji;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.navigation.internal.as.d;
import com.google.android.libraries.navigation.internal.curvular.bj;
import com.google.android.libraries.navigation.internal.curvular.bn;
import com.google.android.libraries.navigation.internal.curvular.bv;
import com.google.android.libraries.navigation.internal.curvular.cs;

/**
 * a() builds its tree only from static parts, so the jk.f state reaches the view through the
 * selectors and helpers referenced inside the tree.
 */
public final class CardStyle extends bj<com.google.android.libraries.navigation.internal.jk.f> {

    /**
     * COLOR_DARK is the second color of both pairs that fillBackground passes on.
     */
    private static final com.google.android.libraries.navigation.internal.td.p COLOR_DARK = com.google.android.libraries.navigation.internal.td.w.a(-15656932);
    private static final com.google.android.libraries.navigation.internal.td.p COLOR_ACCENT = com.google.android.libraries.navigation.internal.td.w.a(-1870848);
    private static final com.google.android.libraries.navigation.internal.td.p COLOR_WARNING = com.google.android.libraries.navigation.internal.td.w.a(-878336);
    private static final com.google.android.libraries.navigation.internal.td.p COLOR_ALERT = com.google.android.libraries.navigation.internal.td.w.a(-2543579);

    /**
     * Builds the whole tree in one expression. The root carries layout, listener and background
     * bindings and is followed by two nested groups. The first nested group has ID hj.c.E and
     * click handling. The second holds an inner group with ID hj.c.F, whose two st.i.h arrays
     * describe two text children.
     */
    @Override
    protected final com.google.android.libraries.navigation.internal.sy.g<com.google.android.libraries.navigation.internal.jk.f> a() {
        // Below Lollipop the root binds PREVENT_CORNER_OVERLAP to false; otherwise that slot holds
        // sy.n.d. The second group and its inner ID F group both take their content description
        // from buildContentDescription. Both texts set IMPORTANT_FOR_ACCESSIBILITY_NO, so
        // accessibility services get the combined sentence instead of the separate values. When
        // l.a fails, the second text's color falls back to the h.a_2.G and h.a_2.y resource pair,
        // which is the same fallback selectColorPair uses.
        return com.google.android.libraries.navigation.internal.st.i
                .a(new com.google.android.libraries.navigation.internal.sy.n[]{
                        com.google.android.libraries.navigation.internal.st.i.d(c.a),

                        bv.a(com.google.android.libraries.navigation.internal.st.c.LAYOUT_MARGIN_TOP,
                                (cs) b.a),

                        bv.a(com.google.android.libraries.navigation.internal.st.c.LAYOUT_WIDTH,
                                com.google.android.libraries.navigation.internal.jk.a_2.a),

                        bv.a(com.google.android.libraries.navigation.internal.st.c.LAYOUT_HEIGHT,
                                (cs) p.a),

                        isBelowLollipop()
                                ? bv.a(com.google.android.libraries.navigation.internal.ta.c.PREVENT_CORNER_OVERLAP, Boolean.valueOf(false))
                                : com.google.android.libraries.navigation.internal.sy.n.d,

                        bv.a(
                                com.google.android.libraries.navigation.internal.st.c.ON_ATTACH_STATE_CHANGE_LISTENER,
                                (cs) o.a),

                        bv.a(
                                com.google.android.libraries.navigation.internal.st.c.ON_PRE_DRAW_CALLBACK, (cs) y.a),

                        createBackgroundStyle(s.a),

                        com.google.android.libraries.navigation.internal.st.i.a(new com.google.android.libraries.navigation.internal.sy.n[]{
                                bv.a(com.google.android.libraries.navigation.internal.st.c.ID,
                                        Integer.valueOf(com.google.android.libraries.navigation.internal.hj.c.E)),
                                com.google.android.libraries.navigation.internal.st.ay.b(ah.a),
                                bv.a(com.google.android.libraries.navigation.internal.st.c.PADDING_END, (cs) ag.a),
                                bv.a(com.google.android.libraries.navigation.internal.st.c.FOCUSABLE, (cs) ao.a),
                                bv.a(com.google.android.libraries.navigation.internal.st.c.CLICKABLE, (cs) an.a),
                                bv.a(com.google.android.libraries.navigation.internal.st.c.ON_CLICK,
                                        com.google.android.libraries.navigation.internal.st.i.a(aq.a)),
                                bv.a(d.UE3_PARAMS, (cs) ap.a),
                                com.google.android.libraries.navigation.internal.st.i.a(new ar(), as.a),
                        }),

                        com.google.android.libraries.navigation.internal.st.i.a(new com.google.android.libraries.navigation.internal.sy.n[]{
                                bv.a(com.google.android.libraries.navigation.internal.st.c.FOCUSABLE, Boolean.valueOf(true)),
                                bv.a(com.google.android.libraries.navigation.internal.st.c.IMPORTANT_FOR_ACCESSIBILITY, (cs) e.a),
                                bv.a(com.google.android.libraries.navigation.internal.st.c.CONTENT_DESCRIPTION,
                                        (bn<com.google.android.libraries.navigation.internal.jk.f, CharSequence>) (state, context) -> buildContentDescription(state, context)),
                                com.google.android.libraries.navigation.internal.st.i.a(new com.google.android.libraries.navigation.internal.sy.n[]{
                                        bv.a(com.google.android.libraries.navigation.internal.st.c.ID,
                                                Integer.valueOf(com.google.android.libraries.navigation.internal.hj.c.F)),
                                        com.google.android.libraries.navigation.internal.st.ay.b(g.a),
                                        bv.a(com.google.android.libraries.navigation.internal.st.c.CLICKABLE, (cs) f.a),
                                        bv.a(com.google.android.libraries.navigation.internal.st.c.ON_CLICK,
                                                com.google.android.libraries.navigation.internal.st.i.a(i.a)),
                                        bv.a(com.google.android.libraries.navigation.internal.st.c.IMPORTANT_FOR_ACCESSIBILITY, (cs) h.a),
                                        bv.a(com.google.android.libraries.navigation.internal.st.c.CONTENT_DESCRIPTION,
                                                (bn<com.google.android.libraries.navigation.internal.jk.f, CharSequence>) (state, context) -> buildContentDescription(state, context)),
                                        bv.a(d.UE3_PARAMS, (cs) j.a),
                                        bv.a(com.google.android.libraries.navigation.internal.st.c.LAYOUT_WIDTH, Integer.valueOf(ViewGroup.LayoutParams.WRAP_CONTENT)),
                                        bv.a(com.google.android.libraries.navigation.internal.st.c.LAYOUT_HEIGHT, Integer.valueOf(ViewGroup.LayoutParams.MATCH_PARENT)),
                                        bv.a(com.google.android.libraries.navigation.internal.st.c.LAYOUT_MARGIN_START, (cs) ab.a),
                                        bv.a(com.google.android.libraries.navigation.internal.st.c.LAYOUT_GRAVITY, Integer.valueOf(Gravity.END)),
                                        com.google.android.libraries.navigation.internal.st.i.h(new com.google.android.libraries.navigation.internal.sy.n[]{
                                                bv.a(com.google.android.libraries.navigation.internal.st.c.MIN_WIDTH, (cs) af.a),
                                                bv.a(com.google.android.libraries.navigation.internal.st.c.PADDING_START, (cs) ae.a),
                                                bv.a(com.google.android.libraries.navigation.internal.st.c.PADDING_END, (cs) ai.a),
                                                bv.a(com.google.android.libraries.navigation.internal.st.c.PADDING_BOTTOM, (cs) ad.a),
                                                bv.a(com.google.android.libraries.navigation.internal.st.c.LAYOUT_HEIGHT, Integer.valueOf(ViewGroup.LayoutParams.MATCH_PARENT)),
                                                bv.a(com.google.android.libraries.navigation.internal.st.c.LAYOUT_GRAVITY, Integer.valueOf(Gravity.CENTER)),
                                                bv.a(com.google.android.libraries.navigation.internal.st.c.GRAVITY, Integer.valueOf(Gravity.CENTER)),
                                                bv.a(com.google.android.libraries.navigation.internal.st.c.TEXT_APPEARANCE,
                                                        Integer.valueOf(com.google.android.libraries.navigation.internal.hj.i.a)),
                                                bv.a(com.google.android.libraries.navigation.internal.st.c.TEXT_SIZE, (cs) ak.a),
                                                bv.a(com.google.android.libraries.navigation.internal.st.c.TEXT_COLOR, (cs) al.a),
                                                bv.a(com.google.android.libraries.navigation.internal.st.c.IMPORTANT_FOR_ACCESSIBILITY, Integer.valueOf(View.IMPORTANT_FOR_ACCESSIBILITY_NO)),
                                                bv.a(com.google.android.libraries.navigation.internal.st.c.TEXT, (cs) m.a),
                                        }),
                                        com.google.android.libraries.navigation.internal.st.i.h(new com.google.android.libraries.navigation.internal.sy.n[]{
                                                bv.a(com.google.android.libraries.navigation.internal.st.c.LAYOUT_WIDTH, Integer.valueOf(ViewGroup.LayoutParams.WRAP_CONTENT)),
                                                bv.a(com.google.android.libraries.navigation.internal.st.c.LAYOUT_HEIGHT, Integer.valueOf(ViewGroup.LayoutParams.WRAP_CONTENT)),
                                                bv.a(com.google.android.libraries.navigation.internal.st.c.LAYOUT_GRAVITY, Integer.valueOf(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL)),
                                                bv.a(com.google.android.libraries.navigation.internal.st.c.PADDING_START, (cs) ae.a),
                                                bv.a(com.google.android.libraries.navigation.internal.st.c.PADDING_END, (cs) ai.a),
                                                bv.a(com.google.android.libraries.navigation.internal.st.c.PADDING_BOTTOM, (cs) am.a),
                                                bv.a(com.google.android.libraries.navigation.internal.st.c.TEXT_SIZE, (cs) aj.a),
                                                bv.a(com.google.android.libraries.navigation.internal.st.c.GRAVITY, Integer.valueOf(Gravity.CENTER)),
                                                bv.a(com.google.android.libraries.navigation.internal.st.c.TEXT_STYLE, Integer.valueOf(Typeface.BOLD)),
                                                // 条件成立时用状态给出的文字颜色，否则用默认日夜颜色
                                                bv.a((cs) l.a,
                                                        bv.a(com.google.android.libraries.navigation.internal.st.c.TEXT_COLOR, (bn) n.a),
                                                        bv.a(com.google.android.libraries.navigation.internal.st.c.TEXT_COLOR,
                                                                com.google.android.libraries.navigation.internal.au.e.a(
                                                                        com.google.android.libraries.navigation.internal.td.c.a(com.google.android.libraries.navigation.internal.h.a_2.G),
                                                                        com.google.android.libraries.navigation.internal.td.c.a(com.google.android.libraries.navigation.internal.h.a_2.y)))),
                                                bv.a(com.google.android.libraries.navigation.internal.st.c.IMPORTANT_FOR_ACCESSIBILITY, Integer.valueOf(View.IMPORTANT_FOR_ACCESSIBILITY_NO)),
                                                bv.a(com.google.android.libraries.navigation.internal.st.c.TEXT, (cs) q.a),
                                        }),
                                }),
                        }),
                });
    }

    /**
     * 按状态条件选择背景，同一个背景绑定在多个分支中共用
     */
    private static com.google.android.libraries.navigation.internal.sy.ab<com.google.android.libraries.navigation.internal.jk.f> createBackgroundStyle(
            cs<com.google.android.libraries.navigation.internal.jk.f, com.google.android.libraries.navigation.internal.td.a_2> size) {
        // Each of the four bindings receives the same size selector, so every background is built
        // for the size that the selector yields for the current state.
        com.google.android.libraries.navigation.internal.sy.ab fillBackground = bv.a(com.google.android.libraries.navigation.internal.st.c.BACKGROUND,
                new r(size));
        com.google.android.libraries.navigation.internal.sy.ab primaryBackground = bv.a(com.google.android.libraries.navigation.internal.st.c.BACKGROUND,
                new u(size));
        com.google.android.libraries.navigation.internal.sy.ab defaultBackground = bv.a(com.google.android.libraries.navigation.internal.st.c.BACKGROUND,
                new t(size));
        com.google.android.libraries.navigation.internal.sy.ab secondaryBackground = bv.a(com.google.android.libraries.navigation.internal.st.c.BACKGROUND,
                new w(size));
        // Resolution order is as follows. If v.a fails, ac.a picks default when it holds and
        // secondary when it does not. If v.a holds but x.a fails, secondary is used. If both hold,
        // aa.a true gives fill; otherwise z.a decides between primary (true) and default (false).
        // Example: v true, x true, aa false, z false ends at defaultBackground.
        return bv.a(v.a,
                bv.a(x.a,
                        bv.a(aa.a,
                                fillBackground,
                                bv.a(z.a, primaryBackground, defaultBackground)),
                        secondaryBackground),
                bv.a(ac.a, defaultBackground, secondaryBackground));
    }

    /**
     * When q() is false, this returns the resource pair h.a_2.G and h.a_2.y whatever the other
     * accessors hold. When q() is true, it uses g() and h() if r() holds, and c() and d()
     * otherwise.
     */
    private static com.google.android.libraries.navigation.internal.td.p selectColorPair(
            com.google.android.libraries.navigation.internal.jk.f state) {
        // 与 0xff000000 按位或，使颜色完全不透明
        if (state.q()) {
            // With r() true this is the same pair accentColorPair builds. Each chosen accessor is
            // unboxed with intValue(), so a null from either one throws NullPointerException.
            // Example: 0x00336699 | 0xff000000 gives 0xff336699, keeping the RGB bits unchanged.
            return state.r()
                    ? com.google.android.libraries.navigation.internal.au.e.a(com.google.android.libraries.navigation.internal.td.w.a(state.g().intValue() | 0xff000000),
                            com.google.android.libraries.navigation.internal.td.w.a(state.h().intValue() | 0xff000000))
                    : com.google.android.libraries.navigation.internal.au.e.a(com.google.android.libraries.navigation.internal.td.w.a(state.c().intValue() | 0xff000000),
                            com.google.android.libraries.navigation.internal.td.w.a(state.d().intValue() | 0xff000000));
        } else {
            // Matches the default text color in a(), so state colors take effect only when q()
            // holds.
            return com.google.android.libraries.navigation.internal.au.e.a(com.google.android.libraries.navigation.internal.td.c.a(com.google.android.libraries.navigation.internal.h.a_2.G),
                    com.google.android.libraries.navigation.internal.td.c.a(com.google.android.libraries.navigation.internal.h.a_2.y));
        }
    }

    /**
     * Evaluated on every call. Both a() and margin consult it, so layout choices depend on the
     * device as well as the state.
     */
    private static boolean isBelowLollipop() {
        // LOLLIPOP is API level 21, so this is true for API 20 and lower.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    }

    //字符串拼接
    private static CharSequence buildContentDescription(com.google.android.libraries.navigation.internal.jk.f cardListState, android.content.Context context) {
        // hj.g.aV supplies the leading part of the sentence. It also becomes part of the format
        // pattern built two lines below.
        String hint = context.getResources().getString(com.google.android.libraries.navigation.internal.hj.g.aV);
        // This two-argument getQuantityString picks the plural form of resource m() for the count
        // o() but substitutes no arguments. Formatting therefore happens on the next line, and m()
        // must name a plurals resource.
        String infoText = context.getResources().getQuantityString(cardListState.m(), cardListState.o());
        // The hint and plural text are joined with one space, and the result is used as the format
        // pattern with n() as its single argument. Specifiers in either resource consume n(). A %
        // that is not a valid specifier makes String.format throw, and the default locale applies.
        return String.format(String.valueOf(hint) + " " + String.valueOf(infoText), cardListState.n());
    }

    /**
     * When k() holds this gives INSET_TINY (8); otherwise it gives INSET_MINIMAL (6).
     */
    static final Object smallInset(com.google.android.libraries.navigation.internal.jk.f cardListState) {
        return cardListState.k() ? INSET_TINY : INSET_MINIMAL;
    }

    /**
     * 13 when k() holds, else 11.
     */
    static final com.google.android.libraries.navigation.internal.td.ai smallTextSize(com.google.android.libraries.navigation.internal.jk.f cardListState) {
        return cardListState.k() ? TEXT_SIZE_SMALL : TEXT_SIZE_TINY;
    }

    /**
     * 26 when k() holds, else 25.
     */
    static final com.google.android.libraries.navigation.internal.td.ai largeTextSize(com.google.android.libraries.navigation.internal.jk.f cardListState) {
        return cardListState.k() ? TEXT_SIZE_LARGE : TEXT_SIZE_MEDIUM;
    }

    /**
     * Non-zero only when s() and k() both hold, giving OFFSET_TINY (7). s() true with k() false
     * gives INSET_NONE, and s() false builds a new 0.0 value, so both of those cases are zero.
     */
    static final Object tinyOffset(com.google.android.libraries.navigation.internal.jk.f cardListState) {
        return cardListState.s() ? (cardListState.k() ? OFFSET_TINY : INSET_NONE) : com.google.android.libraries.navigation.internal.td.a_2.a(0.0);
    }

    /**
     * Only s() and k() together pick a fixed height, 55 if p() holds and 50 if not. Every other
     * combination falls back to jk.a_2.a, the same value that a() binds as the root LAYOUT_WIDTH.
     */
    static final Object height(com.google.android.libraries.navigation.internal.jk.f cardListState) {
        return cardListState.s() ? (cardListState.k() ? (cardListState.p() ? HEIGHT_LARGE : HEIGHT_MEDIUM) : com.google.android.libraries.navigation.internal.jk.a_2.a) : com.google.android.libraries.navigation.internal.jk.a_2.a;
    }

    /**
     * t() true gives a zero width whatever k() is. Otherwise the width is 2 when k() holds and 3
     * when it does not.
     */
    static final Object strokeWidth(com.google.android.libraries.navigation.internal.jk.f cardListState) {
        return cardListState.t() ? com.google.android.libraries.navigation.internal.td.a_2.a(0.0) : (cardListState.k() ? STROKE_NARROW : STROKE_WIDE);
    }

    /**
     * 14 when k() holds, else 10.
     */
    static final Object mediumInset(com.google.android.libraries.navigation.internal.jk.f cardListState) {
        return cardListState.k() ? INSET_MEDIUM : INSET_SMALL;
    }

    /**
     * 9 only when s() and k() both hold. Every other case gives zero, either as OFFSET_NONE or as
     * a new 0.0 value.
     */
    static final Object smallOffset(com.google.android.libraries.navigation.internal.jk.f cardListState) {
        return cardListState.s() ? (cardListState.k() ? OFFSET_SMALL : OFFSET_NONE) : com.google.android.libraries.navigation.internal.td.a_2.a(0.0);
    }

    /**
     * Mirrors smallOffset, passing OFFSET_SMALL (9) or OFFSET_NONE (0) together with -1.0f to
     * td.g.a. When s() is false it returns a plain 0.0 without going through td.g.a.
     */
    static final Object negativeSmallOffset(com.google.android.libraries.navigation.internal.jk.f cardListState) {
        return cardListState.s()
                ? (cardListState.k()
                        ? com.google.android.libraries.navigation.internal.td.g.a(OFFSET_SMALL, Float.valueOf(-1.0f))
                        : com.google.android.libraries.navigation.internal.td.g.a(OFFSET_NONE, Float.valueOf(-1.0f)))
                : com.google.android.libraries.navigation.internal.td.a_2.a(0.0);
    }

    /**
     * Both color arguments are the same pair, resource ag.a_2.F with COLOR_DARK, followed by 0.0
     * and the value mode yields for this state. The cast requires mode to produce a td.ai;
     * anything else throws ClassCastException.
     */
    static final Object fillBackground(cs mode, com.google.android.libraries.navigation.internal.jk.f cardListState) {
        return com.google.android.libraries.navigation.internal.de.a_2.a(
                com.google.android.libraries.navigation.internal.au.e.a(com.google.android.libraries.navigation.internal.td.c.a(com.google.android.libraries.navigation.internal.ag.a_2.F), COLOR_DARK),
                com.google.android.libraries.navigation.internal.au.e.a(com.google.android.libraries.navigation.internal.td.c.a(com.google.android.libraries.navigation.internal.ag.a_2.F), COLOR_DARK),
                com.google.android.libraries.navigation.internal.td.a_2.a(0.0),
                (com.google.android.libraries.navigation.internal.td.ai) mode.a(cardListState));
    }

    /**
     * Evaluates mode twice against the same state and passes one result to am.c.a and the other to
     * am.c.b, then pairs the two outputs. The two color variants below follow the same shape.
     */
    static final Object defaultColorBackground(cs mode, com.google.android.libraries.navigation.internal.jk.f titleState) {
        return com.google.android.libraries.navigation.internal.au.e.a(
                com.google.android.libraries.navigation.internal.am.c.a((com.google.android.libraries.navigation.internal.td.ai) mode.a(titleState)),
                com.google.android.libraries.navigation.internal.am.c.b((com.google.android.libraries.navigation.internal.td.ai) mode.a(titleState)));
    }

    /**
     * Like defaultColorBackground, but each side also receives a state color: a() goes to am.c.a
     * and b() goes to am.c.b, both forced to full alpha. Both accessors must be non-null because
     * of intValue().
     */
    static final com.google.android.libraries.navigation.internal.td.x primaryColorBackground(cs size, com.google.android.libraries.navigation.internal.jk.f cardListState) {
        return com.google.android.libraries.navigation.internal.au.e.a(
                com.google.android.libraries.navigation.internal.am.c.a((com.google.android.libraries.navigation.internal.td.ai) size.a(cardListState),
                        com.google.android.libraries.navigation.internal.td.w.a(cardListState.a().intValue() | 0xff000000)),
                com.google.android.libraries.navigation.internal.am.c.b((com.google.android.libraries.navigation.internal.td.ai) size.a(cardListState),
                        com.google.android.libraries.navigation.internal.td.w.a(cardListState.b().intValue() | 0xff000000)));
    }

    /**
     * Same shape as primaryColorBackground but reads e() and f(). The size selector is evaluated
     * once for each side.
     */
    static final com.google.android.libraries.navigation.internal.td.x secondaryColorBackground(cs sizeCustom, com.google.android.libraries.navigation.internal.jk.f cardListState) {
        return com.google.android.libraries.navigation.internal.au.e.a(
                com.google.android.libraries.navigation.internal.am.c.a((com.google.android.libraries.navigation.internal.td.ai) sizeCustom.a(cardListState),
                        com.google.android.libraries.navigation.internal.td.w.a(cardListState.e().intValue() | 0xff000000)),
                com.google.android.libraries.navigation.internal.am.c.b((com.google.android.libraries.navigation.internal.td.ai) sizeCustom.a(cardListState),
                        com.google.android.libraries.navigation.internal.td.w.a(cardListState.f().intValue() | 0xff000000)));
    }

    /**
     * k() true gives 10. Otherwise the result is 25 below Lollipop and 27.5 on Lollipop and later,
     * so the same state can yield different values on different devices.
     */
    static final com.google.android.libraries.navigation.internal.td.a_2 margin(com.google.android.libraries.navigation.internal.jk.f cardListState) {
        return cardListState.k() ? MARGIN_LARGE : (isBelowLollipop() ? MARGIN_SMALL : RADIUS_FULL);
    }

    /**
     * 60 when k() holds, else 55.
     */
    static final Object size(com.google.android.libraries.navigation.internal.jk.f cardListState) {
        return cardListState.k() ? SIZE_LARGE : SIZE_SMALL;
    }

    /**
     * Gives the same pair selectColorPair returns when q() and r() both hold, but checks neither
     * flag.
     */
    static final com.google.android.libraries.navigation.internal.td.p accentColorPair(com.google.android.libraries.navigation.internal.jk.f cardListState) {
        return com.google.android.libraries.navigation.internal.au.e.a(com.google.android.libraries.navigation.internal.td.w.a(cardListState.g().intValue() | 0xff000000),
                com.google.android.libraries.navigation.internal.td.w.a(cardListState.h().intValue() | 0xff000000));
    }

    /**
     * Unboxes r(), so a null Boolean throws NullPointerException instead of reading as false.
     */
    static final Boolean usesAlternateColors(com.google.android.libraries.navigation.internal.jk.f cardListState) {
        return cardListState.r().booleanValue();
    }

    /**
     * 1 and 2 are View.IMPORTANT_FOR_ACCESSIBILITY_YES and IMPORTANT_FOR_ACCESSIBILITY_NO, so s()
     * true yields YES. importanceWhenCollapsed returns the opposite value for every state.
     */
    static final Integer importanceWhenExpanded(com.google.android.libraries.navigation.internal.jk.f cardListState) {
        return cardListState.s().booleanValue() ? 1 : 2;
    }

    /**
     * Inverse of importanceWhenExpanded: s() true gives 2 (NO) and false gives 1 (YES).
     */
    static final Integer importanceWhenCollapsed(com.google.android.libraries.navigation.internal.jk.f cardListState) {
        return cardListState.s().booleanValue() ? 2 : 1;
    }

    /**
     * Unboxes s(), so a null from s() throws here instead of reading as false.
     */
    static final Boolean isExpanded(com.google.android.libraries.navigation.internal.jk.f cardListState) {
        return cardListState.s().booleanValue();
    }

    /**
     * 4 when u() holds, else 0. Either way a new value is built on each call.
     */
    static final Object extraSpacing(com.google.android.libraries.navigation.internal.jk.f cardListState) {
        return cardListState.u() ? com.google.android.libraries.navigation.internal.td.a_2.a(4.0) : com.google.android.libraries.navigation.internal.td.a_2.a(0.0);
    }

    /**
     * Package-level entry point that delegates to the private selectColorPair with no checks of
     * its own.
     */
    static final com.google.android.libraries.navigation.internal.td.p colorPair(com.google.android.libraries.navigation.internal.jk.f cardListState) {
        return selectColorPair(cardListState);
    }

    /**
     * Fixed values that the state helpers above choose between. Each is built once, when the class
     * is initialized.
     */
    private static final com.google.android.libraries.navigation.internal.td.a_2 SIZE_LARGE = com.google.android.libraries.navigation.internal.td.a_2.a(60.0);
    private static final com.google.android.libraries.navigation.internal.td.a_2 SIZE_SMALL = com.google.android.libraries.navigation.internal.td.a_2.a(55.0);
    private static final com.google.android.libraries.navigation.internal.td.a_2 STROKE_NARROW = com.google.android.libraries.navigation.internal.td.a_2.a(2.0);
    private static final com.google.android.libraries.navigation.internal.td.a_2 STROKE_WIDE = com.google.android.libraries.navigation.internal.td.a_2.a(3.0);
    private static final com.google.android.libraries.navigation.internal.td.a_2 MARGIN_LARGE = com.google.android.libraries.navigation.internal.td.a_2.a(10.0);
    /**
     * margin returns this only on Lollipop and later when k() is false.
     */
    private static final com.google.android.libraries.navigation.internal.td.a_2 RADIUS_FULL = com.google.android.libraries.navigation.internal.td.a_2.a(27.5);
    /**
     * margin returns this only below Lollipop when k() is false.
     */
    private static final com.google.android.libraries.navigation.internal.td.a_2 MARGIN_SMALL = com.google.android.libraries.navigation.internal.td.a_2.a(25.0);
    private static final com.google.android.libraries.navigation.internal.td.a_2 HEIGHT_MEDIUM = com.google.android.libraries.navigation.internal.td.a_2.a(50.0);
    private static final com.google.android.libraries.navigation.internal.td.a_2 HEIGHT_LARGE = com.google.android.libraries.navigation.internal.td.a_2.a(55.0);
    private static final com.google.android.libraries.navigation.internal.td.a_2 TEXT_SIZE_SMALL = com.google.android.libraries.navigation.internal.td.a_2.a(13.0);
    private static final com.google.android.libraries.navigation.internal.td.a_2 TEXT_SIZE_TINY = com.google.android.libraries.navigation.internal.td.a_2.a(11.0);
    private static final com.google.android.libraries.navigation.internal.td.a_2 TEXT_SIZE_LARGE = com.google.android.libraries.navigation.internal.td.a_2.a(26.0);
    private static final com.google.android.libraries.navigation.internal.td.a_2 TEXT_SIZE_MEDIUM = com.google.android.libraries.navigation.internal.td.a_2.a(25.0);
    private static final com.google.android.libraries.navigation.internal.td.a_2 OFFSET_SMALL = com.google.android.libraries.navigation.internal.td.a_2.a(9.0);
    /**
     * OFFSET_NONE and INSET_NONE are both zero, so the offset helpers return zero whenever k() is
     * false.
     */
    private static final com.google.android.libraries.navigation.internal.td.a_2 OFFSET_NONE = com.google.android.libraries.navigation.internal.td.a_2.a(0.0);
    private static final com.google.android.libraries.navigation.internal.td.a_2 OFFSET_TINY = com.google.android.libraries.navigation.internal.td.a_2.a(7.0);
    private static final com.google.android.libraries.navigation.internal.td.a_2 INSET_NONE = com.google.android.libraries.navigation.internal.td.a_2.a(0.0);
    private static final com.google.android.libraries.navigation.internal.td.a_2 INSET_MEDIUM = com.google.android.libraries.navigation.internal.td.a_2.a(14.0);
    private static final com.google.android.libraries.navigation.internal.td.a_2 INSET_SMALL = com.google.android.libraries.navigation.internal.td.a_2.a(10.0);
    private static final com.google.android.libraries.navigation.internal.td.a_2 INSET_TINY = com.google.android.libraries.navigation.internal.td.a_2.a(8.0);
    private static final com.google.android.libraries.navigation.internal.td.a_2 INSET_MINIMAL = com.google.android.libraries.navigation.internal.td.a_2.a(6.0);
    private static boolean stateFlag = false;
    private static boolean secondaryStateFlag = false;
}
