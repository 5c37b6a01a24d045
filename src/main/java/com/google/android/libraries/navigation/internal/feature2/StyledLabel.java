/*
 * Turns a label spec into lines of text, icon and spacer elements, measures them, lays them out
 * and draws them as textured quads. `createInternal` resolves each spec element's style and builds
 * per-line element and style lists, which the constructor measures and sizes an optional backdrop
 * from. `updateState` then creates one decal per non-spacer element, computes each element's
 * center offset, and atomically swaps in a new immutable `State`, releasing the old one. The
 * render methods (flat, animated, perspective) and the hit tests read that current `State` and
 * write the anchor, rotation and scale back into it. Until `updateState` succeeds, the `State` is
 * the empty one, which is never ready.
 */
package com.google.android.libraries.navigation.internal.feature2;

import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.google.android.apps.gmm.map.api.model.GeoPoint;
import com.google.android.apps.gmm.map.api.model.Units;
import com.google.android.apps.gmm.map.api.model.Vector2;
import com.google.android.apps.gmm.map.api.model.VectorPool;
import com.google.android.apps.gmm.renderer.Decal;
import com.google.android.apps.gmm.renderer.LabelRenderer;
import com.google.android.apps.gmm.renderer.PassProvider;
import com.google.android.apps.gmm.renderer.Texture;
import com.google.common.base.Preconditions;
import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.collect.Iterables;
import com.google.android.libraries.navigation.internal.element.DecalBuilder;
import com.google.android.libraries.navigation.internal.element.IconElement;
import com.google.android.libraries.navigation.internal.element.LabelElement;
import com.google.android.libraries.navigation.internal.element.SpacerElement;
import com.google.android.libraries.navigation.internal.element.StyleResolver;
import com.google.android.libraries.navigation.internal.element.TextElement;
import com.google.android.libraries.navigation.internal.flogger.GoogleLogger;
import com.google.android.libraries.navigation.internal.font.FontResolver;
import com.google.android.libraries.navigation.internal.geometry.CurveInterpolator;
import com.google.android.libraries.navigation.internal.geometry.HitTester;
import com.google.android.libraries.navigation.internal.guidance.BusinessAgent;
import com.google.android.libraries.navigation.internal.layout.LayoutSpec;
import com.google.android.libraries.navigation.internal.linestyle.BackdropStyle;
import com.google.android.libraries.navigation.internal.linestyle.StyleKeys;
import com.google.android.libraries.navigation.internal.linestyle.StyleValue;
import com.google.android.libraries.navigation.internal.logging.LogUtil2;
import com.google.android.libraries.navigation.internal.projection.MapObject;
import com.google.android.libraries.navigation.internal.projection.ScreenProjection;
import com.google.android.libraries.navigation.internal.adh.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.styleproto.AnchorSpec;
import com.google.android.libraries.navigation.internal.styleproto.Animation;
import com.google.android.libraries.navigation.internal.styleproto.BackdropProto;
import com.google.android.libraries.navigation.internal.styleproto.Curve;
import com.google.android.libraries.navigation.internal.styleproto.ElementSpec;
import com.google.android.libraries.navigation.internal.styleproto.ElementStyle;
import com.google.android.libraries.navigation.internal.styleproto.FeatureSpec;
import com.google.android.libraries.navigation.internal.styleproto.LabelSpec;
import com.google.android.libraries.navigation.internal.styleproto.StyleSet;
import com.google.android.libraries.navigation.internal.text.IconProvider;
import com.google.android.libraries.navigation.internal.text.TextMeasurer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A label built from lines of text, icon and spacer elements, with an optional backdrop, that can be
 * laid out and rendered.
 */
class StyledLabel {
  /**
   * Four flag values chosen by `pickFlags` from whether the label's first and last spec elements
   * are text. They are also used by `applyAnimation` and `getMaxDuration` to pick an animation
   * set.
   */
  public static final class Flags {
    public static final int FLAG_START = 1;
    public static final int FLAG_END = 2;
    public static final int FLAG_LEADING = 3;
    public static final int FLAG_BOTH = 4;

    /**
     * Returns true only for `FLAG_END` and `FLAG_BOTH`, the values `pickFlags` returns when the
     * first spec element is text. Any other non-zero value, including undefined ones, gives false.
     */
    public static boolean hasStartFlag(int flags) {
      // Zero is not a valid flag value.
      if (flags == 0) {
        // `throw null` raises a `NullPointerException`.
        throw null;
      }
      switch (flags) {
        case FLAG_END:
        case FLAG_BOTH:
          return true;
      }
      return false;
    }

    /**
     * Returns true only for `FLAG_LEADING` and `FLAG_BOTH`, the values `pickFlags` returns when
     * the last spec element is text. Zero throws a `NullPointerException` like `hasStartFlag`.
     */
    public static boolean hasEndFlag(int flags) {
      if (flags == 0) {
        throw null;
      }
      switch (flags) {
        case FLAG_LEADING:
        case FLAG_BOTH:
          return true;
      }
      return false;
    }

    private static int[] buildFlagArray() {
      return new int[] {FLAG_START, FLAG_END, FLAG_LEADING, FLAG_BOTH};
    }

    private static final int[] ALL_FLAGS = buildFlagArray();
  }

  /**
   * `DECAL` is chosen when the feature is customized, otherwise `BILLBOARDED`. `isSingleDecal`
   * reads it.
   */
  public enum Orientation {
    BILLBOARDED,
    DECAL
  }

  /**
   * Snapshot of one layout: the lists hold one decal, one center offset and one style per
   * non-spacer element, index for index. `anchor`, `rotation` and `scale` are mutable and are
   * written by the render methods, then read by `applyTo` and the hit tests.
   */
  static final class State {
    private final boolean perspective;
    public final ImmutableList<Decal> renderables;
    public final ImmutableList<Vector2> offsets;
    public final ImmutableList<ElementStyle> types;
    public final Decal bounds;
    public final Vector2 anchor = new Vector2();
    private final float height;
    private final float width;
    public double rotation;
    public float scale;
    /**
     * Stays null until `renderPerspective` runs on this state. Once set, `applyTo` reports the
     * projected origin and edge vectors instead of the anchor transform.
     */
    public ScratchPoints scratch;

    /**
     * Empty state with no offsets, so `isReady` is false and `applyTo` resets its listener.
     */
    State() {
      this.renderables = ImmutableList.of();
      this.offsets = ImmutableList.of();
      this.types = ImmutableList.of();
      this.bounds = null;
      this.width = 0.0f;
      this.height = 0.0f;
      this.perspective = false;
    }

    /**
     * Copies the caller's lists and builds a fresh backdrop decal, so each state owns its own
     * bounds decal and frees it in `releaseResources`. Width and height come from
     * `label.getWidth()` and `label.getHeight()`, which prefer the backdrop layout size.
     */
    private State(StyledLabel label, List<Decal> renderables, List<ElementStyle> types,
        List<Vector2> offsets) {
      this.renderables = ImmutableList.copyOf(renderables);
      this.offsets = ImmutableList.copyOf(offsets);
      this.types = ImmutableList.copyOf(types);
      this.bounds =
          label.backdrop == null ? null : label.backdrop.createRenderable();
      this.width = label.getWidth();
      this.height = label.getHeight();
      this.perspective = label.perspective;
    }

    /**
     * Ready only with at least one offset and as many offsets as decals. Both `updateState` and
     * `layoutElements` skip spacers, so their counts line up.
     */
    final boolean isReady() {
      return !offsets.isEmpty() && offsets.size() == renderables.size();
    }

    /**
     * Called on a state after it has been swapped out of the label's reference, freeing every
     * element decal and the backdrop decal.
     */
    final void releaseResources() {
      StyledLabel.releaseAll(renderables);
      if (bounds != null) {
        bounds.release();
      }
    }

    public final float getWidth() {
      validate();
      return width;
    }

    public final float getHeight() {
      validate();
      return height;
    }

    private final void validate() {
      boolean perspective = this.perspective;
    }

    /**
     * A state that is not ready resets the listener and reports false. After a perspective render,
     * the listener gets the projected bottom-left point and the width and height edge vectors.
     * Otherwise it gets the anchor, rotation and size multiplied by the last render scale.
     */
    final boolean applyTo(LabelTransformListener listener) {
      validate();

      if (!isReady()) {
        listener.reset();
        return false;
      }

      if (scratch != null) {
        listener.onStart(scratch.origin, scratch.start, scratch.end);
      } else {
        listener.onTransform(anchor, rotation, scale * getWidth(), scale * getHeight());
      }
      return true;
    }
  }

  /**
   * Pairs a laid-out backdrop with what `DecalBuilder` needs. Each `createRenderable` call builds
   * a new decal that the caller must release.
   */
  static final class Backdrop {
    public final LayoutSpec layout;
    private final Resources resources;
    private final TextMeasurer measurer;

    Backdrop(LayoutSpec layout, TextMeasurer measurer, Resources resources) {
      this.layout = layout;
      this.measurer = measurer;
      this.resources = resources;
    }

    final Decal createRenderable() {
      return new DecalBuilder(this.layout, this.measurer, this.resources).build();
    }
  }

  /**
   * Only governs `getMaxDuration`, which returns 0 when false, and is passed on to
   * `TextElement.create`.
   */
  private final boolean enabled;

  /**
   * One inner list per visual line, top to bottom. It must stay parallel to `styleLists`, because
   * `updateState` reads both with the same indices.
   */
  public final ArrayList<ArrayList<LabelElement>> elementLists;

  private final ArrayList<ArrayList<ElementStyle>> styleLists;

  /**
   * Holds the current `State`. `updateState` and `release` replace it with `getAndSet` and release
   * whatever state they displaced.
   */
  private final AtomicReference<State> state;

  public final Backdrop backdrop;

  public LabelSpec.Justification justification;

  private final Orientation orientation;

  /**
   * Content size measured in the constructor. `getWidth` and `getHeight` return the backdrop's
   * layout size instead when a backdrop exists.
   */
  private final float width;

  private final float height;

  public final boolean perspective;

  private final float density;

  /**
   * How far the first line's highest ascent rises above half of its tallest element. It is added
   * to `height` and subtracted from the starting y in `layoutElements`.
   */
  private final float originX;

  /**
   * Advance of the first line's first element (`leadingWidth`) or last element (`trailingWidth`),
   * set only when the flags say so. Both are passed to `BackdropBuilder.build`.
   */
  public final float leadingWidth;
  public final float trailingWidth;

  private static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName("com/google/android/libraries/navigation/internal/fy/t");

  private static final ElementStyle defaultStyle = ElementStyle.DEFAULT;

  // Corners of the unit texture quad, mapped to screen positions for each texture.
  private static final float[] quadUvs = new float[] {0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f, 1.0f, 1.0f};

  /**
   * Passed as `offsetScale` by `renderDefault`.
   */
  private static final Vector2 unitOffset = new Vector2(1.0f, 0.0f);

  // Default animation values: opacity, rotation, scale x and y, translation x and y, pivot x and y.
  private static final float[] flippedUvs = new float[] {1.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, 0.5f, 0.5f};

  /**
   * Shared pool; `renderAnimated` obtains one point per call and returns it after drawing.
   */
  private static final VectorPool pointPool;

  static {
    pointPool = VectorPool.INSTANCE;
  }

  /**
   * Measures the lines: `width` is the widest line's summed advances, and `height` sums each
   * line's tallest element. It then adds the first line's ascent overhang and the last line's
   * descent overhang.
   */
  private StyledLabel(ArrayList<ArrayList<LabelElement>> elementLists,
      ArrayList<ArrayList<ElementStyle>> styleLists, BackdropBuilder backdrop,
      LabelSpec.Justification justification, int flags, Orientation orientation, boolean perspective,
      boolean enabled, float density) {
    this.enabled = enabled;
    this.elementLists = elementLists;
    this.styleLists = styleLists;
    this.state = new AtomicReference<>(new State());
    this.justification = justification;
    this.orientation = orientation;
    this.perspective = perspective;

    float width = 0;
    float height = 0;
    float originX = 0;
    float leadingWidth = 0;
    float trailingWidth = 0;

    // An empty label keeps every size at zero.
    if (!elementLists.isEmpty()) {
      for (ArrayList<LabelElement> elementList : elementLists) {
        float lineWidth = 0.0f;
        float lineHeight = 0.0f;
        for (LabelElement lineElement : elementList) {
          lineWidth += lineElement.advance;
          lineHeight = Math.max(lineHeight, lineElement.getHeight());
        }
        width = Math.max(width, lineWidth);
        height += lineHeight;
      }

      // Leading and trailing widths come from the first line only. An empty first line leaves both
      // at zero.
      List<LabelElement> firstLine = elementLists.get(0);
      if (!firstLine.isEmpty()) {
        if (Flags.hasStartFlag(flags)) {
          leadingWidth = firstLine.get(0).advance;
        }

        if (Flags.hasEndFlag(flags)) {
          trailingWidth = Iterables.getLast(firstLine).advance;
        }
      }

      // Example: first-line heights 10 and 16 with ascents 9 and 10 give bottoms 5 and 8 and
      // protrusions 14 and 18. So `firstBottom` is 8 and `originX` is 18 − 8 = 10.
      float firstProtrusion = 0.0f;
      float firstBottom = 0.0f;
      for (LabelElement e : elementLists.get(0)) {
        float bottom = e.getHeight() / 2.0f;
        firstBottom = Math.max(firstBottom, bottom);
        firstProtrusion = Math.max(firstProtrusion, bottom + e.getAscent());
      }

      if (firstProtrusion > firstBottom) {
        originX = firstProtrusion - firstBottom;
      }

      float bottomBottom = 0.0f;
      float bottomPostdescent = 0.0f;
      for (LabelElement e : Iterables.getLast(elementLists)) {
        float bottom = e.getHeight() / 2.0f;
        bottomBottom = Math.max(bottomBottom, bottom);
        bottomPostdescent = Math.max(bottomPostdescent, bottom + e.getDescent());
      }

      float descentOverhang = 0.0f;
      if (bottomPostdescent > bottomBottom) {
        descentOverhang = bottomPostdescent - bottomBottom;
      }

      // Continuing the example: summed line heights 28, `originX` 10, and a last line of height 12
      // with descent 4 (overhang 10 − 6 = 4) give a height of 4 + 28 + 10 = 42.
      height = descentOverhang + (height + originX);
    }

    this.density = density;
    this.width = width;
    this.height = height;
    this.originX = originX;
    this.leadingWidth = leadingWidth;
    this.trailingWidth = trailingWidth;

    // The backdrop is sized from the measured content, so it must be built after `width`, `height`
    // and the leading and trailing widths are known.
    if (backdrop != null) {
      this.backdrop = backdrop.build(this.width, this.height, leadingWidth, trailingWidth);
    } else {
      this.backdrop = null;
    }
  }

  /**
   * Plain label: resolver flags 0, no perspective, no backdrop, and `enabled` false, so
   * `getMaxDuration` returns 0.
   */
  public static StyledLabel create(LabelSpec spec, Feature feature, Resources resources,
      TextMeasurer metrics, FontResolver fonts, StyleResolver resolver,
      BusinessAgent.GuidedNavListener listener, IconProvider iconProvider) {
    return createInternal(spec, feature, 0, resources, metrics, fonts, resolver, listener,
        iconProvider, false, false, false);
  }

  /**
   * Passes `flags` to the style resolver and turns on perspective, backdrop building and the given
   * `enabled` value.
   */
  public static StyledLabel createWithIndex(LabelSpec spec, Feature feature, int flags,
      Resources resources, TextMeasurer metrics, FontResolver fonts, StyleResolver resolver,
      BusinessAgent.GuidedNavListener listener, IconProvider iconProvider, boolean enabled) {
    return createInternal(spec, feature, flags, resources, metrics, fonts, resolver, listener,
        iconProvider, true, true, enabled);
  }

  /**
   * Returns null for a null spec or when any text element cannot be built. A null `metrics` throws
   * before anything else happens.
   */
  private static StyledLabel createInternal(LabelSpec spec, Feature feature, int flags,
      Resources resources, TextMeasurer metrics, FontResolver fonts, StyleResolver resolver,
      BusinessAgent.GuidedNavListener listener, IconProvider iconProvider, boolean perspective,
      boolean includeBackdrop, boolean enabled) {

    Preconditions.checkNotNull(metrics);

    if (spec == null) {
      return null;
    }

    final float density = resources.getDisplayMetrics().density;

    ArrayList<ArrayList<LabelElement>> elementLists = new ArrayList<>();
    ArrayList<LabelElement> elementLine = new ArrayList<>();
    ArrayList<ArrayList<ElementStyle>> styleLists = new ArrayList<>();
    ArrayList<ElementStyle> styleLine = new ArrayList<>();

    // `hasPureText` stays true until a text or icon element is added. `needsBoth` turns false once
    // any element starts a new line.
    boolean hasPureText = true;
    boolean needsBoth = true;
    boolean startsWithText = false;
    boolean endsWithText = false;

    int count = spec.elements.size();
    for (int i = 0; i < count; i++) {
      ElementSpec element = spec.elements.get(i);

      // Each element's style is resolved against the feature proto, its rank and the caller's
      // flags before its kind is decided.
      StyleValue style = resolver.resolve(element, feature.getProto(), feature.getRank(), flags);

      // The current line is closed before this element is placed, even if it is empty. A leading
      // new-line element therefore yields an empty first line, and `styleLists` gets a matching
      // empty list.
      if (element.newLine) {
        elementLists.add(elementLine);
        elementLine = new ArrayList<>();
        styleLists.add(styleLine);
        styleLine = new ArrayList<>();
        needsBoth = false;
      }

      // Hidden elements are dropped after the line break is applied, so they still split lines.
      if (style.hidden) {
        continue;
      } else if ((element.flags & 1) != 0 && !style.isText()) {
        // An element with text that is not styled as text is drawn as an icon.
        if (!hasVisibleColor(fonts, element.text, style)) {
          continue;
        }
        elementLine.add(IconElement.create(fonts, element.text, style, iconProvider, density));
        styleLine.add(defaultStyle);
        hasPureText = false;
        continue;
      } else if (style.isText()) {
        TextElement t = TextElement.create(metrics, element, style, iconProvider, listener, enabled);
        if (t == null) {
          return null;
        }
        elementLine.add(t);
        styleLine.add(style.elementStyle == null ? defaultStyle : style.elementStyle);
        // `i` is the spec index, so a hidden or non-text first or last spec element leaves these
        // flags false.
        if (i == 0) {
          startsWithText = true;
        }
        if (i == count - 1) {
          endsWithText = true;
        }
        hasPureText = false;
        continue;
      } else {
        // Anything else becomes a spacer if it carries a width extension in dp.
        GeneratedMessageLite.GeneratedExtension dimension =
            GeneratedMessageLite.checkIsLite(StyleKeys.KEY);
        element.verifyExtensionContainingType(dimension);
        if (element.extensions.hasField(dimension.descriptor)) {
          GeneratedMessageLite.GeneratedExtension spacer =
              GeneratedMessageLite.checkIsLite(StyleKeys.KEY);
          element.verifyExtensionContainingType(spacer);
          Object value = element.extensions.getField(spacer.descriptor);
          float px = ((Integer) (value == null ? spacer.defaultValue : spacer.fromFieldSetType(value)))
              .intValue() * density;
          elementLine.add(new SpacerElement(px));
          styleLine.add(defaultStyle);
          continue;
        }
      }
    }

    // Only a non-empty trailing line is kept, while lines closed by new-line elements are kept
    // even when empty.
    if (!elementLine.isEmpty()) {
      elementLists.add(elementLine);
      styleLists.add(styleLine);
    }

    // A label containing only spacers, or nothing, ends up with no lines, so it measures zero and
    // `updateState` builds nothing.
    if (hasPureText) {
      elementLists.clear();
      styleLists.clear();
    }

    BackdropBuilder backdrop = null;
    StyleValue rootStyle =
        resolver.resolveLabel(spec, feature.getProto(), feature.getRank(), flags);

    // Stays `FLAG_START` unless the label is a single line, starts or ends with text, and has an
    // enabled pill-shaped backdrop.
    int textFlags = Flags.FLAG_START;

    if (!elementLists.isEmpty() && needsBoth) {
      if ((startsWithText || endsWithText) && rootStyle.backdrop != null
          && rootStyle.backdrop.isEnabled()
          && rootStyle.backdrop.getShape() == BackdropProto.Shape.PILL) {
        textFlags = pickFlags(startsWithText, endsWithText);
      }
    }

    // The backdrop is anchored by the feature's anchor position code. A missing anchor spec uses
    // `AnchorSpec.DEFAULT`, and an unknown code falls back to `CENTER`.
    if (includeBackdrop && rootStyle.backdrop != null && !rootStyle.backdrop.equals(BackdropStyle.NONE)) {
      FeatureSpec featureSpec = feature.getProto();
      AnchorSpec.AnchorPosition anchorPosition =
          AnchorSpec.AnchorPosition.forNumber(
              (featureSpec.anchor == null
                      ? AnchorSpec.DEFAULT
                      : featureSpec.anchor)
                  .positionCode);
      if (anchorPosition == null) {
        anchorPosition = AnchorSpec.AnchorPosition.CENTER;
      }
      backdrop = new BackdropBuilder(rootStyle, metrics, resources, anchorPosition);
    }

    // An unknown justify number falls back to center justification.
    LabelSpec.Justification justification = LabelSpec.Justification.forNumber(spec.justify);
    if (justification == null) {
      justification = LabelSpec.Justification.CENTER_JUSTIFY;
    }

    Orientation orientation =
        feature.isCustomized() ? Orientation.DECAL : Orientation.BILLBOARDED;

    return new StyledLabel(
        elementLists, styleLists, backdrop, justification, textFlags, orientation, perspective,
        enabled, density);
  }

  /**
   * Maps text at both ends to `FLAG_BOTH`, text only at the start to `FLAG_END`, and text only at
   * the end to `FLAG_LEADING`. For example, a label starting with text gets 2, which
   * `hasStartFlag` accepts, so `leadingWidth` becomes the first element's advance.
   */
  private static int pickFlags(boolean startsWithText, boolean endsWithText) {
    if (startsWithText && endsWithText) {
      return Flags.FLAG_BOTH;
    } else if (startsWithText) {
      return Flags.FLAG_END;
    } else if (endsWithText) {
      return Flags.FLAG_LEADING;
    }
    return Flags.FLAG_START;
  }

  static void releaseAll(List<Decal> decals) {
    for (int i = 0, c = decals.size(); i < c; i++) {
      decals.get(i).release();
    }
  }

  /**
   * Swaps in an empty state before freeing the old one's decals, then clears both lists. Later
   * `updateState` calls return true without building anything.
   */
  public final void release() {
    state.getAndSet(new State()).releaseResources();
    elementLists.clear();
    styleLists.clear();
  }

  public final float getWidth() {
    if (backdrop != null) {
      return backdrop.layout.width;
    }
    return this.width;
  }

  public final float getHeight() {
    if (backdrop != null) {
      return backdrop.layout.height;
    }
    return this.height;
  }

  /**
   * May return the empty, not-ready state if `updateState` has not yet succeeded.
   */
  public final State getState() {
    invalidateState();
    return state.get();
  }

  /**
   * Rebuilds all decals and offsets at once, since x positions depend on justification.
   */
  final void setJustification(LabelSpec.Justification justification) {
    this.justification = justification;
    updateState();
  }

  /**
   * Returns true as soon as any one element's rotated box, at anchor plus offset, satisfies
   * `tester.intersects`. A state that is not ready never hits.
   */
  public final boolean intersectsAll(HitTester tester) {
    State state = this.state.get();
    if (!state.isReady()) {
      return false;
    }

    for (int i = 0, l = state.offsets.size(); i < l; i++) {
      Vector2 offset = state.offsets.get(i);
      Decal renderable = state.renderables.get(i);
      if (tester.intersects(state.anchor.x + offset.x, state.anchor.y + offset.y, state.rotation,
          renderable.width, renderable.height)) {
        return true;
      }
    }

    return false;
  }

  /**
   * Same walk as `intersectsAll`, but uses `tester.contains` for each element box.
   */
  public final boolean intersectsAny(HitTester tester) {
    State state = this.state.get();
    if (!state.isReady()) {
      return false;
    }

    for (int i = 0, l = state.offsets.size(); i < l; i++) {
      Vector2 offset = state.offsets.get(i);
      Decal renderable = state.renderables.get(i);
      if (tester.contains(state.anchor.x + offset.x, state.anchor.y + offset.y, state.rotation,
          renderable.width, renderable.height)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Delegates to the current state, so the result reflects whichever render last updated its
   * anchor or scratch points.
   */
  final boolean applyTo(LabelTransformListener listener) {
    return state.get().applyTo(listener);
  }

  /**
   * True only for a one-line label of a customized feature.
   */
  final boolean isSingleDecal() {
    return this.elementLists.size() == 1 && Orientation.DECAL.equals(this.orientation);
  }

  private final void invalidate() {
    boolean perspective = this.perspective;
  }

  private final void invalidateState() {
    boolean perspective = this.perspective;
  }

  /**
   * Builds one decal per non-spacer element in line order. If any `createDecal` returns null, the
   * decals built so far are released and false is returned, leaving the previous state in place.
   * On success, the new state replaces the old, which is then released.
   */
  final boolean updateState() {
    invalidate();

    // A label with no lines keeps its current state and counts as updated.
    if (elementLists.isEmpty()) {
      return true;
    }

    List<Decal> renderables = new ArrayList<>(elementLists.size());
    List<ElementStyle> types = new ArrayList<>(styleLists.size());
    for (int i = 0; i < elementLists.size(); i++) {
      List<LabelElement> elementList = elementLists.get(i);
      List<ElementStyle> styleList = styleLists.get(i);
      for (int j = 0, c = elementList.size(); j < c; j++) {
        LabelElement element = elementList.get(j);
        ElementStyle style = styleList.get(j);

        if (element instanceof SpacerElement) {
          continue;
        }

        Decal renderable = element.createDecal();
        if (renderable == null) {
          releaseAll(renderables);
          return false;
        }

        renderables.add(renderable);
        types.add(style);
      }
    }

    // Offsets must be computed in the same order and with the same spacer skipping as the decals
    // above, since `State` pairs them by index.
    ArrayList<Vector2> offsets = new ArrayList<>(elementLists.size());
    layoutElements(offsets);
    this.state.getAndSet(new State(this, renderables, types, offsets)).releaseResources();
    return true;
  }

  /**
   * Lines are placed from `yPos` = height − `originX` downward, each line's elements left to right
   * according to justification. Each offset is the element's center relative to the label center,
   * with y negated.
   */
  private final void layoutElements(ArrayList<Vector2> offsets) {
    float yPos = this.height - this.originX;

    for (int i = 0; i < elementLists.size(); i++) {
      ArrayList<LabelElement> elementLine = elementLists.get(i);

      float advances = 0.0f, maxHeight = 0.0f;
      for (int j = 0, c = elementLine.size(); j < c; j++) {
        LabelElement element = elementLine.get(j);
        maxHeight = Math.max(maxHeight, element.getHeight());
        advances += element.advance;
      }

      float xPos = 0;
      // Center justification with width 50 and line advances 40 gives `xPos` = 5. Right
      // justification gives 10, and left keeps 0.
      if (justification == LabelSpec.Justification.CENTER_JUSTIFY) {
        xPos = (this.width - advances) / 2;
      } else if (justification == LabelSpec.Justification.RIGHT_JUSTIFY) {
        xPos = this.width - advances;
      }

      for (int j = 0, c = elementLine.size(); j < c; j++) {
        LabelElement element = elementLine.get(j);
        if (element instanceof SpacerElement) {
          xPos += element.advance;
          continue;
        }

        float advance = element.advance;
        float baseline = element.baseline;
        // Elements shorter than the line's tallest are centered vertically within it before the
        // ascent is added.
        float top = yPos - (maxHeight - element.getHeight()) / 2 + element.getAscent();

        // Positions relative to the label's center.
        float left = xPos - this.width * 0.5f;
        top = top - this.height * 0.5f;

        // Example: `xPos` 5, width 50 and advance 20 give `left` = −20 and `centerX` = (−20 + 0) /
        // 2 = −10.
        float centerX = (left + (advance + left)) * 0.5f, centerY = -(top - baseline + top) * 0.5f;

        offsets.add(new Vector2(centerX, centerY));

        // Spacers only advance `xPos` and get no offset, matching `updateState`, which gives them
        // no decal.
        xPos += element.advance;
      }

      // Each line moves the next one down by its tallest element's height.
      yPos -= maxHeight;
    }
  }

  /**
   * Draws texture `index` of one element. Animation values fill the request's coordinate array:
   * opacity, rotation in turns, x and y scale, translation, then the pivot. The pivot is mapped
   * through `sMatrix` to screen space. The element is then scaled and rotated about the pivot,
   * translated by the animated amount times scale and density, rotated by the label rotation
   * converted from radians, and moved to the pivot.
   */
  private static void renderElement(Decal renderable, int index, OverlayRequest req,
      LabelRenderer renderer, Vector2 origin, float rotation, float scale, float density,
      float opacity, PassProvider passes, int flags, long ms, ElementStyle style, Matrix sMatrix) {

    float[] parsed = req.screenCoords;
    applyAnimation(flags, ms, style, index, parsed);

    float width = renderable.width * scale, height = renderable.height * scale;
    float[] screenPos = req.uvs;
    screenPos[0] = parsed[6];
    screenPos[1] = parsed[7];

    // The caller resets `sMatrix` once per element. Texture 0 maps the unit square centered on the
    // element's screen position, and after each texture `sMatrix` becomes that texture's full
    // transform.
    if (index == 0) {
      // Only the first texture places the element; later textures reuse the accumulated matrix.
      sMatrix.postTranslate(-0.5f, -0.5f);
      sMatrix.postScale(width, height);
      sMatrix.postTranslate(origin.x, origin.y);
    }

    sMatrix.mapPoints(screenPos);

    // Scale, rotate and translate around the animated pivot, then rotate with the label.
    Matrix ppMatrix = req.rotationMatrix;
    ppMatrix.reset();
    ppMatrix.postTranslate(-parsed[6], -parsed[7]);
    ppMatrix.postScale(parsed[2] * width, parsed[3] * height);
    ppMatrix.postRotate(parsed[1] * 360.0f);
    float translateScale = scale * density;
    ppMatrix.postTranslate(parsed[4] * translateScale, translateScale * parsed[5]);
    ppMatrix.postRotate(rotation * 180.0f / ((float) Math.PI));
    ppMatrix.postTranslate(screenPos[0], screenPos[1]);

    sMatrix.set(ppMatrix);

    // Read before `mapPoints` below overwrites the same array with quad corners.
    float animatedOpacity = parsed[0];
    Texture texture = renderable.textureAt(index);

    // The transform is stretched about the quad center by the texture-to-decal size ratio, so a
    // texture larger than its decal draws larger. A missing texture draws nothing.
    if (texture != null) {
      float sx = texture.width() / renderable.width, sy = texture.height() / renderable.height;
      ppMatrix.preTranslate(0.5f, 0.5f);
      ppMatrix.preScale(sx, sy);
      ppMatrix.preTranslate(-0.5f, -0.5f);
      float[] uvs = req.screenCoords;
      ppMatrix.mapPoints(uvs, quadUvs);
      renderer.drawStyledQuad(texture, passes, uvs[0], uvs[1], uvs[2], uvs[3], uvs[4], uvs[5],
          uvs[6], uvs[7], texture.uvA, texture.uvB, texture.uvC, texture.uvD, opacity * animatedOpacity);
    }
  }

  /**
   * Flat render with zero rotation and `unitOffset` as the offset scale. `mapobject` is not used.
   */
  public final boolean renderDefault(OverlayRequest req, LabelRenderer renderer, float x, float y,
      float scale, float opacity, PassProvider passes, MapObject mapobject) {
    return renderFlat(req, renderer, x, y, 0.0, scale, unitOffset, opacity, passes);
  }

  /**
   * Records anchor and rotation for hit tests. A label with a backdrop falls through to
   * `renderFlat` without animation. Otherwise each element is drawn at anchor plus offset ×
   * `offsetScale` × scale, one `renderElement` call per texture. `flags` picks the animation set
   * and `ms` is the elapsed time.
   */
  public final boolean renderAnimated(OverlayRequest req, LabelRenderer renderer, final float x, final float y,
      double rotation, float scale, Vector2 offsetScale, final float opacity, PassProvider passes,
      MapObject mapObject, int flags, long ms) {
    State state = this.state.get();
    state.anchor.set(x, y);
    state.rotation = rotation;

    if (state.bounds != null && backdrop != null) {
      return renderFlat(req, renderer, x, y, rotation, scale, offsetScale, opacity, passes);
    }

    state.scale = scale;
    Vector2 pos = pointPool.obtain();

    for (int i = 0, c = state.offsets.size(); i < c; i++) {
      Vector2 offset = req.scratch;
      Vector2.multiply(state.offsets.get(i), offsetScale, offset);

      Decal renderable = state.renderables.get(i);
      Preconditions.checkNotNull(renderable);
      ElementStyle style = state.types.get(i);
      Preconditions.checkNotNull(style);

      pos.set(offset.x * scale + x, offset.y * scale + y);

      Matrix sMatrix = req.matrix;
      sMatrix.reset();

      for (int j = 0; j < renderable.textureCount(); j++) {
        renderElement(
            renderable, j, req, renderer, pos, (float) rotation, scale, density, opacity, passes,
            flags, ms, style, sMatrix);
      }
    }

    pointPool.release(pos);

    return true;
  }

  public final boolean renderFlat(OverlayRequest req, LabelRenderer renderer, float x, float y,
      double rotation, float scale, Vector2 offsetScale, float opacity, PassProvider passes) {
    // The request's scratch vector is reused both for the backdrop shift and for each element
    // offset below.
    Vector2 offset = req.scratch;
    State state = this.state.get();
    state.anchor.set(x, y);
    state.rotation = rotation;
    state.scale = scale;

    // The backdrop is drawn first, at the anchor. The content origin then moves by minus half the
    // backdrop bounds times scale: bounds 100 wide at scale 2 shift x by −100 before the offset
    // scale applies.
    if (state.bounds != null && backdrop != null) {
      Texture texture = state.bounds.textureAt(0);
      if (texture != null) {
        renderer.drawStyledRect(texture, passes, x, y, offsetScale.x, offsetScale.y, texture.width() * scale,
            texture.height() * scale, texture.uvA, texture.uvB, texture.uvC, texture.uvD, opacity);
        RectF bounds = backdrop.layout.bounds;
        offset.set((bounds.left - bounds.right) / 2.0f * scale, (bounds.top - bounds.bottom) / 2.0f * scale);
        Vector2.multiply(offset, offsetScale, offset);
        x += offset.x;
        y += offset.y;
      }
    }

    // Only each element's first texture is drawn, and a missing one throws.
    for (int i = 0, c = state.offsets.size(); i < c; i++) {
      Vector2.multiply(state.offsets.get(i), offsetScale, offset);

      Texture texture = state.renderables.get(i).textureAt(0);
      Preconditions.checkNotNull(texture);
      renderer.drawStyledRect(texture, passes, x + offset.x * scale, y + offset.y * scale, offsetScale.x,
          offsetScale.y, texture.width() * scale, texture.height() * scale, texture.uvA, texture.uvB,
          texture.uvC, texture.uvD, opacity);
    }

    return true;
  }

  /**
   * Draws only the first element as a ground-plane quad projected through the map camera. It
   * returns false if any of its four corners fails to project. The projected center and right-edge
   * midpoint then set the state's screen anchor and rotation, with scale, for hit testing and
   * `applyTo`. An empty state draws nothing and returns true.
   */
  boolean renderPerspective(OverlayRequest req, LabelRenderer renderer, float centerX, float centerY,
      float scale, double rotation, Vector2 offsetScale, float opacity, PassProvider passes, MapObject mapObject) {
    State state = this.state.get();
    if (state.offsets.isEmpty()) {
      return true;
    }

    // Element offsets are not supported for perspective labels.
    Vector2 offset;
    // Warns when there are several elements, or when the single offset's squared length exceeds
    // 0.1; for example (0.3, 0.2) gives 0.13.
    if (state.offsets.size() > 1 || (offset = state.offsets.get(0)).dot(offset) > 0.1) {
      LogUtil2.warn(
          logger, "Rendering a perspective label with element offsets; this won't work");
    }

    double cosr = Math.cos(rotation), sinr = Math.sin(rotation);

    Vector2 scratch = req.scratch;
    scratch.set((float) cosr, (float) sinr);
    Vector2 rotatedOffset = req.rotated;
    // The first element's offset is combined with (cos, sin) of the rotation before being scaled
    // and added to the center.
    Vector2.multiply(state.offsets.get(0), scratch, rotatedOffset);

    Texture texture = state.renderables.get(0).textureAt(0);
    Preconditions.checkNotNull(texture);

    float rotatedX = centerX + rotatedOffset.x * scale, rotatedY = centerY + rotatedOffset.y * scale;
    if (!ScreenProjection.projectPoint(
        mapObject, rotatedX, rotatedY, req.screenPoint, req.screenCoords)) {
      return false;
    }

    int screenX = req.screenPoint.x, screenY = req.screenPoint.y;
    // `factor` converts texture pixels to projected units, adjusted by the camera resolution,
    // label scale and inverse map scale. With factor 2, texture width 64 and `offsetScale.x` 0.5,
    // `minX` is −1 and `maxX` is 127.
    float mapFactor = 1.0f / mapObject.getScale();
    float factor = Units.metersToPixels(mapObject.getCamera().metersPerPixel) * scale * mapFactor;
    float minX = -offsetScale.x * factor;
    float minY = -offsetScale.y * factor;
    float maxX = texture.width() * factor + minX;
    float maxY = texture.height() * factor + minY;

    double negSin = -sinr, negCos = -cosr;
    // The scratch points are created once per state. They hold the rotated width and height edge
    // vectors and, below, the unprojected bottom-left corner.
    if (state.scratch == null) {
      state.scratch = new ScratchPoints();
    }

    Vector2 scratchA = state.scratch.start;
    double quadWidth = maxX - minX;
    scratchA.set((float) (quadWidth * cosr), (float) (quadWidth * negSin));
    Vector2 scratchB = state.scratch.end;
    double quadHeight = maxY - minY;
    scratchB.set((float) (quadHeight * negSin), (float) (quadHeight * negCos));

    // Project the four corners of the texture quad, then the center and the middle of the right
    // edge to find the screen anchor and rotation.
    GeoPoint point = req.screenPoint;
    // Corners are built from the rotated x span plus the rotated y span and truncated to integers
    // when stored in the `GeoPoint`.
    double leftX = screenX + minX * cosr;
    double leftY = minX * negSin + screenY;
    double topX = maxY * negSin;
    double topY = maxY * negCos;

    point.set((int) (leftX + topX), (int) (leftY + topY));
    if (!ScreenProjection.projectToScreen(mapObject, point, req.screenCoords)) {
      return false;
    }
    float topLeftX = req.screenCoords[0], topLeftY = req.screenCoords[1];

    double bottomX = minY * negSin;
    double bottomY = minY * negCos;
    point.set((int) (leftX + bottomX), (int) (leftY + bottomY));
    state.scratch.origin.copyFrom(point);
    if (!ScreenProjection.projectToScreen(mapObject, point, req.screenCoords)) {
      return false;
    }
    float bottomLeftX = req.screenCoords[0], bottomLeftY = req.screenCoords[1];

    double rightX = screenX + maxX * cosr;
    double rightY = screenY + maxX * negSin;
    point.set((int) (rightX + bottomX), (int) (bottomY + rightY));
    if (!ScreenProjection.projectToScreen(mapObject, point, req.screenCoords)) {
      return false;
    }
    float bottomRightX = req.screenCoords[0], bottomRightY = req.screenCoords[1];

    point.set((int) (rightX + topX), (int) (rightY + topY));
    if (!ScreenProjection.projectToScreen(mapObject, point, req.screenCoords)) {
      return false;
    }

    // The fourth corner is still in `req.screenCoords` from the last projection.
    renderer.drawStyledQuad(texture, passes, topLeftX, topLeftY, bottomLeftX, bottomLeftY, bottomRightX,
        bottomRightY, req.screenCoords[0], req.screenCoords[1], texture.uvA, texture.uvB, texture.uvC,
        texture.uvD, opacity);

    double sumX = minX + maxX;
    double sumY = minY + maxY;
    point.set((int) (screenX + (sumX * cosr + sumY * negSin) * 0.5),
        (int) (screenY + (sumX * negSin + sumY * negCos) * 0.5));
    // The quad has already been drawn, so a failed projection here returns true and leaves anchor
    // and rotation at their earlier values.
    if (!ScreenProjection.projectToScreen(mapObject, point, req.screenCoords)) {
      return true;
    }
    float midScreenX = req.screenCoords[0], midScreenY = req.screenCoords[1];

    double halfY = sumY * 0.5;
    point.set((int) (rightX + negSin * halfY), (int) (rightY + halfY * negCos));
    if (!ScreenProjection.projectToScreen(mapObject, point, req.screenCoords)) {
      return true;
    }
    float rightMidScreenX = req.screenCoords[0], rightMidScreenY = req.screenCoords[1];

    state.anchor.set(midScreenX, midScreenY);
    // The x axis of the texture in screen space
    state.rotation = Math.atan2(rightMidScreenY - midScreenY, rightMidScreenX - midScreenX);
    state.scale = scale;

    return true;
  }

  /**
   * Reflects the y of the most recent render's anchor, or of the empty state's origin before any
   * render.
   */
  final float getCenterY() {
    return state.get().anchor.y;
  }

  /**
   * An icon is shown only with non-empty text, a font resolver, a color with `count()` above zero,
   * and a non-zero alpha byte. For example, 0x00FFFFFF is rejected and 0x80000000 passes.
   */
  private static boolean hasVisibleColor(FontResolver fonts, String iconText, StyleValue style) {
    if (iconText == null || iconText.length() == 0 || fonts == null) {
      return false;
    }

    if (style.color == null) {
      return false;
    }

    int argb = style.color.argb();
    return style.color.count() > 0 && (argb & 0xff000000) != 0;
  }

  /**
   * Resets the values to their defaults, then applies the texture's keyframes from the animation
   * set chosen by `flags`. `FLAG_START` and unknown values keep the defaults. The array must be at
   * most as long as the defaults.
   */
  private static void applyAnimation(int flags, long ms,
      ElementStyle style, int texIndex, float[] uvs) {
    System.arraycopy(flippedUvs, 0, uvs, 0, uvs.length);

    switch (flags) {
      case Flags.FLAG_END: {
        StyleSet styles = style.styles == null ? StyleSet.DEFAULT : style.styles;
        if (styles.positionAnimations.size() > texIndex) {
          Animation animation = styles.positionAnimations.get(texIndex);
          if (animation.duration > 0) {
            // One-shot animations apply only while progress is within 0 to 1. For example, 1500 ms
            // into a 1000 ms animation gives 1.5, so the defaults come back.
            float progress = ((float) ms) / animation.duration;
            if (progress <= 1.0f && progress >= 0.0f) {
              applyKeyframes(animation, progress, uvs);
            }
          }
        }
        return;
      }
      case Flags.FLAG_LEADING: {
        StyleSet styles = style.styles == null ? StyleSet.DEFAULT : style.styles;
        if (styles.rotationAnimations.size() > texIndex) {
          Animation animation = styles.rotationAnimations.get(texIndex);
          if (animation.duration > 0) {
            float progress = ((float) ms) / animation.duration;
            if (progress <= 1.0f && progress >= 0.0f) {
              applyKeyframes(animation, progress, uvs);
            }
          }
        }
        return;
      }
      case Flags.FLAG_BOTH: {
        // These animations loop.
        StyleSet styles = style.styles == null ? StyleSet.DEFAULT : style.styles;
        if (styles.sizeAnimations.size() > texIndex) {
          Animation animation = styles.sizeAnimations.get(texIndex);
          if (animation.duration > 0) {
            // Looping: 2500 ms into a 1000 ms animation wraps to progress 0.5.
            applyKeyframes(animation, ((float) ms) / animation.duration % 1.0f, uvs);
          }
        }
        return;
      }
      default:
        return;
    }
  }

  /**
   * A curve with no points leaves the slot at its default.
   */
  private static void applyCurve(Curve curve, float progress, float[] parsed, int offset) {
    if (curve.points.size() > 0) {
      parsed[offset] = CurveInterpolator.of(curve).evaluate(progress);
    }
  }

  /**
   * Slots 0 to 5 come from their curves, with `Curve.DEFAULT` standing in for a missing curve. The
   * pivot slots change only when the animation's bits 0x2 or 0x4 are set.
   */
  private static void applyKeyframes(Animation animation, float progress, float[] parsed) {
    applyCurve(
        animation.opacityCurve == null ? Curve.DEFAULT : animation.opacityCurve, progress, parsed, 0);
    applyCurve(
        animation.rotationCurve == null ? Curve.DEFAULT : animation.rotationCurve, progress, parsed, 1);
    applyCurve(
        animation.scaleXCurve == null ? Curve.DEFAULT : animation.scaleXCurve, progress, parsed, 2);
    applyCurve(
        animation.scaleYCurve == null ? Curve.DEFAULT : animation.scaleYCurve, progress, parsed, 3);
    applyCurve(
        animation.translateXCurve == null ? Curve.DEFAULT : animation.translateXCurve,
        progress,
        parsed,
        4);
    applyCurve(
        animation.translateYCurve == null ? Curve.DEFAULT : animation.translateYCurve,
        progress,
        parsed,
        5);

    if ((animation.flags & 0x2) != 0) {
      parsed[6] = animation.pivotX;
    }

    if ((animation.flags & 0x4) != 0) {
      parsed[7] = animation.pivotY;
    }
  }

  /**
   * Longest duration among all element styles' animations in the set chosen by `flags`. It returns
   * 0 when disabled, for `FLAG_START`, or when no styles have animations.
   */
  public final long getMaxDuration(int flags) {
    if (!enabled) {
      return 0;
    }

    int duration = 0;
    for (ArrayList<ElementStyle> list : styleLists) {
      for (ElementStyle style : list) {
        StyleSet styles;
        switch (flags) {
          case Flags.FLAG_LEADING:
            styles = style.styles == null ? StyleSet.DEFAULT : style.styles;
            for (Animation animation : styles.rotationAnimations) {
              duration = Math.max(duration, animation.duration);
            }
            break;
          case Flags.FLAG_END:
            styles = style.styles == null ? StyleSet.DEFAULT : style.styles;
            for (Animation animation : styles.positionAnimations) {
              duration = Math.max(duration, animation.duration);
            }
            break;
          case Flags.FLAG_BOTH:
            styles = style.styles == null ? StyleSet.DEFAULT : style.styles;
            for (Animation animation : styles.sizeAnimations) {
              duration = Math.max(duration, animation.duration);
            }
            break;
          default:
            break;
        }
      }
    }

    return duration;
  }
}
