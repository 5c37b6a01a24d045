/*
 * Builds declarative layout trees for list items and their chips, and binds items to layouts. The
 * first static method picks one of four item layouts from the item's runtime type and a flag, and
 * hands layout and item to a binder; the second binds sections to a single layout. The protected
 * builders compose rows, cards and chips from attribute pairs made by st.bv.a. Many widths and
 * paddings turn on one predicate, true when ah.a(context) holds and the item's r() is false. The
 * package-private static helpers at the end compute the same per-item values as plain functions of
 * the item.
 */
package com.google.android.libraries.navigation.internal.je;

import android.view.Gravity;
import android.view.ViewGroup;

import com.google.android.libraries.navigation.internal.curvular.ah;
import com.google.android.libraries.navigation.internal.curvular.bn;
import com.google.android.libraries.navigation.internal.curvular.cs;
import com.google.android.libraries.navigation.internal.curvular.cv;

/**
 * Abstract base whose T is bounded by jg.f, so every lambda in the builders can call f(), m(), n()
 * and r() on the item. The instance builders a(backgroundColor, iconTintColor, badge) and b()
 * return sy.g<T>, while the static builders return raw sy.g and are cast where needed.
 */
public abstract class ae<T extends com.google.android.libraries.navigation.internal.jg.f>
    extends com.google.android.libraries.navigation.internal.st.bj<T> {
  /**
   * Passed through st.i.a(a) into both the private chip builder and the two-line label builder, so
   * whatever this st.bu instance carries is shared by every chip and label built here.
   */
  public static final com.google.android.libraries.navigation.internal.st.bu a =
      new com.google.android.libraries.navigation.internal.st.bu();
  public static final com.google.android.libraries.navigation.internal.st.bu b =
      new com.google.android.libraries.navigation.internal.st.bu();
  /**
   * Corner radius of 28 for the card built by a(backgroundColor, iconTintColor, badge).
   */
  public static final com.google.android.libraries.navigation.internal.td.a_2 c_3 =
      com.google.android.libraries.navigation.internal.td.a_2.a(28.0);
  /**
   * Size of 32 used as both width and height of the icon in the chip and in the two-line label, so
   * both icons are square and the same size.
   */
  private static final com.google.android.libraries.navigation.internal.td.a_2 e_3 =
      com.google.android.libraries.navigation.internal.td.a_2.a(32.0);
  /**
   * Fixed height of 56 for the row built by the varargs styles builder.
   */
  public static final com.google.android.libraries.navigation.internal.td.a_2 d_3 =
      com.google.android.libraries.navigation.internal.td.a_2.a(56.0);

  /**
   * Binds exactly one layout per call, since each branch returns right after binding. A plain jg.f
   * gets ax when m() is true and bl otherwise. A jg.h gets bm when k() is true and ba otherwise.
   * Example: a jg.h whose k() is false goes to ba, and a plain jg.f whose m() is false goes to bl.
   */
  public static void a(
      com.google.android.libraries.navigation.internal.jg.f item,
      com.google.android.libraries.navigation.internal.st.bj.a_2 binder) {
    // The type test runs before any flag is read, so m() is never consulted for a jg.h item, and
    // k() is read only on jg.h items.
    if (!(item instanceof com.google.android.libraries.navigation.internal.jg.h)) {
      if (item.m()) {
        binder.a(new ax(), item);
        return;
      }

      binder.a(new bl(), item);
      return;
    }

    // This cast cannot fail, because the instanceof test above has already sent every other type
    // down the earlier branches.
    com.google.android.libraries.navigation.internal.jg.h colorItem =
        (com.google.android.libraries.navigation.internal.jg.h) item;
    if (!colorItem.k()) {
      binder.a(new ba(), colorItem);
      return;
    }

    binder.a(new bm(), colorItem);
  }

  /**
   * Every section is bound to bk; no property of the section is read to choose the layout.
   */
  public static void a(
      com.google.android.libraries.navigation.internal.st.bj.a_2 binder,
      com.google.android.libraries.navigation.internal.jg.d section) {
    binder.a(new bk(), section);
  }

  // Layout sizes -2 and -1 are WRAP_CONTENT and MATCH_PARENT.
  protected static com.google.android.libraries.navigation.internal.sy.g a(
      com.google.android.libraries.navigation.internal.sy.n... styles) {
    // Builds a row of height d_3 whose width rule follows the shared predicate. When the predicate
    // is true, the row wraps its content with weight 0. Otherwise it takes width 0 with weight 1,
    // the usual way to let a weighted parent stretch it over the free space. Start padding comes
    // from ag.a and end padding is 16. The caller's styles go through .a(styles) on the inner
    // child, not on the row itself. That child fills the row and carries the click handler from
    // am.a and the UE3_PARAMS value from ap.a.
    return com.google.android.libraries.navigation.internal.st.i.a(
        com.google.android.libraries.navigation.internal.st.bv.a(
            com.google.android.libraries.navigation.internal.st.c.LAYOUT_HEIGHT, d_3),
        com.google.android.libraries.navigation.internal.st.bv.a(
            cv.a((item, context) -> ah.a(context) && !item.r()),
            com.google.android.libraries.navigation.internal.sy.k.a(
                com.google.android.libraries.navigation.internal.st.bv.a(
                    com.google.android.libraries.navigation.internal.st.c.LAYOUT_WIDTH, ViewGroup.LayoutParams.WRAP_CONTENT),
                com.google.android.libraries.navigation.internal.st.bv.a(
                    com.google.android.libraries.navigation.internal.st.c.LAYOUT_WEIGHT, 0.0f)),

            com.google.android.libraries.navigation.internal.sy.k.a(
                com.google.android.libraries.navigation.internal.st.bv.a(
                    com.google.android.libraries.navigation.internal.st.c.LAYOUT_WIDTH, 0),
                com.google.android.libraries.navigation.internal.st.bv.a(
                    com.google.android.libraries.navigation.internal.st.c.LAYOUT_WEIGHT, 1.0f))),
        com.google.android.libraries.navigation.internal.st.bv.a(
            com.google.android.libraries.navigation.internal.st.c.PADDING_START, ag.a),
        com.google.android.libraries.navigation.internal.st.bv.a(
            com.google.android.libraries.navigation.internal.st.c.PADDING_END,
            com.google.android.libraries.navigation.internal.td.a_2.a(16.0)),

        (com.google.android.libraries.navigation.internal.sy.g)
            com.google.android.libraries.navigation.internal.st.i.a(
                    com.google.android.libraries.navigation.internal.st.bv.a(
                        com.google.android.libraries.navigation.internal.st.c.LAYOUT_WIDTH, ViewGroup.LayoutParams.MATCH_PARENT),
                    com.google.android.libraries.navigation.internal.st.bv.a(
                        com.google.android.libraries.navigation.internal.st.c.LAYOUT_HEIGHT, ViewGroup.LayoutParams.MATCH_PARENT),
                    com.google.android.libraries.navigation.internal.st.bv.a(
                        com.google.android.libraries.navigation.internal.st.c.ON_CLICK,
                        com.google.android.libraries.navigation.internal.st.i.a(am.a)),

                    com.google.android.libraries.navigation.internal.st.bv.a(
                        com.google.android.libraries.navigation.internal.as.d.UE3_PARAMS, ap.a))
                .a(styles));
  }

  /**
   * Wraps a chip in a card with width ao.a, full height, corner radius c_3, elevation from ar.a
   * and the given background color. Inside it, a container of width aq.a lists the badge slot
   * before the chip. The chip comes from the private chip builder with label as.a and tint
   * iconTintColor. When badge.a() is false, the slot gets sy.n.d in place of the badge built from
   * badge.b() with at.a. A null iconTintColor makes the chip fall back to al.a for its tint and
   * ak.a for its text.
   */
  protected final com.google.android.libraries.navigation.internal.sy.g<T> a(
      com.google.android.libraries.navigation.internal.td.p backgroundColor,
      com.google.android.libraries.navigation.internal.td.p iconTintColor,
      com.google.android.libraries.navigation.internal.yv.af<
              com.google.android.libraries.navigation.internal.st.bj<
                  com.google.android.libraries.navigation.internal.aw.c>>
          badge) {
    return com.google.android.libraries.navigation.internal.ta.d.a(
        com.google.android.libraries.navigation.internal.st.bv.a(
            com.google.android.libraries.navigation.internal.st.c.LAYOUT_WIDTH, ao.a),
        com.google.android.libraries.navigation.internal.st.bv.a(
            com.google.android.libraries.navigation.internal.st.c.LAYOUT_HEIGHT, ViewGroup.LayoutParams.MATCH_PARENT),

        com.google.android.libraries.navigation.internal.st.bv.a(
            com.google.android.libraries.navigation.internal.ta.c.CARD_CORNER_RADIUS, c_3),

        com.google.android.libraries.navigation.internal.st.bv.a(
            com.google.android.libraries.navigation.internal.ta.c.CARD_ELEVATION, ar.a),

        com.google.android.libraries.navigation.internal.st.bv.a(
            com.google.android.libraries.navigation.internal.ta.c.CARD_BACKGROUND_COLOR,
            backgroundColor),

        com.google.android.libraries.navigation.internal.st.i.e(

            com.google.android.libraries.navigation.internal.st.bv.a(
                com.google.android.libraries.navigation.internal.st.c.LAYOUT_WIDTH, aq.a),

            com.google.android.libraries.navigation.internal.st.bv.a(
                com.google.android.libraries.navigation.internal.st.c.LAYOUT_HEIGHT, ViewGroup.LayoutParams.MATCH_PARENT),

            badge.a()
                ? com.google.android.libraries.navigation.internal.st.i.a(badge.b(), at.a)
                : com.google.android.libraries.navigation.internal.sy.n.d,
            a(iconTintColor, as.a)));
  }

  /**
   * Builds a chip without a card. It has width av.a, full height, and a background made by
   * de.a_2.a from two color pairs (F with d, u with r) and the sizes 1 and 32. It passes null as
   * the tint, so the chip builder selects its fallback tint al.a and text color ak.a. Its label
   * comes from aj.a.
   */
  protected final com.google.android.libraries.navigation.internal.sy.g<T> b() {
    return com.google.android.libraries.navigation.internal.st.i.a(

        com.google.android.libraries.navigation.internal.st.bv.a(
            com.google.android.libraries.navigation.internal.st.c.LAYOUT_WIDTH, av.a),

        com.google.android.libraries.navigation.internal.st.bv.a(
            com.google.android.libraries.navigation.internal.st.c.LAYOUT_HEIGHT, ViewGroup.LayoutParams.MATCH_PARENT),

        com.google.android.libraries.navigation.internal.st.bv.a(
            com.google.android.libraries.navigation.internal.st.c.BACKGROUND,
            com.google.android.libraries.navigation.internal.de.a_2.a(
                com.google.android.libraries.navigation.internal.au.e.a(
                    com.google.android.libraries.navigation.internal.td.c.a(
                        com.google.android.libraries.navigation.internal.ag.a_2.F),
                    com.google.android.libraries.navigation.internal.td.c.a(
                        com.google.android.libraries.navigation.internal.ag.a_2.d)),
                com.google.android.libraries.navigation.internal.au.e.a(
                    com.google.android.libraries.navigation.internal.td.c.a(
                        com.google.android.libraries.navigation.internal.ag.a_2.u),
                    com.google.android.libraries.navigation.internal.td.c.a(
                        com.google.android.libraries.navigation.internal.ag.a_2.r)),
                com.google.android.libraries.navigation.internal.td.a_2.a(1.0),
                com.google.android.libraries.navigation.internal.td.a_2.a(32.0))),

        a(null, aj.a));
  }

  /**
   * Builds a centred chip of width ai.a holding a 32-by-32 icon from a new au, then an 18-size
   * label from chipLabel with font padding turned off. Horizontal padding is 8 per side when the
   * shared predicate holds and 6 otherwise. Both the icon tint and the text color come from
   * iconTintColor. When it is null, the icon uses al.a and the text uses ak.a, so callers pass
   * null to get those colors. The caller's styles are applied to the whole chip container.
   */
  private static com.google.android.libraries.navigation.internal.sy.g a(
      com.google.android.libraries.navigation.internal.td.p iconTintColor,
      cs chipLabel,
      com.google.android.libraries.navigation.internal.sy.n... styles) {
    // The icon's padding is uneven, 4 at the start and 8 at the end, and the label adds 4 at its
    // end. Together with the container padding this sets the gaps around and between icon and
    // text.
    return (com.google.android.libraries.navigation.internal.sy.g)
        com.google.android.libraries.navigation.internal.st.i.c(

                com.google.android.libraries.navigation.internal.st.bv.a(
                    com.google.android.libraries.navigation.internal.st.c.LAYOUT_WIDTH, ai.a),
                com.google.android.libraries.navigation.internal.st.bv.a(
                    com.google.android.libraries.navigation.internal.st.c.LAYOUT_HEIGHT, ViewGroup.LayoutParams.MATCH_PARENT),
                com.google.android.libraries.navigation.internal.st.bv.a(
                    cv.a((item, context) -> ah.a(context) && !item.r()),
                    com.google.android.libraries.navigation.internal.sy.k.a(
                        com.google.android.libraries.navigation.internal.st.bv.a(
                            com.google.android.libraries.navigation.internal.st.c.PADDING_START,
                            com.google.android.libraries.navigation.internal.td.a_2.a(8.0)),
                        com.google.android.libraries.navigation.internal.st.bv.a(
                            com.google.android.libraries.navigation.internal.st.c.PADDING_END,
                            com.google.android.libraries.navigation.internal.td.a_2.a(8.0))),

                    com.google.android.libraries.navigation.internal.sy.k.a(
                        com.google.android.libraries.navigation.internal.st.bv.a(
                            com.google.android.libraries.navigation.internal.st.c.PADDING_START,
                            com.google.android.libraries.navigation.internal.td.a_2.a(6.0)),
                        com.google.android.libraries.navigation.internal.st.bv.a(
                            com.google.android.libraries.navigation.internal.st.c.PADDING_END,
                            com.google.android.libraries.navigation.internal.td.a_2.a(6.0)))),

                // 17 is Gravity.CENTER.
                com.google.android.libraries.navigation.internal.st.bv.a(
                    com.google.android.libraries.navigation.internal.st.c.GRAVITY, Gravity.CENTER),
                com.google.android.libraries.navigation.internal.st.i.a(a),
                com.google.android.libraries.navigation.internal.st.i.b(
                    com.google.android.libraries.navigation.internal.sy.aa.a(
                        com.google.android.libraries.navigation.internal.st.bv.a(new au()),
                        true,
                        new com.google.android.libraries.navigation.internal.sy.n[0]),

                    com.google.android.libraries.navigation.internal.st.bv.a(
                        com.google.android.libraries.navigation.internal.st.c.LAYOUT_WIDTH, e_3),
                    com.google.android.libraries.navigation.internal.st.bv.a(
                        com.google.android.libraries.navigation.internal.st.c.LAYOUT_HEIGHT, e_3),
                    com.google.android.libraries.navigation.internal.st.bv.a(
                        com.google.android.libraries.navigation.internal.st.c.PADDING_START,
                        com.google.android.libraries.navigation.internal.td.a_2.a(4.0)),
                    com.google.android.libraries.navigation.internal.st.bv.a(
                        com.google.android.libraries.navigation.internal.st.c.PADDING_END,
                        com.google.android.libraries.navigation.internal.td.a_2.a(8.0)),

                    iconTintColor == null
                        ? com.google.android.libraries.navigation.internal.st.bv.a(
                            com.google.android.libraries.navigation.internal.st.c.TINT, al.a)
                        : com.google.android.libraries.navigation.internal.st.bv.a(
                            com.google.android.libraries.navigation.internal.st.c.TINT,
                            iconTintColor),
                    com.google.android.libraries.navigation.internal.st.bv.a(
                        com.google.android.libraries.navigation.internal.st.c.SRC, new au())),
                com.google.android.libraries.navigation.internal.st.i.h(

                    com.google.android.libraries.navigation.internal.st.bv.a(
                        com.google.android.libraries.navigation.internal.st.c.LAYOUT_WIDTH, ViewGroup.LayoutParams.WRAP_CONTENT),
                    com.google.android.libraries.navigation.internal.st.bv.a(
                        com.google.android.libraries.navigation.internal.st.c.LAYOUT_HEIGHT, ViewGroup.LayoutParams.WRAP_CONTENT),
                    com.google.android.libraries.navigation.internal.st.bv.a(
                        com.google.android.libraries.navigation.internal.st.c.PADDING_END,
                        com.google.android.libraries.navigation.internal.td.a_2.a(4.0)),

                    com.google.android.libraries.navigation.internal.ai.d.b(),
                    com.google.android.libraries.navigation.internal.ai.d.a(),
                    com.google.android.libraries.navigation.internal.st.bv.a(
                        com.google.android.libraries.navigation.internal.st.c.TEXT_SIZE,
                        com.google.android.libraries.navigation.internal.td.a_2.a(18.0)),
                    com.google.android.libraries.navigation.internal.st.bv.a(
                        com.google.android.libraries.navigation.internal.st.c.INCLUDE_FONT_PADDING,
                        false),

                    iconTintColor == null
                        ? com.google.android.libraries.navigation.internal.st.bv.a(
                            com.google.android.libraries.navigation.internal.st.c.TEXT_COLOR, ak.a)
                        : com.google.android.libraries.navigation.internal.st.bv.a(
                            com.google.android.libraries.navigation.internal.st.c.TEXT_COLOR,
                            iconTintColor),
                    com.google.android.libraries.navigation.internal.st.bv.a(
                        com.google.android.libraries.navigation.internal.st.c.TEXT, chipLabel)))
            .a(styles);
  }

  /**
   * Builds a container holding an icon, a primary label and a secondary label. All three take
   * labelColor as tint or text color, and both labels use size 18 without font padding. The
   * container's width comes from widthBinding and its height matches the parent. Horizontal
   * padding is 8 per side when the shared predicate holds, else 2. The caller's styles are applied
   * to the outer container.
   */
  protected static com.google.android.libraries.navigation.internal.sy.g a(
      cs labelColor,
      cs primaryLabel,
      cs secondaryLabel,
      com.google.android.libraries.navigation.internal.sy.n... styles) {
    // primaryText must be declared first, because both icon and secondaryText pass primaryText.b()
    // as the anchor of their st.bs.a rules. Java would reject those reads if this declaration came
    // after them.
    com.google.android.libraries.navigation.internal.sy.g primaryText =
        com.google.android.libraries.navigation.internal.st.i.h(

            com.google.android.libraries.navigation.internal.st.bv.a(
                com.google.android.libraries.navigation.internal.st.c.LAYOUT_WIDTH, ViewGroup.LayoutParams.WRAP_CONTENT),
            com.google.android.libraries.navigation.internal.st.bv.a(
                com.google.android.libraries.navigation.internal.st.c.LAYOUT_HEIGHT, ViewGroup.LayoutParams.WRAP_CONTENT),
            com.google.android.libraries.navigation.internal.st.i.a(
                com.google.android.libraries.navigation.internal.st.bs.a(14, null)),

            com.google.android.libraries.navigation.internal.ai.d.b(),
            com.google.android.libraries.navigation.internal.ai.d.a(),
            com.google.android.libraries.navigation.internal.st.bv.a(
                com.google.android.libraries.navigation.internal.st.c.TEXT_SIZE,
                com.google.android.libraries.navigation.internal.td.a_2.a(18.0)),
            com.google.android.libraries.navigation.internal.st.bv.a(
                com.google.android.libraries.navigation.internal.st.c.INCLUDE_FONT_PADDING, false),

            com.google.android.libraries.navigation.internal.st.bv.a(
                com.google.android.libraries.navigation.internal.st.c.TEXT_COLOR, labelColor),
            com.google.android.libraries.navigation.internal.st.bv.a(
                com.google.android.libraries.navigation.internal.st.c.TEXT, primaryLabel));
    // The icon is 32 by 32 with end padding 8 and tint labelColor, and it is tied by two st.bs.a
    // rules to primaryText.b().
    com.google.android.libraries.navigation.internal.sy.g icon =
        com.google.android.libraries.navigation.internal.st.i.b(

            com.google.android.libraries.navigation.internal.st.i.a(
                com.google.android.libraries.navigation.internal.st.bs.a(0, primaryText.b()),
                com.google.android.libraries.navigation.internal.st.bs.a(8, primaryText.b())),

            com.google.android.libraries.navigation.internal.st.bv.a(
                com.google.android.libraries.navigation.internal.st.c.LAYOUT_WIDTH, e_3),
            com.google.android.libraries.navigation.internal.st.bv.a(
                com.google.android.libraries.navigation.internal.st.c.LAYOUT_HEIGHT, e_3),
            com.google.android.libraries.navigation.internal.st.bv.a(
                com.google.android.libraries.navigation.internal.st.c.PADDING_END,
                com.google.android.libraries.navigation.internal.td.a_2.a(8.0)),

            com.google.android.libraries.navigation.internal.st.bv.a(
                com.google.android.libraries.navigation.internal.st.c.TINT, labelColor),
            com.google.android.libraries.navigation.internal.st.bv.a(
                com.google.android.libraries.navigation.internal.st.c.SRC, new au()));
    // The secondary label's first entry wraps secondaryLabel through st.ay.a. One of its rules
    // anchors on primaryText.b() and the other passes a null anchor. Its text styling repeats
    // primaryText's, so a style change has to be made in both.
    com.google.android.libraries.navigation.internal.sy.g secondaryText =
        com.google.android.libraries.navigation.internal.st.i.h(

            com.google.android.libraries.navigation.internal.st.ay.a(
                com.google.android.libraries.navigation.internal.st.bv.a(secondaryLabel)),
            com.google.android.libraries.navigation.internal.st.bv.a(
                com.google.android.libraries.navigation.internal.st.c.LAYOUT_WIDTH, ViewGroup.LayoutParams.WRAP_CONTENT),
            com.google.android.libraries.navigation.internal.st.bv.a(
                com.google.android.libraries.navigation.internal.st.c.LAYOUT_HEIGHT, ViewGroup.LayoutParams.WRAP_CONTENT),
            com.google.android.libraries.navigation.internal.st.i.a(
                com.google.android.libraries.navigation.internal.st.bs.a(3, primaryText.b()),
                com.google.android.libraries.navigation.internal.st.bs.a(14, null)),

            com.google.android.libraries.navigation.internal.ai.d.b(),
            com.google.android.libraries.navigation.internal.ai.d.a(),
            com.google.android.libraries.navigation.internal.st.bv.a(
                com.google.android.libraries.navigation.internal.st.c.TEXT_SIZE,
                com.google.android.libraries.navigation.internal.td.a_2.a(18.0)),
            com.google.android.libraries.navigation.internal.st.bv.a(
                com.google.android.libraries.navigation.internal.st.c.INCLUDE_FONT_PADDING, false),

            com.google.android.libraries.navigation.internal.st.bv.a(
                com.google.android.libraries.navigation.internal.st.c.TEXT_COLOR, labelColor),
            com.google.android.libraries.navigation.internal.st.bv.a(
                com.google.android.libraries.navigation.internal.st.c.TEXT, secondaryLabel));
    // Returns -2 when ah.a(context) is true and item.r() is false, and -1 otherwise. Because &&
    // short-circuits, r() is read only when ah.a(context) is true, and it is unboxed with
    // booleanValue(), so a null there throws NullPointerException. Example: ah.a true and r()
    // false gives -2; ah.a false gives -1 whatever r() holds. The static helpers a, b, d and f
    // compute the same rule.
    bn widthBinding =
        (bn<com.google.android.libraries.navigation.internal.jg.f, Integer>)
            (item, context) -> ah.a(context) && !item.r().booleanValue() ? -2 : -1;
    // Children are listed as icon, primaryText, secondaryText, which sets their order in the
    // container regardless of the order they were built in.
    return (com.google.android.libraries.navigation.internal.sy.g)
        com.google.android.libraries.navigation.internal.st.i.e(

                com.google.android.libraries.navigation.internal.st.bv.a(
                    com.google.android.libraries.navigation.internal.st.c.LAYOUT_WIDTH,
                    widthBinding),
                com.google.android.libraries.navigation.internal.st.bv.a(
                    com.google.android.libraries.navigation.internal.st.c.LAYOUT_HEIGHT, ViewGroup.LayoutParams.MATCH_PARENT),
                com.google.android.libraries.navigation.internal.st.bv.a(
                    cv.a((item, context) -> ah.a(context) && !item.r()),
                    com.google.android.libraries.navigation.internal.sy.k.a(
                        com.google.android.libraries.navigation.internal.st.bv.a(
                            com.google.android.libraries.navigation.internal.st.c.PADDING_START,
                            com.google.android.libraries.navigation.internal.td.a_2.a(8.0)),
                        com.google.android.libraries.navigation.internal.st.bv.a(
                            com.google.android.libraries.navigation.internal.st.c.PADDING_END,
                            com.google.android.libraries.navigation.internal.td.a_2.a(8.0))),

                    com.google.android.libraries.navigation.internal.sy.k.a(
                        com.google.android.libraries.navigation.internal.st.bv.a(
                            com.google.android.libraries.navigation.internal.st.c.PADDING_START,
                            com.google.android.libraries.navigation.internal.td.a_2.a(2.0)),
                        com.google.android.libraries.navigation.internal.st.bv.a(
                            com.google.android.libraries.navigation.internal.st.c.PADDING_END,
                            com.google.android.libraries.navigation.internal.td.a_2.a(2.0)))),

                com.google.android.libraries.navigation.internal.st.i.a(a),
                icon,
                primaryText,
                secondaryText)
            .a(styles);
  }

  // Chooses the color pair for the item's kind.
  private static <T extends com.google.android.libraries.navigation.internal.jg.f>
      com.google.android.libraries.navigation.internal.td.p i(T item) {
    // Tests f() for 0 first, then against the pair e.d and e.c, then the pair e.i and e.k; any
    // other value falls to the last branch. Example: f() equal to e.c yields the pair built from
    // ag.a_2.D and ag.a_2.C, e.k yields i with F, and an unmatched nonzero value yields d with F.
    // A zero f() gives td.w.a(0) in place of a pair.
    com.google.android.libraries.navigation.internal.td.p placeholder =
        item.f() == 0
            ? com.google.android.libraries.navigation.internal.td.w.a(0)
            : item.f() == com.google.android.libraries.navigation.internal.jg.e.d
                    || item.f() == com.google.android.libraries.navigation.internal.jg.e.c
                ? com.google.android.libraries.navigation.internal.au.e.a(
                    com.google.android.libraries.navigation.internal.td.c.a(
                        com.google.android.libraries.navigation.internal.ag.a_2.D),
                    com.google.android.libraries.navigation.internal.td.c.a(
                        com.google.android.libraries.navigation.internal.ag.a_2.C))
                : item.f() == com.google.android.libraries.navigation.internal.jg.e.i
                        || item.f() == com.google.android.libraries.navigation.internal.jg.e.k
                    ? com.google.android.libraries.navigation.internal.au.e.a(
                        com.google.android.libraries.navigation.internal.td.c.a(
                            com.google.android.libraries.navigation.internal.ag.a_2.i),
                        com.google.android.libraries.navigation.internal.td.c.a(
                            com.google.android.libraries.navigation.internal.ag.a_2.F))
                    : com.google.android.libraries.navigation.internal.au.e.a(

                        com.google.android.libraries.navigation.internal.td.c.a(
                            com.google.android.libraries.navigation.internal.ag.a_2.d),
                        com.google.android.libraries.navigation.internal.td.c.a(
                            com.google.android.libraries.navigation.internal.ag.a_2.F));
    return placeholder;
  }

  /**
   * Returns the Integer -2 when the shared predicate holds for the item and -1 otherwise, boxed as
   * Object. cv.a(...).a(item) yields an Object that is cast to Boolean and unboxed. b, d and f
   * repeat this exact body, so a change to the width rule has to be made in all four and in
   * widthBinding.
   */
  static final Object a(com.google.android.libraries.navigation.internal.jg.f item) {
    return ((Boolean) cv.a((entry, context) -> ah.a(context) && !entry.r()).a(item))
            .booleanValue()
        ? -2
        : -1;
  }

  /**
   * Identical to a(item): -2 under the shared predicate, -1 otherwise.
   */
  static final Object b(com.google.android.libraries.navigation.internal.jg.f item) {
    return ((Boolean) cv.a((entry, context) -> ah.a(context) && !entry.r()).a(item))
            .booleanValue()
        ? -2
        : -1;
  }

  /**
   * Casts to jg.h and returns its s(). A plain jg.f that is not a jg.h makes the cast throw
   * ClassCastException, so callers must pass only jg.h items.
   */
  static final com.google.android.libraries.navigation.internal.aw.c c(
      com.google.android.libraries.navigation.internal.jg.f item) {
    return ((com.google.android.libraries.navigation.internal.jg.h) item).s();
  }

  /**
   * Identical to a(item): -2 under the shared predicate, -1 otherwise.
   */
  static final Object d(com.google.android.libraries.navigation.internal.jg.f item) {
    return ((Boolean) cv.a((entry, context) -> ah.a(context) && !entry.r()).a(item))
            .booleanValue()
        ? -2
        : -1;
  }

  /**
   * Returns 0 when item.n() is true and 2 otherwise. n() is unboxed with booleanValue(), so it
   * must not return null.
   */
  static final com.google.android.libraries.navigation.internal.td.ai e(
      com.google.android.libraries.navigation.internal.jg.f item) {
    return com.google.android.libraries.navigation.internal.td.a_2.a(
        item.n().booleanValue() ? 0.0 : 2.0);
  }

  /**
   * Identical to a(item): -2 under the shared predicate, -1 otherwise.
   */
  static final Object f(com.google.android.libraries.navigation.internal.jg.f item) {
    return ((Boolean) cv.a((entry, context) -> ah.a(context) && !entry.r()).a(item))
            .booleanValue()
        ? -2
        : -1;
  }

  /**
   * Maps the shared predicate to a size rather than a layout constant: 0 when it holds, 16
   * otherwise. The Boolean is auto-unboxed in the if test, so a null result would throw
   * NullPointerException.
   */
  static final Object g(com.google.android.libraries.navigation.internal.jg.f item) {
    if ((Boolean) cv.a((entry, context) -> ah.a(context) && !entry.r()).a(item)) {
      return com.google.android.libraries.navigation.internal.td.a_2.a(0.0);
    }
    return com.google.android.libraries.navigation.internal.td.a_2.a(16.0);
  }

  /**
   * Gives package-level callers the color chosen by the private method i, with no change to the
   * choice.
   */
  static final com.google.android.libraries.navigation.internal.td.p h(
      com.google.android.libraries.navigation.internal.jg.f item) {
    return i(item);
  }
}
